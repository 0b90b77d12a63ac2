/*
 * Draws the official assistant row in the conversation list. isItemViewType accepts only SYSTEM
 * conversations whose sender id is "xiaotiantian". For every SYSTEM conversation it checks, it
 * also parses that user's JSON extra into a shared field. bindViewHolder reads that field to set
 * the nickname, avatar and content on top of the base binding. So binding relies on isItemViewType
 * having just been called for the same conversation.
 */
package com.valrotec.module.message.im.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrotec.android.tl.common.http.internal.GsonHelper;
import com.valrotec.android.tl.common.imageloader.GlideWrapper;
import com.valrotec.module.imkit.BaseConversationProvider;
import com.valrotec.module.imkit.RcUserExtraInfo;
import com.valrotec.module.message.R;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class OfficialAssistantItemProvider extends BaseConversationProvider {

    /**
     * Holds the extra info from the most recent isItemViewType call on a SYSTEM conversation,
     * shared across all rows this provider binds.
     */
    private RcUserExtraInfo extraInfo;
    /**
     * Records whether the last checked conversation was a SYSTEM one. It is overwritten on every
     * isItemViewType call.
     */
    private final AtomicBoolean needHandle = new AtomicBoolean(false);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rc_conversationlist_official_item, parent, false);
        return ViewHolder.createViewHolder(parent.getContext(), view);
    }

    private void initExtraInfo(BaseUiConversation baseUiConversation) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(baseUiConversation.mCore.getTargetId());
        // Reset first, so a missing user or a failed parse leaves null instead of the previous
        // conversation's info.
        extraInfo = null;
        if (userInfo != null) {
            String extra = userInfo.getExtra();
            try {
                extraInfo = GsonHelper.INSTANCE.fromJson(extra, RcUserExtraInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isItemViewType(BaseUiConversation baseUiConversation) {
        // Only SYSTEM conversations trigger the user lookup and parse. The sender check comes
        // afterwards, so other SYSTEM senders also refresh extraInfo.
        needHandle.set(baseUiConversation.mCore.getConversationType().equals(Conversation.ConversationType.SYSTEM));
        if (needHandle.get()) {
            initExtraInfo(baseUiConversation);
        }
        return needHandle.get() && TextUtils.equals("xiaotiantian", baseUiConversation.mCore.getSenderUserId());
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> viewProviderListener) {
        super.bindViewHolder(holder, uiConversation, position, list, viewProviderListener);
        // With no extra info the row keeps what the base binding set.
        if (extraInfo != null) {
            holder.setText(R.id.rc_conversation_title, extraInfo.getNickname());
            holder.setVisible(R.id.viewOnlineStatus, false);
            // Strips the "nickname:" prefix the content carries. For nickname "Helper" and content
            // "Helper:hi", this shows "hi". Every occurrence of that text is removed, not only the
            // leading one.
            holder.setText(R.id.rc_conversation_content, uiConversation.mConversationContent.toString().replace(extraInfo.getNickname() + ":", ""));
            GlideWrapper.Companion.load(extraInfo.getHeadImg(), (ImageView) holder.getView(R.id.rc_conversation_portrait));
        }
    }
}
