/*
 * Renders text chat messages in a Rong IM conversation and builds their conversation-list
 * previews. onCreateMessageContentViewHolder inflates the bubble layout and subscribes the shared
 * gift list to PrivateSpecialGift live data. bindMessageContentViewHolder then does four things:
 * it picks the bubble background, either a plain drawable or a nine-patch decoration loaded
 * asynchronously and matched against the view tag; it aligns the bubble; it toggles the auto-tips
 * row from the message extra; and it attaches a gift row under the newest received message.
 * initContent wires clicks so a global conversation click listener gets the first chance to
 * consume them, and the two summary methods build list previews, highlighting a label for surprise
 * messages.
 */
package com.valrotec.module.message.im.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrotec.android.tl.common.bean.BaseTLExtra;
import com.valrotec.android.tl.common.bean.privatechat.MessageGiftBean;
import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.event.privatechat.ClickMessageExtraGiftEvent;
import com.valrotec.android.tl.common.http.internal.GsonHelper;
import com.valrotec.android.tl.common.ninepatch.NinePatchLoader;
import com.valrotec.android.tl.common.util.DisplayHelper;
import com.valrotec.android.tl.common.util.LogUtils;
import com.valrotec.android.tl.common.util.ViewHelper;
import com.valrotec.module.imkit.PrivateChatRewardManager;
import com.valrotec.module.imkit.RcUserExtraInfo;
import com.valrotec.module.message.R;
import com.valrotec.module.message.business.PrivateSpecialGift;
import com.valrotec.module.message.im.adapter.TextMessageExtraGiftAdapter;
import com.valrotec.module.message.im.cache.RcUserInfoCacheManager;
import com.valrotec.module.message.im.provider.BaseMessageItemProvider;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

/**
 * 文本消息展示提供器
 */
public class MyTextMessageProvider extends BaseMessageItemProvider<TextMessage> {

    /**
     * Gift entries shared by every view holder of this provider; each live-data observer replaces
     * its contents, and the single adapter reads from it.
     */
    private final ArrayList<MessageGiftBean> data = new ArrayList();
    /**
     * One adapter instance built on data and attached to each gift row this provider inflates, so
     * an update through setList reaches whichever row is showing.
     */
    private final TextMessageExtraGiftAdapter adapter;
    /**
     * Top margin in dp given to the portrait beside a message once a decorated nine-patch bubble
     * is applied or its load fails; the empty and missing decoration paths use 0 instead.
     */
    private int ivPortraitMarginTop = 5;

    /**
     * The adapter is created over the data list here, before any view holder exists, so observers
     * registered later fill the same list it already holds.
     */
    public MyTextMessageProvider() {
        super();
        mConfig.centerInHorizontal = false;
        mConfig.showWarning = true;
        adapter = new TextMessageExtraGiftAdapter(data);
    }


    @Override
    protected io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        final View view = LayoutInflater.from(group.getContext()).inflate(R.layout.my_text_message, group, false);
        // Observation needs a LifecycleOwner context; otherwise this holder never fills the gift
        // list. Each holder created registers another observer, all writing into the same data
        // list, and each observer stops with its owner's lifecycle.
        if (view.getContext() instanceof LifecycleOwner) {
            final LifecycleOwner owner = (LifecycleOwner) view.getContext();
            PrivateSpecialGift.Companion.getSpecialGiftLiveData().observe(owner, list -> {
                // Clearing before addAll replaces the contents instead of appending, so repeated
                // emissions do not duplicate gifts.
                data.clear();
                data.addAll(list);
                adapter.setList(data);
            });
        }
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder, io.rong.imkit.widget.adapter.ViewHolder parentHolder, TextMessage data, UiMessage messageModel, int position, List<UiMessage> messages, IViewProviderListener<UiMessage> listener) {
        super.bindMessageContentViewHolder(holder, parentHolder, data, messageModel, position, messages, listener);
        // isMine is true only for messages this device sent; it drives bubble side, alignment and
        // whether the gift row may appear.
        final boolean isMine = messageModel.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        final View clText = holder.getView(R.id.clText);
        // Reset on every bind; the bubble branches below set it again, so a late load result
        // from an earlier bind of this recycled view no longer matches the tag.
        clText.setTag("");
        final ImageView ivLeftPortrait = parentHolder.getView(R.id.rc_left_portrait);
        final ImageView ivRightPortrait = parentHolder.getView(R.id.rc_right_portrait);
        // When bubbles are disabled the background is cleared in the final else; otherwise one of
        // three cases applies: the assistant account, a sent message, or a received message.
        if (mConfig.showContentBubble) {
            // Messages from the assistant account skip decoration lookup: sent ones use the plain
            // sent bubble, received ones the assistant bubble. Padding and portrait margins are
            // left untouched in this case.
            if (TextUtils.equals(messageModel.getSenderUserId(), ConfigManager.INSTANCE.getAssistantRcUserCode())) {
                holder.setBackgroundRes(R.id.clText, isMine ?
                        R.drawable.bg_private_chat_my_text_bubble
                        : R.drawable.bg_private_chat_xiao_tian_tian_bubble);
            } else if (isMine) {
                // The left portrait does not belong to a sent message, so its margin is zeroed
                // before the right side is configured.
                ViewHelper.INSTANCE.setMarginTop(ivLeftPortrait, DisplayHelper.INSTANCE.dip2px(0));
                // The decoration comes from the cached profile of the conversation target, whose
                // extra JSON parses to RcUserExtraInfo; a missing cache entry, unparsable extra or
                // absent guard bean falls through to the plain sent bubble.
                final UserInfo rcUserCache = RcUserInfoCacheManager.INSTANCE.getRcUserCache(messageModel.getTargetId(), UserInfo.class);
                if (rcUserCache != null) {
                    final RcUserExtraInfo taInfo = GsonHelper.INSTANCE.fromJson(rcUserCache.getExtra(), RcUserExtraInfo.class);
                    if (taInfo != null && taInfo.getMyGuardBeanFor() != null && taInfo.getMyGuardBeanFor().getDecorationOfBubbleImg() != null) {
                        final String decorationOfBubbleImg = taInfo.getMyGuardBeanFor().getDecorationOfBubbleImg();
                        // The tag records which decoration this bind asked for, and both load
                        // callbacks compare against it; an empty decoration leaves the tag
                        // matching the reset value.
                        clText.setTag(decorationOfBubbleImg);
                        // An empty decoration string means no custom bubble, so the plain bubble
                        // is applied at once and no load is started.
                        if (TextUtils.isEmpty(decorationOfBubbleImg)) {
                            ViewHelper.INSTANCE.setMarginTop(ivRightPortrait, DisplayHelper.INSTANCE.dip2px(0));
                            ViewHelper.INSTANCE.setPadding(clText, 11, 12, 12, 11);
                            holder.setBackgroundRes(R.id.clText, R.drawable.bg_private_chat_my_text_bubble);
                        } else {
                            // The loader reports success with the drawable and the image code it
                            // loaded; both callbacks here post their update onto the view's
                            // message queue instead of touching the view directly.
                            NinePatchLoader.INSTANCE.loadDian9Tu(holder.getContext(), clText, decorationOfBubbleImg, new Function2<Drawable, String, Unit>() {
                                @Override
                                public Unit invoke(final Drawable drawable, final String imgCode) {
                                    clText.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only apply if the view still shows the bubble that was requested
                                            if (TextUtils.equals(imgCode, clText.getTag().toString())) {
                                                // The direction check also rejects a holder rebound
                                                // to a received message that happens to use the same
                                                // decoration code.
                                                if (messageModel.getMessageDirection() == Message.MessageDirection.SEND) {
                                                    if (messageModel.getMessage().getContent() instanceof TextMessage) {
                                                        final TextMessage content = (TextMessage) messageModel.getMessage().getContent();
                                                        // Debug log of the message text with the applied
                                                        // image code; it does not affect the view.
                                                        LogUtils.debugLogD("bindViewByHolder", content.getContent() + imgCode);
                                                    }
                                                    // Only the decorated paths shift the right portrait
                                                    // down by ivPortraitMarginTop dp; padding is left
                                                    // untouched on success.
                                                    ViewHelper.INSTANCE.setMarginTop(ivRightPortrait, DisplayHelper.INSTANCE.dip2px(ivPortraitMarginTop));
                                                    clText.setBackground(drawable);
                                                }
                                            }
                                        }
                                    });
                                    return null;
                                }
                            }, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // The failure path falls back to the plain sent bubble. Like
                                    // the success path, it compares the tag before the direction
                                    // check.
                                    holder.itemView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Calling equals on the decoration string, which is
                                            // non-null here, tolerates any tag value; the same tag
                                            // rule as the success path keeps a late failure from
                                            // resetting a recycled view.
                                            if (decorationOfBubbleImg.equals(clText.getTag())
                                                    && messageModel.getMessageDirection() == Message.MessageDirection.SEND) {
                                                ViewHelper.INSTANCE.setPadding(clText, 11, 12, 12, 11);
                                                holder.setBackgroundRes(R.id.clText, R.drawable.bg_private_chat_my_text_bubble);
                                                // Unlike the empty-decoration path, the failure
                                                // fallback keeps the ivPortraitMarginTop offset on
                                                // the right portrait.
                                                ViewHelper.INSTANCE.setMarginTop(ivRightPortrait, DisplayHelper.INSTANCE.dip2px(ivPortraitMarginTop));
                                            }
                                        }
                                    });
                                    return null;
                                }
                            });
                        }
                    } else {
                        ViewHelper.INSTANCE.setPadding(clText, 11, 12, 12, 11);
                        holder.setBackgroundRes(R.id.clText, R.drawable.bg_private_chat_my_text_bubble);
                        ViewHelper.INSTANCE.setMarginTop(ivRightPortrait, DisplayHelper.INSTANCE.dip2px(0));
                    }
                } else {
                    ViewHelper.INSTANCE.setPadding(clText, 11, 12, 12, 11);
                    holder.setBackgroundRes(R.id.clText, R.drawable.bg_private_chat_my_text_bubble);
                    ViewHelper.INSTANCE.setMarginTop(ivRightPortrait, DisplayHelper.INSTANCE.dip2px(0));
                }
            } else {
                // For a received message the right portrait margin is zeroed and the left side is
                // configured from the same cached target profile, this time its TaGuardBeanFor
                // decoration.
                ViewHelper.INSTANCE.setMarginTop(ivRightPortrait, DisplayHelper.INSTANCE.dip2px(0));
                final UserInfo rcUserCache = RcUserInfoCacheManager.INSTANCE.getRcUserCache(messageModel.getTargetId(), UserInfo.class);
                if (rcUserCache != null) {
                    final RcUserExtraInfo mineInfo = GsonHelper.INSTANCE.fromJson(rcUserCache.getExtra(), RcUserExtraInfo.class);
                    if (mineInfo != null && mineInfo.getTaGuardBeanFor() != null && mineInfo.getTaGuardBeanFor().getDecorationOfBubbleImg() != null) {
                        final String decorationOfBubbleImg = mineInfo.getTaGuardBeanFor().getDecorationOfBubbleImg();
                        clText.setTag(decorationOfBubbleImg);
                        if (TextUtils.isEmpty(decorationOfBubbleImg)) {
                            ViewHelper.INSTANCE.setPadding(clText, 11, 12, 12, 11);
                            holder.setBackgroundRes(R.id.clText, R.drawable.bg_private_chat_their_bubble);
                            ViewHelper.INSTANCE.setMarginTop(ivLeftPortrait, DisplayHelper.INSTANCE.dip2px(0));
                        } else {
                            // These callbacks change the views directly instead of posting, so
                            // they depend on the loader calling back on the thread that owns the
                            // views.
                            NinePatchLoader.INSTANCE.loadDian9Tu(holder.getContext(), clText, decorationOfBubbleImg, new Function2<Drawable, String, Unit>() {
                                @Override
                                public Unit invoke(final Drawable drawable, final String imgCode) {
                                    // Same stale-result guard as the sent branch, with RECEIVE as
                                    // the required direction.
                                    if (TextUtils.equals(imgCode, clText.getTag().toString())) {
                                        if (messageModel.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                                            ViewHelper.INSTANCE.setMarginTop(ivLeftPortrait, DisplayHelper.INSTANCE.dip2px(ivPortraitMarginTop));
                                            clText.setBackground(drawable);
                                        }
                                    }
                                    return null;
                                }
                            }, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    if (decorationOfBubbleImg.equals(clText.getTag())
                                            && messageModel.getMessageDirection() == Message.MessageDirection.RECEIVE) {

                                        ViewHelper.INSTANCE.setPadding(clText, 11, 12, 12, 11);
                                        holder.setBackgroundRes(R.id.clText, R.drawable.bg_private_chat_their_bubble);
                                        ViewHelper.INSTANCE.setMarginTop(ivLeftPortrait, DisplayHelper.INSTANCE.dip2px(0));
                                    }
                                    return null;
                                }
                            });
                        }
                    } else {
                        ViewHelper.INSTANCE.setPadding(clText, 11, 12, 12, 11);
                        holder.setBackgroundRes(R.id.clText, R.drawable.bg_private_chat_their_bubble);
                        ViewHelper.INSTANCE.setMarginTop(ivLeftPortrait, DisplayHelper.INSTANCE.dip2px(0));
                    }
                } else {
                    ViewHelper.INSTANCE.setPadding(clText, 11, 12, 12, 11);
                    holder.setBackgroundRes(R.id.clText, R.drawable.bg_private_chat_their_bubble);
                    ViewHelper.INSTANCE.setMarginTop(ivLeftPortrait, DisplayHelper.INSTANCE.dip2px(0));
                }
            }
        } else {
            // Without bubbles the background is cleared; padding and portrait margins keep
            // whatever values they held.
            holder.getView(R.id.clText).setBackground(null);
        }
        // The parent of clText must be a LinearLayout for this cast; gravity END places sent
        // bubbles at the end edge and START places received ones at the start edge.
        final ConstraintLayout contentLayout = holder.getView(R.id.clText);
        final LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) contentLayout.getLayoutParams());
        if (isMine) {
            layoutParams.gravity = Gravity.END;
        } else {
            layoutParams.gravity = Gravity.START;
        }
        contentLayout.setLayoutParams(layoutParams);
        // 赠送礼物布局
        final ViewGroup layoutRoot = holder.getView(R.id.clExtra);
        final ConstraintLayout clAutoTips = holder.getView(R.id.clAutoTips);
        // The auto-tips row appears only when the extra parses to type SYSTEM_CHAT_FRIEND_PUSH
        // whose data parses to PrivateChatRewardManager.Data listing the current user's rc code in
        // showAiUser; every other outcome hides it. Example: showAiUser [u1, u2] with own code u2
        // shows the row; an empty list or code u3 hides it.
        final BaseTLExtra tlExtra = GsonHelper.INSTANCE.fromJson(data.getExtra(), BaseTLExtra.class);
        if (tlExtra == null || tlExtra.getType() == null) {
            clAutoTips.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(tlExtra.getType(), "SYSTEM_CHAT_FRIEND_PUSH")) {
                final String tlData = tlExtra.getData();
                if (TextUtils.isEmpty(tlData)) {
                    clAutoTips.setVisibility(View.GONE);
                } else {
                    final PrivateChatRewardManager.Data chatData = GsonHelper.INSTANCE.fromJson(tlData, PrivateChatRewardManager.Data.class);
                    if (chatData == null) {
                        clAutoTips.setVisibility(View.GONE);
                    } else {
                        final ArrayList<String> showAiUser = chatData.getShowAiUser();
                        final String myRcUserCode = ConfigManager.INSTANCE.getUserInfo().getRcUserCode();
                        if (showAiUser == null || showAiUser.isEmpty()) {
                            clAutoTips.setVisibility(View.GONE);
                        } else {
                            // contains compares with equals, so a null rc code matches only a null
                            // entry in the list.
                            if (showAiUser.contains(myRcUserCode)) {
                                clAutoTips.setVisibility(View.VISIBLE);
                            } else {
                                clAutoTips.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                clAutoTips.setVisibility(View.GONE);
            }
        }
        // The gift row is attached only under the last message in the list, matched by message id,
        // only for received messages outside SYSTEM conversations, and only while the special gift
        // list is non-empty; every other bind hides it, so recycled holders do not keep a stale
        // row.
        if (messages != null && !messages.isEmpty() && !PrivateSpecialGift.Companion.getData().isEmpty()) {
            final UiMessage lastMessageModel = messages.get(messages.size() - 1);
            if (lastMessageModel.getMessageId() == messageModel.getMessageId()) {
                if (!isMine && lastMessageModel.getConversationType() != Conversation.ConversationType.SYSTEM) {
                    layoutRoot.setVisibility(View.VISIBLE);
                    // A new gift layout is inflated on each qualifying bind, and removeAllViews
                    // keeps at most one copy inside clExtra. Tapping the row posts
                    // ClickMessageExtraGiftEvent on the default EventBus for a subscriber to
                    // handle.
                    final View layoutGift = LayoutInflater.from(holder.getContext()).inflate(R.layout.text_provider_extra_gift, null);
                    layoutGift.setOnClickListener((v) -> {
                        EventBus.getDefault().post(new ClickMessageExtraGiftEvent());
                    });
                    final RecyclerView rvGift = layoutGift.findViewById(R.id.rvGift);
                    rvGift.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
                    // The shared adapter shows whatever the live-data observers last put into
                    // data.
                    rvGift.setAdapter(adapter);
                    layoutRoot.removeAllViews();
                    layoutRoot.addView(layoutGift);
                } else {
                    layoutRoot.setVisibility(View.GONE);
                }
            } else {
                layoutRoot.setVisibility(View.GONE);
            }
        } else {
            layoutRoot.setVisibility(View.GONE);
        }
        final TextView tvText = holder.getView(R.id.rc_text);
        // Text and nickname are set on every bind, after the bubble and rows, independent of the
        // branches above.
        tvText.setText(data.getContent());
        ((TextView) holder.getView(R.id.tvNickname)).setText(messageModel.getNickname());
    }

    @Override
    protected void initContent(io.rong.imkit.widget.adapter.ViewHolder holder, boolean isMine, final UiMessage messageModel, final int position, final IViewProviderListener<UiMessage> listener, final List<UiMessage> messages) {
        // Gravity follows mConfig.centerInHorizontal, which the constructor sets false, so rows
        // align END for own messages and START for others.
        holder.setPadding(io.rong.imkit.R.id.rc_content, 0, 0, 0, 0);
        LinearLayout root = holder.getView(io.rong.imkit.R.id.rc_layout);
        if (mConfig.centerInHorizontal) {
            root.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            root.setGravity(isMine ? Gravity.END : Gravity.START);
        }

        holder.setOnClickListener(io.rong.imkit.R.id.rc_content, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The global conversation click listener runs first; when it returns true the
                // click is consumed and nothing else runs. Otherwise onItemClick is tried, and
                // because it always returns false here the click always reaches
                // listener.onViewClick with code -9.
                boolean userConversationClickListener = true;
                if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
                    userConversationClickListener = !RongConfigCenter.conversationConfig().getConversationClickListener()
                            .onMessageClick(holder.getContext(), v, messageModel.getMessage());
                }
                // The holder must be a MessageViewHolder for this cast to succeed.
                if (userConversationClickListener && !(MyTextMessageProvider.this.onItemClick(((MessageViewHolder) holder).getMessageContentViewHolder(), (TextMessage) messageModel.getMessage().getContent(), messageModel, position, messages, listener))) {
                    listener.onViewClick(-9, messageModel);
                }
            }
        });

        holder.setOnLongClickListener(io.rong.imkit.R.id.rc_content, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                // Long click returns true only when the global listener did not consume it,
                // onItemLongClick returns false and listener.onViewLongClick returns true.
                // Example: a global listener that handles the long click makes this return false,
                // and the adapter listener is not called.
                boolean userConversationClickListener = true;
                if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
                    userConversationClickListener = !RongConfigCenter.conversationConfig().getConversationClickListener()
                            .onMessageLongClick(holder.getContext(), v, messageModel.getMessage());
                }
                return userConversationClickListener
                        && !(MyTextMessageProvider.this.onItemLongClick(((MessageViewHolder) holder).getMessageContentViewHolder(),
                        (TextMessage) messageModel.getMessage().getContent(), messageModel, position, messages, listener))
                        && listener.onViewLongClick(-4, messageModel);
            }
        });
    }

    @Override
    protected void onWarningMessage(ViewHolder holder, String content, boolean isMyMessage) {
        // After the base handling, the warning tip view is shown for non-empty warning text and
        // hidden for null or empty text.
        super.onWarningMessage(holder, content, isMyMessage);
        final ConstraintLayout layoutContent = holder.getView(R.id.rc_cl_content);
        final TextView tvWarningTips = holder.getView(R.id.tvWarningTips);
        if (TextUtils.isEmpty(content)) {
            holder.setVisible(R.id.tvWarningTips, false);
        } else {
            holder.setVisible(R.id.tvWarningTips, true);
        }
    }

    private void formatWarnTips(TextView tvWarningTips, String content) {
        // Only makes the tip view visible; its text is not changed here.
        tvWarningTips.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean onItemClick(final io.rong.imkit.widget.adapter.ViewHolder holder, final TextMessage data, final UiMessage messageModel, final int position, final List<UiMessage> messages, final IViewProviderListener<UiMessage> listener) {
        // Returning false means the provider does not handle clicks itself, so initContent
        // forwards them to the adapter listener.
        return false;
    }


    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only TextMessage content is routed to this provider.
        return messageContent instanceof TextMessage;
    }

    @Override
    public Spannable handleSummarySpannable(Context context,
                                            BaseUiConversation mTarget,
                                            Spannable summary) {
        // The base result is discarded, and summary is returned unchanged while the target's
        // reward countdown is still running. The latest message must be a TextMessage, or the cast
        // throws ClassCastException.
        super.handleSummarySpannable(context, mTarget, summary);
        final MessageContent latestMessageModel = mTarget.mCore.getLatestMessage();
        TextMessage textMessage = (TextMessage) latestMessageModel;
        if (!PrivateChatRewardManager.isCountdownEnd(mTarget.mCore.getTargetId())) {
            return summary;
        } else {
            // After the countdown ends the preview is the plain text of the latest message, with
            // null content shown as an empty string and emoji passed through AndroidEmoji.ensure.
            if (PrivateChatRewardManager.isCountdownEnd(mTarget.mCore.getTargetId())) {
                return new SpannableString(AndroidEmoji.ensure(textMessage.getContent() == null ? "" : textMessage.getContent()));
            }
            return summary;
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage data) {
        SpannableString spanned;
        // Surprise messages get a label placed before the text: getUserType 1 selects the first
        // label, any other value the second.
        if (PrivateChatRewardManager.isSurpriseMsgContent(data)) {
            final String text = PrivateChatRewardManager.getUserType(data) == 1 ? " [对方向你打招呼]" : " [回复得聊币]";
            final String preContent = data.getContent() == null ? "" : data.getContent();
            final String totalText = text + AndroidEmoji.ensure(preContent);
            spanned = new SpannableString(totalText);
            // The label starts with a space, which the ImageSpan over range 0 to 1 replaces with
            // the red packet icon.
            ImageSpan span = new ImageSpan(context, R.drawable.ic_msg_list_item_red_packet);
            // The color span runs from the first [ to just past the first ], which always lie
            // inside the label because it comes first. Example: for " [回复得聊币]" the [ is at 1 and
            // the ] at 7, so the span covers 1 to 8 exclusive.
            spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4F50")), totalText.indexOf("["), totalText.indexOf("]") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanned.setSpan(span, 0, 1, 1);
        } else {
            // Other messages show the plain text, with null content shown as an empty string.
            spanned = new SpannableString(AndroidEmoji.ensure(data.getContent() == null ? "" : data.getContent()));
        }
        return spanned;
    }
}
