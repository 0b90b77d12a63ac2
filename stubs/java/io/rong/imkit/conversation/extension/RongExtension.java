// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtension), written from
// the app's callers: the input bar of a conversation page (input panel, plugin board, emoticon
// area). bindToConversation ties it to a fragment and a conversation; the plugins come from
// RongExtensionManager's config. Below the input panel it shows the plugin board's grid in the
// plugin ("+") mode and the emoticon area in the emoticon mode; both are hidden in the others.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.PluginBoard;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    private final InputPanel inputPanel;
    private final PluginBoard pluginBoard;
    private final FrameLayout inputPanelContainer;
    private final FrameLayout pluginContainer;
    private final FrameLayout emotionContainer;
    private Fragment fragment;
    private RongExtensionViewModel extensionViewModel;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inputPanel = new InputPanel(context, this);
        pluginBoard = new PluginBoard(this);
        inputPanelContainer = new FrameLayout(context);
        inputPanelContainer.addView(inputPanel.getRootView());
        pluginContainer = new FrameLayout(context);
        pluginContainer.addView(pluginBoard.getView());
        pluginContainer.setVisibility(GONE);
        emotionContainer = new FrameLayout(context);
        emotionContainer.setVisibility(GONE);
        addView(inputPanelContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(pluginContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(emotionContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        extensionViewModel = new ViewModelProvider(fragment).get(RongExtensionViewModel.class);
        extensionViewModel.setConversation(type, targetId);
        pluginBoard.getPluginModules().clear();
        for (IPluginModule plugin : RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId)) {
            pluginBoard.addPlugin(plugin);
        }
        extensionViewModel.getInputModeLiveData().observe(fragment.getView() != null
                ? fragment.getViewLifecycleOwner() : fragment, mode -> {
            if (mode == InputMode.PluginMode) {
                pluginBoard.updateIcon();
            }
            pluginContainer.setVisibility(mode == InputMode.PluginMode ? VISIBLE : GONE);
            emotionContainer.setVisibility(mode == InputMode.EmoticonMode ? VISIBLE : GONE);
        });
    }

    public RongExtensionViewModel getExtensionViewModel() {
        return extensionViewModel;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    public PluginBoard getPluginBoard() {
        return pluginBoard;
    }

    public EditText getInputEditText() {
        return inputPanel.getEditText();
    }

    /** Puts the app's emoticon view into the emoticon area. */
    public void setEmotionView(View view) {
        emotionContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            emotionContainer.addView(view);
        }
    }

    public void hideInputPanelContainer() {
        inputPanelContainer.setVisibility(GONE);
    }

    /** Closes plugin/emoticon boards and returns to the normal input mode. */
    public void exitMoreInputMode() {
        pluginContainer.setVisibility(GONE);
        emotionContainer.setVisibility(GONE);
        if (extensionViewModel != null) {
            extensionViewModel.exitMoreInputMode(getContext());
        }
    }
}
