/*
 * Shows a chat-coin reward notice, both in the chat row and as the conversation summary. Each path
 * reads the message's extra JSON, parses the inner data string, and asks the reward manager for
 * the display text. When the extra is empty or the outer parse returns null, a fixed
 * congratulation text is used.
 */
package com.valrotec.module.message.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrotec.android.tl.common.bean.AwardPrizeMsgBean;
import com.valrotec.android.tl.common.http.internal.GsonHelper;
import com.valrotec.module.imkit.PrivateChatRewardManager;
import com.valrotec.module.imkit.custommsg.AwardPrizeMsg;
import com.valrotec.module.message.R;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class AwardPrizeMsgProvider extends BaseNotificationMessageItemProvider<AwardPrizeMsg> {
    /**
     * Holds the last parsed award details, written by both the bind and summary paths.
     */
    private AwardPrizeMsgBean.Data data;

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof AwardPrizeMsg;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.private_chat_reward_received, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder messageContentViewHolder, ViewHolder parentHolder, AwardPrizeMsg awardPrizeMsg, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The fixed text is the fallback when extra is empty or null, or when the outer JSON parse
        // gives null.
        String extra = awardPrizeMsg.getExtra();
        String message = "恭喜获得聊币奖励";
        if (!TextUtils.isEmpty(extra)) {
            // Two-stage parse: the outer bean's data field is itself a JSON string, parsed again
            // into the detail class.
            AwardPrizeMsgBean awardPrizeMsgBean = GsonHelper.INSTANCE.fromJson(extra, AwardPrizeMsgBean.class);
            if (awardPrizeMsgBean != null) {
                data = GsonHelper.INSTANCE.fromJson(awardPrizeMsgBean.getData(), AwardPrizeMsgBean.Data.class);
                // The detail object goes straight to the reward manager, even if the inner parse
                // returned null.
                message = PrivateChatRewardManager.INSTANCE.getPrivateMessageAwardText(data);
            }
        }
        messageContentViewHolder.setText(R.id.tvLiaoMoney, message);
    }

    @Override
    public Spannable getSummarySpannable(Context context, AwardPrizeMsg awardPrizeMsg) {
        // Repeats the bind logic so the summary and the row always show the same text.
        String extra = awardPrizeMsg.getExtra();
        String message = "恭喜获得聊币奖励";
        if (!TextUtils.isEmpty(extra)) {
            AwardPrizeMsgBean awardPrizeMsgBean = GsonHelper.INSTANCE.fromJson(extra, AwardPrizeMsgBean.class);
            if (awardPrizeMsgBean != null) {
                data = GsonHelper.INSTANCE.fromJson(awardPrizeMsgBean.getData(), AwardPrizeMsgBean.Data.class);
                message = PrivateChatRewardManager.INSTANCE.getPrivateMessageAwardText(data);
            }
        }
        return new SpannableString(AndroidEmoji.ensure(message));
    }
}
