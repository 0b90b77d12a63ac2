// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.provider.BaseConversationProvider),
// written from the app's callers: the default conversation row (layout rc_conversationlist_item):
// portrait, title, summary, date and unread count. Ids missing from a subclass's own row are
// skipped.
package io.rong.imkit.conversationlist.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class BaseConversationProvider implements IViewProvider<BaseUiConversation> {

    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false);
        return ViewHolder.createViewHolder(parent.getContext(), view);
    }

    /**
     * Binding leaves out IMKit's pinned-row background, so a pinned conversation looks like any
     * other row here.
     */
    @Override
    public void bindViewHolder(final ViewHolder holder, final BaseUiConversation uiConversation, final int position,
                               List<BaseUiConversation> list, final IViewProviderListener<BaseUiConversation> listener) {
        Conversation core = uiConversation.mCore;
        String title = core.getConversationTitle();
        String portrait = core.getPortraitUrl();
        if (core.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(core.getTargetId());
            if (group != null) {
                title = TextUtils.isEmpty(title) ? group.getName() : title;
                portrait = group.getPortraitUri() == null ? portrait : group.getPortraitUri().toString();
            }
        } else {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(core.getTargetId());
            if (user != null) {
                title = TextUtils.isEmpty(title) ? user.getName() : title;
                portrait = user.getPortraitUri() == null ? portrait : user.getPortraitUri().toString();
            }
        }
        holder.setText(R.id.rc_conversation_title, title == null ? core.getTargetId() : title);
        holder.setText(R.id.rc_conversation_content, uiConversation.mConversationContent);
        holder.setText(R.id.rc_conversation_date, core.getSentTime() > 0
                ? RongDateUtils.getConversationListFormatDate(core.getSentTime(), holder.getContext()) : "");
        int unread = core.getUnreadMessageCount();
        holder.setVisible(R.id.rc_conversation_unread, unread > 0);
        holder.setText(R.id.rc_conversation_unread_count, unread > 99 ? "99+" : String.valueOf(unread));
        holder.setVisible(R.id.rc_conversation_no_disturb,
                core.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
        ImageView portraitView = holder.getView(R.id.rc_conversation_portrait);
        if (portraitView != null && !TextUtils.isEmpty(portrait)) {
            RongConfigCenter.featureConfig().getKitImageEngine()
                    .loadConversationListPortrait(holder.getContext(), portrait, portraitView);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewClick(0, uiConversation);
            }
        });
        holder.itemView.setOnLongClickListener(v -> listener != null && listener.onViewLongClick(0, uiConversation));
    }
}
