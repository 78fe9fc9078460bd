/*
 * Starts SocketService when the app starts, through AndroidX App Startup; the empty result is
 * unused and no other initializer has to run first.
 */
package com.ixsalia.imv.socket;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class SocketInitializer implements Initializer<String> {

    @NonNull
    @Override
    public String create(@NonNull Context context) {
        // From API 26 startForegroundService is needed here, and it obliges SocketService to call
        // startForeground, which its onCreate does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, SocketService.class));
        } else {
            context.startService(new Intent(context, SocketService.class));
        }
        return "";
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
