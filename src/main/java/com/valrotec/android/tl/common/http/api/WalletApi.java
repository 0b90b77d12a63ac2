/*
 * Declares Retrofit calls for wallet features: balance and income, withdrawals, recharge settings
 * and payments, and payment status queries. It also covers paged bill and flow records, gift lists
 * and gifting, user labels and privileges, and knapsack gift records. Every call wraps its payload
 * in MoreNetResponse, and nothing is sent until the returned Call is executed or enqueued. Most
 * POST calls send form fields through FormUrlEncoded. presentGift sends a converter-serialized
 * body, and giveKnapsackGift puts its values in the query string.
 */
package com.valrotec.android.tl.common.http.api;

import com.valrotec.android.tl.common.bean.AliPayH5Response;
import com.valrotec.android.tl.common.bean.BillBean;
import com.valrotec.android.tl.common.bean.MyPrivateMsgVIPBean;
import com.valrotec.android.tl.common.bean.PayFeeListBean;
import com.valrotec.android.tl.common.bean.RechargeBean;
import com.valrotec.android.tl.common.bean.WechatPayBean;
import com.valrotec.android.tl.common.bean.WithdrawalApplyBean;
import com.valrotec.android.tl.common.bean.WithdrawalDetailsBean;
import com.valrotec.android.tl.common.bean.referrer.ReferrerGiftResponse;
import com.valrotec.android.tl.common.bean.user.BillTypeData;
import com.valrotec.android.tl.common.bean.user.PrivilegeBean;
import com.valrotec.android.tl.common.bean.wallet.KnapsackResponse;
import com.valrotec.android.tl.common.bean.wallet.UserWalletIncomeBean;
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse;
import com.valrotec.android.tl.common.http.request.SendGiftBean;
import com.valrotec.android.tl.common.http.response.GiftResponseData;
import com.valrotec.android.tl.common.http.response.RechargeAgreementResponse;
import com.valrotec.android.tl.common.http.response.UserPrivilegeResponseData;
import com.valrotec.android.tl.common.http.response.WalletResponse;
import com.valrotec.android.tl.common.http.response.WithdrawData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 钱包相关接口
 */
public interface WalletApi {

    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root of the base URL and
     * drops any path the base URL carries.
     */
    @GET("/valrotec-wallet/wallet/getUserIncome")
    Call<MoreNetResponse<UserWalletIncomeBean>> getUserIncome();

    /**
     * Most paths here start at /wallet, while a few use the /valrotec-wallet prefix; both resolve
     * against the same base URL.
     */
    @GET("/wallet/getUserWallet")
    Call<MoreNetResponse<WalletResponse>> getUserWallet();

    @GET("/wallet/getWithdrawalInitInfo")
    Call<MoreNetResponse<WithdrawData>> getWithdrawalInitInfo();


    /**
     * Both fields are boxed Long, and Retrofit leaves a null field out of the form body instead of
     * sending it.
     */
    @FormUrlEncoded
    @POST("/wallet/addWithdrawalRecord")
    Call<MoreNetResponse<WithdrawalDetailsBean>> addWithdrawalRecord(@Field("rmbMoney") Long rmbMoney, @Field("userBankId") Long bankId);

    /**
     * Same endpoint as getPayFeeListBean; the two differ only in the element type the returned
     * list is parsed into.
     */
    @FormUrlEncoded
    @POST("/wallet/listRechargeSetting")
    Call<MoreNetResponse<List<RechargeBean>>> getListRechargeSetting(@Field("rechargeType") Integer rechargeType,
                                                                     @Field("rechargeLabel") Integer rechargeLabel);

    @FormUrlEncoded
    @POST("/wallet/listRechargeSetting")
    Call<MoreNetResponse<List<PayFeeListBean>>> getPayFeeListBean(@Field("rechargeType") Integer rechargeType,
                                                                  @Field("rechargeLabel") Integer rechargeLabel);

    /**
     * The bankId argument is sent under the rechargeSettingId field.
     */
    @FormUrlEncoded
    @POST("/wallet/wechatPay")
    Call<MoreNetResponse<WechatPayBean>> doWechatPay(@Field("rechargeSettingId") Long bankId, @Field("performanceUserId") Long performanceUserId,
                                                     @Field("sceneSourceType") int sceneSourceType);


    @FormUrlEncoded
    @POST("/wallet/aliPay")
    Call<MoreNetResponse<Object>> doAliPay(@Field("rechargeSettingId") Long bankId, @Field("performanceUserId") Long performanceUserId,
                                           @Field("sceneSourceType") int sceneSourceType);

    /**
     * Form POST overload of doAliPayH5. The GET overload below carries the same values as query
     * parameters and parses the data as AliPayH5Response instead of Object.
     */
    @FormUrlEncoded
    @POST("/pay/alipay/pay/h5")
    Call<MoreNetResponse<Object>> doAliPayH5(@Field("rechargeSettingId") Long bankId, @Field("performanceUserId") Long performanceUserId,
                                             @Field("sceneSourceType") int sceneSourceType,
                                             @Field("userCode") String userCode,
                                             @Field("orderType") int orderType,
                                             @Field("money") String money);

    /**
     * An absolute URL here overrides the Retrofit base URL for this call only, so it does not
     * follow the host the other calls use. The values travel as query parameters, and the
     * Content-Type header is set explicitly.
     */
    @GET("http://dev.api.example/pay/alipay/pay/h5")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Call<MoreNetResponse<AliPayH5Response>> doAliPayH5(@Query("userCode") String userCode,
                                                        @Query("performanceUserId") Long performanceUserId,
                                                        @Query("rechargeSettingId") Long bankId,
                                                        @Query("sceneSourceType") int sceneSourceType,
                                                        @Query("orderType") int orderType,
                                                        @Query("money") String money);

    /**
     * This status query and queryAliPayStatus both return an untyped Object payload that the
     * caller must inspect.
     */
    @FormUrlEncoded
    @POST("/wallet/queryWechatPayStatus")
    Call<MoreNetResponse<Object>> queryWechatPayStatus(@Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("/wallet/queryAliPayStatus")
    Call<MoreNetResponse<Object>> queryAliPayStatus(@Field("orderNo") String orderNo);

    /**
     * The paging arguments are boxed, so a null page, size or date is omitted from the form
     * instead of being sent.
     */
    @FormUrlEncoded
    @POST("/wallet/listWithdrawalRecordPage")
    Call<MoreNetResponse<List<WithdrawalApplyBean>>> listWithdrawalRecordPage(@Field("currentPage") Integer currentPage,
                                                                              @Field("pageSize") Integer pageSize,
                                                                              @Field("date") String date);

    @GET("/wallet/getWithdrawalRecordDetail")
    Call<MoreNetResponse<WithdrawalDetailsBean>> getWithdrawalRecordDetail(@Query("id") String id);

    /**
     * These paged list calls order date and pageSize differently. Retrofit matches parameters by
     * annotation name, so the Java argument order only matters to callers.
     */
    @GET("/wallet/flowRecord/listOrderRecordPage")
    Call<MoreNetResponse<List<BillBean>>> listOrderRecordPage(@Query("currentPage") Integer currentPage,
                                                              @Query("date") String date,
                                                              @Query("pageSize") Integer pageSize);

    @GET("/wallet/flowRecord/listOrderRecordTotalPage")
    Call<MoreNetResponse<List<BillBean>>> listOrderRecordTotalPage(@Query("currentPage") Integer currentPage,
                                                                   @Query("pageSize") Integer pageSize,
                                                                   @Query("date") String date);

    @GET("/wallet/flowRecord/listFlowRecordPage")
    Call<MoreNetResponse<List<BillBean>>> listFlowRecordPage(@Query("currentPage") Integer currentPage,
                                                             @Query("type") Integer type,
                                                             @Query("date") String date,
                                                             @Query("pageSize") Integer pageSize);

    /**
     * 分页每日账单
     */
    @GET("/wallet/flowRecord/listDayFlowRecordPage")
    Call<MoreNetResponse<List<BillBean>>> listDayFlowRecordPage(@Query("currentPage") Integer currentPage,
                                                                @Query("pageSize") Integer pageSize);

    /**
     * 分页总账单
     */
    @GET("/wallet/flowRecord/listTotalFlowRecordPage")
    Call<MoreNetResponse<List<BillBean>>> listTotalFlowRecordPage(@Query("currentPage") Integer currentPage,
                                                                  @Query("pageSize") Integer pageSize,
                                                                  @Query("date") String date);

    /**
     * 提现明细账单
     */
    @GET("/wallet/flowRecord/listWithdrawalDetailPage")
    Call<MoreNetResponse<List<BillBean>>> listWithdrawalDetailPage(@Query("currentPage") Integer currentPage,
                                                                   @Query("date") String date,
                                                                   @Query("pageSize") Integer pageSize);

    @GET("/wallet/flowRecord/getFlowRecordTypeList")
    Call<MoreNetResponse<BillTypeData>> getFlowRecordTypeList();

    /**
     * getGiftList and getGiftList2 hit the same endpoint and parse the response into different
     * element types.
     */
    @GET("/wallet/gift/getGiftList")
    Call<MoreNetResponse<List<ReferrerGiftResponse>>> getGiftList(@Query("type") String type);

    @GET("/wallet/gift/getGiftList")
    Call<MoreNetResponse<List<GiftResponseData>>> getGiftList2(@Query("type") String type);

    @FormUrlEncoded
    @POST("/system/setting/getAgreement")
    Call<MoreNetResponse<RechargeAgreementResponse>> getAgreementByType(@Field("type") String type);

    /**
     * The two getByUserId overloads share a name. The one with userId fetches label data for that
     * id, while the no-argument form calls the privilege endpoint without sending a user id.
     */
    @GET("/wallet/userLabel/getByUserId")
    Call<MoreNetResponse<UserPrivilegeResponseData>> getByUserId(@Query("userId") long userId);

    @GET("/wallet/userPrivilege/getByUserId")
    Call<MoreNetResponse<PrivilegeBean>> getByUserId();

    @GET("/wallet/privateChatMember/getInfo")
    Call<MoreNetResponse<MyPrivateMsgVIPBean>> getPrivateMsgVIPInfo();

    /**
     * SendGiftBean is serialized by the Retrofit converter as the request body, unlike the form
     * calls above.
     */
    @POST("/wallet/gift/presentGift")
    Call<MoreNetResponse<Object>> presentGift(@Body SendGiftBean sendGiftBody);

    @GET("/valrotec-wallet/wallet/userActivityGiftRecord/list")
    Call<MoreNetResponse<ArrayList<KnapsackResponse>>> getKnapsackResponse();

    /**
     * A POST with no body: all three values go in the query string, and Retrofit leaves out any
     * that are null.
     */
    @POST("/valrotec-wallet/wallet/userActivityGiftRecord/sendGift")
    Call<MoreNetResponse<Object>> giveKnapsackGift(@Query("receiveUserId") Long userId,
                                                   @Query("userActivityGiftRecordId") Long recordId,
                                                   @Query("sceneSourceType") Integer sceneSourceType);
}
