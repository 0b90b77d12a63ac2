/*
 * Declares the app's user-side HTTP endpoints as a Retrofit service interface, and holds no state
 * of its own. Retrofit builds each method into one request, taking the verb and path from the
 * annotation. Parameters marked @Query go into the URL, @Field into a form body, @Body through the
 * configured converter, and @Path into the path. Every method returns a Call whose payload is
 * wrapped in MoreNetResponse, and a Call must be executed or enqueued before anything is sent.
 * Paths start under several prefixes, such as /user, /valrotec-user, /wallet, /system and
 * /valrotec-chatroom. Some groups share payload types, such as the image upload certificates, the
 * blacklist calls and the stealth settings.
 */
package com.valrotec.android.tl.common.http.api;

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
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse;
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用户服务接口
 */
public interface UserApi {

    /**
     * 获取用户分享上报
     */
    @GET("/user/redPacketReceiveRecord/createShareWxRedPacketReceiveRecord")
    Call<MoreNetResponse<RedPacketSharingSuccessBean>> getRedPacketSharingSuccessfully();

    /**
     * Returns the same bean type as getRedPacketSharingSuccessfully, but wrapped in a List, so
     * callers must handle several records in one response. No arguments are sent, so the server
     * picks the records from the request's session or headers.
     */
    @GET("/user/redPacketReceiveRecord/shareFriendsRedPacketReceiveRecordByWait")
    Call<MoreNetResponse<List<RedPacketSharingSuccessBean>>> shareFriendsRedPacketReceiveRecordByWait();

    /**
     * Retrofit expands an Iterable query value into one key per element. For example, [3, 7]
     * becomes ?recordIds=3&recordIds=7. A null list or null elements are skipped, and an empty
     * list adds no recordIds parameter at all.
     */
    @GET("/user/redPacketReceiveRecord/openShareFriendRedPacketLiaoMoney")
    Call<MoreNetResponse<OpenSharingRedPacketBean>> openShareFriendRedPacketLiaoMoney(@Query("recordIds") ArrayList<Long> recordIds);

    /**
     * The payload is declared as Number, so callers should read it through accessors such as
     * doubleValue() or intValue(). Casting it to a concrete class may fail, because the converter
     * decides which Number subclass arrives.
     */
    @GET("/user/redPacketReceiveRecord/openShareWxRedPacketLiaoMoney")
    Call<MoreNetResponse<Number>> openShareWxRedPacketLiaoMoney();

    /**
     * 获取人脸认证的certifyId
     */
    @POST("/valrotec-user/user/aliyun/getCertifyId")
    Call<MoreNetResponse<String>> getCertifyID(@Body CertifyBean certifyBean);

    /**
     * 获取认证状态
     */
    @FormUrlEncoded
    @POST("/valrotec-user/user/aliyun/submitFaceVerify")
    Call<MoreNetResponse<CertifyData>> submitFaceVerify(@Field("certifyId") String certifyId);

    /**
     * 首次登录初始化用户信息
     */
    @FormUrlEncoded
    @POST("/user/initialGenderAndAvatar")
    Call<MoreNetResponse<String>> initialGenderAndAvatar(@Field("sex") Integer sex,
                                                         @Field("ageRange") Integer ageRange);

    /**
     * Takes the same UpdatePersonalVoBean body as updateOneselfInfo but posts it to a separate
     * path under /valrotec-user. The Object payload means callers only act on the wrapper's
     * success or failure.
     */
    @POST("/valrotec-user/user/initializePersonalInformation")
    Call<MoreNetResponse<Object>> initializePersonalInformation(@Body UpdatePersonalVoBean updatePersonalVoBean);

    /**
     * 获取签名 - UpToken
     */
    @GET("/user/aliyun/getCertificateOfUploadImageAdmin")
    Call<MoreNetResponse<ImageCertificateData>> getCertificateOfUploadImageAdmin();
    /**
     * One of several no-argument GETs that return ImageCertificateData, each for a different
     * upload target chosen only by its path. The report-image variant further down follows the
     * same shape.
     */
    @GET("/user/aliyun/getCertificateOfUploadImageJujubeAvatar")
    Call<MoreNetResponse<ImageCertificateData>> getCertificateOfUploadImageJujubeAvatar();
    /**
     * This certificate endpoint is under /valrotec-user.
     */
    @GET("/valrotec-user/user/aliyun/getCertificateOfUploadFeedbackImage")
    Call<MoreNetResponse<ImageCertificateData>> getCertificateOfUploadFeedbackImage();
    /**
     * Returns the same ImageCertificateData type as the other certificate endpoints. The caller
     * picks the method that matches where the image will be stored.
     */
    @GET("/user/aliyun/getCertificateOfUploadImage")
    Call<MoreNetResponse<ImageCertificateData>> getCertificateOfUploadImage();
    /**
     * Cover-avatar certificate. Its result type matches the other image certificates, so the same
     * upload code can consume any of them.
     */
    @GET("/user/aliyun/getCertificateOfUploadImageCoverAvatar")
    Call<MoreNetResponse<ImageCertificateData>> getCertificateOfUploadImageCoverAvatar();
    /**
     * The whole relative path comes from the caller. Because encoded is true, slashes in the value
     * are not percent-escaped and stay path separators. For example, passing
     * "/user/aliyun/getCertificateOfUploadImage" builds the same request as
     * getCertificateOfUploadImage.
     */
    @GET("{certificationPath}")
    Call<MoreNetResponse<ImageCertificateData>> getCertificationOfImage(@Path(value = "certificationPath",encoded = true) String certificationPath);

    /**
     * 获取年龄段选项
     */
    @POST("/system/setting/getAgeRange")
    Call<MoreNetResponse<PersonChooseResponseData>> getAgeRangeList();

    @POST("/system/setting/getEducation")
    Call<MoreNetResponse<PersonChooseResponseData>> getEducation();

    /**
     * Same empty-body POST and the same PersonChooseResponseData payload as the age-range and
     * education lookups, so one parser serves all three.
     */
    @POST("/system/setting/getOccupation")
    Call<MoreNetResponse<PersonChooseResponseData>> getOccupation();



    /**
     * Takes no arguments and returns an Integer count for the current session.
     */
    @GET("/user/getChatNum")
    Call<MoreNetResponse<Integer>> getChatNum();

    /**
     * The count arrives as a String, while the like count below arrives as an Integer, so callers
     * must parse this one themselves. A null userId omits the form field.
     */
    @FormUrlEncoded
    @POST("/user/fansCount")
    Call<MoreNetResponse<String>> getFansCount(@Field("userId") String userId);

    /**
     * Same String-typed count and null-omission behaviour as getFansCount, sent to the
     * follow-count path.
     */
    @FormUrlEncoded
    @POST("/user/followCount")
    Call<MoreNetResponse<String>> getFollowCount(@Field("userId") String userId);

    /**
     * Unlike the fan and follow counts, the payload here is typed Integer.
     */
    @FormUrlEncoded
    @POST("/user/likeCount")
    Call<MoreNetResponse<Integer>> getLikeCount(@Field("userId") String userId);

    /**
     * targetUserId is a boxed Long, so passing null drops the parameter from the URL instead of
     * failing.
     */
    @GET("/user/getFavorableScore")
    Call<MoreNetResponse<FavorScoreBean>> getFavorScore(@Query("targetUserId") Long targetUserId);

    @POST("/user/aliyun/getVideoImageInfo")
    @FormUrlEncoded
    Call<MoreNetResponse<VideoLoopRequestResponseData>> getVideoImageInfo(@Field("videoId") String videoId);

    /**
     * Looks a user up by rcUserCode rather than by numeric id. A null code omits the query
     * parameter.
     */
    @GET("/user/getByRcUserCode")
    Call<MoreNetResponse<UserInfoVosData>> getUserByRcUserCode(@Query("rcUserCode") String rcUserCode);

    /**
     * Reads the lock state for the viewed user through a GET query. The matching record is written
     * by addMyLookMessage, which takes the same beLookedUserId.
     */
    @GET("/user/lookMessage/checkLockPhoto")
    Call<MoreNetResponse<CheckLockResponseData>> checkLockPhoto(@Query("beLookedUserId") Long beLookedUserId);

    /**
     * Sends the same beLookedUserId as checkLockPhoto, but as a form field in a POST body rather
     * than in the URL.
     */
    @FormUrlEncoded
    @POST("/user/lookMessage/addMyLookMessage")
    Call<MoreNetResponse<Object>> addMyLookMessage(@Field("beLookedUserId") Long beLookedUserId);

    /**
     * The no-argument form of the profile lookup. getOtherInfo returns the same PersonInfoData for
     * a given userId.
     */
    @GET("/user/myselfInfo")
    Call<MoreNetResponse<PersonInfoData>> getPersonInfo();

    /**
     * Shares the PersonInfoData payload with getPersonInfo, so one profile screen can render
     * either the current user or another user.
     */
    @FormUrlEncoded
    @POST("/user/itUserInfo")
    Call<MoreNetResponse<PersonInfoData>> getOtherInfo(@Field("userId") Long userId);

    /**
     * The bean is serialized by the converter as the request body. Only success or failure is
     * reported back, as an Object payload.
     */
    @POST("/user/updateOneselfInfo")
    Call<MoreNetResponse<Object>> updateOneselfInfo(@Body UpdatePersonalVoBean updatePersonalVoBean);  //修改用户信息

    /**
     * Both WeChat values go as form fields, and either one is omitted if null. The response reuses
     * PersonInfoData, so the caller gets the updated profile back in one step.
     */
    @FormUrlEncoded
    @POST("/user/bindingWeChat")
    Call<MoreNetResponse<PersonInfoData>> bindWechat(@Field("wxAccessToken") String wxAccessToken, @Field("wxOpenid") String wxOpenid);

    /**
     * Posts the ActiveDeviceRequestBean as the body. The Object payload carries no typed data.
     */
    @POST("/user/operate/active")
    Call<MoreNetResponse<Object>> activeDevice(@Body ActiveDeviceRequestBean  activeDeviceRequestBean);   //用户激活

    //撤销注销
    @GET("/user/removeDestroy")
    Call<MoreNetResponse<Object>> removeDestroy();

    /**
     * Status is checked by rcUserCode. The untyped Object payload leaves interpretation to the
     * caller.
     */
    @GET("/user/checkUserStatusByRcUserCode")
    Call<MoreNetResponse<Object>> checkUser(@Query("rcUserCode") String rcUserCode);

    /**
     * Bodyless POST, so Retrofit sends an empty body. It clears a counter for the current session
     * only, since no user id is passed.
     */
    @POST("/valrotec-user/user/lookMessage/clearUnReadNum")
    Call<MoreNetResponse<Object>> clearUnReadNum();

    /**
     * POST with no body. It returns RecommendUserData, a different type from the dynamic-recommend
     * list below, even though both recommend users.
     */
    @POST("/user/recommendOneClickUsers")
    Call<MoreNetResponse<RecommendUserData>> getRecommendUserFollowList();

    /**
     * GET under /valrotec-user that returns a DynamicRecommendUserResponse rather than a list.
     */
    @GET("/valrotec-user/user/getRecommendUserList")
    Call<MoreNetResponse<DynamicRecommendUserResponse>> getRecommendUserList();

    /**
     * Paging values are boxed Integers, and a null page or size is left out of the URL, so the
     * server's defaults apply.
     */
    @GET("/user/recommend/listWithDynamicImg")
    Call<MoreNetResponse<List<RecommendNewFriendResponseData>>> getNewFriendRecommendList(@Query("currentPage") Integer currentPage,
                                                                                          @Query("pageSize") Integer pageSize);

    /**
     * Fetches a user's card by rcUserCode. A null code omits the parameter.
     */
    @GET("/user/getUserCard")
    Call<MoreNetResponse<UserBusinessCardResponseData>> getUserBusinessCard(@Query("rcUserCode") String rcUserCode);
    /**
     * A POST whose only inputs are URL query parameters, so the body is empty. A null groupId or
     * userId drops that parameter.
     */
    @POST("/user/recommendUsers")
    Call<MoreNetResponse<List<RecommendUserResponseData2>>> getRecommendUsers2(@Query("groupId") Long groupId, @Query("userId") Long userId);

    /**
     * All ids travel in one form field as a single String. The caller decides how several ids are
     * joined before the call.
     */
    @FormUrlEncoded
    @POST("/user/follow/addUserFollowByOneClick")
    Call<MoreNetResponse<Object>> followRecommendUser(@Field("ids") String ids);

    /**
     * Returns the list of supported bank types as CardTypeBean. getListUserBank returns the user's
     * own cards as BankCardInfoBean.
     */
    @GET("/user/listBank")
    Call<MoreNetResponse<List<CardTypeBean>>> getListBank();

    /**
     * No arguments, so the cards listed are those of the session's user.
     */
    @GET("/user/listUserBank")
    Call<MoreNetResponse<List<BankCardInfoBean>>> getListUserBank();

    /**
     * userBankId is sent as the decimal string of the Long. A null value omits the field.
     */
    @FormUrlEncoded
    @POST("/valrotec-user/user/unboundUserBank")
    Call<MoreNetResponse<Object>> unBindCard(@Field("userBankId") Long userBankId);

    /**
     * Six form fields. Any null argument is dropped from the body rather than sent as empty, so
     * the server sees a missing field instead of a blank one.
     */
    @FormUrlEncoded
    @POST("/user/v3.5/addUserBank")
    Call<MoreNetResponse> addBankCard(@Field("bankCardNum") String bankCardNum, @Field("bankId") Long bankId,
                                                @Field("cardHolderName") String cardHolderName,
                                                @Field("phone") String phone, @Field("smsCode") String smsCode,
                                                @Field("subBranch") String subBranch);

    /**
     * Bodyless POST returning the balance as a Float payload.
     */
    @POST("/wallet/getLiaoBalance")
    Call<MoreNetResponse<Float>> getUserBalance();

    /**
     * Looks up privilege labels for any user by Long userId. Null omits the parameter.
     */
    @GET("/wallet/userLabel/getByUserId")
    Call<MoreNetResponse<UserPrivilegeResponseData>> getUserPrivilegeLabel(@Query("userId") Long userId);

    /**
     * GET with no arguments that returns a CommentAppRewardBean.
     */
    @GET("/wallet/flowRecord/commentGetLiaoMoney")
    Call<MoreNetResponse<CommentAppRewardBean>> getCommentAPPReward();

    /**
     * The page bean is sent as the body, and userId as a query parameter.
     */
    @POST("/user/dynamic")
    Call<MoreNetResponse<DynamicData>> getDynamicData(@Body RequestPageBean requestPageBean, @Query("userId") String userId);
    //动态添加
    @FormUrlEncoded
    @POST("/valrotec-dynamic/dynamic/addUserDynamic")
    Call<MoreNetResponse<MomentItemResponse>> addUserDynamic(@Field("content") String text,
                                                             @Field("onDemandId") String onDemandId,
                                                             @Field("uploadType") Integer uploadType,
                                                             @Field("address") String address,
                                                             @Field("imgPath") String imgPath,
                                                             @Field("latitude") Double latitude,
                                                             @Field("longitude") Double longitude,
                                                             @Field("videoPath") String videoPath,
                                                             @Field("voicePath") String voicePath,
                                                             @Field("dynamicTopicId") String topicId,
                                                             @Field("enableWorkFlow") Boolean needWorkFlow,
                                                             @Field("synchronizedToUltragroupId") Long ultraId
                                                             );
    //个人动态列表
    @FormUrlEncoded
    @POST("/user/listPersonalUserDynamicPage")
    Call<MoreNetResponse<List<DynamicReleaseData>>> getListPersonalUserDynamicPage(@Field("currentPage") Integer currentPage, @Field("pageSize") Integer pageSize, @Field("userId") BigInteger userId);
    //获取用户动态评论列表
    @FormUrlEncoded
    @POST("/valrotec-dynamic/dynamic/v3.6.5/listUserDynamicCommentPage")
    Call<MoreNetResponse<List<GetCommentResponse>>> getListUserDynamicCommentPage(@Field("currentPage") Integer currentPage, @Field("userDynamicId") Long userDynamicId, @Field("pageSize") Integer pageSize);
    /**
     * Pages through replies under a single comment. It returns the same GetCommentResponse element
     * type as the top-level comment list, so both can share one adapter.
     */
    @FormUrlEncoded
    @POST("/user/dynamic/v2/listUserDynamicCommentReplyPage")
    Call<MoreNetResponse<List<GetCommentResponse>>> listUserDynamicCommentReplyPage(@Field("currentPage") Integer currentPage, @Field("userDynamicCommentId") Long userDynamicCommentId, @Field("pageSize") Integer pageSize);

    //获取动态打赏信息
    @FormUrlEncoded
    @POST("/user/dynamic/listUserDynamicDetailMessagePage")
    Call<MoreNetResponse<List<CommentGiftResponse>>> getListUserDynamicDetailMessagePage(@Field("currentPage") Integer currentPage, @Field("userDynamicId") Long userDynamicId, @Field("pageSize") Integer pageSize);

    /**
     * dynamicId is a primitive long, so it is always sent and can never be omitted the way the
     * boxed ids elsewhere can.
     */
    @FormUrlEncoded
    @POST("/user/message/listGiftMessageForDynamicDetail")
    Call<MoreNetResponse<List<UserGiftMessageVoResponseData>>> getUserGiftMessageVo(@Field("dynamicId") long dynamicId);
    //动态评论
    @FormUrlEncoded
    @POST("/user/dynamic/addUserDynamicComment")
    Call<MoreNetResponse<PostCommentResponse>> addUserDynamicComment(@Field("content") String comment, @Field("userDynamicId") Long userDynamicId);

    //删除动态评论
    @FormUrlEncoded
    @POST("/user/dynamic/v2/delUserDynamicComment")
    Call<MoreNetResponse<Object>> delUserDynamicComment(@Field("userDynamicCommentId") Long userDynamicCommentId);

    //动态评论点赞
    @FormUrlEncoded
    @POST("/user/dynamic/v2/addOrDelUserDynamicCommentLikes")
    Call<MoreNetResponse<GetCommentResponse>> addOrDelUserDynamicCommentLikes(@Field("userDynamicCommentId")Long userDynamicCommentId);
    /**
     * Replies to a comment by its id. The response is the resulting GetCommentResponse, so the
     * caller can insert it without refetching the list.
     */
    @FormUrlEncoded
    @POST("/user/dynamic/v2/replyUserDynamicComment")
    Call<MoreNetResponse<GetCommentResponse>> replyUserDynamicComment(@Field("content") String commentContent, @Field("userDynamicCommentId")Long userDynamicCommentId);

    //获取我的关注和粉丝组
    @POST("/user/follow/groupListFollowAndFans")
    Call<MoreNetResponse<List<MyFollowerAndFansResponseData>>> getMyFollowerAndFans();
    //动态送礼
    @FormUrlEncoded
    @POST("/user/message/giftGivingOfDynamic")
    Call<MoreNetResponse<MomentItemResponse>> giftGivingOfDynamic(@Field("dynamicId")Long dynamicId, @Field("giftId")Long giftId, @Field("giftNum") Integer giftNum);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root. With a base path of /api/, this becomes /api/user/isExistsByPhone, while a
     * leading-slash path like /user/fansCount drops /api/.
     */
    @FormUrlEncoded
    @POST("user/isExistsByPhone")
    Call<MoreNetResponse<Boolean>> checkExistPhone(@Field("phone")String phone);

    /**
     * Relative path without a leading slash, resolved the same way as checkExistPhone. It returns
     * a Boolean payload.
     */
    @FormUrlEncoded
    @POST("user/isExistsByWeChatOpenid")
    Call<MoreNetResponse<Boolean>> checkExistWechat(@Field("openid") String openid);

    /**
     * Also a relative path, but under login/ rather than user/. Both tokens are sent as form
     * fields, and a null one is omitted.
     */
    @FormUrlEncoded
    @POST("login/isExistsByDun163")
    Call<MoreNetResponse<Boolean>> checkExistYiDun(@Field("dun163AccessToken") String accessToken ,@Field("dun163Token") String token);

    /**
     * Posts code, avatar and nickname as form fields and gets back a Boolean. Null arguments are
     * left out of the body.
     */
    @FormUrlEncoded
    @POST("/valrotec-user/user/isPerfectMessage")
    Call<MoreNetResponse<Boolean>> checkFinishPersonInfo(@Field("code") String code,
                                                         @Field("avatarImg") String avatarImg,
                                                         @Field("nickname") String nickname);
    // 邀请界面
    @GET("/user/invitationRelation/getInviterInfoByCode")
    Call<MoreNetResponse<InviteUserResponseData>> getInviteUserInfo(@Query("code") String code);
    // 输入邀请码
    @GET("/user/invitationRelation/codeInvitation")
    Call<MoreNetResponse<InviteUserResponseData>> inputInviteCode(@Query("code") String code);
    //更新密码
    @FormUrlEncoded
    @POST("/user/updatePassword")
    Call<MoreNetResponse<Object>> updatePassword(@Field("phone") String phone,
                                                  @Field("code") String code,
                                                  @Field("newPassword") String newPassword);

    //是否注销
    @GET("/user/destroy")
    Call<MoreNetResponse<Object>> userDestroy(@Query("reason") String reason);

    //获取H5跳转的连接
    @GET("/user/common/message/getUrlHtml")
    Call<MoreNetResponse<H5LinkResponseData>> getH5LinkUrl();

    //更新动态浏览量
    @FormUrlEncoded
    @POST("/user/dynamic/updateUserDynamicBrowseNum")
    Call<MoreNetResponse<Object>> updateUserDynamicBrowseNum(@Field("userDynamicId")Long userDynamicId);

    //获取当前声图配置
    @GET("/user/aliyun/getStsInfo")
    Call<MoreNetResponse<TSTPlayCertification>> getStsInfo();

    /**
     * Shares its request fields and CertificationResponse payload with
     * getCertificateOfUploadVideo. Only the path decides the media kind.
     */
    @FormUrlEncoded
    @POST("/user/aliyun/v4.0.0/getCertificateOfUploadAudio")
    Call<MoreNetResponse<CertificationResponse>> getCertificateOfUploadAudio(@Field("fileName") String fileName, @Field("title") String title);

    /**
     * The video counterpart of the audio certificate call, with the same fileName and title
     * fields.
     */
    @FormUrlEncoded
    @POST("/user/aliyun/v4.0.0/getCertificateOfUploadVideo")
    Call<MoreNetResponse<CertificationResponse>> getCertificateOfUploadVideo(@Field("fileName") String fileName, @Field("title") String title);

    /**
     * Sends a videoId as a form field. The Object payload carries no typed data for the caller.
     */
    @FormUrlEncoded
    @POST("/user/aliyun/refreshPlayVideoCertificate")
    Call<MoreNetResponse<Object>> getRefreshPlayVideoCertificate(@Field("videoId") String videoId);

    //文字转语音配置
    @GET("/user/aliyun/getAccessToken")
    Call<MoreNetResponse<TTSCertificationResponse>> getTTSAccessToken();

    //私聊资料完善提示
    @GET("/user/private/chat/getPrivateChatDataCompletionTips")
    Call<MoreNetResponse<PrivateChatCheckPersonInfoResponseData>> privateChatCheckPersonInfo(@Query("rcUserCode") String rcUserCode);

    //获取礼物墙数据
    @GET("/user/message/getGiftWallSendPage")
    Call<MoreNetResponse<List<UltraGiftBean>>> getUltraGroupGiftWallSendPage(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
                                                                             @Query("rcUserCode") String rcUserCode, @Query("belongTo") int belongTo);
    // 获取礼物收到列表
    @GET("/user/message/getGiftWallReceivePage")
    Call<MoreNetResponse<List<UltraGiftBean>>> getUltraGroupGiftWallReceivePage(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
                    @Query("rcUserCode") String rcUserCode, @Query("belongTo") int belongTo);

    /**
     * Each element of the list becomes its own rcUserCode query key. For example, ["a","b"] yields
     * ?rcUserCode=a&rcUserCode=b, and an empty list sends none.
     */
    @GET("/user/follow/getUserOnlineStatus")
    Call<MoreNetResponse<List<GetUserOnlineStatusBean>>> getUserOnlineStatus(@Query("rcUserCode") ArrayList<String> rcUserCode);

    /**
     * Returns an untyped Object, so the caller must pick the fields out of the converter's generic
     * structure.
     */
    @GET("/user/getUserInfoBaseByRcUserCode")
    Call<MoreNetResponse<Object>> getUserInfoBaseByRcUserCode(@Query("rcUserCode") String rcUserCode);

    /**
     * Relative path without a leading slash, resolved against the base URL's path. This overload
     * sends only rcUserCode.
     */
    @GET("user/v4.0.0/getCardOfPrivateChat")
    Call<MoreNetResponse<FriendInfoCardBean>> getFriendInfoCard(@Query("rcUserCode") String rcUserCode);

    /**
     * Same path and payload as the one-argument overload, plus userId. A null userId is omitted,
     * which makes the request identical to the other overload.
     */
    @GET("user/v4.0.0/getCardOfPrivateChat")
    Call<MoreNetResponse<FriendInfoCardBean>> getFriendInfoCard(@Query("rcUserCode") String rcUserCode,
                                                                @Query("userId") String userId);

    //获取私聊用户列表
    @POST("/valrotec-user/userStealth/getPrivateChatUser")
    Call<MoreNetResponse<List<ChatFriend>>> getPrivateChatUsers(@Query("currentPage") int currentPage,
                                                                @Query("pageSize") int pageSize);
    // 查询用户在线或聊天室状态
    @GET("/valrotec-user/user/onlineAndChatRoomStatus")
    Call<MoreNetResponse<FriendOnlineStatus>> getFriendOnlineStatus(@Query("userId") long userId);

    /**
     * The payload is a List of the nested FriendPushLeaveTimeBean.FriendInfo type, not of the
     * outer bean.
     */
    @GET("/valrotec-user/user/userPush/getFriendPushLeaveTime")
    Call<MoreNetResponse<List<FriendPushLeaveTimeBean.FriendInfo>>> getFriendPushLeaveTime();

    /**
     * Varargs are passed as an array, which Retrofit expands into repeated keys. For example,
     * getListByRcUserCode("a","b") sends ?rcUserCodes=a&rcUserCodes=b, and a call with no
     * arguments sends no rcUserCodes parameter.
     */
    @GET("/valrotec-user/user/listByRcUserCode")
    Call<MoreNetResponse<List<UserPushRecommendBean>>> getListByRcUserCode(@Query("rcUserCodes") String... rcUserCode);

    /**
     * No arguments are sent, so the counts returned in SeeMeBean are for the session's user.
     */
    @GET("/valrotec-user/user/getMyHomePageNum")
    Call<MoreNetResponse<SeeMeBean>> getMyHomePageNum();

    /**
     * The number arrives as a String payload, so callers parse or display it as text.
     */
    @GET("/valrotec-user/user/registeredNumber")
    Call<MoreNetResponse<String>> registeredNumber();

    // 获取标签
    @GET("/valrotec-user/user/userTag/userTagTree")
    Call<MoreNetResponse<List<UserTagBean>>> getUserTagTree(@Query("userTagModel") int userTagModel);

    // 根据用户ID获取标签
    @GET("/valrotec-user/user/userTag/listUserInfoTagByUserId")
    Call<MoreNetResponse<List<UserTag>>> listUserInfoTagByUserId(@Query("userId") String userId,
                                                                 @Query("userTagModel") int userTagModel);
    // 保存标签数据
    @POST("/valrotec-user/user/userTag/saveUserInfoTag")
    Call<MoreNetResponse<Object>> saveUserInfoTag(@Body List<SaveTagBean> saveTagBean);

    /**
     * userId is a primitive and is always sent. dictKey is a boxed Integer, so null drops it,
     * presumably widening the result.
     */
    @GET("/valrotec-user/decorationUserBind/listWearDecoration")
    Call<MoreNetResponse<List<DecorationBean>>> getWearDecoration(@Query("userId") long userId,
                                                                  @Query("dictKey") Integer dictKey);

    /**
     * Same ShowWxCompletionProgress payload as the getTa variant below. Only the path differs, and
     * both pass userId as a query on a bodyless POST.
     */
    @POST("/valrotec-user/user/privacyInfo/getMyShowWxCompletionProgress")
    Call<MoreNetResponse<ShowWxCompletionProgress>> getMyShowWxCompletionProgress(@Query("userId") long userId);

    /**
     * Counterpart of getMyShowWxCompletionProgress with an identical request shape.
     */
    @POST("/valrotec-user/user/privacyInfo/getTaShowWxCompletionProgress")
    Call<MoreNetResponse<ShowWxCompletionProgress>> getTaShowWxCompletionProgress(@Query("userId") long userId);

    // 获取微信
    @POST("/valrotec-user/user/privacyInfo/getShowWx")
    Call<MoreNetResponse<WechatInfo>> getShowWechat(@Query("userId") long userId);

    // 获取微信2
    @POST("/valrotec-user/user/privacyInfo/getSingle")
    Call<MoreNetResponse<WechatInfo>> getWechatInfo(@Query("userId") long userId);

    // 解锁微信
    @POST("/user/privacyInfo/sendWxInfoNotice")
    Call<MoreNetResponse<WechatInfo>> showUnlockWechat(@Query("targetUserId") long targetUserId);

    // 保存微信
    @POST("/valrotec-user/user/privacyInfo/addOrUpdate")
    Call<MoreNetResponse<WechatInfo>> saveWechat(@Query("wxCode") String wxCode);

    /**
     * Annotation order is irrelevant. Both ids are form fields of type String, omitted when null.
     */
    @POST("/user/getCardInChatRoom")
    @FormUrlEncoded
    Call<MoreNetResponse<LatestDynamicData>> getCardDynamic(@Field("userId")String userId,
                                                            @Field("roomId")String roomId);

    /**
     * 是否是KPI用户
     */
    @GET("/valrotec-user/user/isKPIUser")
    Call<MoreNetResponse<KpiUser>> isKpiUser();

    /**
     * Returns the full region list as PositionBean entries with no filtering parameters.
     */
    @GET("/system/setting/getRegion")
    Call<MoreNetResponse<List<PositionBean>>> getAllPosition();

    // 是否是IM用户
    @GET("/valrotec-user/user/privateChatWaitingSeat/getIsImUser")
    Call<MoreNetResponse<ImUser>> getIsImUser();

    /**
     * No arguments. The result comes back as a HasImproveUserInfo object rather than a bare
     * Boolean.
     */
    @GET("/valrotec-user/user/hasImproveUserInfo")
    Call<MoreNetResponse<HasImproveUserInfo>> hasImproveUserInfo();

    /**
     * 获取一条文案内容
     */
    @GET("/valrotec-system/system/content/random")
    Call<MoreNetResponse<ContentVo>> getRandomContent();

    /**
     * Despite being a GET, it passes wishListId as a primitive long query, so the id is always
     * present.
     */
    @GET("/valrotec-user/privateChatAnchorWishGift/addWishList")
    Call<MoreNetResponse<Object>> addWishList(@Query("wishListId") long wishListId);

    // 心愿单是否关闭
    @GET("/valrotec-user/privateChatWishList/getFlagCloseWishList")
    Call<MoreNetResponse<IsWishListCloseBean>> isWishListClose();

    /**
     * Same path as the no-argument isWishListClose. Passing a null userId omits the parameter and
     * produces exactly the same request.
     */
    @GET("/valrotec-user/privateChatWishList/getFlagCloseWishList")
    Call<MoreNetResponse<IsWishListCloseBean>> isWishListClose(@Query("userId") Long userId);

    /**
     * A bodyless POST whose nickname goes in the URL. A null nickname is omitted.
     */
    @POST("/valrotec-user/userStealth/searchUsersByNicknameAndCode")
    Call<MoreNetResponse<List<ChatFriend>>> searchUsersByNicknameAndCode(@Query("nickname") String nickname);

    /**
     * Both id sets are single String query values built by the caller. Either one can be null to
     * leave it out, so only additions or only deletions can be sent.
     */
    @POST("/valrotec-user/userStealth/setStealthUsers")
    Call<MoreNetResponse<UserInvisibilityStatus>> setStealthUsers(@Query("addStealthUserIds") String addStealthUserIds,
                                                                  @Query("deletedStealthUserIds") String deletedStealthUserIds);

    /**
     * Returns the same UserInvisibilityStatus type as the two stealth setters, so read and write
     * share one model.
     */
    @POST("/valrotec-user/userStealth/getUserInvisibilityStatus")
    Call<MoreNetResponse<UserInvisibilityStatus>> getUserInvisibilityStatus();

    /**
     * userStealth is a primitive int and is always sent. The updated status comes back in the
     * response.
     */
    @POST("/valrotec-user/userStealth/setUserStealth")
    Call<MoreNetResponse<UserInvisibilityStatus>> setUserStealth(@Query("userStealth") int userStealth);

    /**
     * Shortest of three variants on the same path. Here only targetId is sent.
     */
    @POST("/valrotec-user/user/setPrivateChatPassive")
    Call<MoreNetResponse<Object>> setPrivateChatPassive(@Query("targetId") long targetId);

    /**
     * Adds sendHello as a primitive boolean, so it always appears as true or false in the query.
     */
    @POST("/valrotec-user/user/setPrivateChatPassive")
    Call<MoreNetResponse<Object>> setPrivateChatPassive(@Query("targetId") long targetId, @Query("sendHello") boolean sendHello);

    /**
     * Extends the two-argument variant with copyWriting and copyWritingId. If both are null they
     * are omitted, and the request matches setPrivateChatPassive(targetId, sendHello).
     */
    @POST("/valrotec-user/user/setPrivateChatPassive")
    Call<MoreNetResponse<Object>> setPrivateChatPassiveHello(@Query("targetId") long targetId, @Query("sendHello") boolean sendHello,
                                                                @Query("copyWriting") String text, @Query("copyWritingId") String id);

    /**
     * Both ids are primitive longs and are always sent as form fields.
     */
    @FormUrlEncoded
    @POST("/user/userPush/testPush")
    Call<MoreNetResponse<Object>> greet(@Field("fromId") long fromId, @Field("toId") long toId);

    /**
     * Takes a primitive targetId and returns a ShowRealPersonDialogBean for the caller to decide
     * on a dialog.
     */
    @POST("/valrotec-user/user/isPrivateChatRealPersonTip")
    Call<MoreNetResponse<ShowRealPersonDialogBean>> showRealPersonDialogIfNeeded(@Query("targetId") long targetId);

    /**
     * targetUserId and callType are primitives, so both are always present in the query.
     */
    @POST("/user/privateChatWaitingSeat/isPrivateChatAudioAndVideo")
    Call<MoreNetResponse<PrivateChatVideoAudioResponse>> isPrivateChatVideoAudio(@Query("targetUserId") long targetUserId,
                                                                                 @Query("callType") int callType);

    /**
     * The payload is the nested MultiPersonChatMsgBean.Data type, and no parameters are sent.
     */
    @GET("/valrotec-user/user/private/chat/multi/prize/detail")
    Call<MoreNetResponse<MultiPersonChatMsgBean.Data>> getCurrentMultiPersonChatProgress();

    /**
     * The payload is the nested AwardPrizeMsgBean.Extend type, keyed by the primitive fromUid.
     */
    @GET("/valrotec-user/user/private/chat/single/prize/detail")
    Call<MoreNetResponse<AwardPrizeMsgBean.Extend>> getSinglePrizeProgress(@Query("fromUid") long fromUid);

    /**
     * Sender and receiver ids go as String form fields. A null one is omitted.
     */
    @FormUrlEncoded
    @POST("/valrotec-user/user/activityGiftInfoUserChat/getCpActivityData")
    Call<MoreNetResponse<CpActivityData>> getCpActivityData(@Field("sendUserId") String sendUserId,
                                                            @Field("receiveUserId") String receiveUserId);

    /**
     * A GET on /user/gifttips. The Java parameter userId is sent under the query key targetUserId.
     */
    @GET("/user/gifttips")
    Call<MoreNetResponse<Object>> sendGiftTip(@Query("targetUserId") long userId);

    /**
     * The value in blackUserId is sent under the query key userId.
     */
    @POST("/valrotec-user/user/blacklist/checkUserBlackList")
    Call<MoreNetResponse<Object>> checkBlackListDelUser(@Query("userId") String blackUserId);

    /**
     * Shares its path with setBlackListAddUser, but sends blackUserId as a form field in the body
     * instead of in the URL.
     */
    @FormUrlEncoded
    @POST("/valrotec-user/user/blacklist/addUserBlackList")
    Call<MoreNetResponse<Object>> addToBlackList(@Field("blackUserId") String blackUserId);

    /**
     * Same path as addToBlackList, with blackUserId carried as a URL query on an empty-body POST.
     */
    @POST("/valrotec-user/user/blacklist/addUserBlackList")
    Call<MoreNetResponse<Object>> setBlackListAddUser(@Query("blackUserId") String blackUserId);

    /**
     * The value in blackUserId is sent under the query key userBlackListId.
     */
    @POST("/valrotec-user/user/blacklist/delUserBlackList")
    Call<MoreNetResponse<Object>> removeBlackListUser(@Query("userBlackListId") String blackUserId);

    /**
     * flagClose is a primitive int and is always sent. isWishListClose reads the result back.
     */
    @GET("/valrotec-user/privateChatWishList/setFlagCloseWishList")
    Call<MoreNetResponse<Object>> setWishListClose(@Query("flagClose") int flagClose);

    /**
     * Returns every config as a List. getWishList returns a single PrivateWishConfigList.
     */
    @GET("/valrotec-user/privateChatWishList/listAll")
    Call<MoreNetResponse<List<PrivateWishConfigList>>> getWishConfigList();
    // 获取单个微聊心愿列表
    @GET("/valrotec-user/privateChatWishList/myWishList")
    Call<MoreNetResponse<PrivateWishConfigList>> getWishList();

    /**
     * Bodyless POST that returns the UserWaitingSeatBean. getUserWaitingSeatDetail reads the same
     * type, and exitUserWaitingSeat leaves the seat.
     */
    @POST("/valrotec-user/user/privateChatWaitingSeat/add")
    Call<MoreNetResponse<UserWaitingSeatBean>> joinUserWaitingSeat();
    // 获取单个用户的心仪列表
    @GET("/valrotec-user/privateChatWishList/myWishList")
    Call<MoreNetResponse<PrivateWishConfigList>> getWishList(@Query("userId") long userId);

    // 获取今天心愿达成的
    @GET("/valrotec-user/privateChatWishListHelp/getTodayWishListHelpPage")
    Call<MoreNetResponse<List<PrivateWishedGiftListPushBean>>> getWishListHelpList(@Query("anchorUserId") long userId);

    /**
     * No arguments. It returns the seat state for the session's user.
     */
    @GET("/valrotec-user/user/privateChatWaitingSeat/getByUserId")
    Call<MoreNetResponse<UserWaitingSeatBean>> getUserWaitingSeatDetail();
    /**
     * Checks by rcUserCode, and the Object payload is untyped.
     */
    @GET("/valrotec-user/user/checkUserCancelByRcUserCode")
    Call<MoreNetResponse<Object>> checkUserCancelByRcUserCode(@Query("rcUserCode") String rcUserCode);

    /**
     * Bodyless POST whose Object payload only signals the outcome.
     */
    @POST("/valrotec-user/user/privateChatWaitingSeat/exit")
    Call<MoreNetResponse<Object>> exitUserWaitingSeat();

    /**
     * Returns a Boolean payload for a primitive userId.
     */
    @GET("/valrotec-user/user/online/status")
    Call<MoreNetResponse<Boolean>> getTargetOnlineStatus(@Query("userId") long userId);

    /**
     * Sends userId as a String query and status as a primitive int, both on an empty-body POST.
     */
    @POST("/valrotec-chatroom/chatRoom/anchorStatistic/anchorStatisticDetailSumList")
    Call<MoreNetResponse<AdvanceNoticeDataBean>> anchorStatisticDetailSumList(@Query("userId") String userId,
                                                                              @Query("status") int status);
    // 获取聊天室中通知
    @POST("/valrotec-chatroom/chatRoom/broadcast/geChatRoomBroadcastNotice")
    Call<MoreNetResponse<AdvanceNoticeBean>> geChatRoomBroadcastNotice(@Query("userId") long userId);

    /**
     * The body type matches what geChatRoomBroadcastNotice returns, so a fetched notice can be
     * edited and posted back whole.
     */
    @POST("/valrotec-chatroom/chatRoom/broadcast/insertOrUpdate")
    Call<MoreNetResponse<Object>> insertOrUpdate(@Body AdvanceNoticeBean advanceNoticeBean);

    // 获取聊天室的所有通知
    @POST("/valrotec-chatroom/chatRoom/broadcast/geNoticePage")
    @FormUrlEncoded
    Call<MoreNetResponse<AdvanceNoticeHistoryBean>> geNoticePage(@Field("userId") String userId,
                                                                 @Field("currentPage") Integer currentPage,
                                                                 @Field("pageSize") Integer pageSize);

    /**
     * A boxed Long userId, omitted when null. It returns a Boolean payload.
     */
    @GET("/valrotec-user/privateChatWishList/isCanSetWishList")
    Call<MoreNetResponse<Boolean>> enableSetWishList(@Query("userId") Long userId);

    /**
     * Sends the chosen id as a form field and returns a String payload.
     */
    @POST("/valrotec-user/user/coverAvatar/setUserAvatar")
    @FormUrlEncoded
    Call<MoreNetResponse<String>> setUserAvatar(@Field("id") String id);

    /**
     * Posts an UploadAvatarItem body. The list endpoint returns AvatarItem entries, a different
     * type.
     */
    @POST("/valrotec-user/user/coverAvatar/uploadCoverAvatar")
    Call<MoreNetResponse<Object>> uploadCoverAvatar(@Body UploadAvatarItem avatarItem);

    /**
     * carryDefaultCoverAvatar is a primitive boolean and is always sent. userId is a String,
     * omitted when null.
     */
    @GET("/valrotec-user/user/coverAvatar/userCoverAvatarList")
    Call<MoreNetResponse<List<AvatarItem>>> getAvatarList(@Query("userId") String originUserId,
                                                          @Query("carryDefaultCoverAvatar") boolean carryDefaultCoverAvatar);

    /**
     * openFlag is always sent. confirmPassword and password are String query values, dropped from
     * the URL when null.
     */
    @POST("/valrotec-user/user/detail/editTeenModel")
    Call<MoreNetResponse<Object>> editTeenModel(@Query("openFlag") int openFlag,
                                                @Query("confirmPassword") String confirmPassword,
                                                @Query("password") String password);

    /**
     * No arguments. It returns the AuthInfoBean for the session's user.
     */
    @GET("/valrotec-user/user/detail/getAuthInfo")
    Call<MoreNetResponse<AuthInfoBean>> getAuthInfo();

    //获取App底部Tab显示配置
    @GET("/valrotec-system/system/appTabShow/getSingle")
    Call<MoreNetResponse<AppTabBean>> getAppTab();

    /**
     * Sends a TeenModelResetPwd as the request body instead of as query values.
     */
    @POST("/valrotec-user/user/detail/resetPasswordForTeenModel")
    Call<MoreNetResponse<Object>> resetPasswordForTeenModel(@Body TeenModelResetPwd resetPwd);

    /**
     * Returns the TeenModelConfigInfo for the session's user with no parameters.
     */
    @GET("/valrotec-user/user/detail/getTeenModelConfigInfo")
    Call<MoreNetResponse<TeenModelConfigInfo>> getTeenModelConfigInfo();

    /**
     * The password is a query value, omitted if null. The outcome is an untyped Object payload.
     */
    @POST("/valrotec-user/user/detail/verifyTeenModelPassword")
    Call<MoreNetResponse<Object>> verifyTeenModelPassword(@Query("password") String password);

    /**
     * GET with no arguments and an untyped Object payload.
     */
    @GET("/valrotec-user/user/detail/showTeenModelModal")
    Call<MoreNetResponse<Object>> showTeenModelModal();

    /**
     * GET with no arguments. The untyped Object payload must be interpreted by the caller.
     */
    @GET("/valrotec-user/user/detail/getTeenModelPasswordIsSet")
    Call<MoreNetResponse<Object>> getTeenModelPasswordIsSet();

    /**
     * The query key is spelled witheListType and comes from the primitive int withType, so it is
     * always sent.
     */
    @GET("/valrotec-user/user/checkUserInWitheList")
    Call<MoreNetResponse<InWhiteListBean>> amIInSendRechargeMessageWhiteList(@Query("witheListType") int withType);

    /**
     * Both values go as form fields, and a null remarks value omits that field.
     */
    @POST("/valrotec-user/user/friendNotes/saveOrUpdate")
    @FormUrlEncoded
    Call<MoreNetResponse<Object>> setFriendNote(@Field("notesUserId")String originUserId, @Field("remarks")String remarkName);

    /**
     * The list of ids is the request body, serialized by the configured converter. The result
     * holds one RemarkNameInfo per found note.
     */
    @POST("/valrotec-user/user/friendNotes/getUserRemarksMap")
    Call<MoreNetResponse<List<RemarkNameInfo>>> getFriendNoteList(@Body List<String> originUserIds);

    /**
     * Single-note lookup by notesUserId, the same key used by setFriendNote.
     */
    @GET("/valrotec-user/user/friendNotes/getSingle")
    Call<MoreNetResponse<RemarkNameInfo>> getSingleFriendNote(@Query("notesUserId")String originUserId);

    /**
     * Posts a FavorableScoreRequestBean body. getFavorScore reads the value back as
     * FavorScoreBean.
     */
    @POST("/user/favorableScore")
    Call<MoreNetResponse<Object>> uploadFavorableScore(@Body FavorableScoreRequestBean requestBean);

    /**
     * Report-image certificate, under /valrotec-user like the feedback-image one.
     */
    @GET("/valrotec-user/user/aliyun/getCertificateOfUploadReportImage")
    Call<MoreNetResponse<ImageCertificateData>> getCertificateOfUploadReportImage();

    /**
     * Paging values are primitive ints, so both are always sent.
     */
    @GET("/user/follow/getRelationshipFollow")
    Call<MoreNetResponse<List<MessageFriendFollowBean>>> getRelationshipFollow(@Query("currentPage")int currentPage , @Query("pageSize")int pageSize);

    /**
     * All ids travel in one String query value, joined by the caller.
     */
    @POST("/valrotec-user/user/follow/addUserFollowBack")
    Call<MoreNetResponse<Object>> followAllNeededFollowBack(@Query("ids") String followIds);

    /**
     * templateType is a primitive int sent as a form field. The payload is a plain List of
     * Strings.
     */
    @POST("/valrotec-user/user/message/getQuickMessageList")
    @FormUrlEncoded
    Call<MoreNetResponse<List<String>>> getQuickReplyList(@Field("templateType") int type);

    /**基础数据 info*/
    @GET("/valrotec-user/user/ipInfo/getUserIpInfo")
    Call<MoreNetResponse<UserIpInfoResponse>> getUserIpInfo();
}
