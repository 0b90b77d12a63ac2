/*
 * Shows an anchor welcome message as a text bubble, aligned by who sent it, with a nickname and a
 * warning line. Under the latest message in the list, if the other side sent it and special gifts
 * exist, it adds a horizontal strip of those gifts; tapping the strip posts an event on the bus.
 * The gift strip is filled from one list and adapter that belong to the provider. A live-data
 * observer registered when each view is created keeps that list current. Clicks and long clicks go
 * first to the kit's conversation click listener and then to this provider's handlers before
 * reaching the list listener.
 */
package com.valrotec.module.message.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl.common.bean.privatechat.MessageGiftBean;
import com.valrotec.android.tl.common.event.privatechat.ClickMessageExtraGiftEvent;
import com.valrotec.module.imkit.custommsg.privatechat.AnchorWelcomeMessage;
import com.valrotec.module.message.R;
import com.valrotec.module.message.business.PrivateSpecialGift;
import com.valrotec.module.message.im.adapter.TextMessageExtraGiftAdapter;
import com.valrotec.module.message.im.provider.BaseMessageItemProvider;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnchorWelcomeMessageProvider extends BaseMessageItemProvider<AnchorWelcomeMessage> {
    /**
     * Gift list shared by every row; the adapter below wraps this same list, so each bound gift
     * strip shows the same current data.
     */
    private final ArrayList<MessageGiftBean> data = new ArrayList<>();
    private final TextMessageExtraGiftAdapter adapter= new TextMessageExtraGiftAdapter(data);

    public AnchorWelcomeMessageProvider() {
        // Rows align to their sender's side instead of the centre, and warning tips are enabled.
        mConfig.centerInHorizontal = false;
        mConfig.showWarning = true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof AnchorWelcomeMessage;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, AnchorWelcomeMessage anchorWelcomeMsg, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        super.bindMessageContentViewHolder(holder,parentHolder,anchorWelcomeMsg,uiMessage,position,list,iViewProviderListener);
        // A message counts as mine when its direction is SEND.
        boolean isme = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        if (mConfig.showContentBubble){
            holder.setBackgroundRes(io.rong.imkit.R.id.rc_text, isme?R.drawable.bg_private_chat_my_text_bubble:R.drawable.bg_private_chat_their_bubble);
        }else {
            holder.getView(io.rong.imkit.R.id.rc_text).setBackground(null);
        }
        TextView rc_text = holder.getView(io.rong.imkit.R.id.rc_text);
        // Casts to LinearLayout params, so the text view's parent in the layout must be a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rc_text.getLayoutParams();
        if (isme){
            layoutParams.gravity = Gravity.END;
        }else{
            layoutParams.gravity = Gravity.START;
        }
        rc_text.setLayoutParams(layoutParams);


        //增加特殊礼物展示（仅对方发送的最后一条消息）
        ViewGroup extra = holder.getView(R.id.clExtra);
        // The gift strip is hidden for my own messages, for an empty or null list, and when there
        // are no special gifts.
        if (isme || list== null || list.isEmpty() || PrivateSpecialGift.Companion.getData().isEmpty()) {
            extra.setVisibility(View.GONE);
        } else {
            // Only the row whose message id equals that of the final item in the list shows the
            // strip; for example, in a list of 10 only the row for item 9 can show it.
            if (list.get(list.size()-1).getMessageId() == uiMessage.getMessageId()) {
                extra.setVisibility(View.VISIBLE);
                // A fresh strip view is inflated on each bind. Clearing the container first keeps
                // recycled rows from stacking several strips.
                View inflate = LayoutInflater.from(holder.getContext()).inflate(R.layout.text_provider_extra_gift, null);
                inflate.setOnClickListener(v -> {
                    EventBus.getDefault().post(new ClickMessageExtraGiftEvent());
                });
                RecyclerView rvGift = inflate.findViewById(R.id.rvGift);
                rvGift.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
                rvGift.setAdapter(adapter);
                extra.removeAllViews();
                extra.addView(inflate);
            } else {
                extra.setVisibility(View.GONE);
            }
        }



        holder.setText(R.id.rc_text, anchorWelcomeMsg.getContent());
        holder.setText(R.id.tvNickname, uiMessage.getNickname());
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        int resId = R.layout.my_text_message;
        View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        if (view.getContext() instanceof LifecycleOwner) {
            // Only runs when the view's context is a LifecycleOwner. Each created view holder adds
            // another observer, and every observer refills the shared list and resets the adapter.
            PrivateSpecialGift.Companion.getSpecialGiftLiveData().observe((LifecycleOwner) view.getContext(), list -> {
                data.clear();
                data.addAll(list);
                adapter.setList(data);
            });
        }
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void initContent(ViewHolder holder,
                               boolean isMe,
                               UiMessage uiMessage,
                               int position,
                               IViewProviderListener<UiMessage> onClickListener,
                               List<UiMessage> list
    ) {
        // Replaces the base content setup: zero padding, alignment by sender unless centring is
        // on, and custom click handling.
        holder.setPadding(io.rong.imkit.R.id.rc_content, 0, 0, 0, 0);
        LinearLayout layout = holder.getView(io.rong.imkit.R.id.rc_layout);
        if (mConfig.centerInHorizontal) {
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            layout.setGravity(isMe ? Gravity.END : Gravity.START);
        }
        holder.setOnClickListener(io.rong.imkit.R.id.rc_content, v -> {
            boolean callBackMethod;
            // If the kit's conversation listener reports it handled the click, nothing else runs;
            // otherwise this provider's onItemClick is asked next.
            if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
                callBackMethod = !RongConfigCenter.conversationConfig()
                    .getConversationClickListener()
                    .onMessageClick(holder.getContext(), v, uiMessage.getMessage());
            } else {
                callBackMethod = true;
            }

            if (callBackMethod) {
                if (!onItemClick(
                    ((BaseMessageItemProvider.MessageViewHolder) holder).getMessageContentViewHolder(),
                    (AnchorWelcomeMessage) uiMessage.getMessage().getContent(),
                    uiMessage,
                    position,
                    list,
                    onClickListener
                )) {
                    // Because onItemClick always returns false, every click the conversation
                    // listener does not handle reaches the list listener with code -9.
                    onClickListener.onViewClick(-9, uiMessage);
                }
            }
        });

        holder.setOnLongClickListener(io.rong.imkit.R.id.rc_content, v -> {
            boolean callBackMethod;
            if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
                // Same chain for long clicks: the list listener's result with code -4 is returned;
                // false is returned when the conversation listener consumed the long click.
                callBackMethod =  !RongConfigCenter.conversationConfig()
                    .getConversationClickListener()
                    .onMessageLongClick(holder.getContext(), v, uiMessage.getMessage());
            } else {
                callBackMethod = true;
            }

            if (callBackMethod) {
                if (!onItemLongClick(
                    ((BaseMessageItemProvider.MessageViewHolder) holder).getMessageContentViewHolder(),
                    (AnchorWelcomeMessage) uiMessage.getMessage().getContent(),
                    uiMessage,
                    position,
                    list,
                    onClickListener
                )) {
                    return onClickListener.onViewLongClick(-4, uiMessage);
                }
            }
            return false;
        });
    }

    @Override
    protected boolean onItemClick(
        ViewHolder holder,
        AnchorWelcomeMessage content,
        UiMessage message,
        int position,
        List<UiMessage> messages,
        IViewProviderListener<UiMessage> listener
        ) {
        // Never handles the click itself.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, AnchorWelcomeMessage anchorWelcomeMessage) {
        // A null content becomes an empty summary.
        String str = anchorWelcomeMessage.getContent() == null ? "" : anchorWelcomeMessage.getContent();
        return new SpannableString(AndroidEmoji.ensure(str));
    }

    @Override
    protected void onWarningMessage(ViewHolder holder, String warningTips, boolean isMessageMine) {
        super.onWarningMessage(holder, warningTips, isMessageMine);
        // The tips view is shown only for non-empty warning text.
        if (TextUtils.isEmpty(warningTips)){
            holder.setVisible(R.id.tvWarningTips,false);
        }else{
            holder.setVisible(R.id.tvWarningTips,true);
        }
    }
}
