/*
 * Bound-only helper service whose LocalBinder hands the binding client a direct reference to the
 * running instance. MyService binds it so that it can call startForeground and stopForeground on
 * it with its own notification id.
 */
package com.valrotec.module.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.valrotec.android.tl.common.util.LogUtils;

public class AssistService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.debugLogD("testService", "AssistService_onBind");
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        LogUtils.debugLogD("testService", "AssistService_onDestroy");

        super.onDestroy();
    }

    /**
     * A plain Binder subclass, so getService yields the instance directly to a client bound in the
     * same process.
     */
    public class LocalBinder extends Binder {
        public AssistService getService() {
            return AssistService.this;
        }
    }
}
