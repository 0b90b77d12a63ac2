// Stand-in for RongCloud IM (io.rong.imlib.listener.OnReceiveMessageWrapperListener), written
// from the app's callers: told of every message received for the logged-in user.
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
