/*
 * Lists every board from BoardData in a vertical RecyclerView and passes the chosen one on to
 * Desc_Board_Result. buildBoardList turns the parallel name and image arrays into BoardItem
 * objects in array order, so a row's adapter position is also its BoardData index. A row click
 * writes that index to the static BoardData.selectedIndex, starts the next screen and finishes
 * this one. The activity also shows a banner when a network is active, an interstitial as soon as
 * one loads, and a retry-or-exit dialog when offline; back goes to GetStart.
 */
package com.dorlalin.boardresult.examresults;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    BoardAdapter boardAdapter;
    Context context;
    /**
     * Makes one BoardItem per name, in boardNames order, so i = 1 gives "ICSE BOARD 2017" with the
     * ICSE drawable as row 1. The loop bound comes from boardNames alone, so boardImages must be
     * at least as long.
     */
    private ArrayList<BoardItem> buildBoardList() {
        ArrayList<BoardItem> boards = new ArrayList<BoardItem>();
        for (int i = 0; i < BoardData.boardNames.length; i++) {
            BoardItem board = new BoardItem();
            board.setName(BoardData.boardNames[i]);
            board.setImageRes(BoardData.boardImages[i]);
            boards.add(board);
        }
        return boards;
    }
    LinearLayout adLayout;
    private AdView adView;
    private InterstitialAd interstitialAd;

    AlertDialog dialog;
    /**
     * Returns false both when there is no active network and when the active one is not connected;
     * only the banner decision uses it.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Retry finishes this instance and restarts it with the same intent once
     * NetworkUtils.isConnected succeeds, or else shows a new dialog by calling itself. Cancel
     * kills the process with System.exit(0), and because the dialog is not cancelable these are
     * the only two ways out.
     */
    public void showNoInternetDialog() {
        dialog = new AlertDialog.Builder(context).create();
        dialog.setMessage("No Internet Connection\nPlease check your Internet connection and try again!");
        dialog.setCancelable(false);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (NetworkUtils.isConnected(context)) {
                    finish();
                    context.startActivity(getIntent());
                } else {
                    showNoInternetDialog();
                }
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancle", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                System.exit(0);
            }
        });
        dialog.show();
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public void showInterstitial() {
        // Does nothing until the ad has loaded; onAdLoaded calls it, so the ad appears as soon as
        // loading finishes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this activity; GetStart is then started explicitly in its
        // place.
        super.onBackPressed();
        Intent intent = new Intent(MainActivity.this, GetStart.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        // The dialog does not block setup, so the list and ads below are still built while it is
        // showing.
        if (!NetworkUtils.isConnected(context)) {
            showNoInternetDialog();
        }
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // A fixed size is valid here because the list is built once and never changes afterwards.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        ArrayList<BoardItem> boards = buildBoardList();
        boardAdapter = new BoardAdapter(context,boards);
        recyclerView.setAdapter(boardAdapter);
        adLayout = (LinearLayout) findViewById(R.id.lv_adview);

        // The banner is made visible and requested only when a network is active, with the
        // emulator registered as a test device.
        if (isNetworkAvailable()) {
            adLayout.setVisibility(View.VISIBLE);
            adView = (AdView) findViewById(R.id.ad_view);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

            adView.loadAd(adRequest);
        }

        /* Admob Interstitial Ads */
        // Create an ad.
        interstitialAd = new InterstitialAd(context);
        // The interstitial is created before loadAd() runs, because loadAd and showInterstitial
        // both dereference it; its listener shows the ad on load and only logs a failure.
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("", "Ad Load");
                showInterstitial();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("", "Ad fail");
            }
        });
        loadAd();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true to consume the event and other ids go to the superclass. Share
        // uses a plain-text chooser with a store link built from getPackageName(), and rate us
        // opens this package's store page.
        switch (item.getItemId()) {

            case R.id.share:
                String shareText = "All students those who are studied in their respectively board can check it out all India boards 10th / SSC / HSC/ 12th class Results 2017 by roll number, name wise, school wise, college wise.\nTry this awesome application.\nhttps://play.google.com/store/apps/details?id="+getPackageName();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);
                startActivity(Intent.createChooser(shareIntent, "Share via..."));
                break;

            case R.id.rateus:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+ getPackageName())));
                break;

            case R.id.moreapps:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
    /**
     * Adapts the list from buildBoardList to rows; getItemCount follows its size, so every
     * BoardData entry gets one row.
     */
    public class BoardAdapter extends RecyclerView.Adapter<BoardAdapter.BoardViewHolder> {
        private String logTag = "MyRecyclerViewAdapter";
        private ArrayList<BoardItem> boards;
        Context context;
        public BoardAdapter(Context context, ArrayList<BoardItem> boards) {
            this.context = context;
            this.boards = boards;
        }
        @Override
        public int getItemCount() {
            return boards.size();
        }
        @Override
        public void onBindViewHolder(BoardViewHolder holder, int position) {
            holder.nameView.setText(boards.get(position).getName());
            holder.imageView.setImageResource(boards.get(position).getImageRes());
        }
        @Override
        public BoardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still applies the row layout's XML layout parameters.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_main, parent, false);
            return new BoardViewHolder(itemView);
        }
        /**
         * Caches one row's two views and acts as that row's click listener, registered on the
         * whole row view in the constructor.
         */
        public class BoardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView nameView;
            private ImageView imageView;
            public BoardViewHolder(View view) {
                super(view);
                this.nameView = (TextView) view.findViewById(R.id.tv_board_name);
                this.imageView = (ImageView) view.findViewById(R.id.iv_board_image);

                Log.i(logTag, "Adding Listener");
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // position of the clicked row
                int position = getAdapterPosition();
                Context context = itemView.getContext();
                Intent intent = new Intent(context, Desc_Board_Result.class);
                // The adapter position doubles as the BoardData index because rows follow array
                // order, so tapping the third row stores 2 (ISC BOARD 2017) for LastActivity to
                // read later.
                BoardData.selectedIndex = position;
                context.startActivity(intent);
                // Inside the holder, this refers to the holder, so the outer activity is named
                // explicitly; finishing it removes the list screen from the back stack.
                MainActivity.this.finish();
            }
        }
    }
}
