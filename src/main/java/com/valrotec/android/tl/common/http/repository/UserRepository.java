/*
 * Provides one shared entry point for the app's user-related server requests. Apart from getIns
 * and getUserApi, each public method takes its arguments plus a MoreResponseCallback, asks the
 * UserApi proxy for the matching call, and enqueues it with the callback wrapped in a
 * MoreRetrofitCallback. No request method returns a value or keeps per-request state, so the
 * outcome reaches the caller only through that callback. A single UserApi instance is fetched from
 * ApiService when the sole UserRepository is built, and every method reads that one final field.
 * Callers reach the instance through getIns() or the static ins field, which hold the same object.
 */
package com.valrotec.android.tl.common.http.repository;

import com.valrotec.android.tl.common.bean.AdvanceNoticeBean;
import com.valrotec.android.tl.common.bean.AdvanceNoticeDataBean;
import com.valrotec.android.tl.common.bean.AdvanceNoticeHistoryBean;
import com.valrotec.android.tl.common.bean.AuthInfoBean;
import com.valrotec.android.tl.common.bean.AvatarItem;
import com.valrotec.android.tl.common.bean.AwardPrizeMsgBean;
import com.valrotec.android.tl.common.bean.BankCardInfoBean;
import com.valrotec.android.tl.common.bean.CardTypeBean;
import com.valrotec.android.tl.common.bean.CertifyBean;
import com.valrotec.android.tl.common.bean.CertifyData;
import com.valrotec.android.tl.common.bean.ContentVo;
import com.valrotec.android.tl.common.bean.FriendInfoCardBean;
import com.valrotec.android.tl.common.bean.FriendOnlineStatus;
import com.valrotec.android.tl.common.bean.FriendPushLeaveTimeBean;
import com.valrotec.android.tl.common.bean.MultiPersonChatMsgBean;
import com.valrotec.android.tl.common.bean.SaveTagBean;
import com.valrotec.android.tl.common.bean.SeeMeBean;
import com.valrotec.android.tl.common.bean.TeenModelConfigInfo;
import com.valrotec.android.tl.common.bean.TeenModelResetPwd;
import com.valrotec.android.tl.common.bean.UltraGiftBean;
import com.valrotec.android.tl.common.bean.UploadAvatarItem;
import com.valrotec.android.tl.common.bean.UserPushRecommendBean;
import com.valrotec.android.tl.common.bean.UserTag;
import com.valrotec.android.tl.common.bean.UserTagBean;
import com.valrotec.android.tl.common.bean.app.AppTabBean;
import com.valrotec.android.tl.common.bean.privatechat.FavorScoreBean;
import com.valrotec.android.tl.common.bean.privatechat.IsWishListCloseBean;
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishConfigList;
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishedGiftListPushBean;
import com.valrotec.android.tl.common.bean.user.CommentAppRewardBean;
import com.valrotec.android.tl.common.bean.user.CpActivityData;
import com.valrotec.android.tl.common.bean.user.DecorationBean;
import com.valrotec.android.tl.common.bean.user.GetUserOnlineStatusBean;
import com.valrotec.android.tl.common.bean.user.InWhiteListBean;
import com.valrotec.android.tl.common.bean.user.MessageFriendFollowBean;
import com.valrotec.android.tl.common.bean.user.OpenSharingRedPacketBean;
import com.valrotec.android.tl.common.bean.user.PrivateChatVideoAudioResponse;
import com.valrotec.android.tl.common.bean.user.RecommendUserData;
import com.valrotec.android.tl.common.bean.user.RedPacketSharingSuccessBean;
import com.valrotec.android.tl.common.bean.user.ShowRealPersonDialogBean;
import com.valrotec.android.tl.common.bean.user.ShowWxCompletionProgress;
import com.valrotec.android.tl.common.bean.user.UserWaitingSeatBean;
import com.valrotec.android.tl.common.bean.user.WechatInfo;
import com.valrotec.android.tl.common.http.api.UserApi;
import com.valrotec.android.tl.common.http.internal.ApiService;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;
import com.valrotec.android.tl.common.http.request.ActiveDeviceRequestBean;
import com.valrotec.android.tl.common.http.request.FavorableScoreRequestBean;
import com.valrotec.android.tl.common.http.request.RequestPageBean;
import com.valrotec.android.tl.common.http.response.CertificationResponse;
import com.valrotec.android.tl.common.http.response.ChatFriend;
import com.valrotec.android.tl.common.http.response.CheckLockResponseData;
import com.valrotec.android.tl.common.http.response.CommentGiftResponse;
import com.valrotec.android.tl.common.http.response.DynamicData;
import com.valrotec.android.tl.common.http.response.DynamicRecommendUserResponse;
import com.valrotec.android.tl.common.http.response.DynamicReleaseData;
import com.valrotec.android.tl.common.http.response.GetCommentResponse;
import com.valrotec.android.tl.common.http.response.H5LinkResponseData;
import com.valrotec.android.tl.common.http.response.HasImproveUserInfo;
import com.valrotec.android.tl.common.http.response.ImUser;
import com.valrotec.android.tl.common.http.response.ImageCertificateData;
import com.valrotec.android.tl.common.http.response.InviteUserResponseData;
import com.valrotec.android.tl.common.http.response.KpiUser;
import com.valrotec.android.tl.common.http.response.LatestDynamicData;
import com.valrotec.android.tl.common.http.response.MomentItemResponse;
import com.valrotec.android.tl.common.http.response.MyFollowerAndFansResponseData;
import com.valrotec.android.tl.common.http.response.PersonChooseResponseData;
import com.valrotec.android.tl.common.http.response.PersonInfoData;
import com.valrotec.android.tl.common.http.response.PositionBean;
import com.valrotec.android.tl.common.http.response.PostCommentResponse;
import com.valrotec.android.tl.common.http.response.PrivateChatCheckPersonInfoResponseData;
import com.valrotec.android.tl.common.http.response.RecommendNewFriendResponseData;
import com.valrotec.android.tl.common.http.response.RecommendUserResponseData2;
import com.valrotec.android.tl.common.http.response.RemarkNameInfo;
import com.valrotec.android.tl.common.http.response.TSTPlayCertification;
import com.valrotec.android.tl.common.http.response.TTSCertificationResponse;
import com.valrotec.android.tl.common.http.response.UpdatePersonalVoBean;
import com.valrotec.android.tl.common.http.response.UserBusinessCardResponseData;
import com.valrotec.android.tl.common.http.response.UserGiftMessageVoResponseData;
import com.valrotec.android.tl.common.http.response.UserInfoVosData;
import com.valrotec.android.tl.common.http.response.UserInvisibilityStatus;
import com.valrotec.android.tl.common.http.response.UserIpInfoResponse;
import com.valrotec.android.tl.common.http.response.UserPrivilegeResponseData;
import com.valrotec.android.tl.common.http.response.VideoLoopRequestResponseData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Singleton built with the holder idiom below. The constructor is private, so Holder.INS is the
 * one instance. The public static field ins calls getIns() during class initialization, so that
 * instance is created as soon as UserRepository itself is initialized, not on the first getIns()
 * call.
 */
public class UserRepository {

    /**
     * Final reference to the UserApi proxy, set once in the constructor. Because the repository is
     * a singleton, every request method and every caller of getUserApi goes through this same
     * object.
     */
    private final UserApi mUserApi;

    /**
     * Private so that only Holder can construct the instance. It runs while the static field ins
     * is still being initialized, so it must not read ins or call getIns(); both would yield null
     * at that point.
     */
    private UserRepository() {
        // ApiService.INSTANCE.get is asked for the UserApi interface only here. All later requests
        // reuse the returned object instead of looking it up on each call.
        mUserApi = ApiService.INSTANCE.get(UserApi.class);
    }

    /**
     * The same instance as getIns(), for Kotlin callers that read it as UserRepository.ins.
     */
    public static final UserRepository ins = getIns();

    /**
     * Reading Holder.INS makes the JVM initialize Holder exactly once, under its
     * class-initialization lock. Concurrent first callers therefore cannot create two instances
     * and all receive the same object.
     */
    public static UserRepository getIns() {
        return Holder.INS;
    }

    /**
     * Exposes the shared proxy so callers can use a UserApi method directly, without the
     * enqueue-and-wrap path that every method of this class uses.
     */
    public UserApi getUserApi() {
        return mUserApi;
    }

    /**
     * Pattern shared by the methods below: the UserApi method builds the request from the
     * arguments, enqueue schedules it, and MoreRetrofitCallback adapts the outcome for the typed
     * MoreResponseCallback. Nothing here waits for the result or inspects it.
     */
    public void saveWechat(String wechat, MoreResponseCallback<WechatInfo> callback) {
        mUserApi.saveWechat(wechat).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * targetUserId is a primitive long, so it cannot be passed as null. The WechatInfo result
     * arrives only in the callback.
     */
    public void showUnlockWechat(long targetUserId, MoreResponseCallback<WechatInfo> callback) {
        mUserApi.showUnlockWechat(targetUserId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Same long-in, WechatInfo-out shape as showUnlockWechat and getWechatInfo. Only the UserApi
     * method differs, so the compiler cannot tell if the wrong one is picked.
     */
    public void getShowWechat(long userId, MoreResponseCallback<WechatInfo> callback) {
        mUserApi.getShowWechat(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Shares its signature with getShowWechat above. A caller choosing between them must go by the
     * endpoint, because the argument and result types are identical.
     */
    public void getWechatInfo(long userId, MoreResponseCallback<WechatInfo> callback) {
        mUserApi.getWechatInfo(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Has the same long-in, ShowWxCompletionProgress-out signature as
     * getTaShowWxCompletionProgress. The two differ only in which UserApi method they call.
     */
    public void getMyShowWxCompletionProgress(long userId, MoreResponseCallback<ShowWxCompletionProgress> callback) {
        mUserApi.getMyShowWxCompletionProgress(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Counterpart of getMyShowWxCompletionProgress with an identical signature. Swapping one for
     * the other still compiles.
     */
    public void getTaShowWxCompletionProgress(long userId, MoreResponseCallback<ShowWxCompletionProgress> callback) {
        mUserApi.getTaShowWxCompletionProgress(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The callback is typed on Object, so any interpretation of the result body is left to the
     * caller.
     */
    public void sendGiftTip(long targetUserId, MoreResponseCallback<Object> callback) {
        mUserApi.sendGiftTip(targetUserId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * rcUserCode is forwarded unchanged. No null or empty check is made here, and the result is
     * untyped Object.
     */
    public void getUserInfoBaseByRcUserCode(String rcUserCode, MoreResponseCallback<Object> callback) {
        mUserApi.getUserInfoBaseByRcUserCode(rcUserCode).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Sends two distinct ids, fromId and toId, in that order.
     */
    public void greet(long fromId, long toId, MoreResponseCallback<Object> callback) {
        // Both ids are primitive longs, so swapping fromId and toId at a call site compiles
        // without complaint.
        mUserApi.greet(fromId, toId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Both ids are forwarded as Strings in the order sendUserId, receiveUserId.
     */
    public void getCpActivityData(String sendUserId, String receiveUserId, MoreResponseCallback<CpActivityData> callback) {
        // Both ids are Strings here, unlike the longs in greet, so the compiler cannot catch a
        // swapped pair.
        mUserApi.getCpActivityData(sendUserId, receiveUserId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments. The list elements are the nested FriendInfo class of
     * FriendPushLeaveTimeBean, not the outer bean.
     */
    public void getFriendPushLeaveTime(MoreResponseCallback<List<FriendPushLeaveTimeBean.FriendInfo>> callback) {
        mUserApi.getFriendPushLeaveTime().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The wechat string is sent as given, with no trimming or validation. The answer comes back as
     * a boxed Boolean.
     */
    public void checkExistWechat(String wechat, MoreResponseCallback<Boolean> callback) {
        mUserApi.checkExistWechat(wechat).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Same shape as checkExistWechat: one String in, Boolean out. Only the UserApi method differs.
     */
    public void checkExistPhone(String phone, MoreResponseCallback<Boolean> callback) {
        mUserApi.checkExistPhone(phone).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * phone and yiDunToken are sent together in one request, in that order. Both are Strings, so a
     * swap still compiles.
     */
    public void checkExistYiDun(String phone, String yiDunToken, MoreResponseCallback<Boolean> callback) {
        mUserApi.checkExistYiDun(phone, yiDunToken).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Paging is carried inside the RequestPageBean object, while userId travels as a separate
     * String. Both are passed through in the declared order.
     */
    public void getDynamicData(RequestPageBean requestPageBean, String userId, MoreResponseCallback<DynamicData> callback) {
        mUserApi.getDynamicData(requestPageBean, userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments, so nothing here names which user the check is about.
     */
    public void hasImproveUserInfo(MoreResponseCallback<HasImproveUserInfo> callback) {
        mUserApi.hasImproveUserInfo().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The like count is typed Integer, while the fans and follow counts below arrive as String.
     * Callers must convert them differently.
     */
    public void getLikeCount(String userId, MoreResponseCallback<Integer> callback) {
        mUserApi.getLikeCount(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * to get user fans count
     */
    public void getFansCount(String userId, MoreResponseCallback<String> callback) {
        mUserApi.getFansCount(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * to get user follows count
     */
    public void getFollowCount(String userId, MoreResponseCallback<String> callback) {
        mUserApi.getFollowCount(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no user id, unlike getOtherInfo below, yet yields the same PersonInfoData type. The
     * endpoint alone decides whose data is returned.
     */
    public void getPersonInfo(MoreResponseCallback<PersonInfoData> callback) {
        mUserApi.getPersonInfo().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * userId is a boxed Long forwarded without a null check, unlike the primitive long ids used by
     * many other methods here.
     */
    public void getOtherInfo(Long userId, MoreResponseCallback<PersonInfoData> callback) {
        mUserApi.getOtherInfo(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * rcUserCode is forwarded as given, and the callback receives an untyped Object.
     */
    public void checkUserCancelByRcUserCode(String rcUserCode, MoreResponseCallback<Object> callback) {
        mUserApi.checkUserCancelByRcUserCode(rcUserCode).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * First of several image-credential requests that all yield ImageCertificateData. Most take no
     * arguments and differ only in the UserApi method, so choosing the wrong one still
     * type-checks.
     */
    public void getCertificateOfUploadImage(MoreResponseCallback<ImageCertificateData> callback) {
        mUserApi.getCertificateOfUploadImage().enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getCertificateOfUploadFeedbackImage(MoreResponseCallback<ImageCertificateData> callback) {
        mUserApi.getCertificateOfUploadFeedbackImage().enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getCertificateOfUploadReportImage(MoreResponseCallback<ImageCertificateData> callback) {
        mUserApi.getCertificateOfUploadReportImage().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Another no-argument credential request with the same result type as its neighbours. Only the
     * UserApi method called distinguishes it.
     */
    public void getCertificateOfUploadImageCoverAvatar(MoreResponseCallback<ImageCertificateData> callback) {
        mUserApi.getCertificateOfUploadImageCoverAvatar().enqueue(new MoreRetrofitCallback<>(callback));
    }
    public void getCertificateOfUploadImageJujubeAvatar(MoreResponseCallback<ImageCertificateData> callback) {
        mUserApi.getCertificateOfUploadImageJujubeAvatar().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Unlike the neighbouring credential requests, this one takes an argument; ref is forwarded
     * unchanged.
     */
    public void getCertificationOfImage(String ref, MoreResponseCallback<ImageCertificateData> callback) {
        mUserApi.getCertificationOfImage(ref).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * No-argument credential request with the same ImageCertificateData result as the others in
     * this group.
     */
    public void getCertificateOfUploadImageAdmin(MoreResponseCallback<ImageCertificateData> callback) {
        mUserApi.getCertificateOfUploadImageAdmin().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Thirteen parameters, the first twelve forwarded positionally to UserApi.addUserDynamic in
     * the declared order. videoPath, voicePath and dynamicTopicId are consecutive Strings, and
     * latitude and longitude are consecutive Doubles. A reordering in either signature would
     * compile but send values in the wrong slots.
     */
    public void addUserDynamic(String content, String onDemandId, Integer uploadType, String address, String imgPath, Double latitude, Double longitude,
                               String videoPath, String voicePath, String dynamicTopicId, Boolean enableWorkFlow, Long synchronizedToUltragroupId, MoreResponseCallback<MomentItemResponse> callback) {
        // The boxed values (uploadType, latitude, longitude, enableWorkFlow,
        // synchronizedToUltragroupId) may arrive as null. They are passed on as null, and no
        // defaults are filled in here.
        mUserApi.addUserDynamic(content, onDemandId, uploadType, address, imgPath, latitude, longitude, videoPath, voicePath, dynamicTopicId, enableWorkFlow, synchronizedToUltragroupId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * userId is a BigInteger, unlike the String or long ids elsewhere. Paging here is by page
     * number with boxed Integers, not the cursor paging used for comments.
     */
    public void getListPersonalUserDynamicPage(Integer pageNum, Integer pageSize, BigInteger userId, MoreResponseCallback<List<DynamicReleaseData>> callback) {
        mUserApi.getListPersonalUserDynamicPage(pageNum, pageSize, userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes the same UpdatePersonalVoBean type as initializePersonalInformation. The two differ
     * only in the UserApi method they call.
     */
    public void updateOneselfInfo(UpdatePersonalVoBean updatePersonalVoBean, MoreResponseCallback<Object> callback) {
        mUserApi.updateOneselfInfo(updatePersonalVoBean).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * avatarUrl is sent as given, and a String result comes back through the callback.
     */
    public void setUserAvatar(String avatarUrl, MoreResponseCallback<String> callback) {
        mUserApi.setUserAvatar(avatarUrl).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * rcUserCode is forwarded unchanged, and the UserInfoVosData result is delivered to the
     * callback.
     */
    public void getUserByRcUserCode(String rcUserCode, MoreResponseCallback<UserInfoVosData> callback) {
        mUserApi.getUserByRcUserCode(rcUserCode).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The result type is the nested Data class of MultiPersonChatMsgBean, not the bean itself.
     */
    public void getCurrentMultiPersonChatProgress(MoreResponseCallback<MultiPersonChatMsgBean.Data> callback) {
        mUserApi.getCurrentMultiPersonChatProgress().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * fromUid is a primitive long. The result is the nested Extend class of AwardPrizeMsgBean.
     */
    public void getSinglePrizeProgress(long fromUid, MoreResponseCallback<AwardPrizeMsgBean.Extend> callback) {
        mUserApi.getSinglePrizeProgress(fromUid).enqueue(new MoreRetrofitCallback<>(callback));
    }


    /**
     * Takes no arguments and returns the list of PositionBean entries through the callback.
     */
    public void getAllPosition(MoreResponseCallback<List<PositionBean>> callback) {
        mUserApi.getAllPosition().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * userId is a boxed Long and is forwarded without a null check.
     */
    public void addMyLookMessage(Long userId, MoreResponseCallback<Object> callback) {
        mUserApi.addMyLookMessage(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The phone, its code and the new password are forwarded as given; nothing is checked here.
     */
    public void updatePassword(String phone, String code, String newPassword, MoreResponseCallback<Object> callback) {
        // phone, code and newPassword are three consecutive Strings, so an argument swap at a call
        // site compiles silently.
        mUserApi.updatePassword(phone, code, newPassword).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The reason is forwarded only; removeDestroy below is the separate call that
     * undoes this request.
     */
    public void userDestroy(String reason, MoreResponseCallback<Object> callback) {
        mUserApi.userDestroy(reason).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and returns Object. Nothing in this class orders it relative to
     * userDestroy; each call is an independent request.
     */
    public void removeDestroy(MoreResponseCallback<Object> callback) {
        mUserApi.removeDestroy().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /***
     * 获取所有学历列表
     */
    public void getAllEducation(MoreResponseCallback<PersonChooseResponseData> callback) {
        // The wrapper name differs from the UserApi method it calls (getEducation). The same is
        // true of getOccupation and getAgeRangeList below, so search for both names when tracing a
        // request.
        mUserApi.getEducation().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Calls UserApi.getOccupation and yields the same PersonChooseResponseData type as the
     * education and age-range lists.
     */
    public void getAllOccupation(MoreResponseCallback<PersonChooseResponseData> callback) {
        mUserApi.getOccupation().enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getAllAgeRange(MoreResponseCallback<PersonChooseResponseData> callback) {
        // Calls UserApi.getAgeRangeList. This is the third list sharing the
        // PersonChooseResponseData result type.
        mUserApi.getAgeRangeList().enqueue(new MoreRetrofitCallback<>(callback));
    }


    /**
     * wxAccessToken comes before wxOpenid. Both are Strings, so their order must match
     * UserApi.bindWechat. The result type is PersonInfoData, the same as getPersonInfo.
     */
    public void bindWechat(String wxAccessToken, String wxOpenid, MoreResponseCallback<PersonInfoData> callback) {
        mUserApi.bindWechat(wxAccessToken, wxOpenid).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The callback is declared as a raw type, so no result type is checked at compile time. Six
     * fields go out in order, with bankId as a boxed Long among five Strings.
     */
    public void addBankCard(String bankCardNum, Long bankId, String cardHolderName, String phone, String smsCode, String subBranch, MoreResponseCallback callback) {
        mUserApi.addBankCard(bankCardNum, bankId, cardHolderName, phone, smsCode, subBranch).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Returns CardTypeBean entries, whereas getListUserBank below returns BankCardInfoBean
     * entries.
     */
    public void getListBank(MoreResponseCallback<List<CardTypeBean>> callback) {
        mUserApi.getListBank().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and yields the BankCardInfoBean list. unBindCard later takes a Long
     * userBankId.
     */
    public void getListUserBank(MoreResponseCallback<List<BankCardInfoBean>> callback) {
        mUserApi.getListUserBank().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * fileName and title are passed together to obtain an upload credential; the audio variant below
     * takes the same pair.
     */
    public void getCertificateOfUploadVideo(String fileName, String title, MoreResponseCallback<CertificationResponse> callback) {
        mUserApi.getCertificateOfUploadVideo(fileName, title).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getCertificateOfUploadAudio(String fileName, String title, MoreResponseCallback<CertificationResponse> callback) {
        mUserApi.getCertificateOfUploadAudio(fileName, title).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and delivers a TTSCertificationResponse.
     */
    public void getTTSAccessToken(MoreResponseCallback<TTSCertificationResponse> callback) {
        mUserApi.getTTSAccessToken().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * rcUserCode is forwarded unchanged, and a UserBusinessCardResponseData result comes back.
     */
    public void getUserBusinessCard(String rcUserCode, MoreResponseCallback<UserBusinessCardResponseData> callback) {
        mUserApi.getUserBusinessCard(rcUserCode).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments. The KpiUser result arrives only in the callback.
     */
    public void isKpiUser(MoreResponseCallback<KpiUser> callback) {
        mUserApi.isKpiUser().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Single-user form keyed by notesUserId, whereas getFriendNoteList below is keyed by a list of
     * rcUserCodes.
     */
    public void getSingleFriendNote(String notesUserId, MoreResponseCallback<RemarkNameInfo> callback) {
        mUserApi.getSingleFriendNote(notesUserId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Batch form returning one RemarkNameInfo per entry. The list is forwarded as is, including
     * when it is empty.
     */
    public void getFriendNoteList(List<String> rcUserCodes, MoreResponseCallback<List<RemarkNameInfo>> callback) {
        mUserApi.getFriendNoteList(rcUserCodes).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * notesUserId comes before remarks. Both are Strings, so their order must match
     * UserApi.setFriendNote.
     */
    public void setFriendNote(String notesUserId, String remarks, MoreResponseCallback<Object> callback) {
        mUserApi.setFriendNote(notesUserId, remarks).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Calls the two-argument UserApi.getFriendInfoCard. getCardOfPrivateChat further down calls a
     * one-argument overload with the same result type.
     */
    public void getFriendInfoCard(String friendUserCode, String targetUserCode, MoreResponseCallback<FriendInfoCardBean> callback) {
        mUserApi.getFriendInfoCard(friendUserCode, targetUserCode).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * userId and roomId are both Strings, forwarded in that order.
     */
    public void getCardDynamic(String userId, String roomId, MoreResponseCallback<LatestDynamicData> callback) {
        mUserApi.getCardDynamic(userId, roomId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and yields RecommendUserData. followRecommendUser below takes one
     * rcUserCode at a time.
     */
    public void getRecommendUserFollowList(MoreResponseCallback<RecommendUserData> callback) {
        mUserApi.getRecommendUserFollowList().enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void followRecommendUser(String rcUserCode, MoreResponseCallback<Object> callback) {
        mUserApi.followRecommendUser(rcUserCode).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * join and detail both yield UserWaitingSeatBean, while exit returns Object. Nothing in this
     * class tracks whether a join preceded an exit.
     */
    public void joinUserWaitingSeat(MoreResponseCallback<UserWaitingSeatBean> callback) {
        mUserApi.joinUserWaitingSeat().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments, so the request carries nothing that names the seat being left.
     */
    public void exitUserWaitingSeat(MoreResponseCallback<Object> callback) {
        mUserApi.exitUserWaitingSeat().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Same result type as joinUserWaitingSeat.
     */
    public void getUserWaitingSeatDetail(MoreResponseCallback<UserWaitingSeatBean> callback) {
        mUserApi.getUserWaitingSeatDetail().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The balance is delivered as a boxed Float.
     */
    public void getUserBalance(MoreResponseCallback<Float> callback) {
        mUserApi.getUserBalance().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * videoId is forwarded as given, and the result is untyped Object.
     */
    public void getRefreshPlayVideoCertificate(String videoId, MoreResponseCallback<Object> callback) {
        mUserApi.getRefreshPlayVideoCertificate(videoId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * content comes before dynamicId. The result type is PostCommentResponse, not the
     * GetCommentResponse used by replies.
     */
    public void addUserDynamicComment(String content, Long dynamicId, MoreResponseCallback<PostCommentResponse> callback) {
        mUserApi.addUserDynamicComment(content, dynamicId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Cursor paging with the arguments in the order cursor, dynamicId, pageSize. cursor and
     * pageSize are both Integer, so swapping them compiles.
     */
    public void getListUserDynamicCommentPage(Integer cursor, Long dynamicId, Integer pageSize, MoreResponseCallback<List<GetCommentResponse>> callback) {
        mUserApi.getListUserDynamicCommentPage(cursor, dynamicId, pageSize).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Same cursor/id/pageSize order as the comment page above, but the result elements are
     * CommentGiftResponse.
     */
    public void getListUserDynamicDetailMessagePage(Integer cursor, Long userDynamicId, Integer pageSize, MoreResponseCallback<List<CommentGiftResponse>> callback) {
        mUserApi.getListUserDynamicDetailMessagePage(cursor, userDynamicId, pageSize).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The wrapper name differs from the UserApi method it calls (getStsInfo).
     */
    public void getTSTPlayInfo(MoreResponseCallback<TSTPlayCertification> callback) {
        mUserApi.getStsInfo().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Calls UserApi.giftGivingOfDynamic, not a method named after this wrapper. The result is
     * MomentItemResponse, the same type that addUserDynamic returns.
     */
    public void sendChatCircleGift(Long userDynamicId, Long companyGiftId, Integer giftNum, MoreResponseCallback<MomentItemResponse> callback) {
        mUserApi.giftGivingOfDynamic(userDynamicId, companyGiftId, giftNum).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * userDynamicId is a boxed Long forwarded without a null check.
     */
    public void updateUserDynamicBrowseNum(Long userDynamicId, MoreResponseCallback<Object> callback) {
        mUserApi.updateUserDynamicBrowseNum(userDynamicId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * sex and ageRange are boxed and may be null; they are forwarded without checking.
     */
    public void initialGenderAndAvatar(Integer sex, Integer ageRange, MoreResponseCallback<String> callback) {
        mUserApi.initialGenderAndAvatar(sex, ageRange).enqueue(new MoreRetrofitCallback<>(callback));
    }


    /**
     * Same body type as updateOneselfInfo, but a different UserApi method.
     */
    public void initializePersonalInformation(UpdatePersonalVoBean personalVo, MoreResponseCallback<Object> callback) {
        mUserApi.initializePersonalInformation(personalVo).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments, and the result is delivered as a String.
     */
    public void registeredNumber(MoreResponseCallback<String> callback) {
        mUserApi.registeredNumber().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * videoId is forwarded unchanged to fetch VideoLoopRequestResponseData.
     */
    public void getVideoImageInfo(String videoId, MoreResponseCallback<VideoLoopRequestResponseData> callback) {
        mUserApi.getVideoImageInfo(videoId).enqueue(new MoreRetrofitCallback<>(callback));
    }


    /**
     * dynamicId is a primitive long here, while the comment methods take a boxed Long for their
     * dynamic ids.
     */
    public void getUserGiftMessageVo(long dynamicId, MoreResponseCallback<List<UserGiftMessageVoResponseData>> callback) {
        mUserApi.getUserGiftMessageVo(dynamicId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Yields a String, and submitFaceVerify below takes a String certifyId. This class does not
     * link the two calls, so the caller carries the value between them.
     */
    public void getCertifyID(CertifyBean certifyBean, MoreResponseCallback<String> callback) {
        mUserApi.getCertifyID(certifyBean).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * certifyId is forwarded as given, and a CertifyData result is returned.
     */
    public void submitFaceVerify(String certifyId, MoreResponseCallback<CertifyData> callback) {
        mUserApi.submitFaceVerify(certifyId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and delivers an AuthInfoBean.
     */
    public void getAuthInfo(MoreResponseCallback<AuthInfoBean> callback) {
        mUserApi.getAuthInfo().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The whole ActiveDeviceRequestBean is passed as one argument, and the result is untyped
     * Object.
     */
    public void activeDevice(ActiveDeviceRequestBean bean, MoreResponseCallback<Object> callback) {
        mUserApi.activeDevice(bean).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Same String-in, InviteUserResponseData-out shape as inputInviteCode below. Only the UserApi
     * method differs.
     */
    public void getInviteUserInfo(String inviteCode, MoreResponseCallback<InviteUserResponseData> callback) {
        mUserApi.getInviteUserInfo(inviteCode).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Shares its signature with getInviteUserInfo, so the compiler cannot tell if the wrong one is
     * used.
     */
    public void inputInviteCode(String inviteCode, MoreResponseCallback<InviteUserResponseData> callback) {
        mUserApi.inputInviteCode(inviteCode).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Replies take a commentId rather than a dynamicId and yield GetCommentResponse, unlike
     * addUserDynamicComment.
     */
    public void replyUserDynamicComment(String content, Long commentId, MoreResponseCallback<GetCommentResponse> callback) {
        mUserApi.replyUserDynamicComment(content, commentId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Calls UserApi.delUserDynamicComment. One call covers both comments and replies, keyed only
     * by commentId.
     */
    public void deleteCommentOrReply(Long commentId, MoreResponseCallback<Object> callback) {
        mUserApi.delUserDynamicComment(commentId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * No flag argument is passed, so whether this adds or removes a like is not decided in this
     * code.
     */
    public void addOrDelUserDynamicCommentLikes(Long commentId, MoreResponseCallback<GetCommentResponse> callback) {
        mUserApi.addOrDelUserDynamicCommentLikes(commentId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Cursor paging over replies, in the order cursor, commentId, pageSize; the two Integers can
     * be swapped without a compile error.
     */
    public void listUserDynamicCommentReplyPage(Integer cursor, Long commentId, Integer pageSize, MoreResponseCallback<List<GetCommentResponse>> callback) {
        mUserApi.listUserDynamicCommentReplyPage(cursor, commentId, pageSize).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * userId and carryDefaultCoverAvatar (whether the default cover is included) are forwarded as they are.
     */
    public void getAvatarList(String userId,boolean carryDefaultCoverAvatar,MoreResponseCallback<List<AvatarItem>> callback){
        mUserApi.getAvatarList(userId,carryDefaultCoverAvatar).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The UploadAvatarItem is forwarded as one body argument, and the result is untyped Object.
     */
    public void uploadCoverAvatar(UploadAvatarItem uploadAvatarItem,MoreResponseCallback<Object> callback){
        mUserApi.uploadCoverAvatar(uploadAvatarItem).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and yields a ContentVo.
     */
    public void getRandomContent(MoreResponseCallback<ContentVo> callback){
        mUserApi.getRandomContent().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and yields an AppTabBean.
     */
    public void getAppTab(MoreResponseCallback<AppTabBean> callback) {
        mUserApi.getAppTab().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Returns a bare Boolean, whereas getFriendOnlineStatus below, with the same long argument,
     * returns a FriendOnlineStatus bean.
     */
    public void getTargetOnlineStatus(long userId, MoreResponseCallback<Boolean> callback) {
        mUserApi.getTargetOnlineStatus(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Same argument as getTargetOnlineStatus but a richer result type.
     */
    public void getFriendOnlineStatus(long userId, MoreResponseCallback<FriendOnlineStatus> callback) {
        mUserApi.getFriendOnlineStatus(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The AdvanceNoticeBean body is the same type that geChatRoomBroadcastNotice returns.
     */
    public void insertOrUpdate(AdvanceNoticeBean body, MoreResponseCallback<Object> callback) {
        mUserApi.insertOrUpdate(body).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * userId is a primitive long, and the result is an AdvanceNoticeBean.
     */
    public void geChatRoomBroadcastNotice(long userId, MoreResponseCallback<AdvanceNoticeBean> callback) {
        mUserApi.geChatRoomBroadcastNotice(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * status is a primitive int forwarded as-is.
     */
    public void anchorStatisticDetailSumList(String userId, int status, MoreResponseCallback<AdvanceNoticeDataBean> callback) {
        mUserApi.anchorStatisticDetailSumList(userId, status).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Paging by page number with boxed Integers; null values are sent unchanged.
     */
    public void geNoticePage(String userId, Integer currentPage, Integer pageSize, MoreResponseCallback<AdvanceNoticeHistoryBean> callback) {
        mUserApi.geNoticePage(userId, currentPage, pageSize).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes a String array, whereas other batch methods here take a List or an ArrayList.
     */
    public void getListByRcUserCode(String[] rcUsers, MoreResponseCallback<List<UserPushRecommendBean>> callback) {
        mUserApi.getListByRcUserCode(rcUsers).enqueue(new MoreRetrofitCallback<>(callback));
    }


    /**
     * type is a primitive int, and a list of Strings is returned.
     */
    public void getQuickReplyList(int type, MoreResponseCallback<List<String>> callback) {
        mUserApi.getQuickReplyList(type).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and yields H5LinkResponseData.
     */
    public void getH5LinkUrl(MoreResponseCallback<H5LinkResponseData> callback) {
        mUserApi.getH5LinkUrl().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and yields TeenModelConfigInfo.
     */
    public void getTeenModelConfigInfo(MoreResponseCallback<TeenModelConfigInfo> callback) {
        mUserApi.getTeenModelConfigInfo().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The result is untyped Object, so the caller must interpret whatever the callback receives.
     */
    public void getTeenModelPasswordIsSet(MoreResponseCallback<Object> callback) {
        mUserApi.getTeenModelPasswordIsSet().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The TeenModelResetPwd object is forwarded whole.
     */
    public void resetPasswordForTeenModel(TeenModelResetPwd pwd, MoreResponseCallback<Object> callback) {
        mUserApi.resetPasswordForTeenModel(pwd).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The open flag, confirmation and password are sent in one request, so a caller must
     * supply all three together.
     */
    public void editTeenModel(int openFlag, String confirmPassword, String password, MoreResponseCallback<Object> callback) {
        // confirmPassword comes before password, and both are Strings, so a swap compiles. Nothing
        // here compares the two.
        mUserApi.editTeenModel(openFlag, confirmPassword, password).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * password is forwarded as given, and the result is Object.
     */
    public void verifyTeenModelPassword(String password, MoreResponseCallback<Object> callback) {
        mUserApi.verifyTeenModelPassword(password).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void showTeenModelModal(MoreResponseCallback<Object> callback) {
        // Takes no arguments and returns Object.
        mUserApi.showTeenModelModal().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * code, avatarImg and nickname are three consecutive Strings. The answer is a Boolean.
     */
    public void checkFinishPersonInfo(String code, String avatarImg, String nickname, MoreResponseCallback<Boolean> callback) {
        mUserApi.checkFinishPersonInfo(code, avatarImg, nickname).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Same String-in, Object-out shape as setBlackListAddUser further down, but calls a different
     * UserApi method.
     */
    public void addToBlackList(String blackUserId, MoreResponseCallback<Object> callback) {
        mUserApi.addToBlackList(blackUserId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and yields a UserIpInfoResponse.
     */
    public void getUserIpInfo(MoreResponseCallback<UserIpInfoResponse> callback) {
        mUserApi.getUserIpInfo().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and yields a DynamicRecommendUserResponse.
     */
    public void getRecommendUserList(MoreResponseCallback<DynamicRecommendUserResponse> callback) {
        mUserApi.getRecommendUserList().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * userBankId is a boxed Long forwarded without a null check.
     */
    public void unBindCard(Long userBankId,MoreResponseCallback<Object> callback){
        mUserApi.unBindCard(userBankId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取私聊用户动态和标签卡片
     */
    public void getCardOfPrivateChat(String userCode,MoreResponseCallback<FriendInfoCardBean> callback){
        // Calls the one-argument UserApi.getFriendInfoCard overload, not the two-argument one used
        // by getFriendInfoCard.
        mUserApi.getFriendInfoCard(userCode).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 根据类型查询用户所有标签树结构
     */
    public void getUserTagTree(int type,MoreResponseCallback<List<UserTagBean>> callback){
        // type is a primitive int, and a list of UserTagBean trees is returned.
        mUserApi.getUserTagTree(type).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 根据用户和标签类型查询用户标签
     */
    public void listUserInfoTagByUserId(String userId,int userTagModel,MoreResponseCallback<List<UserTag>> callback){
        // userId is a String and userTagModel an int, forwarded in that order.
        mUserApi.listUserInfoTagByUserId(userId, userTagModel).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 清空未读数
     */
    public void clearUnReadNum(MoreResponseCallback<Object> callback){
        // Takes no arguments, so nothing here limits which unread count is affected.
        mUserApi.clearUnReadNum().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 保存用户选中的标签
     */
    public void saveUserInfoTag(List<SaveTagBean> list, MoreResponseCallback<Object> callback) {
        // The list of SaveTagBean entries is forwarded as is, including when it is empty.
        mUserApi.saveUserInfoTag(list).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Page-number paging with boxed Integers, which may be null.
     */
    public void getNewFriendRecommendList(Integer pageNum, Integer pageSize, MoreResponseCallback<List<RecommendNewFriendResponseData>> callback) {
        mUserApi.getNewFriendRecommendList(pageNum, pageSize).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and yields a SeeMeBean.
     */
    public void getMyHomePageNum(MoreResponseCallback<SeeMeBean> callback) {
        mUserApi.getMyHomePageNum().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The FavorableScoreRequestBean is forwarded whole, and the result is Object.
     */
    public void uploadFavorableScore(FavorableScoreRequestBean requestBean, MoreResponseCallback<Object> callback) {
        mUserApi.uploadFavorableScore(requestBean).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * rcTargetUserId is a boxed Long, and a FavorScoreBean is returned.
     */
    public void getFavorScore(Long rcTargetUserId, MoreResponseCallback<FavorScoreBean> callback) {
        mUserApi.getFavorScore(rcTargetUserId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * beLookedUserId is a boxed Long, and the result is CheckLockResponseData.
     */
    public void checkLockPhoto(Long beLookedUserId, MoreResponseCallback<CheckLockResponseData> callback) {
        mUserApi.checkLockPhoto(beLookedUserId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取收到礼物详情列表
     */
    public void getUltraGroupGiftWallReceivePage(int pageNum, int pageSize, String rcUserCode, int contributionType, MoreResponseCallback<List<UltraGiftBean>> callback) {
        // The arguments are pageNum, pageSize, rcUserCode, contributionType; the three ints are
        // primitives, so pageNum and pageSize can be swapped unnoticed.
        mUserApi.getUltraGroupGiftWallReceivePage(pageNum, pageSize, rcUserCode, contributionType).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取送出礼物详情列表
     */
    public void getUltraGroupGiftWallSendPage(int pageNum, int pageSize, String rcUserCode, int contributionType, MoreResponseCallback<List<UltraGiftBean>> callback) {
        // Same four arguments in the same order as the receive page above; only the UserApi method
        // differs.
        mUserApi.getUltraGroupGiftWallSendPage(pageNum, pageSize, rcUserCode, contributionType).enqueue(new MoreRetrofitCallback<>(callback));
    }


    /**
     * groupId comes before userId. Both are boxed Longs, so a swap compiles.
     */
    public void getRecommendUsers2(Long groupId, Long userId, MoreResponseCallback<List<RecommendUserResponseData2>> callback) {
        mUserApi.getRecommendUsers2(groupId, userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and returns MyFollowerAndFansResponseData entries.
     */
    public void getMyFollowerAndFans(MoreResponseCallback<List<MyFollowerAndFansResponseData>> callback) {
        mUserApi.getMyFollowerAndFans().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * userId is a primitive long, and a UserPrivilegeResponseData is returned.
     */
    public void getUserPrivilegeLabel(long userId, MoreResponseCallback<UserPrivilegeResponseData> callback) {
        mUserApi.getUserPrivilegeLabel(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * toRcUserCode is forwarded unchanged.
     */
    public void privateChatCheckPersonInfo(String toRcUserCode, MoreResponseCallback<PrivateChatCheckPersonInfoResponseData> callback) {
        mUserApi.privateChatCheckPersonInfo(toRcUserCode).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The count is delivered as a boxed Integer.
     */
    public void getChatNum(MoreResponseCallback<Integer> callback) {
        mUserApi.getChatNum().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * type is a primitive int, and the answer comes as an InWhiteListBean.
     */
    public void amIInSendRechargeMessageWhiteList(int type, MoreResponseCallback<InWhiteListBean> callback) {
        mUserApi.amIInSendRechargeMessageWhiteList(type).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * targetUserCode is forwarded as given, and the result is Object.
     */
    public void checkUser(String targetUserCode, MoreResponseCallback<Object> callback) {
        mUserApi.checkUser(targetUserCode).enqueue(new MoreRetrofitCallback<>(callback));
    }


    /**
     * limit and nextPageSize are both ints, forwarded in that order.
     */
    public void getRelationshipFollow(int limit, int nextPageSize, MoreResponseCallback<List<MessageFriendFollowBean>> callback) {
        mUserApi.getRelationshipFollow(limit, nextPageSize).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * userId is a primitive long, and a ShowRealPersonDialogBean is returned.
     */
    public void showRealPersonDialogIfNeeded(long userId, MoreResponseCallback<ShowRealPersonDialogBean> callback) {
        mUserApi.showRealPersonDialogIfNeeded(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * userId is a primitive long but dictKey is a boxed Integer that may be null, and both are
     * forwarded without conversion.
     */
    public void getWearDecoration(long userId, Integer dictKey, MoreResponseCallback<List<DecorationBean>> callback) {
        mUserApi.getWearDecoration(userId, dictKey).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes all user codes as one String, whereas getUserOnlineStatus below takes an ArrayList of
     * codes.
     */
    public void followAllNeededFollowBack(String userCodes, MoreResponseCallback<Object> callback) {
        mUserApi.followAllNeededFollowBack(userCodes).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The parameter is declared as ArrayList rather than List, so callers holding another List
     * type must copy into an ArrayList first.
     */
    public void getUserOnlineStatus(ArrayList<String> userCodes, MoreResponseCallback<List<GetUserOnlineStatusBean>> callback) {
        mUserApi.getUserOnlineStatus(userCodes).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and yields a RedPacketSharingSuccessBean.
     */
    public void getRedPacketSharingSuccessfully(MoreResponseCallback<RedPacketSharingSuccessBean> callback) {
        mUserApi.getRedPacketSharingSuccessfully().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The result is typed Number, so the concrete numeric class is left open and callers should
     * read it through Number's accessors.
     */
    public void openShareWxRedPacketLiaoMoney(MoreResponseCallback<Number> callback) {
        mUserApi.openShareWxRedPacketLiaoMoney().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments and returns a list of RedPacketSharingSuccessBean.
     */
    public void shareFriendsRedPacketReceiveRecordByWait(MoreResponseCallback<List<RedPacketSharingSuccessBean>> callback) {
        mUserApi.shareFriendsRedPacketReceiveRecordByWait().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * packetIds must be an ArrayList of boxed Longs and is forwarded as is.
     */
    public void openShareFriendRedPacketLiaoMoney(ArrayList<Long> packetIds, MoreResponseCallback<OpenSharingRedPacketBean> callback) {
        mUserApi.openShareFriendRedPacketLiaoMoney(packetIds).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * One-argument overload that calls the one-argument UserApi.setPrivateChatPassive. The
     * overload below adds the passive flag.
     */
    public void setPassiveUserId(long userId, MoreResponseCallback<Object> callback) {
        mUserApi.setPrivateChatPassive(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Two-argument overload that forwards passive explicitly. Both overloads share the
     * setPassiveUserId name.
     */
    public void setPassiveUserId(long passiveUserId, boolean passive, MoreResponseCallback<Object> callback) {
        mUserApi.setPrivateChatPassive(passiveUserId, passive).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * passiveTip and type are both Strings, forwarded after userId and passive in that order.
     */
    public void setPrivateChatPassiveHello(long userId, boolean passive, String passiveTip, String type, MoreResponseCallback<Object> callback) {
        mUserApi.setPrivateChatPassiveHello(userId, passive, passiveTip, type).enqueue(new MoreRetrofitCallback<>(callback));
    }


    /**
     * Takes no arguments and yields a CommentAppRewardBean.
     */
    public void getCommentAPPReward(MoreResponseCallback<CommentAppRewardBean> callback) {
        mUserApi.getCommentAPPReward().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Same signature as addToBlackList but calls UserApi.setBlackListAddUser.
     */
    public void setBlackListAddUser(String blackUserId, MoreResponseCallback<Object> callback) {
        mUserApi.setBlackListAddUser(blackUserId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * blackUserId is forwarded unchanged, and the result is Object.
     */
    public void removeBlackListUser(String blackUserId, MoreResponseCallback<Object> callback) {
        mUserApi.removeBlackListUser(blackUserId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Takes userId, not blackUserId, though it belongs to the same group of blacklist calls.
     */
    public void checkBlackListDelUser(String userId, MoreResponseCallback<Object> callback) {
        mUserApi.checkBlackListDelUser(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Calls UserApi.isPrivateChatVideoAudio. The wrapper's name has an extra "And".
     */
    public void isPrivateChatVideoAndAudio(long userId,int type ,MoreResponseCallback<PrivateChatVideoAudioResponse> callback) {
        mUserApi.isPrivateChatVideoAudio(userId,type).enqueue(new MoreRetrofitCallback<>(callback));
    }



    // 密语功能
    /**
     * 获取密语列表可选项
     */
    public void getWishConfigList(MoreResponseCallback<List<PrivateWishConfigList>> callback) {
        // Takes no arguments and returns the PrivateWishConfigList entries.
        mUserApi.getWishConfigList().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取指定用户密语列表
     */
    public void getWishList(Long targetUserId, MoreResponseCallback<PrivateWishConfigList> callback) {
        // targetUserId.longValue() unboxes before the request is built, so a null id throws
        // NullPointerException here and no request is sent.
        mUserApi.getWishList(targetUserId.longValue()).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取当前自己密语列表
     */
    public void getWishList(MoreResponseCallback<PrivateWishConfigList> callback) {
        // No-argument overload of getWishList, with the same result type as the Long overload.
        mUserApi.getWishList().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 更新密语列表
     */
    public void addWishList(long wishListId, MoreResponseCallback<Object> callback) {
        // wishListId is a primitive long, and the result is Object.
        mUserApi.addWishList(wishListId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 查看密语列表帮我点亮记录
     */
    public void getWishListHelpList(long userId, MoreResponseCallback<List<PrivateWishedGiftListPushBean>> callback) {
        // userId is a primitive long, and a list of PrivateWishedGiftListPushBean is returned.
        mUserApi.getWishListHelpList(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 设置密语功能关闭
     */
    public void setWishListClose(int isClose, MoreResponseCallback<Object> callback) {
        // isClose is a primitive int rather than a boolean, so any int value is forwarded as is.
        mUserApi.setWishListClose(isClose).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 查询密语关闭状态
     */
    public void isWishListClose(MoreResponseCallback<IsWishListCloseBean> callback) {
        // The no-argument overload; the Long overload below adds a user id.
        mUserApi.isWishListClose().enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void isWishListClose(Long userId, MoreResponseCallback<IsWishListCloseBean> callback) {
        // The Long is forwarded boxed without unboxing, so a null here does not throw in this
        // method, unlike getWishList(Long).
        mUserApi.isWishListClose(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 是否能设置密语功能权限
     */
    public void enableSetWishList(Long userId, MoreResponseCallback<Boolean> callback) {
        // userId is a boxed Long forwarded without a null check, and the answer is a Boolean.
        mUserApi.enableSetWishList(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getIsImUser(MoreResponseCallback<ImUser> callback){
        // Takes no arguments and yields an ImUser.
        mUserApi.getIsImUser().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取隐身状态
     */
    public void getUserInvisibilityStatus(MoreResponseCallback<UserInvisibilityStatus> callback) {
        // Takes no arguments and yields UserInvisibilityStatus, the same type the two setters
        // below return.
        mUserApi.getUserInvisibilityStatus().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 设置用户隐身状态
     */
    public void setUserStealth(int status, MoreResponseCallback<UserInvisibilityStatus> callback) {
        // status is a primitive int forwarded as is.
        mUserApi.setUserStealth(status).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 设置隐身用户
     */
    public void setStealthUsers(String addStealthUserIds, String deletedStealthUserIds, MoreResponseCallback<UserInvisibilityStatus> callback) {
        // Each id list is one comma-joined String.
        mUserApi.setStealthUsers(addStealthUserIds, deletedStealthUserIds).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Page-number paging with primitive ints, which cannot be null.
     */
    public void getPrivateChatUsers(int pageNum, int pageSize, MoreResponseCallback<List<ChatFriend>> callback) {
        mUserApi.getPrivateChatUsers(pageNum, pageSize).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * A single String serves as both nickname and code search input.
     */
    public void searchUsersByNicknameAndCode(String userNameOrCode, MoreResponseCallback<List<ChatFriend>> callback) {
        mUserApi.searchUsersByNicknameAndCode(userNameOrCode).enqueue(new MoreRetrofitCallback<>(callback));
    }


    /**
     * Nested class whose static initializer creates the one instance. The JVM runs that
     * initializer once, which is what keeps getIns from ever producing a second instance.
     */
    private static class Holder {

        /**
         * Created through the private constructor, which fetches the UserApi proxy as part of this
         * initialization.
         */
        private static final UserRepository INS = new UserRepository();
    }

}
