// Stand-in for RongCloud IMKit (io.rong.imkit.feature.resend.ResendManager), written from the
// app's callers: ids of failed messages waiting to be re-sent.
package io.rong.imkit.feature.resend;

import java.util.LinkedHashSet;
import java.util.Set;

public class ResendManager {
    private static final ResendManager INSTANCE = new ResendManager();
    private final Set<Integer> pending = new LinkedHashSet<>();

    public static ResendManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addResendMessage(int messageId) {
        pending.add(messageId);
    }

    public synchronized void removeResendMessage(int messageId) {
        pending.remove(messageId);
    }

    public synchronized boolean needResend(int messageId) {
        return pending.contains(messageId);
    }
}
