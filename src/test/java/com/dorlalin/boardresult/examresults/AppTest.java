/*
 * Robolectric tests that drive the app screen by screen. Each helper clicks a real view, asserts
 * that the current activity is finishing, and builds the next activity from the intent it started.
 * The helpers chain, so openResult passes through the launcher, board list, board screen and
 * result page in turn. Board data comes from BoardData's static arrays and selectedIndex, which
 * tapping a row sets and later screens read. Connectivity is switched on the active network that
 * the app's check reads, and dialogs, started intents and logs are inspected through shadows.
 */
package com.dorlalin.boardresult.examresults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup runs create, start and resume; the idle call then runs work posted to the main thread,
     * such as dialogs shown during onCreate.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The intent that the activity started last, checked to be for the given screen. */
    private static Intent started(Activity from, Class<? extends Activity> to) {
        // Takes the oldest started intent not yet read. Two calls after two clicks return the two
        // intents in click order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static MainActivity openBoardList() {
        // Starts from the launcher intent the package declares, so the test also checks that
        // GetStart is the entry point.
        GetStart getStart = open(GetStart.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        getStart.findViewById(R.id.btn_get_start).performClick();
        assertTrue(getStart.isFinishing());
        return open(MainActivity.class, started(getStart, MainActivity.class));
    }

    private static Desc_Board_Result tapBoard(MainActivity main, int position) {
        RecyclerView recyclerView = (RecyclerView) main.findViewById(R.id.recyclerview);
        // This position must already be laid out as a row, or the view holder is null. The tests
        // use positions 0 to 5.
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(main.isFinishing());
        return open(Desc_Board_Result.class, started(main, Desc_Board_Result.class));
    }

    private static LastActivity openResult(int position, int button) {
        Desc_Board_Result desc = tapBoard(openBoardList(), position);
        desc.findViewById(button).performClick();
        assertTrue(desc.isFinishing());
        return open(LastActivity.class, started(desc, LastActivity.class));
    }

    /**
     * Changes only the state of the existing active network, so the app still finds a network but
     * sees it as connected or disconnected.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager.getActiveNetworkInfo()).setConnectionStatus(online
                ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void launcherGetStartOpensBoardList() {
        assertNotNull(openBoardList());
    }

    @Test
    public void boardListShowsEveryBoardInOrderWithItsIcon() {
        RecyclerView recyclerView = (RecyclerView) openBoardList().findViewById(R.id.recyclerview);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The list must hold 30 boards; a board added to BoardData without updating this count
        // fails here.
        assertEquals(30, adapter.getItemCount());
        for (int i = 0; i < 30; i++) {
            // Rows are created and bound directly with view type 0 rather than scrolled into view,
            // so all 30 positions are checked, including those off screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, 0);
            adapter.bindViewHolder(holder, i);
            assertEquals(BoardData.boardNames[i],
                    ((TextView) holder.itemView.findViewById(R.id.tv_board_name)).getText().toString());
            ImageView icon = (ImageView) holder.itemView.findViewById(R.id.iv_board_image);
            // Checks that the drawable was built from the matching resource id in boardImages, not
            // just that some image is set.
            assertEquals(BoardData.boardImages[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingARowSelectsThatBoard() {
        tapBoard(openBoardList(), 3);
        // The tapped position, 3 here, must land in the static index that the board screen reads.
        assertEquals(3, BoardData.selectedIndex);
    }

    @Test
    public void boardScreenShowsTheBoardAndOpensEitherClass() {
        Desc_Board_Result desc = tapBoard(openBoardList(), 4);
        assertEquals(BoardData.boardNames[4],
                ((TextView) desc.findViewById(R.id.tv_board_name)).getText().toString());
        // Both buttons are clicked on the same instance. The first click finishes it, but its
        // listeners still start a second intent, which is read next.
        desc.findViewById(R.id.btn_tenth).performClick();
        assertEquals("10", started(desc, LastActivity.class).getStringExtra("class"));
        desc.findViewById(R.id.btn_twelfth).performClick();
        assertEquals("12", started(desc, LastActivity.class).getStringExtra("class"));
        assertTrue(desc.isFinishing());

        // The first instance is finished, so a fresh one is built from its intent to test back.
        Desc_Board_Result again = open(Desc_Board_Result.class, desc.getIntent());
        again.onBackPressed();
        started(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void resultPageLoadsTheClassUrlAndFollowsLinks() {
        LastActivity tenth = openResult(5, R.id.btn_tenth);
        WebView page = (WebView) tenth.findViewById(R.id.webview);
        ShadowWebView webView = shadowOf(page);
        assertEquals(BoardData.tenthResultUrls[5], webView.getLastLoadedUrl());
        View progressBar = tenth.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // The test calls the client's page-finished callback by hand, since the page is never
        // really loaded; it must hide the progress bar.
        webView.getWebViewClient().onPageFinished(page, BoardData.tenthResultUrls[5]);
        assertEquals(View.GONE, progressBar.getVisibility());
        // A followed link is loaded in the same WebView. Returning true stops any other handler,
        // and the bar shows again for the new page.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(page, "http://example.org/roll"));
        assertEquals("http://example.org/roll", webView.getLastLoadedUrl());
        assertEquals(View.VISIBLE, progressBar.getVisibility());

        // A second chain through the same board at position 5 checks that the twelfth button picks
        // the other URL array.
        LastActivity twelfth = openResult(5, R.id.btn_twelfth);
        assertEquals(BoardData.twelfthResultUrls[5],
                shadowOf((WebView) twelfth.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void backWalksPageHistoryThenReturnsUpTheScreens() {
        LastActivity last = openResult(0, R.id.btn_twelfth);
        ShadowWebView webView = shadowOf((WebView) last.findViewById(R.id.webview));
        // With page history present, back steps the page back once and leaves the activity
        // running.
        webView.setCanGoBack(true);
        // Both key down and key up are sent so that a handler on either event sees a full back
        // press.
        last.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        last.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(last.isFinishing());

        webView.setCanGoBack(false);
        last.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        last.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // With no history the count stays at 1, and back instead starts the board screen and
        // finishes the result page.
        assertEquals(1, webView.getGoBackInvocations());
        started(last, Desc_Board_Result.class);
        assertTrue(last.isFinishing());

        MainActivity main = openBoardList();
        main.onBackPressed();
        started(main, GetStart.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void optionsMenuSharesRatesAndShowsMoreApps() {
        MainActivity main = openBoardList();
        // The PopupMenu only supplies a Menu instance for the activity to inflate its options
        // into.
        Menu menu = new PopupMenu(main, main.findViewById(R.id.recyclerview)).getMenu();
        main.onCreateOptionsMenu(menu);
        // The store path of this package, expected at the end of both the shared text and the rate
        // link.
        String store = "details?id=com.dorlalin.boardresult.examresults";

        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.share)));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels wrapped inside the chooser intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Board Results", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.rateus)));
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith(store));
        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.moreapps)));
        // More apps must open a developer listing, matched only by its path.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().contains("/developer?id="));
    }

    @Test
    public void offlineShowsNoInternetDialogUntilRetryOnline() {
        // Going offline before the chain runs means the dialog appears during the result page's
        // onCreate.
        setOnline(false);
        LastActivity last = openResult(1, R.id.btn_tenth);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("No Internet Connection"));
        // A dialog that cannot be cancelled can only be left through its button.
        assertFalse(shadowOf(dialog).isCancelable());

        // Retry while still offline must show a new dialog rather than reuse the old one, and must
        // not close the page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        assertFalse(last.isFinishing());

        setOnline(true);
        // Retry while online restarts the result page with the same "10" extra and finishes this
        // instance.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(last.isFinishing());
        assertEquals("10", started(last, LastActivity.class).getStringExtra("class"));
    }

    @Test
    public void adsShowOnlineAndBannerStaysGoneOffline() {
        MainActivity main = openBoardList();
        assertEquals(View.VISIBLE, main.findViewById(R.id.lv_adview).getVisibility());
        // A request is recorded only once loadAd has been called on the banner.
        assertNotNull(((AdView) main.findViewById(R.id.ad_view)).request);
        boolean interstitialLoaded = false;
        // The app logs "Ad Load" when the interstitial reports it has loaded; the test scans every
        // log item for that message.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            interstitialLoaded |= "Ad Load".equals(item.msg);
        }
        assertTrue(interstitialLoaded);

        // Offline, the result page must hide the banner and never call loadAd, so the recorded
        // request stays null.
        setOnline(false);
        LastActivity last = openResult(2, R.id.btn_twelfth);
        assertEquals(View.GONE, last.findViewById(R.id.lv_adview).getVisibility());
        assertNull(((AdView) last.findViewById(R.id.ad_view)).request);
    }
}
