// Stand-in for RongCloud IM (io.rong.imlib.model.ReceivedProfile), written from the app's
// callers: how a message was received (how many are still queued, offline or live).
package io.rong.imlib.model;

public class ReceivedProfile {
    private int left;
    private boolean hasPackage;
    private boolean offline;

    public ReceivedProfile() {
    }

    public ReceivedProfile(int left, boolean hasPackage, boolean offline) {
        this.left = left;
        this.hasPackage = hasPackage;
        this.offline = offline;
    }

    public int getLeft() {
        return left;
    }

    public boolean hasPackage() {
        return hasPackage;
    }

    public boolean isOffline() {
        return offline;
    }
}
