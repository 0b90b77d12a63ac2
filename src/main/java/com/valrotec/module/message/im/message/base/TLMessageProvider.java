/*
 * Base for custom chat message rows whose content type extends TLMessage. It turns off the content
 * bubble, inflates the layout a subclass names, and builds the list summary from a subclass
 * string. Subclasses supply getLayoutRes and getStringSummarySpannable and override binding to
 * fill the views, because the bind here does nothing.
 */
package com.valrotec.module.message.im.message.base;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.valrotec.android.tl.common.bean.TLMessage;
import com.valrotec.module.message.im.provider.BaseMessageItemProvider;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.List;

public abstract class TLMessageProvider<MESSAGE extends TLMessage> extends BaseMessageItemProvider<MESSAGE> {

    /**
     * Clears showContentBubble in the inherited config at construction, so every subclass row is
     * drawn without the standard bubble.
     */
    public TLMessageProvider() {
        mConfig.showContentBubble = false;
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * Returns plain text. getSummarySpannable wraps it, so subclasses never build spans
     * themselves.
     */
    protected abstract String getStringSummarySpannable(Context context, MESSAGE message);

    @Override
    protected boolean onItemClick(ViewHolder holder, MESSAGE message, UiMessage uiMessage, int position, List<UiMessage> list, final IViewProviderListener<UiMessage> listener) {
        // Returns false for every click and does nothing else. A subclass that wants tap handling
        // must override this.
        return false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // The layout id comes from the subclass on each holder creation. attachToRoot is false so
        // the adapter adds the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MESSAGE data, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

    }

    /**
     * 作为提供该消息类型的 Provider 在会话列表中的展示
     */
    @NonNull
    @Override
    public Spannable getSummarySpannable(Context context, MESSAGE data) {
        // Runs the subclass text through AndroidEmoji.ensure so emoji in the summary render in the
        // conversation list.
        return new SpannableString(AndroidEmoji.ensure(getStringSummarySpannable(context, data)));
    }
}
