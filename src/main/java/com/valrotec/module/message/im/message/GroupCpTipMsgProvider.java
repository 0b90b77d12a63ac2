/*
 * Shows a notification-style tip inviting the user to form a CP pair, with the receiver's and
 * initiator's avatars and an invite button. Binding wires the invite image to post a
 * ClickGroupCpEvent on the default EventBus. It also loads both avatars through the Rong kit image
 * engine's loadConversationPortrait. The receiver avatar comes straight from the message content.
 * The initiator avatar is resolved from the message sender through a chain of fallbacks that ends
 * at a JSON extra in the cached Rong user info.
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

import com.valrotec.android.tl.common.event.privatechat.ClickGroupCpEvent;
import com.valrotec.android.tl.common.http.internal.GsonHelper;
import com.valrotec.module.imkit.RcUserExtraInfo;
import com.valrotec.module.imkit.custommsg.privatechat.GroupCpTipMessage;
import com.valrotec.module.message.R;
import com.valrotec.module.message.im.cache.RcUserInfoCacheManager;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupCpTipMsgProvider extends BaseNotificationMessageItemProvider<GroupCpTipMessage> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View contentView = inflater.inflate(R.layout.private_chat_group_cp_tip, parent, false);

        return new ViewHolder(parent.getContext(), contentView);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GroupCpTipMessage content, UiMessage message, int position, List<UiMessage> uiMessages, IViewProviderListener<UiMessage> listener) {
        // A new listener is set on every bind. The event it posts carries no data from this
        // message, so every tip triggers the same action.
        holder.getView(R.id.iv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ClickGroupCpEvent());
            }
        });

        ImageView headReceiverIv = holder.getView(R.id.cv_head_receiver);
        ImageView headInitiatorIv = holder.getView(R.id.cv_head_initiator);
        // The receiver avatar is loaded only when the content carries a non-empty head image URL.
        if (!TextUtils.isEmpty(content.getReceiverHeadImg())) {
            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(
                    holder.getContext(), content.getReceiverHeadImg(), headReceiverIv, message.getMessage());
        }
        // The initiator avatar is resolved in order: first the sender's portrait URI if it is
        // non-empty, then the portrait of the UserInfo cached in RcUserInfoCacheManager under the
        // sender id, then the headImg field of that cached user's extra JSON. Nothing is loaded
        // when the sender info or its portrait URI is null, or when the cache entry or its
        // portrait URI is null.
        UserInfo contentUserInfo = message.getUserInfo();
        if (contentUserInfo != null && contentUserInfo.getPortraitUri() != null) {
            if (!TextUtils.isEmpty(contentUserInfo.getPortraitUri().toString())) {
                RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(
                        holder.getContext(), contentUserInfo.getPortraitUri().toString(), headInitiatorIv, message.getMessage());
            } else {
                UserInfo userInfoVal = RcUserInfoCacheManager.INSTANCE.getRcUserCache(contentUserInfo.getUserId(), UserInfo.class);
                if (userInfoVal != null && userInfoVal.getPortraitUri() != null) {
                    if (!TextUtils.isEmpty(userInfoVal.getPortraitUri().toString())) {
                        RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(
                                holder.getContext(), userInfoVal.getPortraitUri().toString(), headInitiatorIv, message.getMessage());
                    } else {
                        // The extra string is parsed as RcUserExtraInfo. A null parse result
                        // leaves the initiator avatar unloaded, and a null headImg is still passed
                        // to the image engine.
                        String valroTecExtra = userInfoVal.getExtra();
                        RcUserExtraInfo rcUserExtraInfo = GsonHelper.INSTANCE.fromJson(valroTecExtra, RcUserExtraInfo.class);
                        if (rcUserExtraInfo != null) {
                            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(
                                    holder.getContext(), rcUserExtraInfo.getHeadImg(), headInitiatorIv, message.getMessage());
                        }
                    }
                }


            }
        }
    }

    /**
     * Claims every GroupCpTipMessage for this provider.
     */
    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof GroupCpTipMessage;
    }

    /**
     * The summary is a fixed invitation line and does not depend on the message content.
     */
    @Override
    public Spannable getSummarySpannable(Context context, GroupCpTipMessage notificationMessage) {
        return new SpannableString(AndroidEmoji.ensure("邀请你组CP，一起享受约会空间"));
    }
}
