/*
 * View model behind a one-to-one chat screen. It reads the friend's identifiers from the launching
 * Intent, hosts the conversation fragment and the gift dialogs, and asks the repositories for the
 * friend's profile, gift history, follow and online state and related settings, publishing results
 * through LiveData fields that the screen observes. initExtra has to run first, because most
 * requests are keyed by friendRcUserCode or friendUserId, and getFriendData later overwrites
 * friendUserId, friendNickname and friendId with server values. addConversationView must run
 * before the methods that reach the fragment through conversationFragmentWeakReference, since
 * several of them dereference that reference without checking it for null. welcome,
 * getUserBusinessCard and playScreenGiftAnim read or write the local Rong IM message store, and
 * init and destroy register and clear a conversation click listener on IMCenter.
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

import androidx.annotation.NonNull;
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
import com.valrotec.android.tl.common.http.repository.SystemRepository;
import com.valrotec.android.tl.common.http.repository.UserRepository;
import com.valrotec.android.tl.common.http.request.FavorableScoreRequestBean;
import com.valrotec.android.tl.common.http.request.GiftSendReceiveRequestBean;
import com.valrotec.android.tl.common.http.response.GifResponseBean;
import com.valrotec.android.tl.common.http.response.GiftSendReceiveResponseData;
import com.valrotec.android.tl.common.http.response.PersonInfoData;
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
import com.valrotec.module.message.im.WelcomeMsgController;
import com.valrotec.module.message.im.conversationfragment.ValroTecConversationFragment;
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

public class TextChatViewModel extends BaseViewModel implements ValroTecConversationFragment.MessageListener {
    /**
     * Numeric user id kept as a string. It defaults to "0" and is replaced first by initExtra and
     * then by getFriendData. Code that needs a number either goes through safeConvertIdToLong,
     * which turns bad input into -1, or through Long.parseLong, which throws on it.
     */
    public String friendUserId = "0";
    /**
     * 好友的融云 id
     */
    public String friendRcUserCode = "";
    public String friendNickname = "";
    public String friendId = "";
    /**
     * Stays -1 when the Intent carries no age range extra.
     */
    public int ageRangeId = -1;
    public String giftSvgaPath = "";
    // 用户来自哪个界面
    public String fromPage = "";
    public boolean fromAccept = false;

    public int friendFeeSetting = -1;
    public int relationShip;

    public String bgUrl;

    public String localUri = "";
    public int callType;

    /**
     * Read from the Intent in initExtra and defaults to true when the extra is absent.
     */
    public boolean showRealAuthDialogIfNeeded = true;

    public MutableLiveData<Boolean> hasCallPrivilege = new MutableLiveData<>();
    public MutableLiveData<Boolean> enoughBalanceForCall = new MutableLiveData<>();
    public MutableLiveData<Integer> followStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> followed = new MutableLiveData<>();
    public MutableLiveData<UserInfoVosData> friendInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<FriendInfoCardBean> friendInfoCardLiveData = new MutableLiveData<>();
    public MyMutableLiveData<ShowRealPersonDialogBean> showRealPersonDialogBeanLiveData = new MyMutableLiveData<>();

    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    /**
     * One request bean is reused for every received-gift query. getReceiveGiftList rewrites its
     * paging and user codes each time it runs.
     */
    public GiftSendReceiveRequestBean receiveGiftListRequestBean = new GiftSendReceiveRequestBean();
    public List<PrivateChatGiftItem> receiveGiftList = new ArrayList<>();
    /**
     * The adapter is built over the same list instance that getReceiveGiftList clears and refills.
     * That is why the list is changed in place and never reassigned.
     */
    public PrivateChatGiftItemAdapter receiveGiftListItemAdapter = new PrivateChatGiftItemAdapter(receiveGiftList);

    public GiftSendReceiveRequestBean sendGiftListRequestBean = new GiftSendReceiveRequestBean();
    public List<PrivateChatGiftItem> sendGiftList = new ArrayList<>();
    public PrivateChatGiftItemAdapter sendGiftListItemAdapter = new PrivateChatGiftItemAdapter(sendGiftList);

    /**
     * Starts false and is set again after each successful sent-gift fetch, true only when that
     * fetch returned at least one item.
     */
    public MutableLiveData<Boolean> showSendGiftListLiveData = new MutableLiveData<>(false);

    /**
     * Held weakly, so the view model does not keep the fragment alive after the FragmentManager
     * drops it. Callers must check get() for null, and the reference itself stays null until
     * addConversationView runs.
     */
    protected WeakReference<ValroTecConversationFragment> conversationFragmentWeakReference;
    public boolean isFriendInBlackList = false;
    public boolean isTop = false;
    /**
     * These request codes come from this instance's identity hash, so two instances get different
     * codes. For example, a hashCode of 100 gives 101, 102 and 103. Integer addition wraps, so a
     * hashCode of Integer.MAX_VALUE makes the first code Integer.MIN_VALUE.
     */
    public int rcSelectFriendToGroup = hashCode() + 1;
    public int rcSelectFriendSendContactCardToFriend = hashCode() + 2;
    public int rcSelectFriendSendContactCardFromFriend = hashCode() + 3;

    public String friendImg = "";
    public List<PayFeeListBean> feeListBeans = new ArrayList<>();
    /**
     * Holds the gift dialog that was created most recently, either by the fragment's gift callback
     * or by showGiftDialog. hideGiftDialog dismisses only this one.
     */
    private PrivateChatGiftDialog giftDialog;
    private PrivateChatGiftSendDialog sendGiftDialog;

    /**
     * The initial text colour and text are read from resources when the view model is constructed.
     */
    public MutableLiveData<Integer> textColorLiveData = new MutableLiveData<>(ResUtils.getColor(R.color.white));
    public MutableLiveData<String> textLiveData = new MutableLiveData<>(ResUtils.getString(R.string.click_to_call));

    public MutableLiveData<Drawable> iconCallLiveData = new MutableLiveData<>();

    /**
     * Both the LiveData and currentCallingState start in the target-offline calling state.
     */
    public MutableLiveData<Integer> callingState = new MutableLiveData<>(CallingState.INSTANCE.getCALLING_STATE_TARGET_OFFLINE());
    public MutableLiveData<Boolean> isTargetOnline = new MutableLiveData<>(false);

    public MutableLiveData<FriendOnlineStatus> friendOnlineStatusLD = new MutableLiveData<>();
    public MutableLiveData<FriendOnlineStatus> inVoiceRoomLD = new MutableLiveData<>();

    public MutableLiveData<AwardPrizeMsgBean.Extend> singleChatAwardLiveData = new MutableLiveData<>();
    public int currentCallingState = CallingState.INSTANCE.getCALLING_STATE_TARGET_OFFLINE();
    /**
     * Two flags for the follow animation. getRelationShip sets the first, and a successful
     * followUser sets the second.
     */
    public MutableLiveData<Boolean> showFollowAnimViewLiveData = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> startFollowAnimLiveData = new MutableLiveData<>(false);

    public CallChargingViewModel callChargingViewModel;
    public TLIMMessageViewModel tlImMessageViewModel;

    public UserViewModel userViewModel;
    public PrivateChatAdminViewModel adminViewModel;
    public MutableLiveData<PrivateChatCheckPersonInfoResponseData> checkUserInfoLiveData;

    public MutableLiveData<BaseSystemParam> paramLiveData;
    public MutableLiveData<List<GifResponseBean>> gifTypeLiveData;

    public MutableLiveData<Boolean> hasRechargeLiveData;

    public CallWalletBean callWalletBean;

    private HashMap<String, Object> chargePageParams = new HashMap<>();

    public PayListViewModel payListViewModel;
    private boolean isGettingMember = false;// 是否准备拉取对方是否是会员
    private boolean isGettingRealAuthentication = false;// 是否准备拉取是否是认证用户

    /**
     * Builds the helper view models eagerly. The IM message view model is not created here but
     * taken from TLIMMessageViewModel.Companion.getMyself().
     */
    public TextChatViewModel() {
        callChargingViewModel = new CallChargingViewModel();
        tlImMessageViewModel = TLIMMessageViewModel.Companion.getMyself();
        userViewModel = new UserViewModel();
        adminViewModel = new PrivateChatAdminViewModel();
        checkUserInfoLiveData = new MutableLiveData<>();
        paramLiveData = new MutableLiveData<>();
        gifTypeLiveData = new MutableLiveData<>();
        hasRechargeLiveData = new MutableLiveData<>();
        payListViewModel = new PayListViewModel();
    }

    @Override
    public void init() {
        // Registers the click listener through a static setter on IMCenter. The anonymous listener
        // captures this view model, and destroy clears it again by passing null to the same
        // setter.
        IMCenter.setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
                // Returns false when there is no user info, which leaves the click to the IM kit's
                // default handling.
                if (userInfo == null) {
                    return false;
                }
                String userId;
                // A portrait whose user id equals friendRcUserCode opens the friend's page and
                // records a favorable-score operation 2. Any other portrait, including one with a
                // null id, opens the current user's own page.
                if (userInfo.getUserId() != null && userInfo.getUserId().equals(friendRcUserCode)) {
                    userId = friendUserId;
                    uploadFavorableScore(2);
                } else {
                    userId = ConfigManager.INSTANCE.getUserId();
                }
                // Returns true after navigating to report that the click was handled.
                PageRouterManager.getIns().jumpUserCenter(userId, false, "TextChatActivity", "头像", "消息", "私聊详情");
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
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

            @Override
            public boolean onMessageLinkClick(Context context, String link, Message message) {
                return false;
            }
        });
    }

    /**
     * The superclass teardown runs first. After it, the click listener is cleared and the gift
     * animation queue is stopped if playScreenGiftAnim ever created one.
     */
    @Override
    public void destroy() {
        super.destroy();
        IMCenter.setConversationClickListener(null);
        if (svgPlayQueue != null) {
            svgPlayQueue.destroy();
        }
    }

    /**
     * Fetches the first page, up to 8 items, of gifts sent from the friend to the current user and
     * copies them into receiveGiftList for its adapter. If there is no stored user info, the
     * receiver code falls back to an empty string.
     */
    public void getReceiveGiftList() {
        PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
        String myRcUserCode = "";
        if (userInfo != null) {
            myRcUserCode = userInfo.getRcUserCode();
        }
        // Page 0 with size 8 is set on every call, so this fetch never pages past the first 8
        // entries.
        receiveGiftListRequestBean.setPageSize(8);
        receiveGiftListRequestBean.setCurrentPage(0);
        receiveGiftListRequestBean.setFromUserCode(friendRcUserCode);
        receiveGiftListRequestBean.setToUserCode(myRcUserCode);
        GiftRepository.INSTANCE.getPrivateSendReceiveGiftList(receiveGiftListRequestBean, new MoreResponseCallback<List<GiftSendReceiveResponseData>>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<List<GiftSendReceiveResponseData>> response) {
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    // A success response with null data returns before clear(), so the list keeps
                    // whatever it showed before.
                    if (response.getData() == null) {
                        return;
                    }
                    // The list is cleared only after a usable response arrives. For example, a
                    // success with 3 entries replaces the previous contents with exactly those 3
                    // items.
                    receiveGiftList.clear();
                    for (GiftSendReceiveResponseData data : response.getData()) {
                        PrivateChatGiftItem item = new PrivateChatGiftItem();
                        item.setImgUrl(data.getGiftImg());
                        // An empty gift name is not copied, so the item keeps whatever name it was
                        // constructed with.
                        if (!TextUtils.isEmpty(data.getGiftName())) {
                            item.setGiftName(data.getGiftName());
                        }
                        item.setGiftId(data.getGiftId());
                        item.setGiftCount(data.getAllCount());
                        receiveGiftList.add(item);
                    }
                    // The adapter holds the same list object, so this notification is enough to
                    // redraw the cleared and refilled data.
                    receiveGiftListItemAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFail(@NonNull MoreResponse<List<GiftSendReceiveResponseData>> response) {
                ToastUtils.show(response.getMsg());
            }
        });
    }

    /**
     * 隐藏礼物弹窗
     */
    public void hideGiftDialog() {
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
    }

    /**
     * Does the same as getReceiveGiftList in the opposite direction, from the current user to the
     * friend, and also updates showSendGiftListLiveData.
     */
    public void getSendGiftList() {
        PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
        String rcUserCode = "";
        if (userInfo != null) {
            rcUserCode = userInfo.getRcUserCode();
        }
        String finalMyRcUserCode = rcUserCode;
        sendGiftListRequestBean.setPageSize(8);
        sendGiftListRequestBean.setCurrentPage(0);
        // The from and to codes are swapped compared with getReceiveGiftList, which turns received
        // gifts into sent gifts.
        sendGiftListRequestBean.setFromUserCode(finalMyRcUserCode);
        sendGiftListRequestBean.setToUserCode(friendRcUserCode);
        GiftRepository.INSTANCE.getPrivateSendReceiveGiftList(sendGiftListRequestBean, new MoreResponseCallback<List<GiftSendReceiveResponseData>>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<List<GiftSendReceiveResponseData>> response) {
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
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
                    // Uses setValue, unlike postValue, so this callback must arrive on the main
                    // thread. The result is true only when at least one sent gift came back, and
                    // false for an empty success.
                    showSendGiftListLiveData.setValue(!sendGiftList.isEmpty());
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFail(@NonNull MoreResponse<List<GiftSendReceiveResponseData>> response) {
                ToastUtils.show(response.getMsg());
            }
        });
    }

    /**
     * Loads the friend's profile by their Rong user code. On success it publishes the profile,
     * merges it into the Rong user info cache and replaces the locally held friend id, nickname
     * and code. A non-success code is ignored without a toast, while a failed request shows the
     * response message.
     */
    public void getFriendData() {
        UserRepository.getIns().getUserByRcUserCode(friendRcUserCode, new MoreResponseCallback<UserInfoVosData>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<UserInfoVosData> response) {
                UserInfoVosData data = response.getData();
                // Success codes with null data stop here, so neither the cache nor the friend
                // fields change.
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    if (data == null) {
                        return;
                    }
                    // Observers receive the profile before the cache merge below, so they can see
                    // it even if that merge throws.
                    friendInfoLiveData.postValue(response.getData());
                    String headImg = data.getOriginalAvatarImg();
                    // Reuses the cached Rong user info when there is one. Otherwise it builds a
                    // fresh entry from the nickname and the original avatar.
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(friendRcUserCode);
                    if (userInfo == null) {
                        userInfo = new UserInfo(friendRcUserCode, data.getNickname(), Uri.parse(headImg));
                    }
                    // An entry with an empty portrait gets the regular avatar instead of the
                    // original one.
                    if (TextUtils.isEmpty(userInfo.getPortraitUri().toString())) {
                        userInfo.setPortraitUri(Uri.parse(data.getAvatarImg()));
                    }
                    // The merge runs inside a try block, so an error while parsing or filling the
                    // extra JSON is only logged. The friend fields below are still updated.
                    try {
                        RcUserExtraInfo rcUserExtraInfo = GsonHelper.INSTANCE.fromJson(userInfo.getExtra(),
                                RcUserExtraInfo.class);
                        if (rcUserExtraInfo == null) {
                            rcUserExtraInfo = new RcUserExtraInfo();
                        }
                        // data.getId() is both stored directly and turned into a string here, so a
                        // null id throws inside the try block and the cache is not refreshed.
                        rcUserExtraInfo.setUserId(data.getId());
                        rcUserExtraInfo.setValrotecUserId(data.getId().toString());
                        // Constellation, province and gender are copied only when the server sends
                        // them, so earlier values in the extra JSON survive. City, nickname,
                        // avatar, age range and user type are always overwritten, even with null.
                        if (data.getConstellation() != null) {
                            rcUserExtraInfo.setConstellation(data.getConstellation());
                            rcUserExtraInfo.setConstellationText(data.getConstellationText());
                        }
                        if (data.getProvince() != null) {
                            rcUserExtraInfo.setProvince(data.getProvince());
                        }
                        rcUserExtraInfo.setCity(data.getCity());
                        rcUserExtraInfo.setNickname(data.getNickname());
                        rcUserExtraInfo.setHeadImg(data.getAvatarImg());
                        rcUserExtraInfo.setRcUserCode(data.getRcUserCode());
                        if (data.getSex() != null) {
                            rcUserExtraInfo.setGender(data.getSex());
                        }
                        rcUserExtraInfo.setAgeRange(data.getAgeRange());
                        rcUserExtraInfo.setAgeRangeText(data.getAgeRangeText());
                        rcUserExtraInfo.setUserType(data.getUserType());

                        // The merged extra is written back as JSON and the entry is pushed into
                        // the Rong cache, so later lookups by the friend's code see the new
                        // profile.
                        String extra = GsonHelper.INSTANCE.toJson(rcUserExtraInfo);
                        userInfo.setExtra(extra);
                        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // From here on, friendUserId holds the server's id, and requests keyed by it
                    // use that value instead of the Intent value.
                    friendNickname = data.getNickname();
                    friendUserId = String.valueOf(data.getId());
                    friendId = data.getCode();
                    titleLiveData.postValue(friendNickname);
                    // The send-gift dialog exists only after addConversationView, so before that
                    // the nickname update is skipped.
                    if (sendGiftDialog != null) {
                        sendGiftDialog.updateToNickname(friendNickname);
                    }
                }
            }

            @Override
            public void onFail(@NonNull MoreResponse<UserInfoVosData> response) {
                ToastUtils.show(response.getMsg());
            }
        });
    }

    /**
     * Posts the follow status only when the code is a success and the data is non-null. A
     * non-success code leaves followStatus unchanged without telling the user.
     */
    public void getFollowStatus() {
        FriendRepository.getIns().getFollowStatus(friendUserId, new MoreResponseCallback<Integer>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<Integer> response) {
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode()) && response.getData() != null) {
                    followStatus.postValue(response.getData());
                }
            }

            @Override
            public void onFail(@NonNull MoreResponse<Integer> response) {
                ToastUtils.show(response.getMsg());
            }
        });
    }

    /**
     * On success, followed becomes true and the follow animation starts. A non-success code or a
     * failed request posts false and shows the message. startFollowAnimLiveData uses setValue, so
     * it expects a main-thread callback.
     */
    public void followUser() {
        FriendRepository.getIns().addUserFollow(friendUserId, new MoreResponseCallback<Object>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<Object> response) {
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    followed.postValue(true);
                    startFollowAnimLiveData.setValue(true);
                } else {
                    followed.postValue(false);
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFail(@NonNull MoreResponse<Object> response) {
                ToastUtils.show(response.getMsg());
                followed.postValue(false);
            }
        });
    }

    /**
     * Copies chat parameters from the Intent extras into the public fields. With no extras it
     * returns at once, leaving every field at its default.
     */
    public void initExtra(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        friendNickname = bundle.getString("MESSAGE_TEXT_CHAT_NICKNAME", "");
        // Bundle.getString without a default returns null when "targetId" is absent, so
        // friendRcUserCode can become null here even though it starts as an empty string.
        friendRcUserCode = bundle.getString("targetId");
        friendUserId = bundle.getString("MESSAGE_TEXT_CHAT_USER_ID", "0");
        ageRangeId = bundle.getInt("MESSAGE_TEXT_CHAT_AGE_RANGE_ID", -1);
        fromAccept = bundle.getBoolean("MESSAGE_TEXT_CHAT_FROM_ACCEPT", false);
        fromPage = bundle.getString("MESSAGE_TEXT_CHAT_FROM_ID", "");
        giftSvgaPath = bundle.getString("MESSAGE_TEXT_CHAT_SVGA_PATH", "");
        showRealAuthDialogIfNeeded = bundle.getBoolean("TEXT_CHAT_SHOW_REAL_AUTH_DIALOG", true);

        // Also records the source page on the shared CommonEvent instance, beyond this view model.
        CommonEvent.INSTANCE.setFromPage(fromPage);
    }

    /**
     * Creates the send-gift dialog and the conversation fragment, puts the fragment into
     * R.id.fragmentContainer and then starts the private-chat card request. It must run before
     * loadMsg, initInputPanel and the other fragment accessors.
     */
    public void addConversationView(FragmentManager supportFragmentManager, FragmentActivity activity) {
        // 添加聊天消息的页面
        PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
        String myRcUserCode = "";
        if (userInfo != null) {
            myRcUserCode = userInfo.getRcUserCode();
        }
        // The send-gift dialog uses friendNickname as it is now. getFriendData updates it later
        // through updateToNickname.
        sendGiftDialog = new PrivateChatGiftSendDialog(activity, myRcUserCode, friendRcUserCode, friendNickname);
        // The lambda below can only capture effectively final locals, so the reassigned
        // myRcUserCode is copied first.
        String finalMyRcUserCode = myRcUserCode;
        ValroTecConversationFragment conversationFragment = new ValroTecConversationFragment(this, () -> {
            // In teen mode, tapping the gift button only posts an UnAvailableTipEvent on EventBus
            // and opens no dialog.
            if (ConfigManager.INSTANCE.isTeenModel()) {
                EventBus.getDefault().post(new UnAvailableTipEvent());
                return;
            }
            // The gift dialog is refused until getFriendData has published a profile, because the
            // statistics key below needs the friend's code.
            if (friendInfoLiveData.getValue() == null) {
                return;
            }
            StatisticHelper.INSTANCE.statistics("BT_MESSAGE_SESSION", map -> {
                map.put("action", "toSendGift");
                // The statistics key is the current user's code and the friend's code joined by an
                // underscore. This dereferences the stored user info without a null check.
                map.put("private_message_send_key", ConfigManager.INSTANCE.getUserInfo().getCode() + "_" + friendInfoLiveData.getValue().getCode());
            });
            // Every tap builds a new dialog and overwrites giftDialog, so hideGiftDialog reaches
            // only the latest one.
            giftDialog = new PrivateChatGiftDialog(activity, finalMyRcUserCode, friendRcUserCode, friendNickname, friendUserId, 0, null);
            giftDialog.show();
        });
        // The weak reference is stored before the transaction, so the accessors below can already
        // reach the fragment.
        conversationFragmentWeakReference = new WeakReference<>(conversationFragment);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // commit() is asynchronous, so the fragment is usually not attached yet when the setters
        // below run. They only store values on the fragment instance.
        transaction.replace(R.id.fragmentContainer, conversationFragment);
        transaction.commit();

        getCardOfPrivateChat();

        // Registers this view model as the fragment's message listener, whose callback is
        // onGetMessageListener.
        conversationFragment.setMessageListener(this);
        if (conversationFragmentWeakReference != null && conversationFragmentWeakReference.get() != null) {
            conversationFragmentWeakReference.get().setFriendNickname(friendNickname);
        }
        if (conversationFragmentWeakReference.get() != null) {
            conversationFragmentWeakReference.get().setFromPage(fromPage);
        }
    }

    public void showGiftDialog(FragmentActivity activity) {
        PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
        String myRcUserCode = "";
        if (userInfo != null) {
            myRcUserCode = userInfo.getRcUserCode();
        }
        giftDialog = new PrivateChatGiftDialog(activity, myRcUserCode, friendRcUserCode, friendNickname, friendUserId, 0, null);
        giftDialog.show();
    }

    /**
     * Asks the fragment to load more messages. It does nothing once the fragment is gone, but it
     * throws if addConversationView never ran, because the reference itself is null then.
     */
    public void loadMsg() {
        ValroTecConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.loadMoreMsg();
        }
    }

    /**
     * Applies the input panel colours and state to the fragment in one go. If the fragment is
     * already gone, all six values are dropped.
     */
    public void initInputPanel(int inputPanelBGColor, int inputPanelEditTextColor, int showSpeak, int inputPanelTextColor,
                               int inputPanelHintTextColor, boolean inputPanelStatus) {
        ValroTecConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.setInputPanelBGColor(inputPanelBGColor);
            fragment.setInputPanelEditTextColor(inputPanelEditTextColor);
            fragment.setShowSpeak(showSpeak);
            fragment.setInputPanelTextColor(inputPanelTextColor);
            fragment.setInputPanelHintTextColor(inputPanelHintTextColor);
            fragment.setInputPanelStatus(inputPanelStatus);
        }
    }

    /**
     * This setter and the two after it pass a listener straight through to the fragment. If the
     * fragment is gone the listener is dropped silently, so they must run after
     * addConversationView and while the fragment is alive.
     */
    public void setOnBGClick(ValroTecConversationFragment.BGClickListener bgClickListener) {
        ValroTecConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.setBgClickListener(bgClickListener);
        }
    }

    public void setOnCallClickListener(ValroTecConversationFragment.CallClickListener callClickListener) {
        ValroTecConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.setCallClickListener(callClickListener);
        }
    }

    public void setOnGifClickListener(ValroTecConversationFragment.GifClickListener gifClickListener) {
        ValroTecConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.setGifClickListener(gifClickListener);
        }
    }

    /**
     * Stores the GIF categories on the fragment and then rebuilds its emotion panel, so the panel
     * is built from the new list.
     */
    public void setGifResponseBeans(ArrayList<GifResponseBean> gifResponseBeans) {
        ValroTecConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.gifTypes = gifResponseBeans;
            fragment.initEmotion();
        }
    }

    @Override
    public void onGetMessageListener(List<UiMessage> messageList) {

    }

    /**
     * 发送欢迎消息
     */
    public void welcome() {
        // Reads up to 10 of the newest local messages with the friend, using -1 as the starting
        // id, to decide whether the conversation is new.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, friendRcUserCode,
                -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> uiMessages) {
                        // A missing or empty history inserts the welcome message.
                        // sendWelcomeLocalMsg then fetches the business card as well.
                        if (uiMessages == null || uiMessages.isEmpty()) {
                            sendWelcomeLocalMsg();
                            return;
                        }

                        // A history of exactly one message still counts as new when that message
                        // is a business card that the friend sent. For example, a lone
                        // TL:BusinessCardMsg from the friend leads to the welcome message, while
                        // one sent by the current user leads straight to getUserBusinessCard.
                        if (uiMessages.size() == 1) {
                            Message originMessage = uiMessages.get(0);
                            PersonInfoData userInfo = ConfigManager.INSTANCE.getUserInfo();
                            String myRcUserCode = "";
                            if (userInfo != null) {
                                myRcUserCode = userInfo.getRcUserCode();
                            }
                            // equals is called on the object name and the sender id, so both must
                            // be non-null here.
                            if (originMessage.getObjectName().equals("TL:BusinessCardMsg")
                                    && !originMessage.getSenderUserId().equals(myRcUserCode)) {
                                sendWelcomeLocalMsg();
                            } else {
                                getUserBusinessCard();
                            }
                        } else {
                            // Two or more messages mean the conversation already exists, so no
                            // welcome message is inserted and only a new business card can be
                            // added.
                            getUserBusinessCard();
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        // If the history cannot be read, the code skips the welcome message and
                        // still tries the card.
                        getUserBusinessCard();
                    }
                });
    }

    /**
     * Fetches the friend's latest moment and, the first time a given moment id is seen, inserts it
     * locally as a photo or video card message on the friend's side. After that it records the id
     * and reloads the message list. It also updates isTargetOnline, except when the card was
     * already recorded.
     */
    public void getUserBusinessCard() {
        UserRepository.getIns().getUserBusinessCard(friendRcUserCode, new MoreResponseCallback<UserBusinessCardResponseData>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<UserBusinessCardResponseData> response) {
                // A non-success code or null data does nothing, and isTargetOnline keeps its
                // current value.
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode()) && response.getData() != null) {
                    DynamicData dynamicData = response.getData().getDynamic();
                    // A missing moment, or one without an image path, pushes no card and marks the
                    // target offline.
                    if (dynamicData == null || TextUtils.isEmpty(dynamicData.getImgPath())) {
                        isTargetOnline.postValue(false);
                    } else {
                        // The database record keyed by moment id makes sure each moment is pushed
                        // once. Repeat calls for the same moment only log a message and post no
                        // online state.
                        if (DBHelper.INSTANCE.hasConversationBusinessCardRecord(dynamicData.getId())) {
                            // 名片已存在
                            LogUtils.debugLogD("名片已存在，不再推送");
                        } else {
                            LogUtils.debugLogD("名片不存在，推送新名片");

                            String[] imgPath = null;
                            ArrayList<String> momentPicList = new ArrayList<>();
                            String originImgPath = dynamicData.getImgPath();
                            // The comma-separated image path is split into the picture list. For
                            // example, "a.jpg,b.jpg" gives two entries, and "a.jpg" gives one. The
                            // card still gets the unsplit string through setImgPath.
                            if (originImgPath.contains(",")) {
                                imgPath = originImgPath.split(",");
                                momentPicList.addAll(Arrays.asList(imgPath));
                            } else {
                                momentPicList.add(originImgPath);
                            }

                            UserBusinessCardResponseData data = response.getData();
                            BaseBusinessCardMessage businessCardMsg = null;
                            // Only upload types 0 (photo) and 1 (video) create a message. Any
                            // other type pushes no card.
                            if (dynamicData.getUploadType() == 1) {
                                businessCardMsg = VideoMessage.obtain();
                            } else if (dynamicData.getUploadType() == 0) {
                                businessCardMsg = PhotoMessage.obtain();
                            }
                            // Returning here skips both the insert and
                            // saveConversationBusinessCardRecord, so an unsupported moment is
                            // looked at again on the next call.
                            if (businessCardMsg == null) {
                                return;
                            }
                            businessCardMsg.setUserId(data.getId());
                            businessCardMsg.setNickname(data.getNickname());
                            businessCardMsg.setImgPath(dynamicData.getImgPath());
                            businessCardMsg.setLikesStatus(dynamicData.getStatus());
                            businessCardMsg.setUploadType(dynamicData.getUploadType());
                            if (data.getAddress() != null) {
                                businessCardMsg.setAddress(data.getAddress());
                            }
                            // Age range, gender and constellation are copied only when they are
                            // non-zero, and the text fields only when they are non-null, so the
                            // message keeps its own defaults for missing data.
                            if (data.getAgeRangeId() != 0) {
                                businessCardMsg.setAgeRange(data.getAgeRangeId());
                            }
                            if (data.getAgeRangeText() != null) {
                                businessCardMsg.setAgeRangeText(data.getAgeRangeText());
                            }
                            if (data.getSex() != 0) {
                                businessCardMsg.setGenderType(data.getSex());
                            }
                            if (data.getProvince() != null) {
                                businessCardMsg.setProvince(data.getProvince());
                            }
                            if (data.getCity() != null) {
                                businessCardMsg.setCity(data.getCity());
                            }
                            if (data.getConstellation() != 0) {
                                businessCardMsg.setConstellation(data.getConstellation());
                            }
                            if (data.getConstellationText() != null) {
                                businessCardMsg.setConstellationText(data.getConstellationText());
                            }
                            businessCardMsg.setMomentPicList(momentPicList);
                            businessCardMsg.setMomentId(dynamicData.getId());
                            businessCardMsg.setHeadImg(data.getAvatarImg());
                            businessCardMsg.setContent(dynamicData.getContent());

                            // The card is inserted into the local conversation with
                            // friendRcUserCode as the other side, through the shared IM message
                            // view model.
                            tlImMessageViewModel.insertAtTheirSide(businessCardMsg, friendRcUserCode);
                            // Online is true only when userOnline is exactly 1. Any other value
                            // counts as offline.
                            isTargetOnline.postValue(data.getUserOnline() == 1);

                            // The moment id is saved only after the insert has been issued, so the
                            // duplicate check above skips this moment next time.
                            DBHelper.INSTANCE.saveConversationBusinessCardRecord(dynamicData.getId());

                            // Waits 200 ms on the main handler before reloading so the new card is
                            // included. loadMsg does nothing by then if the fragment is gone.
                            App.mainHandler.postDelayed(() -> {
                                loadMsg();
                            }, 200);
                        }
                    }
                }
            }

            @Override
            public void onFail(@NonNull MoreResponse<UserBusinessCardResponseData> response) {
                ToastUtils.show(response.getMsg());
                isTargetOnline.postValue(false);
            }
        });
    }

    /**
     * 刷新消息
     */
    @Deprecated
    public void refreshMessage() {
        App.mainHandler.postDelayed(this::loadMsg, 1000);
    }

    /**
     * Both the reference and its referent are checked, so this method, unlike loadMsg, is safe to
     * call before addConversationView.
     */
    public void refreshMessageList() {
        if (conversationFragmentWeakReference != null && conversationFragmentWeakReference.get() != null) {
            ValroTecConversationFragment fragment = conversationFragmentWeakReference.get();
            fragment.refreshMessageList();
        }
    }

    /**
     * 插入 {欢迎语}+{推送名片语} 消息
     */
    private void sendWelcomeLocalMsg() {
        // The welcome message is inserted first. The card request is started 300 ms later on the
        // main handler.
        WelcomeMsgController.insertWelcomeMsg(friendRcUserCode);
        App.mainHandler.postDelayed(this::getUserBusinessCard, 300);
    }

    public void initTestData() {
        for (int i = 0; i < 10; i++) {
            PrivateChatGiftItem item = new PrivateChatGiftItem();
            item.setGiftId(1499982862597480450L);
            item.setGiftName("666");
            item.setImgUrl("http://file-valrotec.oss-cn-shenzhen.aliyuncs.com/gift/2021/12/28/42dd249b4ecb439c99f62241f2d24b16.png");
            item.setGiftCount(1);
            receiveGiftList.add(item);
        }
        receiveGiftListItemAdapter.notifyDataSetChanged();
        for (int i = 0; i < 4; i++) {
            PrivateChatGiftItem item = new PrivateChatGiftItem();
            item.setGiftId(1499957944522629121L);
            item.setGiftName("333");
            item.setImgUrl("http://file-valrotec.oss-cn-shenzhen.aliyuncs.com/gift/2021/12/28/eadf527e777842948fa788fadc1db422.png");
            item.setGiftCount(1);
            sendGiftList.add(item);
        }
        sendGiftListItemAdapter.notifyDataSetChanged();
    }

    /**
     * Created by playScreenGiftAnim and stopped in destroy. Each new call to playScreenGiftAnim
     * replaces the stored queue.
     */
    SvgPlayQueue svgPlayQueue;

    /**
     * Collects the SVGA paths of gift messages among the unread messages with the friend and plays
     * them in order on the given view. Errors from either lookup are ignored, so no animation
     * plays.
     */
    public void playScreenGiftAnim(SVGAImageView svgaImageView) {
        // The unread count decides how many of the newest messages are read next. For example, 5
        // unread messages of which 2 are gifts queue 2 animations.
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, friendRcUserCode,
                new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        LogUtils.debugLogD("unreadCount = " + integer);
                        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, friendRcUserCode,
                                -1, integer, new RongIMClient.ResultCallback<List<Message>>() {
                                    @Override
                                    public void onSuccess(List<Message> messages) {
                                        if (messages == null) {
                                            return;
                                        }
                                        List<String> svgaPaths = new ArrayList<>();
                                        for (Message message : messages) {
                                            LogUtils.debugLogD("未读消息 = " + message.toString());

                                            // Only GiftMessage content adds a path. Text, media
                                            // and every other content type are skipped.
                                            if (!(message.getContent() instanceof GiftMessage)) {
                                                continue;
                                            }
                                            GiftMessage giftMessage = (GiftMessage) message.getContent();
                                            svgaPaths.add(giftMessage.getSvgPath());
                                        }
                                        // The queue plays the paths in the order the history call
                                        // returned them. A list without gifts still creates and
                                        // starts a queue, just an empty one.
                                        svgPlayQueue = new SvgPlayQueue(svgaPaths, svgaImageView);
                                        svgPlayQueue.start();
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode e) {

                                    }
                                });
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });

        // This second lookup only logs how many unread mention messages exist. It has no effect on
        // the animation.
        RongIMClient.getInstance().getUnreadMentionedMessages(Conversation.ConversationType.PRIVATE, friendRcUserCode, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                LogUtils.debugLogD("messages unreadCount = " + (messages == null ? 0 : messages.size()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    /**
     * A successful response posts its data as it is, which may be null. A failure posts false.
     */
    public void getTargetOnlineStatus() {
        UserRepository.getIns().getTargetOnlineStatus(safeConvertIdToLong(friendUserId), new MoreResponseCallback<Boolean>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<Boolean> response) {
                // The response code is not checked, so an error payload with null data still
                // overwrites isTargetOnline.
                isTargetOnline.postValue(response.getData());
            }

            @Override
            public void onFail(@NonNull MoreResponse<Boolean> response) {
                isTargetOnline.postValue(false);
            }
        });
    }

    public void getFriendOnlineStatus() {
        // On failure only a log line is written, so friendOnlineStatusLD keeps its last value.
        UserRepository.getIns().getFriendOnlineStatus(safeConvertIdToLong(friendUserId), new MoreResponseCallback<FriendOnlineStatus>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<FriendOnlineStatus> response) {
                friendOnlineStatusLD.postValue(response.getData());
            }

            @Override
            public void onFail(@NonNull MoreResponse<FriendOnlineStatus> response) {
                LogUtils.debugLogD("getFriendOnlineStatus", "onFail");
            }
        });
    }

    public void initPhoneCallState() {

    }

    public void isInVoiceRoom() {
        UserRepository.getIns().getFriendOnlineStatus(safeConvertIdToLong(friendUserId), new MoreResponseCallback<FriendOnlineStatus>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<FriendOnlineStatus> response) {

            }

            @Override
            public void onFail(@NonNull MoreResponse<FriendOnlineStatus> response) {

            }
        });
    }

    /**
     * Parses an id string and returns -1 when parsing fails for any reason. For example, "123"
     * gives 123, the default "0" gives 0, and "", "abc" or null give -1.
     */
    public long safeConvertIdToLong(String presentationId) {
        try {
            return Long.parseLong(presentationId);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Checks whether the chat partner's account still exists. If the server answers with
     * HttpCode.ERROR_USER, it opens the no-user page and closes the given activity.
     */
    public void checkUserCancelByRcUserCode(Activity activity, String rcUserCode) {
        // "0" and empty codes are treated as having no partner, so no request is sent.
        if ("0".equals(rcUserCode)) {
            return;
        }
        if (TextUtils.isEmpty(rcUserCode)) {
            return;
        }
        UserRepository.getIns().checkUserCancelByRcUserCode(rcUserCode, new MoreResponseCallback<Object>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<Object> response) {
                // The activity may have been destroyed or may be null by the time the callback
                // arrives, and then the response is dropped without navigating.
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                // Only the ERROR_USER code reacts. Success, other error codes and request failures
                // leave the screen open.
                if (response.getCode() == HttpCode.ERROR_USER) {
                    ARouter.getInstance().build("/user/NoUserActivity")
                            .navigation();
                    activity.finish();
                }
            }

            @Override
            public void onFail(@NonNull MoreResponse<Object> response) {

            }
        });
    }

    /**
     * Publishes the GIF categories from the in-memory TempConfigUrl cache when present, and
     * otherwise fetches them from the network.
     */
    public void getGifTypeInMemory() {
        if (TempConfigUrl.INSTANCE.getGifType() != null) {
            gifTypeLiveData.postValue(TempConfigUrl.INSTANCE.getGifType().getData());
        } else {
            getGifType();
        }
    }

    /**
     * Saves the whole response into TempConfigUrl on success, so later getGifTypeInMemory calls
     * skip the network.
     */
    public void getGifType() {
        GifRepository.INSTANCE.getGifType(new MoreResponseCallback<List<GifResponseBean>>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<List<GifResponseBean>> response) {
                gifTypeLiveData.postValue(response.getData());
                TempConfigUrl.INSTANCE.saveGifType(response);
            }

            @Override
            public void onFail(@NonNull MoreResponse<List<GifResponseBean>> response) {
                // A failure also posts the response's data, so observers hear about the failure
                // too and receive whatever the failed response carried, often nothing.
                gifTypeLiveData.postValue(response.getData());
            }
        });
    }

    /**
     * Requests the private-chat card for the friend. Failures and non-success codes are ignored,
     * and only a success is handed on to getUserPrivilege.
     */
    public void getCardOfPrivateChat() {
        UserRepository.getIns().getCardOfPrivateChat(friendRcUserCode, new MoreResponseCallback<FriendInfoCardBean>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<FriendInfoCardBean> response) {
                if (!HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    return;
                }
                getUserPrivilege(response);
            }

            @Override
            public void onFail(@NonNull MoreResponse<FriendInfoCardBean> response) {

            }
        });
    }

    private void getUserPrivilege(MoreResponse<FriendInfoCardBean> response) {

    }

    public void setFriendImg(String friendImg) {
        this.friendImg = friendImg;
    }

    private void setFriendInfoCard(FriendInfoCardBean data, UserPrivilegeResponseData userPrivilege) {
        ValroTecConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.setFriendInfoCard(data, data.getAvatarImg(), data.getNickname(), userPrivilege);
        }
    }

    private boolean isFriendInfoCardExists() {
        return DBHelper.INSTANCE.isFriendInfoCardExists(friendRcUserCode);
    }

    /**
     * Reads the relationship code with the friend. It is skipped when friendUserId is empty, but a
     * non-numeric id makes Long.parseLong throw before any request is sent.
     */
    public void getRelationShip() {
        if (!TextUtils.isEmpty(friendUserId)) {
            FriendRepository.getIns().getRelationship(Long.parseLong(friendUserId),
                    new MoreResponseCallback<Integer>() {
                        @Override
                        public void onSuccess(@NonNull MoreResponse<Integer> response) {
                            if (response.getData() != null) {
                                relationShip = response.getData();
                                // Any relationship value other than 1 shows the follow view. For
                                // example, 0 gives true and 1 gives false. setValue expects the
                                // callback on the main thread.
                                showFollowAnimViewLiveData.setValue(response.getData() != 1);
                                LoggerKt.log("relationShip = " + relationShip);
                            }
                        }

                        @Override
                        public void onFail(@NonNull MoreResponse<Integer> response) {

                        }
                    });
        }
    }

    /**
     * Posts the single-chat prize progress only for success codes. Failures leave
     * singleChatAwardLiveData unchanged.
     */
    public void getSinglePrizeProgress() {
        UserRepository.getIns().getSinglePrizeProgress(safeConvertIdToLong(friendUserId), new MoreResponseCallback<AwardPrizeMsgBean.Extend>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<AwardPrizeMsgBean.Extend> response) {
                if (HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    singleChatAwardLiveData.postValue(response.getData());
                }
            }

            @Override
            public void onFail(@NonNull MoreResponse<AwardPrizeMsgBean.Extend> response) {

            }
        });
    }

    /**
     * Forwards every field of the gift event to GiftManager, adding the friend's nickname, Rong
     * code and user id and a fixed final argument of 2.
     */
    public void sendGift(PrivateChatGiftEvent event) {
        GiftManager.sendPrivateChatGift(friendNickname, friendRcUserCode,
                event.getGiftId(), event.getGiftName(), event.getUrl(), event.getSvgPath(), event.getMp4Path(),
                event.getMp4Width(), event.getMp4High(), event.getMp4Alpha(), event.getMp4Show(), event.getSpecialEffects(),
                event.getLiaoMoney(), friendUserId, 2);
    }

    /**
     * Sends a favorable-score operation for the friend and ignores the result. friendUserId must
     * parse as a long here, because unlike safeConvertIdToLong there is no fallback.
     */
    public void uploadFavorableScore(int operation) {
        FavorableScoreRequestBean request = new FavorableScoreRequestBean();
        request.setOperation(operation);
        request.setOtherUserId(Long.parseLong(friendUserId));
        UserRepository.getIns().uploadFavorableScore(request, new MoreResponseCallback<Object>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<Object> response) {

            }

            @Override
            public void onFail(@NonNull MoreResponse<Object> response) {

            }
        });
    }

    public void initTopPadding(int statusBarHeight) {
        if (conversationFragmentWeakReference != null) {
            ValroTecConversationFragment fragment = conversationFragmentWeakReference.get();
            if (fragment != null) {
                fragment.initTopPadding(statusBarHeight);
            }
        }
    }

    /**
     * Delegates to payListViewModel with fee list type 2, so the result appears in that view
     * model's state, not in this one.
     */
    public void getCallUnlockRechargeFeeList() {
        payListViewModel.getPayFeeListBean(2);
    }

    /**
     * Stores the call-unlock flag in ConfigManager from the response code. A code of 1019 clears
     * it, any success code sets it, and other codes or failures leave the stored value unchanged.
     */
    public void hasCallPrivilege() {
        CallRepository.getIns().hasCallPrivilege(new MoreResponseCallback<Object>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<Object> response) {
                // 1019 is tested before the general success check, so that exact code always
                // clears the flag whatever isSuccessCode would say about it.
                if (1019 == response.getCode()) {
                    ConfigManager.INSTANCE.setHasUnlockCall(false);
                } else if (HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    ConfigManager.INSTANCE.setHasUnlockCall(true);
                }
            }

            @Override
            public void onFail(@NonNull MoreResponse<Object> response) {

            }
        });
    }

    public void initBanSpeakingView() {
        ValroTecConversationFragment fragment = conversationFragmentWeakReference.get();
        if (fragment != null) {
            fragment.initBanSpeakingView();
        }
    }

    /**
     * Publishes the person-info check result with setValue, which needs a main-thread callback.
     * Failures post nothing.
     */
    public void checkFinishPersonInfo() {
        UserRepository.getIns().privateChatCheckPersonInfo(friendRcUserCode,
                new MoreResponseCallback<PrivateChatCheckPersonInfoResponseData>() {

                    @Override
                    public void onSuccess(@NonNull MoreResponse<PrivateChatCheckPersonInfoResponseData> response) {
                        // The response code is not checked, so a non-success response still
                        // replaces the value, possibly with null.
                        checkUserInfoLiveData.setValue(response.getData());
                    }

                    @Override
                    public void onFail(@NonNull MoreResponse<PrivateChatCheckPersonInfoResponseData> response) {

                    }
                });
    }

    public void showFriendMemberIfNeeded(Message message) {
        if (DBHelper.INSTANCE.hasRecordMemberTips(friendRcUserCode)) {
            return;
        }
        if (!TextUtils.equals(message.getSenderUserId(), friendRcUserCode)) {// 只针对好友消息进行查询
            return;
        }
        if (isGettingMember) {
            return;
        }
        isGettingMember = true;
    }

    public void showFriendAuthenticationTipsIfNeeded() {
        if (DBHelper.INSTANCE.hasRecordFriendAuthenticationTips(friendRcUserCode)) {
            return;
        }

        if (isGettingRealAuthentication) {
            return;
        }
        isGettingRealAuthentication = true;
    }

    /**
     * Publishes the real-person dialog data only for a success code with non-null data. Because
     * the id goes through safeConvertIdToLong, a bad id is sent as -1 and does not throw.
     */
    public void showRealPersonDialogIfNeeded() {
        UserRepository.getIns().showRealPersonDialogIfNeeded(safeConvertIdToLong(friendUserId),
                new MoreResponseCallback<ShowRealPersonDialogBean>() {
                    @Override
                    public void onSuccess(@NonNull MoreResponse<ShowRealPersonDialogBean> response) {
                        if (HttpCode.INSTANCE.isSuccessCode(response.getCode()) && response.getData() != null) {
                            showRealPersonDialogBeanLiveData.postValue(response.getData());
                        }
                    }

                    @Override
                    public void onFail(@NonNull MoreResponse<ShowRealPersonDialogBean> response) {
                    }
                });
    }

    /**
     * Reads the "custom_rc_user_code" system parameter. Success and failure both post the response
     * data, so a failure can post null.
     */
    public void getClientServiceRcUserCode() {
        SystemRepository.INSTANCE.getSystemConfigByParam("custom_rc_user_code", new MoreResponseCallback<BaseSystemParam>() {
            @Override
            public void onSuccess(@NonNull MoreResponse<BaseSystemParam> response) {
                paramLiveData.postValue(response.getData());
            }

            @Override
            public void onFail(@NonNull MoreResponse<BaseSystemParam> response) {
                paramLiveData.postValue(response.getData());
            }
        });
    }

    /**
     * Passes the back press to the fragment. It returns false, meaning the press was not consumed,
     * once the fragment has been released, and it throws if addConversationView never ran.
     */
    public boolean onBackPressed() {
        if (conversationFragmentWeakReference.get() != null) {
            return conversationFragmentWeakReference.get().onBackPressed();
        }
        return false;
    }
}
