/*
 * Draws a gift message from the message's extra JSON, parsed in two stages: an outer bean whose
 * data string holds the gift details. The row shows the gift name with its count, a remark and an
 * icon. If the current user sent the gift it gets an official label; otherwise it gets a send-back
 * button that posts an event to open the gift dialog. The conversation-list summary reads the same
 * details from a field that initData fills.
 */
package com.valrotec.module.message.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.ImageView;

import com.valrotec.android.tl.common.bean.AssumeGiftMsgBean;
import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.event.ShowPrivateChatGiftDialogEvent;
import com.valrotec.android.tl.common.http.internal.GsonHelper;
import com.valrotec.android.tl.common.http.response.PersonInfoData;
import com.valrotec.android.tl.common.imageloader.GlideWrapper;
import com.valrotec.module.imkit.custommsg.AssumeGiftMsg;
import com.valrotec.module.message.R;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AssumeGiftProvider extends TLMsgProvider<AssumeGiftMsg> {
    /**
     * Last gift details parsed by initData. When the outer JSON does not parse, it keeps the value
     * from the previous message that did.
     */
    private AssumeGiftMsgBean.Data data;

    public AssumeGiftProvider() {
        // Turns off the content bubble, so the gift layout is drawn without it.
        mConfig.showContentBubble = false;
    }

    @Override
    public int getItemLayout() {
        return R.layout.private_chat_message_item_gift_4_0;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, AssumeGiftMsg assumeGiftMsg, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        initData(assumeGiftMsg);
        AssumeGiftMsgBean assumeGiftMsgBean = GsonHelper.INSTANCE.fromJson(assumeGiftMsg.getTLExtra(), AssumeGiftMsgBean.class);
        if (assumeGiftMsgBean != null) {
            // The local variable hides the field; binding uses only this message's own parse.
            AssumeGiftMsgBean.Data data = GsonHelper.INSTANCE.fromJson(assumeGiftMsgBean.getData(), AssumeGiftMsgBean.Data.class);
            if (data != null){
                PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
                // The sender is compared with the logged-in user's rc code; with no logged-in user
                // the message is treated as received.
                boolean itsMe = userInfo!=null&&uiMessage.getUserInfo().getUserId().equals(userInfo.getRcUserCode());
                // Built from the message name and count, for example a name "Rose" and count 3
                // give "Rose x3".
                String giftInfo = assumeGiftMsg.getName() + " x" + data.getCount();
                holder.setText(R.id.tvGiftInfo, giftInfo);
                holder.setText(R.id.tvLabel, data.getGiftRemark());
                GlideWrapper.Companion.load(data.getGiftImage(), (ImageView) holder.getView(R.id.ivGiftIcon));
                holder.setVisible(R.id.flBottomLabel, true);
                if (itsMe) {
                    holder.setText(R.id.tvSendByLabel, "送给TA");
                    holder.setVisible(R.id.tvOfficialLabel, true);
                    holder.setVisible(R.id.tvSendBack, false);
                } else {
                    holder.setText(R.id.tvSendByLabel, "送你");
                    holder.setVisible(R.id.tvOfficialLabel, false);
                    holder.setVisible(R.id.tvSendBack, true);
                    // The send-back listener is set only on received gifts, where the button is
                    // visible.
                    holder.setOnClickListener(R.id.tvSendBack, v -> EventBus.getDefault().post(new ShowPrivateChatGiftDialogEvent()));
                }
            }
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof AssumeGiftMsg;
    }

    @Override
    public Spannable getSummarySpannable(Context context, AssumeGiftMsg assumeGiftMsg) {
        initData(assumeGiftMsg);
        PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
        // Here the sender comes from the message's from code instead of the UI message; a null
        // code counts as received.
        boolean itsMe = userInfo!=null&&assumeGiftMsg.getFromRcUserCode()!=null && assumeGiftMsg.getFromRcUserCode().equals(userInfo.getRcUserCode());
        if (data != null) {
            if (itsMe) {
                return new SpannableString(AndroidEmoji.ensure("给ta送：" + data.getGiftName()));
            } else {
                return new SpannableString(AndroidEmoji.ensure("给你送：" + data.getGiftName()));
            }
        }else{
            // With no parsed details, the summary uses the received-form text and the generic word
            // for gift, whoever sent it.
            return new SpannableString(AndroidEmoji.ensure("给你送：" + "礼物"));
        }
    }

    private void initData(AssumeGiftMsg assumeGiftMsg){
        AssumeGiftMsgBean assumeGiftMsgBean = GsonHelper.INSTANCE.fromJson(assumeGiftMsg.getTLExtra(), AssumeGiftMsgBean.class);
        if (assumeGiftMsgBean != null) {
            data = GsonHelper.INSTANCE.fromJson(assumeGiftMsgBean.getData(), AssumeGiftMsgBean.Data.class);
        }
    }
}
