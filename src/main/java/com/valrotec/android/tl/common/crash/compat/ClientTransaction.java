package com.valrotec.android.tl.common.crash.compat;

import android.os.IBinder;

/**
 * Holds only an activity token getter; the shown body always returns null.
 */
public class ClientTransaction {
    public IBinder getActivityToken() {
        return null;
    }
}
