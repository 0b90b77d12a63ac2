// Stand-in for RongCloud IMKit (io.rong.imkit.MessageInterceptor), written from the app's
// callers: lets the app look at (and stop, by returning true) messages IMCenter sends/receives.
package io.rong.imkit;

import io.rong.imlib.model.Message;

public interface MessageInterceptor {
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);

    boolean interceptOnSendMessage(Message message);

    boolean interceptOnSentMessage(Message message);
}
