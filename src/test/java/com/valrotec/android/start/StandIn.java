package com.valrotec.android.start;

import com.valrotec.android.tl.common.App;
import com.valrotec.standin.StandInServer;

import java.io.IOException;

/**
 * The back-end stand-in that the tests and the start harness run: one server a JVM, on a free
 * port of this machine, which App reads through the api.base.url setting.
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {}

    /** Starts the server once and points the setting at it; call before the App starts. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                StandInServer started = new StandInServer();
                System.setProperty(App.BASE_URL_PROPERTY, started.start(0));
                server = started;
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        return server;
    }
}
