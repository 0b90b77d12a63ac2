/*
 * Renders a gift chat message as a custom card with no bubble. The card shows the gift name and
 * count, an optional remark taken from the message's extra JSON, the gift icon, and a sender label
 * that depends on whether the current user sent the gift. The list adapter calls
 * onCreateMessageContentViewHolder to inflate each view and bindMessageContentViewHolder to fill
 * it for each message. Taps are not handled here but posted on the default EventBus: the card
 * posts a PlayGiftEvent, and for received gifts the send-back button posts a
 * ShowPrivateChatGiftDialogEvent.
 */
package com.valrotec.module.message.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrotec.android.tl.common.bean.AssumeGiftMsgBean;
import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.event.ShowPrivateChatGiftDialogEvent;
import com.valrotec.android.tl.common.http.internal.GsonHelper;
import com.valrotec.android.tl.common.http.response.PersonInfoData;
import com.valrotec.android.tl.common.imageloader.GlideWrapper;
import com.valrotec.android.tl.common.view.ClickListener;
import com.valrotec.module.imkit.custommsg.GiftMessage;
import com.valrotec.module.message.R;
import com.valrotec.module.message.event.PlayGiftEvent;
import com.valrotec.module.message.im.provider.BaseMessageItemProvider;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftMessageProvider extends BaseMessageItemProvider<GiftMessage> {

    /**
     * Turns off the base item's content bubble because the inflated layout draws its own card.
     */
    public GiftMessageProvider() {
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(group.getContext());

        View contentView = inflater.inflate(R.layout.private_chat_message_item_gift_4_0, group, false);

        return new ViewHolder(group.getContext(), contentView);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GiftMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Starts as false, so when no stored user info exists the gift is shown as received;
        // otherwise the message sender's id is compared with the current user's RC user code.
        boolean isSelfIvSendGiftMsg = false;
        PersonInfoData myInfoData = ConfigManager.INSTANCE.getUserInfo();
        if (myInfoData != null) {
            isSelfIvSendGiftMsg = uiMessage.getUserInfo().getUserId().equals(myInfoData.getRcUserCode());
        }

        // Built as name plus count, e.g. a gift named Rose with count 3 shows "Rose x3".
        String info = message.getName() + " x" + message.getCount();
        holder.setText(R.id.tvGiftInfo, info);

        holder.setVisible(R.id.tvOfficialLabel, false);

        // The extra is decoded in two steps: the outer bean's data field holds a further JSON
        // string, which is parsed into Data. If either step yields null, the remark label is not
        // set on this bind.
        AssumeGiftMsgBean giftMsgBean = GsonHelper.INSTANCE.fromJson(message.getTLExtra(), AssumeGiftMsgBean.class);
        AssumeGiftMsgBean.Data data = giftMsgBean == null ? null : GsonHelper.INSTANCE.fromJson(giftMsgBean.getData(), AssumeGiftMsgBean.Data.class);
        if (data != null) {
            holder.setText(R.id.tvLabel, data.getGiftRemark());
        }

        holder.setText(R.id.tvGiftInfo, info);

        holder.setVisible(R.id.tvSendBack, false);
        if (!TextUtils.isEmpty(message.getUrl())) {
            GlideWrapper.Companion.load(message.getUrl(), (ImageView) holder.getView(R.id.ivGiftIcon));
        }

        // Own gifts hide the send-back button and the bottom label. Received gifts show both and
        // wire the button to open the gift dialog through the event bus.
        if (isSelfIvSendGiftMsg) {
            holder.setText(R.id.tvSendByLabel, "送给TA");
            holder.setVisible(R.id.tvSendBack, false);
            holder.setVisible(R.id.flBottomLabel, false);
        } else {
            holder.setText(R.id.tvSendByLabel, "送你");
            holder.setVisible(R.id.flBottomLabel, true);
            holder.setVisible(R.id.tvSendBack, true);

            holder.setOnClickListener(R.id.tvSendBack, view -> EventBus.getDefault().post(new ShowPrivateChatGiftDialogEvent()));
        }
        // The whole card posts a PlayGiftEvent carrying this message, for sent and received gifts
        // alike.
        holder.getView(R.id.clItem).setOnClickListener(new ClickListener() {

            @Override
            public void click(View view) {
                EventBus.getDefault().post(new PlayGiftEvent(message));
            }
        });
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GiftMessage;
    }

    /**
     * Reports the item tap as not handled here; playback is triggered by the card's own listener
     * set during binding.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, GiftMessage content, UiMessage message, int postion, List<UiMessage> messages, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    /**
     * The conversation-list summary is a fixed bracketed label, passed through AndroidEmoji.ensure
     * so that any emoji in it render.
     */
    @Override
    public Spannable getSummarySpannable(Context context, GiftMessage giftMessage) {
        return new SpannableString(AndroidEmoji.ensure("[礼物消息]"));
    }
}
