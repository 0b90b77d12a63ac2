/*
 * Draws each private conversation in the list, layered on the stock private provider. It first
 * lets the superclass bind, then overrides the date/countdown area, the title, the avatar and its
 * tap, and the privilege badges. Those come from the Rong user info or a local cache, parsed from
 * its JSON extra. It then wires pin and delete buttons to EventBus events and sets room, queue and
 * online indicators from fields on the UI conversation. Avatar taps either open a private chat or,
 * for a user in a non-chat room, fetch that room and open it. Every bind resets the views it
 * depends on, because holders are recycled.
 */
package com.valrotec.module.message.im.provider;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse;
import com.valrotec.android.tl.common.bean.referrer.RoomInfoBean;
import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.db.DBHelper;
import com.valrotec.android.tl.common.db.RemarkFriendNameInfo;
import com.valrotec.android.tl.common.event.ConversationDeleteClickEvent;
import com.valrotec.android.tl.common.event.ConversationTopClickEvent;
import com.valrotec.android.tl.common.http.HttpCode;
import com.valrotec.android.tl.common.http.internal.GsonHelper;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.response.MoreResponse;
import com.valrotec.android.tl.common.http.repository.ReferrerRepository;
import com.valrotec.android.tl.common.router.PageRouterManager;
import com.valrotec.android.tl.common.util.DisplayHelper;
import com.valrotec.android.tl.common.util.LogUtils;
import com.valrotec.android.tl.common.util.ToastUtils;
import com.valrotec.android.tl.common.util.UserInfoUtil;
import com.valrotec.android.tl.common.view.WaveView;
import com.valrotec.android.tl.common.widget.UserPrivilegeView;
import com.valrotec.module.imkit.PrivateChatRewardManager;
import com.valrotec.module.imkit.RcUserExtraInfo;
import com.valrotec.module.imkit.bean.PrivateChatOneOnOneStatus;
import com.valrotec.module.message.R;
import com.valrotec.module.message.im.cache.RcUserInfoCacheManager;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyPrivateConversationListItemProvider extends PrivateConversationProvider {

    @Override
    public boolean isItemViewType(BaseUiConversation baseUiConversation) {
        // Accepts every PRIVATE conversation, with no further filter on target or sender.
        return baseUiConversation.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> viewProviderListener) {
        // The superclass binds first so the visibility and text changes below override its
        // defaults rather than being overwritten by them.
        super.bindViewHolder(holder, uiConversation, position, list, viewProviderListener);
        //不显示小红点
        holder.setVisible(R.id.rc_conversation_no_disturb, false);
        holder.setVisible(R.id.rc_conversation_read_receipt, false);
        //title 省略号
        final TextView tvTitle = holder.getView(R.id.rc_conversation_title);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at 80dp converted to pixels. Longer names end in an ellipsis so the
        // countdown or date beside them still fits.
        tvTitle.setMaxWidth(DisplayHelper.INSTANCE.dip2px(80));
        // 倒计时
        PrivateChatOneOnOneStatus status = PrivateChatRewardManager.getRewardStatus(uiConversation.mCore.getTargetId());
        TextView tvCountDown = holder.getView(R.id.rc_conversation_countdown_time);
        // The tag is reset to this row's target id on every bind, so a recycled TextView carries
        // the id of the conversation it now shows.
        tvCountDown.setTag(uiConversation.mCore.getTargetId());

        if (status != null && status.isGreeting()) {//显示倒计时
            holder.setVisible(R.id.rc_conversation_countdown_time, true);
            holder.setVisible(R.id.rc_conversation_countdown, true);
            // Hands the countdown view to the status object, which owns updating it.
            status.setTvCountDown(tvCountDown);
            holder.setVisible(R.id.rc_conversation_date, false);
        } else {//不显示倒计时
            holder.setVisible(R.id.rc_conversation_date, true);//显示时间
            holder.setVisible(R.id.rc_conversation_countdown_time, false);
            holder.setVisible(R.id.rc_conversation_countdown, false);
        }

        // Any exception in this block skips the rest of it, leaving title, avatar and badges as
        // the superclass set them. The pin, delete and status code after the catch still runs.
        try {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(uiConversation.mCore.getTargetId());
            // Rong's user info is used only when it has a non-empty extra. Otherwise the locally
            // cached copy for the same target id replaces it, and that copy may itself be null.
            if (userInfo == null || TextUtils.isEmpty(userInfo.getExtra())) {
                userInfo = RcUserInfoCacheManager.INSTANCE.getRcUserCache(uiConversation.mCore.getTargetId(), UserInfo.class);
            }
            Uri portraitUri = null;
            RcUserExtraInfo extraInfo = null;
            if (userInfo != null) {
                String extra = userInfo.getExtra();
                // The extra string is JSON holding app-side fields such as the app user id,
                // nickname, age range, head image and privilege values.
                extraInfo = GsonHelper.INSTANCE.fromJson(extra, RcUserExtraInfo.class);
                portraitUri = userInfo.getPortraitUri();
            }
            // Copied into an effectively final local so the lambda below can capture it.
            RcUserExtraInfo finalExtraInfo = extraInfo;
            // The default avatar tap opens a private chat, but only when the parsed extra has an
            // app user id. The in-room branch further down may replace this listener.
            holder.setOnClickListener(R.id.rc_conversation_portrait, v -> {
                if (finalExtraInfo != null && finalExtraInfo.getValrotecUserId() != null) {
                    PageRouterManager.getIns().jumpPrivateChat(
                            finalExtraInfo.getValrotecUserId(),
                            uiConversation.mCore.getTargetId(),
                            finalExtraInfo.getNickname(),
                            finalExtraInfo.getAgeRange());
                }
            });

            //通过targetId查询本地备注名，并且使用此优先显示
            RemarkFriendNameInfo remarkFriendNameInfo = DBHelper.INSTANCE.findRemarkFriendNameInfo(ConfigManager.INSTANCE.getUserId(), extraInfo != null ? extraInfo.getValrotecUserId() : "");
            String remarkName = "";
            if (remarkFriendNameInfo != null) {
                LogUtils.debugLogD("remarkFriendNameInfo", "进来了");
                remarkName = remarkFriendNameInfo.getRemark();
            }
            LogUtils.debugLogD("remarkFriendNameInfo", "进来了2：" + uiConversation.userId);

            tvTitle.setText(UserInfoUtil.Companion.getInstance().getDisplayName(uiConversation.mCore.getConversationTitle(), remarkName));
            // The sender info on the latest message gives a third avatar source, used when neither
            // user record has one.
            UserInfo messageUserInfo = uiConversation.mCore.getLatestMessage() != null ? uiConversation.mCore.getLatestMessage().getUserInfo() : null;
            Uri messagePortraitUri = messageUserInfo != null ? messageUserInfo.getPortraitUri() : null;
            String url;
            // Avatar priority: the user record's portrait, then the head image in its extra, then
            // the latest message sender's portrait, else an empty URL. For example, a cached user
            // with no portrait but a head image in extra uses the head image.
            if (portraitUri != null && !TextUtils.isEmpty(portraitUri.toString())) {
                // portraitUri is non-null only when userInfo was non-null, so this dereference
                // matches the check above.
                url = userInfo.getPortraitUri().toString();
            } else if (extraInfo != null && !TextUtils.isEmpty(extraInfo.getHeadImg())) {
                url = extraInfo.getHeadImg();
            } else if (messagePortraitUri != null && !TextUtils.isEmpty(messagePortraitUri.toString())) {
                url = messagePortraitUri.toString();
            } else {
                url = "";
            }
            Glide.with(holder.getContext()).load(url).into((ImageView) holder.getView(R.id.rc_conversation_portrait));

            //用户权益
            UserPrivilegeView userPrivilegeView = holder.getView(R.id.userPrivilegeView);
            // Badges are set only when extra info was parsed; otherwise the view is left
            // untouched.
            if (extraInfo != null) {
                userPrivilegeView.setData(extraInfo.getPrivateCall(), extraInfo.getRecharge(), extraInfo.getExpense());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tvToTop = holder.getView(R.id.tvToTop);
        // Each button posts the state it would switch to: true to pin an unpinned row, false to
        // unpin a pinned one. The receiver of the event carries out the change.
        if (!uiConversation.mCore.isTop()) {
            tvToTop.setText("置顶");
            tvToTop.setOnClickListener(v -> {
                EventBus.getDefault().post(new ConversationTopClickEvent(uiConversation, true));
            });
        } else {
            tvToTop.setText("取消\n置顶");
            tvToTop.setOnClickListener(v -> {
                EventBus.getDefault().post(new ConversationTopClickEvent(uiConversation, false));
            });
        }

        // Deletion is only requested here, through the event; this provider removes nothing
        // itself.
        holder.getView(R.id.tvDelete).setOnClickListener(v -> {
            EventBus.getDefault().post(new ConversationDeleteClickEvent(uiConversation));
        });

        LinearLayout llPay = holder.getView(R.id.llPay);
        WaveView waveChatting = holder.getView(R.id.waveChatting);
        // These three indicators start hidden on every bind, and the branches below show only the
        // one that applies.
        holder.setVisible(R.id.tvWaiting, false);
        holder.setVisible(R.id.viewOnlineStatus, false);
        holder.setVisible(R.id.tvRoomChatting, false);
        // A non-empty channel name means the user is in a room. The room type then chooses between
        // chat-room and other-room handling.
        if (!TextUtils.isEmpty(uiConversation.channelName)) {//在房间等（计费、免费）
            if (uiConversation.roomType == 5) {//聊天室
                waveChatting.stop();
                // In a chat room, the pay row and waiting label are hidden only when
                // privateChatStatus is non-zero; with 0 their visibility is left as it was.
                if (uiConversation.privateChatStatus != 0) {
                    llPay.setVisibility(View.GONE);
                    holder.setVisible(R.id.tvWaiting, false);
                }
            } else {
                llPay.setVisibility(View.GONE);
                // Only online status 3 gets the in-room wave and label and the room-jump avatar
                // tap. Other values stop the wave.
                if (uiConversation.onlineStatus == 3) {//在房间
                    waveChatting.start();
                    holder.setVisible(R.id.tvRoomChatting, true);
                    //用户在其他房间，可以跳转
                    holder.setOnClickListener(R.id.rc_conversation_portrait, v -> {
                        // The room is fetched by uiConversation.userId at tap time rather than
                        // bind time, so the jump uses the room state current when tapped.
                        ReferrerRepository.Companion.getMYSELF().getRoomInfo(uiConversation.userId, new MoreResponseCallback<RoomInfoBean>() {
                            @Override
                            public void onSuccess(MoreResponse<RoomInfoBean> response) {
                                //聊天房间不做跳转
                                if (HttpCode.INSTANCE.isSuccessCode(response.getCode()) && response.getData() != null
                                        && response.getData().getRoomType() != 5) {
                                    // Copies six fields of the room info into the response type
                                    // that goReferrerPage takes.
                                    ReferrerRoomResponse referrerRoomResponse = new ReferrerRoomResponse();
                                    referrerRoomResponse.setUserId(response.getData().getUserId());
                                    referrerRoomResponse.setChannelName(response.getData().getChannelName());
                                    referrerRoomResponse.setAvatarImgOfRoom(response.getData().getAvatarImgOfRoom());
                                    referrerRoomResponse.setNicknameOfRoom(response.getData().getNicknameOfRoom());
                                    referrerRoomResponse.setObjectType(response.getData().getObjectType());
                                    referrerRoomResponse.setRoomType(response.getData().getRoomType());
                                    PageRouterManager.getIns().goReferrerPage(false, referrerRoomResponse.getChannelName(), referrerRoomResponse, 0, true);
                                } else {
                                    ToastUtils.show(response.getMsg());
                                }

                            }

                            @Override
                            public void onFail(MoreResponse<RoomInfoBean> response) {
                                ToastUtils.show(response.getMsg());
                            }
                        });
                    });
                } else {
                    waveChatting.stop();
                    holder.setVisible(R.id.tvRoomChatting, false);
                }
            }

        } else {
            // Outside any room, wait-seat status 1 shows only the queue label. Any other value
            // clears the room indicators and shows the online dot unless onlineStatus is 1.
            if (uiConversation.newWaitSeatStatus == 1) {//显示排队中
                holder.setVisible(R.id.tvWaiting, true);
            } else {
                waveChatting.stop();
                llPay.setVisibility(View.GONE);
                holder.setVisible(R.id.tvWaiting, false);
                holder.setVisible(R.id.tvRoomChatting, false);
                holder.setVisible(R.id.viewOnlineStatus, uiConversation.onlineStatus != 1);
            }
        }
    }

    /**
     * 根据年龄、位置、星座的显示情况设置分隔点
     */
    private void setDot(ViewHolder holder) {
        View idItemAgeRl = holder.getView(R.id.id_item_age_rl);
        View idItemLocationRl = holder.getView(R.id.id_item_location_rl);
        View idItemConstellationRl = holder.getView(R.id.id_item_constellation_rl);
        if (idItemLocationRl.getVisibility() == View.VISIBLE && idItemConstellationRl.getVisibility() == View.VISIBLE && idItemAgeRl.getVisibility() == View.VISIBLE) {
            //年龄岗位星座全部显示，显示第一个和第二个点
            holder.setVisible(R.id.viewDot1, true);
            holder.setVisible(R.id.viewDot2, true);
        }
        if (idItemAgeRl.getVisibility() == View.VISIBLE && idItemLocationRl.getVisibility() == View.VISIBLE
                ||
                idItemAgeRl.getVisibility() == View.VISIBLE && idItemConstellationRl.getVisibility() == View.VISIBLE
        ) {
            holder.setVisible(R.id.viewDot1, true);
        }
        if (idItemLocationRl.getVisibility() == View.VISIBLE && idItemConstellationRl.getVisibility() == View.VISIBLE) {
            holder.setVisible(R.id.viewDot2, true);
        }
        if (idItemAgeRl.getVisibility() == View.VISIBLE && idItemConstellationRl.getVisibility() == View.VISIBLE && idItemLocationRl.getVisibility() == View.GONE) {
            holder.setVisible(R.id.viewDot1, false);
            holder.setVisible(R.id.viewDot2, true);
        }
        if (idItemAgeRl.getVisibility() != View.VISIBLE) {//年龄隐藏了，隐藏中间一个点
            holder.setVisible(R.id.viewDot1, false);
        }

        if (idItemConstellationRl.getVisibility() != View.VISIBLE) {
            holder.setVisible(R.id.viewDot2, false);
        }
        //如果隐藏了其中一个，强行显示第二个点不太合理，加判断
        if (idItemAgeRl.getVisibility() == View.GONE && idItemLocationRl.getVisibility() == View.GONE ||
                idItemAgeRl.getVisibility() == View.GONE && idItemConstellationRl.getVisibility() == View.GONE ||
                idItemConstellationRl.getVisibility() == View.GONE && idItemLocationRl.getVisibility() == View.GONE) {
            holder.setVisible(R.id.viewDot2, false);
            holder.setVisible(R.id.viewDot1, false);
        }
    }
}
