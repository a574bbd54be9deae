/*
 * Static helper that the screens call to ask whether the device has a connected active network.
 */
package com.dorlalin.boardresult.examresults;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks shared by the activities.
 */
public class NetworkUtils {
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network this is null, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
