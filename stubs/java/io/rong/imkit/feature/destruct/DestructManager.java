// Stand-in for RongCloud IMKit (io.rong.imkit.feature.destruct.DestructManager), written from the
// app's callers: whether burn-after-reading mode is on for the page being shown.
package io.rong.imkit.feature.destruct;

public class DestructManager {
    /** Seconds a burn-after-reading video stays after being watched. */
    public static final long SIGHT_DESTRUCT_TIME = 10;

    private static volatile boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean on) {
        active = on;
    }
}
