/*
 * Registers a view for business card messages that shows a static friend-info header layout.
 * Binding writes nothing into the view, and the conversation summary is an empty string.
 */
package com.valrotec.module.message.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrotec.module.imkit.custommsg.BusinessCardMessage;
import com.valrotec.module.message.R;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class BusinessCardMessageProvider extends BaseNotificationMessageItemProvider<BusinessCardMessage> {

    private final List<Integer> mIvMomentViewIds = new ArrayList<>();

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflates the friend-info header layout without attaching it, letting the list own the
        // view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_private_chat_header_friend_info, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof BusinessCardMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, BusinessCardMessage message) {
        // Returns an empty summary, so the conversation list shows no preview text for this
        // message type.
        return new SpannableString("");
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder positionHolder, BusinessCardMessage model, UiMessage message, int position, List<UiMessage> messages, IViewProviderListener<UiMessage> listener) {
    }
}
