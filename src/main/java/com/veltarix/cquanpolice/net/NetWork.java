/*
 * Reads the connectivity state once, when the object is constructed. isConnected returns that
 * snapshot and does not track later changes.
 */
package com.veltarix.cquanpolice.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前网络状态
 */
public class NetWork {

    private boolean connected;

    public NetWork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as not connected.
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        connected = networkInfo != null && networkInfo.isConnected();
    }

    public boolean isConnected() {
        return connected;
    }
}
