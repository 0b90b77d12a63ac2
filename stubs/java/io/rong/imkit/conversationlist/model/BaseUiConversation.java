// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.model.BaseUiConversation), written
// from the app's callers: a conversation as shown in the list, with its summary text, titled with
// its user's or group's name once the cache holds it (as IMKit's private and group rows are).
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spannable;
import android.text.TextUtils;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Context mContext;
    public Conversation mCore;
    public Spannable mConversationContent;

    // The app's per-row state of the other user, filled by its list refresher (online status,
    // private-chat and queue status, the room the user is in, the app user id, the call price).
    public int onlineStatus = 1;
    public int privateChatStatus;
    public int newWaitSeatStatus;
    public String userId = "";
    public int roomType;
    public String channelName = "";
    public Number privateChatLiaoMoney = 0;

    public BaseUiConversation(Context context, Conversation conversation) {
        this.mContext = context;
        onConversationUpdate(conversation);
    }

    /** Takes the new snapshot, titles it and rebuilds the summary from its latest message. */
    public void onConversationUpdate(Conversation conversation) {
        this.mCore = conversation;
        if (mCore != null && TextUtils.isEmpty(mCore.getConversationTitle())) {
            if (mCore.getConversationType() == Conversation.ConversationType.PRIVATE) {
                UserInfo user = RongUserInfoManager.getInstance().getCachedUserInfo(mCore.getTargetId());
                mCore.setConversationTitle(user == null ? null : user.getName());
            } else if (mCore.getConversationType() == Conversation.ConversationType.GROUP) {
                Group group = RongUserInfoManager.getInstance().getCachedGroupInfo(mCore.getTargetId());
                mCore.setConversationTitle(group == null ? null : group.getName());
            }
        }
        buildConversationContent();
    }

    protected void buildConversationContent() {
        if (mCore == null || mCore.getLatestMessage() == null) {
            mConversationContent = new SpannableString("");
            return;
        }
        mConversationContent = RongConfigCenter.conversationConfig().getMessageSummary(mContext, mCore.getLatestMessage());
    }
}
