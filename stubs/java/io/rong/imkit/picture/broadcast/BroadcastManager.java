// Stand-in for RongCloud IMKit (io.rong.imkit.picture.broadcast.BroadcastManager), written from the
// app's callers: sends an in-app broadcast (LocalBroadcastManager is not on the class path, so a
// package-limited system broadcast is used).
package io.rong.imkit.picture.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class BroadcastManager {
    private final Context context;
    private String action;
    private Bundle extras;

    private BroadcastManager(Context context) {
        this.context = context;
    }

    public static BroadcastManager getInstance(Context context) {
        return new BroadcastManager(context);
    }

    public BroadcastManager action(String action) {
        this.action = action;
        return this;
    }

    public BroadcastManager extras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public void broadcast() {
        if (context == null || action == null) {
            return;
        }
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent);
    }
}
