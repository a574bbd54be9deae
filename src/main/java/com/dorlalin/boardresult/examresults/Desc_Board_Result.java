/*
 * Board detail screen: it shows the name at BoardData.selectedIndex and passes the chosen class to
 * the result screen as a "class" extra of "10" or "12". It finishes itself on every path out.
 */
package com.dorlalin.boardresult.examresults;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows the board picked by BoardData.selectedIndex and lets the user choose the 10th or 12th
 * class result, which LastActivity opens from the "class" extra.
 */
public class Desc_Board_Result extends AppCompatActivity {
    TextView boardNameView;
    Button tenthButton;
    Button twelfthButton;

    /**
     * Starts LastActivity with the class text and finishes this screen, so it is not left on the
     * back stack; going back from the result page starts this screen again.
     */
    public void openResult(String className) {
        Intent intent = new Intent(Desc_Board_Result.this, LastActivity.class);
        intent.putExtra("class", className);
        startActivity(intent);
        finish();
    }
    /**
     * Back always opens MainActivity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        // super already finishes this activity. MainActivity is started explicitly because the
        // board list finished itself when this screen opened.
        super.onBackPressed();
        Intent intent = new Intent(Desc_Board_Result.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desc_board_result);
        boardNameView = (TextView) findViewById(R.id.tv_board_name);
        // Reads static state set by the board list; an index outside boardNames throws here.
        boardNameView.setText(BoardData.boardNames[BoardData.selectedIndex]);
        tenthButton = (Button) findViewById(R.id.btn_tenth);
        tenthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openResult("10");
            }
        });
        twelfthButton = (Button) findViewById(R.id.btn_twelfth);
        twelfthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openResult("12");
            }
        });
    }
}
