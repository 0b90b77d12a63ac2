// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.inputpanel
// .InputPanel), written from the app's callers: the text input row (voice toggle, edit text,
// emoji, "+", send). The voice, emoji and "+" buttons are drawn as plain solid round shapes of
// 24dp (IMKit's icons are not here), so they show and can be tapped. The send button sends the
// typed text through the extension's view model.
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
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

/**
 * Builds the row in code and routes taps: the voice, emoji and "+" buttons set an input mode on
 * the extension's view model when it exists, and the field is cleared only when the model accepts
 * the send.
 */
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
        voiceToggle.setImageDrawable(icon(context, 0xFFF4511E));
        emojiBtn = new ImageView(context);
        emojiBtn.setImageDrawable(icon(context, 0xFFFFB300));
        addBtn = new ImageView(context);
        addBtn.setImageDrawable(icon(context, 0xFF43A047));
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        for (ImageView button : new ImageView[]{voiceToggle, emojiBtn, addBtn}) {
            button.setPadding(pad, pad, pad, pad);
        }
        sendBtn = new Button(context);
        sendBtn.setText("发送");
        // The send and "+" buttons are both always shown, unlike IMKit's panel, which shows send
        // in place of "+" only while the field holds text.
        rootView.setGravity(Gravity.CENTER_VERTICAL);
        rootView.addView(voiceToggle);
        rootView.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        rootView.addView(emojiBtn);
        rootView.addView(addBtn);
        rootView.addView(sendBtn);

        // Each tap sets its mode again rather than toggling it, unlike IMKit, whose voice and
        // emoji buttons switch back to text input when tapped in their own mode.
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

    /** A button's picture: a plain solid circle of 24dp. */
    private static GradientDrawable icon(Context context, int color) {
        int size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        shape.setSize(size, size);
        return shape;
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
