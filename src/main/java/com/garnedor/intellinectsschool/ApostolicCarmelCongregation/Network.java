/*
 * Reports whether the device is online, using the system connectivity service's view of the active
 * network.
 */
package com.garnedor.intellinectsschool.ApostolicCarmelCongregation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Network {

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, so the null check comes first and
        // short-circuits to false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
