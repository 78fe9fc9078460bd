/*
 * On every connectivity broadcast, looks up the active network. If that network is connected and
 * the socket given at construction is not open, it asks the socket to connect; in any other state
 * it does nothing.
 */
package com.ixsalia.imv.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.SocketClient;

/** Reconnects the order socket when the network comes back. */
public class NetworkChangedReceiver extends BroadcastReceiver {
    private final SocketClient socketClient;

    public NetworkChangedReceiver(SocketClient socketClient) {
        this.socketClient = socketClient;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null; info is then null and the broadcast is ignored.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected() && !socketClient.isOpen()) {
            socketClient.connect();
        }
    }
}
