// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtensionViewModel),
// written from the app's callers: input bar state (input mode) and sending of typed text (the
// before-send listener sees the message first, then it goes out through IMCenter).
package io.rong.imkit.conversation.extension;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtensionViewModel extends AndroidViewModel {

    /** Told of each message the input bar is about to send. */
    public static class BeforeSendMsgListener {
        public void onBeforeSend(Message msg) {
        }
    }

    private final MutableLiveData<InputMode> inputModeLiveData = new MutableLiveData<>(InputMode.NormalMode);
    private BeforeSendMsgListener beforeSendListener;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtensionViewModel(@NonNull Application application) {
        super(application);
    }

    public void setConversation(Conversation.ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
    }

    public MutableLiveData<InputMode> getInputModeLiveData() {
        return inputModeLiveData;
    }

    public void setInputMode(InputMode mode) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            inputModeLiveData.setValue(mode);
        } else {
            inputModeLiveData.postValue(mode);
        }
    }

    /** true: text input; false: back to the normal (collapsed) mode. */
    public void setInputMode(boolean textInput) {
        setInputMode(textInput ? InputMode.TextInput : InputMode.NormalMode);
    }

    /** Leaves plugin/emoticon/voice modes for the normal mode. */
    public void exitMoreInputMode(Context context) {
        setInputMode(InputMode.NormalMode);
    }

    /** Closes the plugin or emoticon board if one is open. */
    public void collapseExtensionBoard() {
        InputMode mode = inputModeLiveData.getValue();
        if (mode == InputMode.PluginMode || mode == InputMode.EmoticonMode || mode == InputMode.MoreInputMode) {
            setInputMode(InputMode.NormalMode);
        }
    }

    public void setBeforeSendListener(BeforeSendMsgListener listener) {
        this.beforeSendListener = listener;
    }

    /** Sends text to the bound conversation; false when there is no text or no conversation. */
    public boolean sendTextMessage(String text, IRongCallback.ISendMessageCallback callback) {
        if (text == null || text.trim().isEmpty() || targetId == null || conversationType == null) {
            return false;
        }
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text));
        if (beforeSendListener != null) {
            beforeSendListener.onBeforeSend(message);
        }
        IMCenter.getInstance().sendMessage(message, null, null, callback);
        return true;
    }
}
