// Stand-in for the ads SDK's AdListener: no ad service is contacted.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
    public void onAdFailedToLoad(int errorCode) {
    }
}
