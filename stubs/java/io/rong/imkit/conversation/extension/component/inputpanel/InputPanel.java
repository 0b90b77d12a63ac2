// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.inputpanel
// .InputPanel), written from the app's callers: the text input row (voice toggle, edit text,
// emoji, "+", send). The send button sends the typed text through the extension's view model.
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.rong.imkit.conversation.extension.InputMode;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imlib.IRongCallback;

public class InputPanel {

    /** Statistics hooks for the "+" and emoji buttons. */
    public static class ClickListener {
        public void clickAdd() {
        }

        public void clickEmoji() {
        }
    }

    public interface StatisticListener {
        void clickInputType();

        void sendMessage(int type);
    }

    private final RongExtension extension;
    private final LinearLayout rootView;
    private final EditText editText;
    private final Button sendBtn;
    private final ImageView voiceToggle;
    private final ImageView emojiBtn;
    private final ImageView addBtn;
    private IRongCallback.ISendMessageCallback sendMessageCallback;
    private ClickListener statisticCallback;
    private StatisticListener statisticListener;

    public InputPanel(Context context, RongExtension extension) {
        this.extension = extension;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        voiceToggle = new ImageView(context);
        voiceToggle.setTag("privateChatInputPanelIvSpeak");
        editText = new EditText(context);
        editText.setTag("privateChatInputPanelIvET");
        // a rounded field, as IMKit's input box is drawn (its callers recolour this shape)
        GradientDrawable field = new GradientDrawable();
        field.setCornerRadius(16f);
        field.setColor(Color.WHITE);
        editText.setBackground(field);
        emojiBtn = new ImageView(context);
        addBtn = new ImageView(context);
        sendBtn = new Button(context);
        sendBtn.setText("发送");
        rootView.addView(voiceToggle);
        rootView.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        rootView.addView(emojiBtn);
        rootView.addView(addBtn);
        rootView.addView(sendBtn);

        voiceToggle.setOnClickListener(v -> {
            if (statisticListener != null) {
                statisticListener.clickInputType();
            }
            setMode(InputMode.VoiceInput);
        });
        emojiBtn.setOnClickListener(v -> {
            if (statisticCallback != null) {
                statisticCallback.clickEmoji();
            }
            setMode(InputMode.EmoticonMode);
        });
        addBtn.setOnClickListener(v -> {
            if (statisticCallback != null) {
                statisticCallback.clickAdd();
            }
            setMode(InputMode.PluginMode);
        });
        sendBtn.setOnClickListener(v -> send());
    }

    private void setMode(InputMode mode) {
        RongExtensionViewModel vm = extension.getExtensionViewModel();
        if (vm != null) {
            vm.setInputMode(mode);
        }
    }

    private void send() {
        RongExtensionViewModel vm = extension.getExtensionViewModel();
        if (vm == null) {
            return;
        }
        String text = editText.getText() == null ? "" : editText.getText().toString();
        if (vm.sendTextMessage(text, sendMessageCallback)) {
            editText.setText("");
            if (statisticListener != null) {
                statisticListener.sendMessage(0);
            }
        }
    }

    public View getRootView() {
        return rootView;
    }

    public EditText getEditText() {
        return editText;
    }

    public Button getSendBtn() {
        return sendBtn;
    }

    public void setSendMessageCallback(IRongCallback.ISendMessageCallback callback) {
        this.sendMessageCallback = callback;
    }

    public void setStatisticCallback(ClickListener callback) {
        this.statisticCallback = callback;
    }

    public void setStatisticListener(StatisticListener listener) {
        this.statisticListener = listener;
    }
}
