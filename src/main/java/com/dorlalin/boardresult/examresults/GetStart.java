/*
 * Launcher screen. Its single button moves on to the board list in MainActivity, and the screen
 * closes itself once it has handed over.
 */
package com.dorlalin.boardresult.examresults;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The launcher screen. Its button opens MainActivity and finishes this screen.
 */
public class GetStart extends AppCompatActivity {
    Button getStartButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getstart);
        getStartButton = (Button) findViewById(R.id.btn_get_start);
        getStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetStart.this, MainActivity.class);
                startActivity(intent);
                // Finishing takes the launcher off the back stack; going back from the board list
                // starts it again explicitly.
                finish();
            }
        });
    }
}
