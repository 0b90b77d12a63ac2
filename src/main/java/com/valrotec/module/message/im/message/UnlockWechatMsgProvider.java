/*
 * Shows a chat notification for progress toward getting the other party's card, and a short
 * summary of it for the conversation list. The row layout is inflated once per holder. Each bind
 * sets the title, the progress text and the bar from the message, and picks the wording by whether
 * the current user sent it. A tap on a completed message from the other party posts an
 * UnlockWechatSuccessEvent on the EventBus. Both the row and the summary compare an id on the
 * message with the current user's Rong user code.
 */
package com.valrotec.module.message.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.event.privatechat.UnlockWechatSuccessEvent;
import com.valrotec.android.tl.common.util.LogUtils;
import com.valrotec.module.imkit.custommsg.privatechat.UnlockWechatMessage;
import com.valrotec.module.message.R;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UnlockWechatMsgProvider extends BaseNotificationMessageItemProvider<UnlockWechatMessage> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        // Inflates with attachToRoot false, so the list adapter, not the inflater, adds the view
        // to its parent.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.private_chat_unlock_wechat2, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder oldHolder, UnlockWechatMessage unlockWechatMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The listener is set again on every bind, so a recycled holder always acts on the message
        // it currently shows.
        holder.getView(R.id.cl_item).setOnClickListener(v -> {
            // Only messages sent by the other party react to a tap; the current user's own
            // progress messages do nothing when tapped.
            if (!TextUtils.equals(uiMessage.getSenderUserId(), ConfigManager.INSTANCE.getUserInfo().getRcUserCode())) {
                // Progress type 3 is the same completed state that the bind below shows as 100%.
                if (unlockWechatMessage.getProgressType() == 3) {
                    EventBus.getDefault().post(new UnlockWechatSuccessEvent());
                }
            }
        });
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar);
        // The sender's side sees the other party's progress toward the sender's card; the receiver
        // sees their own progress toward the sender's card.
        holder.setText(R.id.tvTitle, TextUtils.equals(uiMessage.getSenderUserId(), ConfigManager.INSTANCE.getUserInfo().getRcUserCode()) ? "Ta距离获取我的名片进度" : "距离获取Ta的名片进度");
        // A completed message ignores the counters and fills the bar.
        if (unlockWechatMessage.getProgressType() == 3) {
            holder.setText(R.id.tv_progress, "100%达成");
            progressBar.setProgress(100);
        } else {
            holder.setText(R.id.tv_progress, unlockWechatMessage.getTotalAlready() + "/" + unlockWechatMessage.getTotal());
            // Multiplying by 1.0f first forces float division. With already 3 and total 10 this is
            // 0.3 × 100 = 30.0, cast to 30. Plain int division would give 0 for any already below
            // total.
            int progress = (int) (1.0f * unlockWechatMessage.getTotalAlready() / unlockWechatMessage.getTotal() * 100);
            LogUtils.debugLogD("progress", "progress:" + progress);
            progressBar.setProgress(progress);
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof UnlockWechatMessage;
    }

    @NonNull
    @Override
    public Spannable getSummarySpannable(Context context, UnlockWechatMessage message) {
        // Without user info the summary cannot tell whose progress it is, so it falls back to
        // neutral text.
        if (message.getUserInfo() == null) {//添加防护，防止空指针崩溃
            return new SpannableString(AndroidEmoji.ensure("距离获取名片进度..."));
        }
        // This compares the user id carried in the message's user info, not the UiMessage sender
        // used in the row binding, with the current user's Rong code.
        return new SpannableString(AndroidEmoji.ensure(TextUtils.equals(message.getUserInfo().getUserId(),
                ConfigManager.INSTANCE.getUserInfo().getRcUserCode()) ? "Ta距离获取我的名片进度..." : "距离获取Ta的名片进度..."));
    }
}
