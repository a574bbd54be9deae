// Stand-in for the ads SDK's interstitial: it contacts nothing; loadAd reports a loaded ad to the
// listener at once, and show() displays nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }
    public void setAdUnitId(String adUnitId) {
    }
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
    public void loadAd(AdRequest request) {
        loaded = true;
        adListener.onAdLoaded();
    }
    public boolean isLoaded() {
        return loaded;
    }
    public void show() {
    }
}
