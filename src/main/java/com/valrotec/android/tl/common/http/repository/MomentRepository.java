/*
 * Offers one shared instance that turns moment (feed post) operations into asynchronous MomentApi
 * calls. Each public method builds a Retrofit call and enqueues it with its callback wrapped in
 * MoreRetrofitCallback, so every result reaches the caller through a MoreResponseCallback of the
 * stated type. The paged list calls share the fixed page size below, except getMomentsMyLike,
 * which sends only the page. No state is kept between calls apart from the MomentApi built once in
 * the constructor.
 */
package com.valrotec.android.tl.common.http.repository;

import androidx.annotation.NonNull;

import com.valrotec.android.tl.common.bean.ChatCircleEmptyResponse;
import com.valrotec.android.tl.common.bean.ChatCircleTagResponseBean;
import com.valrotec.android.tl.common.bean.CircleChatTipsResponse;
import com.valrotec.android.tl.common.bean.ImageData;
import com.valrotec.android.tl.common.bean.chatcircle.DynamicSendGiftInfoBean;
import com.valrotec.android.tl.common.http.api.MomentApi;
import com.valrotec.android.tl.common.http.internal.ApiService;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;
import com.valrotec.android.tl.common.http.response.CCListResponse;
import com.valrotec.android.tl.common.http.response.LikeResponse;
import com.valrotec.android.tl.common.http.response.MomentItemResponse;
import com.valrotec.android.tl.common.http.response.ReleaseLimitResponseData;

import java.util.List;

public class MomentRepository {

    /**
     * Page size sent by getMoments (both overloads), getRecommendMoments and getMyMoments.
     * Changing it changes how many items each page request asks for.
     */
    public static final int DEFAULT_SIZE_PER_SIZE = 10;

    /**
     * Built once by ApiService and shared by every call. getMomentApi also hands it out to
     * callers.
     */
    private final MomentApi mMomentApi;

    private MomentRepository() {
        mMomentApi = ApiService.INSTANCE.get(MomentApi.class);
    }

    /**
     * The JVM initialises this class on first access, so the repository and its MomentApi are
     * built only once.
     */
    private static class Holder {
        private static final MomentRepository INS = new MomentRepository();
    }

    /**
     * The same instance as getIns(), for Kotlin callers that read it as MomentRepository.ins.
     */
    public static final MomentRepository ins = getIns();

    public static MomentRepository getIns() {
        return Holder.INS;
    }

    /**
     * Exposes the raw API for calls with no wrapper here. Callers that use it must enqueue the
     * call and handle the response themselves.
     */
    public MomentApi getMomentApi() {
        return mMomentApi;
    }

    /**
     * Overload chosen by the second argument's type. getMoments(1, 2, cb) with an int picks this
     * type-filtered version, which returns a CCListResponse.
     */
    public void getMoments(int page, int type, @NonNull MoreResponseCallback<CCListResponse> callback) {
        mMomentApi.getMoments(page, DEFAULT_SIZE_PER_SIZE, type).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getRecommendMoments(int page, @NonNull MoreResponseCallback<CCListResponse> callback) {
        mMomentApi.getRecommendMomentList(page, DEFAULT_SIZE_PER_SIZE).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Chosen when the second argument is a long, for example getMoments(1, 5L, cb). Here lastId
     * replaces type in the request, and the result is a plain list of MomentItemResponse.
     */
    public void getMoments(int page, long lastId, @NonNull MoreResponseCallback<List<MomentItemResponse>> callback) {
        mMomentApi.getMoments(page, DEFAULT_SIZE_PER_SIZE, lastId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getMyMoments(int page, @NonNull MoreResponseCallback<List<MomentItemResponse>> callback) {
        mMomentApi.getMyMoments(page, DEFAULT_SIZE_PER_SIZE).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void likeOrUnlike(long momentId, @NonNull MoreResponseCallback<LikeResponse> callback) {
        mMomentApi.likeOrUnlike(momentId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void deleteMoment(long momentId, @NonNull MoreResponseCallback<MomentItemResponse> callback) {
        mMomentApi.deleteMoment(momentId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void reportMoment(long momentId, @NonNull MoreResponseCallback<MomentItemResponse> callback) {
        mMomentApi.reportMoment(momentId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getMomentsMyLike(int page, @NonNull MoreResponseCallback<List<MomentItemResponse>> callback) {
        // Unlike the other paged calls, no page size is sent here, only the page number.
        mMomentApi.getMomentsMyLike(page).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getMomentById(long momentId, @NonNull MoreResponseCallback<MomentItemResponse> callback) {
        mMomentApi.getMomentById(momentId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void checkPublishMoment(@NonNull MoreResponseCallback<Object> callback) {
        mMomentApi.checkPublishMoment().enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getUserDynamicGuideImageRandom(@NonNull MoreResponseCallback<ImageData> callback) {
        mMomentApi.getUserDynamicGuideImageRandom().enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void postReadMoments(String momentIds, @NonNull MoreResponseCallback<Object> callback) {
        // momentIds is a single string that goes to the API unchanged. The caller builds whatever
        // id list format it holds.
        mMomentApi.postReadMoments(momentIds).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void postDislikeMoment(Long dynamicId, @NonNull MoreResponseCallback<Object> callback) {
        // The Long id is boxed and not checked here, so a null value reaches the API call as it
        // is.
        mMomentApi.postDislikeMoment(dynamicId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    //关闭广告
    public void closeOfficialAd(Long adId, @NonNull MoreResponseCallback<Object> callback) {
        mMomentApi.postCloseOfficialAd(adId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    //发布动态检测是否需要显示提示
    public void checkWhetherShowTip(@NonNull MoreResponseCallback<CircleChatTipsResponse> callback) {
        mMomentApi.checkWhetherShowTip().enqueue(new MoreRetrofitCallback<>(callback));
    }

    //判断发布的圈子聊天室是否为空
    public void checkChatCircleEmpty(Long id, @NonNull MoreResponseCallback<ChatCircleEmptyResponse> callback) {
        mMomentApi.checkChatCircleEmpty(id).enqueue(new MoreRetrofitCallback<>(callback));
    }

    //动态点击聊聊
    public void dynamicClickChat(long momentId, @NonNull MoreResponseCallback<Object> callback) {
        // Takes a primitive long, unlike the boxed Long ids of the nearby calls, so it cannot be
        // passed null.
        mMomentApi.dynamicClickChat(momentId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    //话题列表
    public void getDynamicTopicList(@NonNull MoreResponseCallback<List<ChatCircleTagResponseBean>> callback) {
        mMomentApi.getDynamicTopicList().enqueue(new MoreRetrofitCallback<>(callback));
    }

    //获取动态送礼详情
    public void getDynamicSendGiftInfo(Long dynamicId, @NonNull MoreResponseCallback<DynamicSendGiftInfoBean> callback) {
        mMomentApi.getDynamicSendGiftInfo(dynamicId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    //获取随机头像
    public void getRandomUserAvatarImg(@NonNull MoreResponseCallback<List<String>> callback) {
        // The result is a list of strings delivered as the server returns them. Nothing is
        // filtered or cached here.
        mMomentApi.getRandomUserAvatarImg().enqueue(new MoreRetrofitCallback<>(callback));
    }

    //动态发布权限
    public void getReleaseLimitDetail(@NonNull MoreResponseCallback<ReleaseLimitResponseData> callback) {
        // Takes no arguments. Each call makes a new request, because no earlier result is kept.
        mMomentApi.getReleaseLimitDetail().enqueue(new MoreRetrofitCallback<>(callback));
    }

}
