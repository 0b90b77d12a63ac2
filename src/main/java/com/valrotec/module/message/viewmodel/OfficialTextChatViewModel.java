/*
 * Backs a private chat screen that hosts an official conversation fragment. initExtra reads the
 * friend's identity from the launch intent, getFriendData later overwrites it with server values,
 * and most requests read these shared fields, so initExtra should run first. addConversationView
 * builds the fragment and stores it in conversationFragmentWeakReference; the forwarding methods
 * such as loadMsg and initInputPanel dereference that reference, so they need addConversationView
 * to have run. Network results reach the screen through LiveData fields, the gift adapters,
 * RongIM's local user cache and inserted chat messages.
 */
package com.valrotec.module.message.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.opensource.svgaplayer.SVGAImageView;
import com.valrotec.android.tl.common.App;
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel;
import com.valrotec.android.tl.common.bean.AwardPrizeMsgBean;
import com.valrotec.android.tl.common.bean.BaseSystemParam;
import com.valrotec.android.tl.common.bean.CallWalletBean;
import com.valrotec.android.tl.common.bean.FriendInfoCardBean;
import com.valrotec.android.tl.common.bean.FriendOnlineStatus;
import com.valrotec.android.tl.common.bean.PayFeeListBean;
import com.valrotec.android.tl.common.bean.user.ShowRealPersonDialogBean;
import com.valrotec.android.tl.common.config.TempConfigUrl;
import com.valrotec.android.tl.common.constant.CallingState;
import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.db.DBHelper;
import com.valrotec.android.tl.common.event.PrivateChatGiftEvent;
import com.valrotec.android.tl.common.event.UnAvailableTipEvent;
import com.valrotec.android.tl.common.giftmanager.GiftManager;
import com.valrotec.android.tl.common.http.HttpCode;
import com.valrotec.android.tl.common.http.internal.GsonHelper;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.response.MoreResponse;
import com.valrotec.android.tl.common.http.repository.CallRepository;
import com.valrotec.android.tl.common.http.repository.FriendRepository;
import com.valrotec.android.tl.common.http.repository.GifRepository;
import com.valrotec.android.tl.common.http.repository.GiftRepository;
import com.valrotec.android.tl.common.http.repository.UserRepository;
import com.valrotec.android.tl.common.http.request.FavorableScoreRequestBean;
import com.valrotec.android.tl.common.http.request.GiftSendReceiveRequestBean;
import com.valrotec.android.tl.common.http.response.GifResponseBean;
import com.valrotec.android.tl.common.http.response.GiftSendReceiveResponseData;
import com.valrotec.android.tl.common.http.response.PrivateChatCheckPersonInfoResponseData;
import com.valrotec.android.tl.common.http.response.DynamicData;
import com.valrotec.android.tl.common.http.response.UserBusinessCardResponseData;
import com.valrotec.android.tl.common.http.response.UserInfoVosData;
import com.valrotec.android.tl.common.http.response.UserPrivilegeResponseData;
import com.valrotec.android.tl.common.livedata.MyMutableLiveData;
import com.valrotec.android.tl.common.log.LoggerKt;
import com.valrotec.android.tl.common.router.PageRouterManager;
import com.valrotec.android.tl.common.util.LogUtils;
import com.valrotec.android.tl.common.util.ResUtils;
import com.valrotec.android.tl.common.util.SvgPlayQueue;
import com.valrotec.android.tl.common.util.ToastUtils;
import com.valrotec.android.tl.common.viewmodel.CallChargingViewModel;
import com.valrotec.android.tl.common.viewmodel.PayListViewModel;
import com.valrotec.android.tl.common.viewmodel.PrivateChatAdminViewModel;
import com.valrotec.android.tl.common.viewmodel.UserViewModel;
import com.valrotec.module.imkit.RcUserExtraInfo;
import com.valrotec.module.imkit.TLIMMessageViewModel;
import com.valrotec.module.imkit.custommsg.BaseBusinessCardMessage;
import com.valrotec.module.imkit.custommsg.GiftMessage;
import com.valrotec.module.imkit.custommsg.PhotoMessage;
import com.valrotec.module.imkit.custommsg.VideoMessage;
import com.valrotec.module.message.R;
import com.valrotec.module.message.adapter.PrivateChatGiftItemAdapter;
import com.valrotec.module.message.bean.PrivateChatGiftItem;
import com.valrotec.module.message.dialog.PrivateChatGiftDialog;
import com.valrotec.module.message.dialog.PrivateChatGiftSendDialog;
import com.valrotec.module.message.im.OfficialConversationFragment;
import com.valrotec.module.message.im.WelcomeMsgController;
import com.valrotec.module.umeng.statistics.CommonEvent;
import com.valrotec.module.umeng.statistics.StatisticHelper;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the fragment's MessageListener so that addConversationView can register this view
 * model on the fragment it creates.
 */
public class OfficialTextChatViewModel extends BaseViewModel implements OfficialConversationFragment.MessageListener {

    /**
     * 朋友后台用户Id
     */
    public String friendUserId = "0";
    /**
     * 好友Id(融云id)
     */
    public String friendRcUserCode = "";
    /**
     * 朋友昵称
     */
    public String friendNickname = "";
    /**
     * Friend code from the server profile; getFriendData sets it, and it stays empty until then.
     */
    public String friendId = "";
    /**
     * Age range id from the launch intent, or -1 when that extra is absent.
     */
    public int ageRangeId = -1;
    /**
     * Animation path from the launch intent, or empty when that extra is absent.
     */
    public String giftSvgaPath = "";
    /**
     * 发送礼物弹窗
     */
    private PrivateChatGiftSendDialog sendGiftDialog;
    /**
     * Set by addConversationView and null before it. A weak reference does not keep the fragment
     * alive, so get() can return null once it is collected and each caller checks that before use.
     */
    protected WeakReference<OfficialConversationFragment>  conversationFragmentWeakReference;
    /**
     * 来源界面id
     */
    public String fromPage = "";
    /**
     * 是否从收到的聊天通知进入
     */
    public boolean fromAccept = false;
    public int friendFeeSetting = -1;
    public String localUri = "";
    /**
     * This field and those below hold the results of the request methods, for example followStatus
     * from getFollowStatus and followed from followUser.
     */
    public MutableLiveData<Boolean> hasCallPrivilege = new MutableLiveData<>();
    public MutableLiveData<Boolean> enoughBalanceForCall = new MutableLiveData<>();
    public MutableLiveData<Integer> followStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> followed = new MutableLiveData<>();
    /**
     * Posted by getFriendData; the gift button set up in addConversationView ignores clicks while
     * this is still null.
     */
    public MutableLiveData<UserInfoVosData> friendInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<FriendInfoCardBean> friendInfoCardLiveData = new MutableLiveData<>();
    // 显示真人认证弹窗
    public MyMutableLiveData<ShowRealPersonDialogBean> showRealPersonDialogBeanLiveData = new MyMutableLiveData();
    /**
     * getFriendData posts the friend's server nickname here as the screen title.
     */
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    /**
     * 聊天礼物弹窗
     */
    private PrivateChatGiftDialog giftDialog;
    /**
     * 获取礼物接口参数
     */
    public GiftSendReceiveRequestBean receiveGiftListRequestBean = new GiftSendReceiveRequestBean();
    /**
     * Passed to its adapter at construction; getReceiveGiftList clears and refills this same list
     * and then notifies the adapter.
     */
    public List<PrivateChatGiftItem> receiveGiftList = new ArrayList<>();
    public PrivateChatGiftItemAdapter receiveGiftListItemAdapter = new PrivateChatGiftItemAdapter(receiveGiftList);

    /**
     * Request for gifts this user sent to the friend; getSendGiftList fills and reuses it on each
     * call.
     */
    public GiftSendReceiveRequestBean sendGiftListRequestBean = new GiftSendReceiveRequestBean();
    public List<PrivateChatGiftItem> sendGiftList = new ArrayList<>();
    public PrivateChatGiftItemAdapter sendGiftListItemAdapter = new PrivateChatGiftItemAdapter(sendGiftList);
    /**
     * Starts false; getSendGiftList sets it to whether the sent list ended up non-empty.
     */
    public MutableLiveData<Boolean> showSendGiftListLiveData = new MutableLiveData<>(false);
    private boolean isGettingMember;
    private boolean isGettingRealAuthentication;
    public boolean isFriendInBlackList = false;
    public String bgUrl;
    public boolean isTop = false;
    public String friendImg = "";
    public List<PayFeeListBean> feeListBeans = new ArrayList<>();
    public MutableLiveData<Integer> textColorLiveData = new MutableLiveData<>(ResUtils.getColor(R.color.white));
    public MutableLiveData<String> textLiveData = new MutableLiveData<>(ResUtils.getString(R.string.click_to_call));
    public MutableLiveData<Drawable> iconCallLiveData = new MutableLiveData<>();
    /**
     * Both the LiveData and the plain field start in the target-offline state.
     */
    public MutableLiveData<Integer> callingState = new MutableLiveData<>(CallingState.INSTANCE.getCALLING_STATE_TARGET_OFFLINE());
    /**
     * Starts false; getUserBusinessCard and getTargetOnlineStatus post the friend's online state
     * here.
     */
    public MutableLiveData<Boolean> isTargetOnline = new MutableLiveData<>(false);
    public MutableLiveData<FriendOnlineStatus> friendOnlineStatusLD = new MutableLiveData<>();
    public MutableLiveData<FriendOnlineStatus> inVoiceRoomLD = new MutableLiveData<>();
    public MutableLiveData<AwardPrizeMsgBean.Extend> singleChatAwardLiveData = new MutableLiveData<>();
    public int callType;
    public CallWalletBean callWalletBean;
    public int currentCallingState = CallingState.INSTANCE.getCALLING_STATE_TARGET_OFFLINE();
    /**
     * getRelationShip sets this true for any relationship value other than 1, and false for 1.
     */
    public MutableLiveData<Boolean> showFollowAnimViewLiveData = new MutableLiveData<>(false);
    /**
     * followUser sets this true only when the follow request returns a success code.
     */
    public MutableLiveData<Boolean> startFollowAnimLiveData = new MutableLiveData<>(false);
    /**
     * Last relationship value returned by getRelationShip.
     */
    public int relationShip;
    /**
     * The three codes are derived from this instance's hash code, giving three consecutive
     * distinct values; a hash code of 1000 gives 1001, 1002 and 1003. Int addition wraps, so a
     * hash code of Integer.MAX_VALUE makes the first one Integer.MIN_VALUE.
     */
    public int rcSelectFriendToGroup = hashCode() + 1;
    public int rcSelectFriendSendContactCardToFriend = hashCode() + 2;
    public int rcSelectFriendSendContactCardFromFriend = hashCode() + 3;
    public CallChargingViewModel callChargingViewModel = new CallChargingViewModel();
    /**
     * Obtained from the companion accessor instead of being constructed here; getUserBusinessCard
     * uses it to insert card messages into the conversation.
     */
    public TLIMMessageViewModel tlImMessageViewModel = TLIMMessageViewModel.Companion.getMyself();
    public UserViewModel userViewModel = new UserViewModel();
    public PrivateChatAdminViewModel adminViewModel = new PrivateChatAdminViewModel();
    /**
     * Written with setValue, which LiveData only permits on the main thread, so
     * checkFinishPersonInfo depends on its callback arriving there.
     */
    public MutableLiveData<PrivateChatCheckPersonInfoResponseData> checkUserInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseSystemParam> paramLiveData = new MutableLiveData<>();
    /**
     * Holds the gif categories from getGifTypeInMemory or getGifType.
     */
    public MutableLiveData<List<GifResponseBean>> gifTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasRechargeLiveData = new MutableLiveData<>();
    private HashMap<String, Object> chargePageParams = new HashMap<>();
    /**
     * getCallUnlockRechargeFeeList loads fee lists through this view model.
     */
    public PayListViewModel payListViewModel = new PayListViewModel();

    /**
     * Registers an app-wide conversation click listener on IMCenter that holds this view model;
     * destroy clears it again.
     */
    @Override
    public void init() {
        IMCenter.setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
                // With no user info the click returns false, so the default handling applies.
                if (userInfo == null) {
                    return false;
                }
                String valrotecUserId;
                // Tapping the friend's portrait opens the friend's profile by backend id and also
                // reports a favourable-score operation 2. Tapping any other portrait, which is
                // this user's own in a private chat, opens the current user's profile.
                if (userInfo.getUserId().equals(friendRcUserCode)) {
                    valrotecUserId = friendUserId;
                    uploadFavorableScore(2);
                } else {
                    valrotecUserId = ConfigManager.INSTANCE.getUserId();
                }
                PageRouterManager.getIns().jumpUserCenter(valrotecUserId, false, "TextChatActivity", "头像", "消息", "私聊详情");
                // Returning true marks the portrait click as handled.
                return true;

            }

            // This callback and the others below return false, leaving those events to the default
            // handling.
            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String link, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        IMCenter.setConversationClickListener(null);
        if (svgPlayQueue != null) {
            svgPlayQueue.destroy();
        }
    }

    /**
     * Requests the first page (page 0, 8 items) of gifts sent from the friend to this user. When
     * no user info is stored, the recipient code stays an empty string.
     */
    public void getReceiveGiftList() {
        String myRcUserCode = "";
        if (ConfigManager.INSTANCE.getUserInfo() != null) {
            myRcUserCode = ConfigManager.INSTANCE.getUserInfo().getRcUserCode();
        }
        receiveGiftListRequestBean.setPageSize(8);
        receiveGiftListRequestBean.setCurrentPage(0);
        receiveGiftListRequestBean.setFromUserCode(friendRcUserCode);
        receiveGiftListRequestBean.setToUserCode(myRcUserCode);
        GiftRepository.INSTANCE.getPrivateSendReceiveGiftList(receiveGiftListRequestBean, new MoreResponseCallback<List<GiftSendReceiveResponseData>>() {
            @Override
            public void onSuccess(MoreResponse<List<GiftSendReceiveResponseData>> response) {
                if (HttpCode.isSuccessCode(response.getCode())) {
                    // A success response with null data returns early and leaves the current list
                    // and adapter unchanged.
                    if (response.getData() == null) {
                        return;
                    }
                    // Clearing before the rebuild makes each successful call replace the list
                    // instead of appending to it.
                    receiveGiftList.clear();
                    for (GiftSendReceiveResponseData data : response.getData()) {
                        PrivateChatGiftItem item = new PrivateChatGiftItem();
                        item.setImgUrl(data.getGiftImg());
                        // The name is only set when non-empty, so an item with a blank name keeps
                        // whatever default PrivateChatGiftItem has.
                        if (!TextUtils.isEmpty(data.getGiftName())) {
                            item.setGiftName(data.getGiftName());
                        }
                        item.setGiftId(data.getGiftId());
                        item.setGiftCount(data.getAllCount());
                        receiveGiftList.add(item);
                    }
                    receiveGiftListItemAdapter.notifyDataSetChanged();
                } else {
                    // A response that arrives without a success code shows the server message and
                    // leaves the list unchanged.
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFail(MoreResponse<List<GiftSendReceiveResponseData>> response) {
                ToastUtils.show(response.getMsg());
            }
        });
    }

    /**
     * Dismisses the most recently created gift dialog; before one exists this does nothing.
     */
    public void hideGiftDialog() {
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
    }

    /**
     * Same flow as getReceiveGiftList with sender and recipient swapped, so this lists gifts from
     * this user to the friend.
     */
    public void getSendGiftList() {
        String myRcUserCode = "";
        if (ConfigManager.INSTANCE.getUserInfo() != null) {
            myRcUserCode = ConfigManager.INSTANCE.getUserInfo().getRcUserCode();
        }
        sendGiftListRequestBean.setPageSize(8);
        sendGiftListRequestBean.setCurrentPage(0);
        sendGiftListRequestBean.setFromUserCode(myRcUserCode);
        sendGiftListRequestBean.setToUserCode(friendRcUserCode);
        GiftRepository.INSTANCE.getPrivateSendReceiveGiftList(sendGiftListRequestBean, new MoreResponseCallback<List<GiftSendReceiveResponseData>>() {
            @Override
            public void onSuccess(MoreResponse<List<GiftSendReceiveResponseData>> response) {
                if (HttpCode.isSuccessCode(response.getCode())) {
                    if (response.getData() == null) {
                        return;
                    }
                    sendGiftList.clear();
                    for (GiftSendReceiveResponseData data : response.getData()) {
                        PrivateChatGiftItem item = new PrivateChatGiftItem();
                        item.setImgUrl(data.getGiftImg());
                        if (!TextUtils.isEmpty(data.getGiftName())) {
                            item.setGiftName(data.getGiftName());
                        }
                        item.setGiftId(data.getGiftId());
                        item.setGiftCount(data.getAllCount());
                        sendGiftList.add(item);
                    }
                    sendGiftListItemAdapter.notifyDataSetChanged();
                    // Shows the sent-gift section only when at least one item came back: zero
                    // items post false, three items post true.
                    showSendGiftListLiveData.setValue(!sendGiftList.isEmpty());
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFail(MoreResponse<List<GiftSendReceiveResponseData>> response) {
                ToastUtils.show(response.getMsg());
            }
        });
    }

    /**
     * Loads the friend's profile by RongIM code, publishes it, merges it into RongIM's local user
     * cache and then replaces the identity fields taken from the intent.
     */
    public void getFriendData() {
        UserRepository.getIns().getUserByRcUserCode(friendRcUserCode, new MoreResponseCallback<UserInfoVosData>() {
            @Override
            public void onSuccess(MoreResponse<UserInfoVosData> response) {
                UserInfoVosData data = response.getData();
                // Responses without a success code, or with null data, are dropped and nothing is
                // posted.
                if (!HttpCode.isSuccessCode(response.getCode()) || data == null) {
                    return;
                }
                friendInfoLiveData.postValue(response.getData());

                // 更新融云本地缓存的用户信息
                UserInfo localUserInfo = RongUserInfoManager.getInstance().getUserInfo(friendRcUserCode);
                // When RongIM has no cached entry, a new one is built from the server nickname and
                // original avatar.
                if (localUserInfo == null) {
                    // 创建一个新的 RongIM UserInfo 对象来存储用户信息
                    localUserInfo = new UserInfo(friendRcUserCode, data.getNickname(), Uri.parse(data.getOriginalAvatarImg()));
                }

                // A cached portrait that is empty is replaced with the server avatar image.
                if (TextUtils.isEmpty(localUserInfo.getPortraitUri().toString())) {
                    localUserInfo.setPortraitUri(Uri.parse(data.getAvatarImg()));
                }

                // Existing extra JSON is parsed, the server fields are merged in, and it is
                // written back. Any exception is only printed, so the code after this block still
                // runs.
                try {
                    RcUserExtraInfo extraInfo = GsonHelper.INSTANCE.fromJson(localUserInfo.getExtra(), RcUserExtraInfo.class);
                    // A null parse result starts a fresh extra object, so cached extras are always
                    // rewritten.
                    if (extraInfo == null) {
                        extraInfo = new RcUserExtraInfo();
                    }
                    extraInfo.setUserId(data.getId());
                    extraInfo.setValrotecUserId(data.getId().toString());
                    // Constellation, province and sex are only overwritten when non-null, so
                    // previously cached values survive a null; the other fields are always
                    // overwritten.
                    if (data.getConstellation() != null) {
                        extraInfo.setConstellation(data.getConstellation());
                        extraInfo.setConstellationText(data.getConstellationText());
                    }

                    if (data.getProvince() != null) {
                        extraInfo.setProvince(data.getProvince());
                    }

                    extraInfo.setCity(data.getCity());
                    extraInfo.setNickname(data.getNickname());
                    extraInfo.setHeadImg(data.getAvatarImg());
                    extraInfo.setRcUserCode(data.getRcUserCode());
                    if (data.getSex() != null) {
                        extraInfo.setGender(data.getSex());
                    }
                    extraInfo.setAgeRange(data.getAgeRange());
                    extraInfo.setAgeRangeText(data.getAgeRangeText());
                    extraInfo.setUserType(data.getUserType());
                    localUserInfo.setExtra(GsonHelper.INSTANCE.toJson(extraInfo));
                    // 刷新本地缓存中的用户信息
                    RongUserInfoManager.getInstance().refreshUserInfoCache(localUserInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Replaces the intent values, whose user id may still be the default "0", with
                // server values so that later requests such as getFollowStatus use the real
                // backend id.
                friendNickname = data.getNickname();
                friendUserId = String.valueOf(data.getId());
                friendId = data.getCode();
                titleLiveData.postValue(friendNickname);
                // The send dialog only exists after addConversationView, so before that call only
                // the fields are updated.
                if (sendGiftDialog != null) {
                    sendGiftDialog.updateToNickname(friendNickname);
                }
            }

            @Override
            public void onFail(MoreResponse<UserInfoVosData> response) {
                ToastUtils.show(response.getMsg());
            }
        });
    }


    /**
     * Reads friendUserId when called, so it should run once that id is known. Only a success code
     * with non-null data is posted.
     */
    public void getFollowStatus() {
        FriendRepository.getIns().getFollowStatus(friendUserId, new MoreResponseCallback<Integer>() {
            @Override
            public void onSuccess(MoreResponse<Integer> response) {
                if (HttpCode.isSuccessCode(response.getCode()) && response.getData() != null) {
                    followStatus.postValue(response.getData());
                }
            }

            @Override
            public void onFail(MoreResponse<Integer> response) {
                ToastUtils.show(response.getMsg());
            }
        });
    }

    /**
     * Posts followed=false on any failure or non-success code, and true plus the animation trigger
     * on success. The trigger uses setValue, so this callback must run on the main thread.
     */
    public void followUser() {
        FriendRepository.getIns().addUserFollow(friendUserId, new MoreResponseCallback<Object>() {
            @Override
            public void onFail(MoreResponse<Object> response) {
                ToastUtils.show(response.getMsg());
                followed.postValue(false);
            }

            @Override
            public void onSuccess(MoreResponse<Object> response) {
                if (HttpCode.isSuccessCode(response.getCode())) {
                    followed.postValue(true);
                    startFollowAnimLiveData.setValue(true);
                } else {
                    followed.postValue(false);
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    /**
     * Copies launch extras into the identity fields; with no extras bundle every field keeps its
     * current value. The keys must match those used by whoever starts the screen.
     */
    public void initExtra(Intent intent) {
        Bundle echoParams = intent.getExtras();
        if (echoParams == null) {
            return;
        }
        friendNickname = echoParams.getString("MESSAGE_TEXT_CHAT_NICKNAME", "");
        // This key has no default, so friendRcUserCode becomes null when the extra is missing.
        friendRcUserCode = echoParams.getString("targetId");
        friendUserId = echoParams.getString("MESSAGE_TEXT_CHAT_USER_ID", "0");
        ageRangeId = echoParams.getInt("MESSAGE_TEXT_CHAT_AGE_RANGE_ID", -1);
        fromAccept = echoParams.getBoolean("MESSAGE_TEXT_CHAT_FROM_ACCEPT", false);
        fromPage = echoParams.getString("MESSAGE_TEXT_CHAT_FROM_ID", "");
        giftSvgaPath = echoParams.getString("MESSAGE_TEXT_CHAT_SVGA_PATH", "");
        // Also hands the source page to the statistics event helper.
        CommonEvent.INSTANCE.setFromPage(fromPage);
    }

    private void getUserPrivilege(MoreResponse<FriendInfoCardBean> response) {

    }


    /**
     * Builds the send-gift dialog and the conversation fragment, puts the fragment into the
     * fragment container, starts the chat card request, then registers this view model as the
     * fragment's listener and passes it the nickname and source page.
     */
    public void addConversationView(FragmentManager fragmentManager, FragmentActivity activity) {
        String myRcUserCode = "";
        if (ConfigManager.INSTANCE.getUserInfo() != null) {
            myRcUserCode = ConfigManager.INSTANCE.getUserInfo().getRcUserCode();
        }

        sendGiftDialog = new PrivateChatGiftSendDialog(activity, myRcUserCode, friendRcUserCode, friendNickname);
        // The lambda may only capture effectively final locals, so the possibly reassigned code is
        // copied here.
        String finalMyRcUserCode = myRcUserCode;
        OfficialConversationFragment fragment = new OfficialConversationFragment(this, () -> {
            // In teen mode the gift button only posts an unavailable-tip event and opens nothing.
            if (ConfigManager.INSTANCE.isTeenModel()) {
                EventBus.getDefault().post(new UnAvailableTipEvent());
                return;
            }
            // The statistics key below needs the friend's code, so clicks are ignored until
            // getFriendData has posted a profile.
            if (friendInfoLiveData.getValue() == null) {
                return;
            }
            StatisticHelper.INSTANCE.statistics("BT_MESSAGE_SESSION", map -> {
                map.put("action", "toSendGift");
                // The key joins this user's code and the friend's code with an underscore: codes
                // "a1" and "b2" give "a1_b2".
                map.put("private_message_send_key", ConfigManager.INSTANCE.getUserInfo().getCode() + "_" + friendInfoLiveData.getValue().getCode());
            });
            // Each click builds a new dialog and replaces the reference that hideGiftDialog
            // dismisses.
            giftDialog = new PrivateChatGiftDialog(activity, finalMyRcUserCode, friendRcUserCode, friendNickname, friendUserId, 0, null);
            giftDialog.show();

        });

        // The reference is stored before the commit, which the fragment manager runs
        // asynchronously, so the setters below reach the fragment instance before its view exists.
        this.conversationFragmentWeakReference = new WeakReference<>(fragment);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragmentContainer, fragment);
        ft.commit();
        getCardOfPrivateChat();
        fragment.setMessageListener(this);
        if (conversationFragmentWeakReference != null && conversationFragmentWeakReference.get() != null) {
            conversationFragmentWeakReference.get().setFriendNickname(friendNickname);
        }
        if (conversationFragmentWeakReference.get() != null) {
            conversationFragmentWeakReference.get().setFromPage(fromPage);
        }
    }

    /**
     * Opens the gift dialog directly, without the teen-mode check, the friend-info check or the
     * statistics event used by the fragment's gift button.
     */
    public void showGiftDialog(FragmentActivity activity) {
        String myRcUserCode = "";
        if (ConfigManager.INSTANCE.getUserInfo() != null) {
            myRcUserCode =  ConfigManager.INSTANCE.getUserInfo().getRcUserCode();
        }
        giftDialog = new PrivateChatGiftDialog(activity, myRcUserCode, friendRcUserCode, friendNickname, friendUserId, 0, null);
        giftDialog.show();
    }

    /**
     * Needs addConversationView to have run; once the fragment has been collected this does
     * nothing.
     */
    public void loadMsg() {
        OfficialConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.loadMoreMsg();
        }
    }

    /**
     * 设置底部输入框样式
     */
    public void initInputPanel(int style,
                               int editStyle,
                               //是否显示语音按钮(0，显示) （8，消失)
                               int showSpeak,
                               int textColor,
                               int hintTextColor,
                               boolean backgroundStatus) {
        // All six panel settings are applied together only while the fragment is alive; otherwise
        // they are dropped, not queued.
        OfficialConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.setInputPanelBGColor(style);
            fragment.setInputPanelEditTextColor(editStyle);
            fragment.setShowSpeak(showSpeak);
            fragment.setInputPanelTextColor(textColor);
            fragment.setInputPanelHintTextColor(hintTextColor);
            fragment.setInputPanelStatus(backgroundStatus);

        }
    }

    /**
     * 设置背景点击监听
     */
    public void setOnBGClick(OfficialConversationFragment.BGClickListener bgListener) {
        // Forwards the listener to the fragment; the call is dropped when the fragment is gone.
        OfficialConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.setBgClickListener(bgListener);
        }
    }

    public void setOnCallClickListener(OfficialConversationFragment.CallClickListener callListener) {
        // Forwards the call-button listener; the call is dropped when the fragment is gone.
        OfficialConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.setCallClickListener(callListener);
        }
    }

    public void setOnGifClickListener(OfficialConversationFragment.GifClickListener gifListener) {
        // Forwards the gif listener; the call is dropped when the fragment is gone.
        OfficialConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.setGifClickListener(gifListener);
        }
    }

    public void setGifResponseBeans(ArrayList<GifResponseBean> gifTypes) {
        // The list is assigned before initEmotion so the emotion panel is rebuilt from the new
        // categories.
        OfficialConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.gifTypes = gifTypes;
            fragment.initEmotion();
        }
    }

    public void initPhoneCallState() {
    }

    /**
     * Loads up to 10 history messages with -1 as the starting message id. No messages, or exactly
     * one business card sent by the other side, triggers the local welcome message, which then
     * fetches the card. Any other history, or an error, fetches only the card. Example: a single
     * card from the friend gives welcome plus card; a single text from this user gives the card
     * only.
     */
    public void welcome() {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, friendRcUserCode, -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (messages != null && !messages.isEmpty()) {
                    if (messages.size() == 1) {
                        Message msg = messages.get(0);
                        String myRcUserCode = "";
                        if(ConfigManager.INSTANCE.getUserInfo() != null){
                           myRcUserCode =  ConfigManager.INSTANCE.getUserInfo().getRcUserCode();
                        }
                        if (msg.getObjectName().equals("TL:BusinessCardMsg") && !msg.getSenderUserId().equals(myRcUserCode)) {
                            sendWelcomeLocalMsg();
                        } else {
                            getUserBusinessCard();
                        }
                    } else {
                        getUserBusinessCard();
                    }
                } else {
                    sendWelcomeLocalMsg();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                getUserBusinessCard();
            }
        });

    }

    /**
     * Fetches the friend's business card and, when its moment has images, inserts a photo or video
     * card message on the friend's side of the chat. A database record keyed by the moment id
     * stops the same moment from being inserted twice.
     */
    public void getUserBusinessCard() {
        UserRepository.getIns().getUserBusinessCard(friendRcUserCode, new MoreResponseCallback<UserBusinessCardResponseData>() {
            @Override
            public void onSuccess(MoreResponse<UserBusinessCardResponseData> response) {
                if (HttpCode.isSuccessCode(response.getCode()) && response.getData() != null) {
                    DynamicData data = response.getData().getDynamic();
                    // A card without a moment or without an image path skips the insert and only
                    // posts offline below.
                    if (data != null && !TextUtils.isEmpty(data.getImgPath())) {
                        boolean exists = DBHelper.INSTANCE.hasConversationBusinessCardRecord(data.getId());
                        // An already recorded moment returns here without touching the online
                        // state.
                        if (exists) {
                            LogUtils.debugLogD("名片已存在，不再推送");
                            return;
                        }
                        LogUtils.debugLogD("名片不存在，推送新名片");
                        String pathStr = data.getImgPath();
                        ArrayList<String> images = new ArrayList<>();
                        // A comma-separated path is split into the picture list, so "a.jpg,b.jpg"
                        // gives two entries, while a single path gives one. The full string is
                        // still stored as the image path.
                        if (pathStr.contains(",")) {
                            images.addAll(Arrays.asList(pathStr.split(",")));
                        } else {
                            images.add(pathStr);
                        }
                        UserBusinessCardResponseData userData = response.getData();
                        BaseBusinessCardMessage msg;
                        // uploadType 1 means video and 0 means photo; any other value skips the
                        // card.
                        if (data.getUploadType() == 1) {
                            msg = VideoMessage.obtain();
                        } else if (data.getUploadType() == 0) {
                            msg = PhotoMessage.obtain();
                        } else {
                            return;
                        }
                        msg.setUserId(userData.getId());
                        msg.setNickname(userData.getNickname());
                        msg.setImgPath(data.getImgPath());
                        msg.setLikesStatus(data.getStatus());
                        msg.setUploadType(data.getUploadType());
                        if (userData.getAddress() != null) {
                            msg.setAddress(userData.getAddress());
                        }
                        // Zero for the numeric fields and null for the text fields count as unset
                        // and leave the message's own values in place.
                        if (userData.getAgeRangeId() != 0) {
                            msg.setAgeRange(userData.getAgeRangeId());
                        }
                        if (userData.getAgeRangeText() != null) {
                            msg.setAgeRangeText(userData.getAgeRangeText());
                        }
                        if (userData.getSex() != 0) {
                            msg.setGenderType(userData.getSex());
                        }
                        if (userData.getProvince() != null) {
                            msg.setProvince(userData.getProvince());
                        }
                        if (userData.getCity() != null) {
                            msg.setCity(userData.getCity());
                        }
                        if (userData.getConstellation() != 0) {
                            msg.setConstellation(userData.getConstellation());
                        }

                        if (userData.getConstellationText() != null) {
                            msg.setConstellationText(userData.getConstellationText());
                        }
                        msg.setMomentPicList(images);
                        msg.setMomentId(data.getId());
                        msg.setHeadImg(userData.getAvatarImg());
                        msg.setContent(data.getContent());
                        // Inserted as if sent by the friend, using the friend's RongIM code.
                        tlImMessageViewModel.insertAtTheirSide(msg, friendRcUserCode);
                        // 设置对方是否在线
                        isTargetOnline.postValue(userData.getUserOnline() == 1);
                        // The moment is recorded after the insert so the next call returns early
                        // at the existence check.
                        DBHelper.INSTANCE.saveConversationBusinessCardRecord(data.getId());
                        // The message list is reloaded 200 ms later so the inserted card shows up.
                        App.mainHandler.postDelayed(() -> {
                            loadMsg();
                        }, 200);
                        return;
                    }
                    // 设置对方是否在线
                    isTargetOnline.postValue(false);
                }
            }

            @Override
            public void onFail(MoreResponse<UserBusinessCardResponseData> response) {
                // On failure the server message is shown and the friend is treated as offline.
                ToastUtils.show(response.getMsg());
                // 设置对方是否在线
                isTargetOnline.postValue(false);
            }
        });
    }

    @Deprecated
    public void refreshMessage() {
        App.mainHandler.postDelayed(() -> {
            loadMsg();
        }, 1000);
    }

    /**
     * Asks the fragment to refresh its list when it is still alive.
     */
    public void refreshMessageList() {
        if (conversationFragmentWeakReference != null && conversationFragmentWeakReference.get() != null) {
            conversationFragmentWeakReference.get().refreshMessageList();
        }
    }

    /**
     * Passes the top padding to the fragment when it is still alive.
     */
    public void initTopPadding(int padding) {
        if (conversationFragmentWeakReference != null) {
            OfficialConversationFragment fragment = conversationFragmentWeakReference.get();
            if (fragment != null) {
                fragment.initTopPadding(padding);
            }
        }
    }

    /**
     * Inserts the welcome message first and starts the card request 300 ms later, so the welcome
     * is issued before any card insert.
     */
    private void sendWelcomeLocalMsg() {
        WelcomeMsgController.insertWelcomeMsg(friendRcUserCode);
        App.mainHandler.postDelayed(() -> {
            getUserBusinessCard();
        }, 300);
    }

    /**
     * Passes the bean together with the avatar and nickname taken from it, so bean must not be
     * null. Nothing happens when the fragment is gone.
     */
    private void setFriendInfoCard(FriendInfoCardBean bean, UserPrivilegeResponseData data) {
        OfficialConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.setFriendInfoCard(bean, bean.getAvatarImg(), bean.getNickname(), data);
        }
    }

    /**
     * Looks up in the local database, by the friend's RongIM code, whether a friend info card is
     * already stored.
     */
    private boolean isFriendInfoCardExists() {
        return DBHelper.INSTANCE.isFriendInfoCardExists(friendRcUserCode);
    }

    @Override
    public void onGetMessageListener(List<UiMessage> list) {

    }

    public void initTestData() {
        for (int i = 0; i < 10; i++) {
            PrivateChatGiftItem item = new PrivateChatGiftItem();
            item.setGiftId(1499982862597480450L);
            item.setGiftName("666");
            item.setImgUrl("http://files.example/gift/2021/12/28/42dd249b4ecb439c99f62241f2d24b16.png");
            item.setGiftCount(1);
            receiveGiftList.add(item);
        }
        receiveGiftListItemAdapter.notifyDataSetChanged();
        for (int i = 0; i < 4; i++) {
            PrivateChatGiftItem item = new PrivateChatGiftItem();
            item.setGiftId(1499957944522629121L);
            item.setGiftName("333");
            item.setImgUrl("http://files.example/gift/2021/12/28/eadf527e777842948fa788fadc1db422.png");
            item.setGiftCount(1);
            sendGiftList.add(item);
        }
        sendGiftListItemAdapter.notifyDataSetChanged();
    }

    public void setFriendImg(String url) {
        this.friendImg = url;
    }

    /**
     * Null until playScreenGiftAnim loads unread messages; each successful load replaces it, and
     * destroy releases the current one.
     */
    SvgPlayQueue svgPlayQueue;

    /**
     * 聊天界面加载完毕后处理展示未读的礼物动画
     */
    public void playScreenGiftAnim(SVGAImageView svgaImageView) {
        // Gets the unread count, then loads that many of the latest messages and plays the
        // animation path of each gift message among them in list order. With 3 unread messages of
        // which 2 are gifts, the queue holds 2 paths. Errors in either step are ignored.
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, friendRcUserCode, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                LogUtils.debugLogD("unreadCount = " + integer);
                RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, friendRcUserCode, -1, integer, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (messages == null) {
                            return;
                        }
                        List<String> list = new ArrayList<>();
                        for (Message message : messages) {
                            LogUtils.debugLogD("未读消息 = " + message.toString());
                            // instanceof is false for a null or non-gift content, so those
                            // messages add nothing to the queue.
                            if (message.getContent() instanceof GiftMessage) {
                                list.add(((GiftMessage) (message.getContent())).getSvgPath());
                            }
                        }
                        svgPlayQueue = new SvgPlayQueue(list, svgaImageView);
                        svgPlayQueue.start();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        // Runs independently of the chain above; the unread mentioned messages are only counted in
        // a debug log.
        RongIMClient.getInstance().getUnreadMentionedMessages(Conversation.ConversationType.PRIVATE, friendRcUserCode, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                LogUtils.debugLogD("messages unreadCount = " + (messages != null ? messages.size() : 0));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public void getTargetOnlineStatus() {
        // The id goes through safeConvertIdToLong, so an unparsable id is sent as -1. Failure
        // posts offline; success posts the response data as it is.
        UserRepository.getIns().getTargetOnlineStatus(safeConvertIdToLong(friendUserId), new MoreResponseCallback<Boolean>() {
            @Override
            public void onFail(MoreResponse<Boolean> response) {
                isTargetOnline.postValue(false);
            }

            @Override
            public void onSuccess(MoreResponse<Boolean> response) {
                isTargetOnline.postValue(response.getData());
            }
        });
    }

    public void getFriendOnlineStatus() {
        // Only a successful response updates friendOnlineStatusLD; failures are just logged.
        UserRepository.getIns().getFriendOnlineStatus(safeConvertIdToLong(friendUserId), new MoreResponseCallback<FriendOnlineStatus>() {

            @Override
            public void onFail(MoreResponse<FriendOnlineStatus> response) {
                LogUtils.debugLogD("getFriendOnlineStatus", "onFail");
            }

            @Override
            public void onSuccess(MoreResponse<FriendOnlineStatus> response) {
                friendOnlineStatusLD.postValue(response.getData());
            }
        });
    }

    public void isInVoiceRoom(){
        UserRepository.getIns().getFriendOnlineStatus(safeConvertIdToLong(friendUserId), new MoreResponseCallback<FriendOnlineStatus>() {
            @Override
            public void onSuccess(MoreResponse<FriendOnlineStatus> response) {

            }

            @Override
            public void onFail(MoreResponse<FriendOnlineStatus> response) {

            }
        });
    }

    /**
     * Parses a decimal id and returns -1 for anything Long.parseLong rejects: "123" gives 123,
     * while "abc", "" or null give -1.
     */
    public long safeConvertIdToLong(String id) {
        try {
            return Long.parseLong(id);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Skips "0" and empty codes. Only a response carrying HttpCode.ERROR_USER acts, by opening the
     * no-user page and finishing the activity; the activity is checked first because the callback
     * can arrive after it was destroyed.
     */
    public void checkUserCancelByRcUserCode(Activity activity, String rcUserCode) {
        if ("0".equals(rcUserCode) || TextUtils.isEmpty(rcUserCode)) {
            return;
        }
        UserRepository.getIns().checkUserCancelByRcUserCode(rcUserCode, new MoreResponseCallback<Object>() {
            @Override
            public void onSuccess(MoreResponse<Object> response) {
                if (activity != null && !activity.isDestroyed()) {
                    if (response.getCode() == HttpCode.ERROR_USER) {
                        //用户已注销
                        ARouter.getInstance().build("/user/NoUserActivity").navigation();
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFail(MoreResponse<Object> response) {

            }
        });
    }

    /**
     * Uses the gif categories kept in TempConfigUrl when present and only goes to the network when
     * nothing is stored.
     */
    public void getGifTypeInMemory() {
        if (TempConfigUrl.INSTANCE.getGifType() != null) {
            gifTypeLiveData.postValue(TempConfigUrl.INSTANCE.getGifType().getData());
        } else {
            getGifType();
        }
    }

    /**
     * On success it posts the categories and stores the whole response for getGifTypeInMemory. On
     * failure it still posts whatever data the response carries so that observers get a value.
     */
    public void getGifType() {
        GifRepository.INSTANCE.getGifType(new MoreResponseCallback<List<GifResponseBean>>() {

            @Override
            public void onSuccess(MoreResponse<List<GifResponseBean>> response) {
                gifTypeLiveData.postValue(response.getData());
                TempConfigUrl.INSTANCE.saveGifType(response);
            }

            @Override
            public void onFail(MoreResponse<List<GifResponseBean>> response) {
                gifTypeLiveData.postValue(response.getData());
            }
        });
    }

    /**
     * Started from addConversationView; a success code hands the response to getUserPrivilege, and
     * failures are ignored.
     */
    public void getCardOfPrivateChat() {
        UserRepository.getIns().getCardOfPrivateChat(friendRcUserCode, new MoreResponseCallback<FriendInfoCardBean>() {
            @Override
            public void onSuccess(MoreResponse<FriendInfoCardBean> response) {
                if (HttpCode.isSuccessCode(response.getCode())) {
                    getUserPrivilege(response);
                }
            }

            @Override
            public void onFail(MoreResponse<FriendInfoCardBean> response) {
            }
        });
    }

    /**
     * Only an empty friendUserId is skipped, so the id must parse as a long. A null result changes
     * nothing; otherwise it is stored, and the follow animation view is shown for every value
     * except 1. The view flag is set with setValue, so this callback must run on the main thread.
     */
    public void getRelationShip() {
        if (!TextUtils.isEmpty(friendUserId)) {
            FriendRepository.getIns().getRelationship(Long.parseLong(friendUserId), new MoreResponseCallback<Integer>() {
                @Override
                public void onSuccess(MoreResponse<Integer> response) {
                    if (response.getData() != null) {
                        relationShip = response.getData();
                        showFollowAnimViewLiveData.setValue(response.getData() != 1);
                        LoggerKt.log("relationShip = " + relationShip);
                    }
                }

                @Override
                public void onFail(MoreResponse<Integer> response) {
                }
            });
        }
    }

    /**
     * Passes every field of the gift event to GiftManager along with the friend's nickname, RongIM
     * code and backend id.
     */
    public void sendGift(PrivateChatGiftEvent event) {
        GiftManager.sendPrivateChatGift(friendNickname, friendRcUserCode, event.getGiftId(), event.getGiftName(), event.getUrl(), event.getSvgPath(), event.getMp4Path(), event.getMp4Width(), event.getMp4High(), event.getMp4Alpha(), event.getMp4Show(), event.getSpecialEffects(), event.getLiaoMoney(), friendUserId, 2);
    }

    /**
     * Converts friendUserId with Long.parseLong, so the id must be numeric. Both callbacks ignore
     * the result.
     */
    public void uploadFavorableScore(int operation) {
        FavorableScoreRequestBean requestBean = new FavorableScoreRequestBean();
        requestBean.setOperation(operation);
        requestBean.setOtherUserId(Long.parseLong(friendUserId));
        UserRepository.getIns().uploadFavorableScore(requestBean, new MoreResponseCallback<Object>() {

            @Override
            public void onFail(MoreResponse<Object> response) {

            }

            @Override
            public void onSuccess(MoreResponse<Object> response) {

            }
        });
    }

    /**
     * Loads fee list type 2 through payListViewModel; the result stays in that view model.
     */
    public void getCallUnlockRechargeFeeList() {
        payListViewModel.getPayFeeListBean(2);
    }

    /**
     * Code 1019 is checked first and stores that call is not unlocked; a success code stores that
     * it is. Any other code leaves the stored flag unchanged, and failures are ignored.
     */
    public void hasCallPrivilege() {
        CallRepository.getIns().hasCallPrivilege(new MoreResponseCallback<Object>() {

            @Override
            public void onSuccess(MoreResponse<Object> response) {
                if (1019 == response.getCode()) {
                    ConfigManager.INSTANCE.setHasUnlockCall(false);
                } else if (HttpCode.isSuccessCode(response.getCode())) {
                    ConfigManager.INSTANCE.setHasUnlockCall(true);
                }
            }

            @Override
            public void onFail(MoreResponse<Object> response) {

            }
        });
    }

    /**
     * Asks the fragment to set up its ban-speaking view when it is still alive.
     */
    public void initBanSpeakingView() {
        OfficialConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.initBanSpeakingView();
        }
    }

    /**
     * Publishes the server's check result with setValue, so observers see null data as it is;
     * failures change nothing.
     */
    public void checkFinishPersonInfo() {
        UserRepository.getIns().privateChatCheckPersonInfo(friendRcUserCode, new MoreResponseCallback<PrivateChatCheckPersonInfoResponseData>() {
            @Override
            public void onSuccess(MoreResponse<PrivateChatCheckPersonInfoResponseData> response) {
                checkUserInfoLiveData.setValue(response.getData());
            }

            @Override
            public void onFail(MoreResponse<PrivateChatCheckPersonInfoResponseData> response) {

            }
        });
    }

    /**
     * Lets the fragment handle back first; when the fragment is gone it returns false so the
     * caller falls back to its default handling.
     */
    public boolean onBackPressed() {
        if (conversationFragmentWeakReference.get() != null) {
            return conversationFragmentWeakReference.get().onBackPressed();
        } else {
            return false;
        }
    }

}
