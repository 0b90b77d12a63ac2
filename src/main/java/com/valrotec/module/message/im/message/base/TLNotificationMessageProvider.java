/*
 * Base for notification-style message rows whose content extends TLMessage. It inflates the layout
 * a subclass names and builds the conversation-list summary from a subclass string with emoji
 * handling. Unlike TLMessageProvider it leaves the bubble config and click handling to the
 * notification base. Its bind does nothing, so subclasses override it to fill their views.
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

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.List;

public abstract class TLNotificationMessageProvider<MESSAGE extends TLMessage> extends BaseNotificationMessageItemProvider<MESSAGE> {

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * Plain-text summary; getSummarySpannable converts it, so a subclass returns only a String.
     */
    protected abstract String getStringSummarySpannable(Context context, MESSAGE message);

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflates the subclass layout with attachToRoot false, leaving attachment to the adapter.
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
        // Wraps the subclass text via AndroidEmoji.ensure so emoji in the summary display
        // correctly.
        return new SpannableString(AndroidEmoji.ensure(getStringSummarySpannable(context, data)));
    }
}
