/*
 * Shows the chosen board's class 10 or 12 result page in an in-app WebView, with banner and
 * interstitial ads around it. onCreate combines the "class" extra with the shared
 * BoardData.selectedIndex to pick the URL, and AppWebViewClient keeps every followed link inside
 * the same WebView while toggling the progress bar. The back key first walks the WebView history
 * and then returns to Desc_Board_Result. When no connection is found, a dialog offers a retry or
 * an exit.
 */
package com.dorlalin.boardresult.examresults;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LastActivity extends AppCompatActivity {
    WebView webView;
    ProgressBar progressBar;
    Context context;
    String className;

    LinearLayout adLayout;
    private AdView adView;
    private InterstitialAd interstitialAd;

    AlertDialog dialog;
    /**
     * A null active network and a present but unconnected network both give false; only the banner
     * decision in onCreate uses this.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Retry re-checks through NetworkUtils.isConnected; on success it finishes this instance and
     * starts the same intent again, so the "class" extra survives, and on failure it builds a
     * fresh dialog by calling itself. Cancel ends the whole process with System.exit(0), not just
     * this activity.
     */
    public void showNoInternetDialog() {
        dialog = new AlertDialog.Builder(context).create();
        dialog.setMessage("No Internet Connection\nPlease check your Internet connection and try again!");
        // Back presses and outside taps cannot close the dialog, so the user must choose one of
        // the two buttons.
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

    /**
     * Calls made before loading completes do nothing; onAdLoaded calls this, so the ad shows as
     * soon as it arrives.
     */
    public void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    @Override
    public void onBackPressed() {
        // The default onBackPressed finishes this activity; the explicit start then puts
        // Desc_Board_Result in its place.
        super.onBackPressed();
        Intent intent = new Intent(LastActivity.this, Desc_Board_Result.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lastactivity);
        context = this;
        // The dialog does not stop setup: the WebView, the page load and the ads below still run
        // while it is showing.
        if (!NetworkUtils.isConnected(context)) {
            showNoInternetDialog();
        }
        webView = (WebView) findViewById(R.id.webview);
        className = getIntent().getStringExtra("class");
        Log.d("value", BoardData.selectedIndex + className);
        webView.setWebViewClient(new AppWebViewClient());
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setMax(100);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        progressBar.setVisibility(View.VISIBLE);
        // Any value other than "10", such as "12", selects the class 12 table; both branches use
        // the same selectedIndex, so "10" with index 0 loads the CBSE class 10 entry.
        if (className.equals("10")) {
            webView.loadUrl(BoardData.tenthResultUrls[BoardData.selectedIndex]);
        } else {
            webView.loadUrl(BoardData.twelfthResultUrls[BoardData.selectedIndex]);
        }

        adLayout = (LinearLayout) findViewById(R.id.lv_adview);

        // The banner is shown and requested only when a network is active; otherwise adLayout is
        // left untouched. The emulator is registered as a test device.
        if (isNetworkAvailable()) {
            adLayout.setVisibility(View.VISIBLE);
            adView = (AdView) findViewById(R.id.ad_view);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

            adView.loadAd(adRequest);
        }
        /* Admob Interstitial Ads */
        // Create an ad.
        interstitialAd = new InterstitialAd(this);
        // interstitialAd must be created before loadAd() runs, because loadAd and showInterstitial
        // both dereference it. A failed load is only logged.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The WebView's own history is used first; only when it cannot go back does the key reach
        // the default handling, which leads to onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true to consume the event and unknown ids go to the superclass.
        // Share sends plain text through a chooser, with a store link built from getPackageName().
        // Rate us opens the store page for this package.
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
     * Shows the progress bar when a link is followed and hides it when any page finishes.
     */
    private class AppWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true tells the WebView the app handled the
            // navigation, so links never leave for an external browser.
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }
    }
}
