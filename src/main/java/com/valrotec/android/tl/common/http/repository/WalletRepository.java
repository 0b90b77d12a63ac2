/*
 * Routes wallet, payment, withdrawal, bill and gift operations to WalletApi through one instance
 * that is built lazily. Each method builds a Retrofit call and enqueues it, with the callback
 * wrapped in MoreRetrofitCallback, so results arrive asynchronously as the typed data of each
 * callback. Several methods are overloads or near-duplicates that fill in defaults. The short
 * doWechatPay and doAliPay forms send subId null and payScene 0. doAliPay2 and doWechatPay2 differ
 * from the three-id forms only in parameter order. No state is kept beyond the single WalletApi
 * instance.
 */
package com.valrotec.android.tl.common.http.repository;

import androidx.annotation.NonNull;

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
import com.valrotec.android.tl.common.http.api.WalletApi;
import com.valrotec.android.tl.common.http.internal.ApiService;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;
import com.valrotec.android.tl.common.http.request.SendGiftBean;
import com.valrotec.android.tl.common.http.response.GiftResponseData;
import com.valrotec.android.tl.common.http.response.RechargeAgreementResponse;
import com.valrotec.android.tl.common.http.response.UserPrivilegeResponseData;
import com.valrotec.android.tl.common.http.response.WalletResponse;
import com.valrotec.android.tl.common.http.response.WithdrawData;

import java.util.ArrayList;
import java.util.List;

public class WalletRepository {

    /**
     * Created once in the private constructor and shared by every request the repository makes.
     */
    private final WalletApi mWalletApi;

    private WalletRepository() {
        mWalletApi = ApiService.INSTANCE.get(WalletApi.class);
    }

    /**
     * The JVM initialises this class once, on first use, so getIns() and the ins field return the
     * same repository.
     */
    private static class Holder {
        private static final WalletRepository INS = new WalletRepository();
    }

    /**
     * The same instance as getIns(), for Kotlin callers that read it as WalletRepository.ins.
     */
    public static final WalletRepository ins = getIns();

    public static WalletRepository getIns() {
        return Holder.INS;
    }

    public void getUserWallet(@NonNull MoreResponseCallback<WalletResponse> callback) {
        mWalletApi.getUserWallet().enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getRechargeList(int page, @NonNull MoreResponseCallback<List<RechargeBean>> callback) {
        // Sends the constant 1 ahead of page, so only the page number changes between calls.
        // getPayFeeListBean below follows the same pattern.
        mWalletApi.getListRechargeSetting(1, page).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getPayFeeListBean(int page, @NonNull MoreResponseCallback<List<PayFeeListBean>> callback) {
        mWalletApi.getPayFeeListBean(1, page).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getPrivateMsgVIPInfo(@NonNull MoreResponseCallback<MyPrivateMsgVIPBean> callback) {
        mWalletApi.getPrivateMsgVIPInfo().enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getAgreementByType(String type, @NonNull MoreResponseCallback<RechargeAgreementResponse> callback) {
        mWalletApi.getAgreementByType(type).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * @param id       充值/付费 ID
     * @param subId    充值/付费 衍生条目ID
     * @param payScene 支付场景
     */
    public void doWechatPay(Long id, Long subId, int payScene, @NonNull MoreResponseCallback<WechatPayBean> callback) {
        // All three values go to the API in the same order. subId is a boxed Long, so callers may
        // pass null, as the short overload does.
        mWalletApi.doWechatPay(id, subId, payScene).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void doWechatPay(Long id, @NonNull MoreResponseCallback<WechatPayBean> callback) {
        // Short form that sends subId null and payScene 0, so doWechatPay(7L, cb) is the same
        // request as doWechatPay(7L, null, 0, cb).
        mWalletApi.doWechatPay(id, null, 0).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void doAliPay(Long id, Long subId, int payScene, @NonNull MoreResponseCallback<Object> callback) {
        // Same argument handling as doWechatPay, but the callback receives an untyped Object
        // result.
        mWalletApi.doAliPay(id, subId, payScene).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void doAliPay(Long id, @NonNull MoreResponseCallback<Object> callback) {
        // Default form that sends subId null and payScene 0, matching the short doWechatPay.
        mWalletApi.doAliPay(id, null, 0).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void doAliPay2(Long id, Long subId, @NonNull MoreResponseCallback<Object> callback, int payScene) {
        // Makes the same request as the three-id doAliPay. Only the parameter order differs, with
        // the callback placed before payScene.
        mWalletApi.doAliPay(id, subId, payScene).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void doAliPayH5(String channel, Long id, Long subId, int payScene,
                           int source, String order_number, @NonNull MoreResponseCallback<AliPayH5Response> callback) {
        // All six values are forwarded in order, including channel and order_number. The result is
        // parsed as AliPayH5Response rather than Object.
        mWalletApi.doAliPayH5(channel, id, subId, payScene, source, order_number).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void doWechatPay2(Long id, Long subId, @NonNull MoreResponseCallback<WechatPayBean> callback, int payScene) {
        // Makes the same request as the three-id doWechatPay, with the callback placed before
        // payScene.
        mWalletApi.doWechatPay(id, subId, payScene).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getWithdrawalInitInfo(@NonNull MoreResponseCallback<WithdrawData> callback) {
        mWalletApi.getWithdrawalInitInfo().enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void addWithdrawalRecord(Long id, Long amount, @NonNull MoreResponseCallback<WithdrawalDetailsBean> callback) {
        // The id and amount are boxed Longs and go to the API unchanged. Any unit or limit for
        // amount is set by the server.
        mWalletApi.addWithdrawalRecord(id, amount).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 分页流水账单: one page of the flow records of a type and date. Boxed Integer filters may be
     * null and are handed through as they are.
     */
    public void getListWalletFlow(Integer page, Integer type, String date, Integer pageSize, @NonNull MoreResponseCallback<List<BillBean>> callback) {
        // Forwards the four values in this order to the API's listFlowRecordPage. No defaults are
        // filled in when a value is null.
        mWalletApi.listFlowRecordPage(page, type, date, pageSize).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getFlowRecordTypeList(@NonNull MoreResponseCallback<BillTypeData> callback) {
        mWalletApi.getFlowRecordTypeList().enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void listFlowRecordPage(Integer page, Integer pageSize, String type, Integer status, @NonNull MoreResponseCallback<List<BillBean>> callback) {
        // Uses the same API method as getListWalletFlow, forwarding page, pageSize, type and
        // status in that order.
        mWalletApi.listFlowRecordPage(page, pageSize, type, status).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void listOrderRecordPage(Integer page, String type, Integer total, @NonNull MoreResponseCallback<List<BillBean>> callback) {
        // listWithdrawalDetailPage below forwards the same page, type and total arguments in the
        // same way, but calls a different endpoint.
        mWalletApi.listOrderRecordPage(page, type, total).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void listWithdrawalDetailPage(Integer page, String type, Integer total, @NonNull MoreResponseCallback<List<BillBean>> callback) {
        mWalletApi.listWithdrawalDetailPage(page, type, total).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void listWithdrawalRecordPage(Integer page, Integer total, String type, @NonNull MoreResponseCallback<List<WithdrawalApplyBean>> callback) {
        // The argument order here is page, total, type, unlike the page, type, total order of the
        // two methods above.
        mWalletApi.listWithdrawalRecordPage(page, total, type).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getWithdrawalRecordDetail(String id, @NonNull MoreResponseCallback<WithdrawalDetailsBean> callback) {
        mWalletApi.getWithdrawalRecordDetail(id).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getByUserId(@NonNull MoreResponseCallback<PrivilegeBean> callback) {
        // The no-argument form sends no user id and returns a PrivilegeBean.
        mWalletApi.getByUserId().enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getByUserId(long userId, @NonNull MoreResponseCallback<UserPrivilegeResponseData> callback) {
        // Overload with a primitive userId. It calls a different API method and returns a
        // UserPrivilegeResponseData instead.
        mWalletApi.getByUserId(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void listDayFlowRecordPage(Integer page, Integer pageSize, @NonNull MoreResponseCallback<List<BillBean>> callback) {
        mWalletApi.listDayFlowRecordPage(page, pageSize).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void listTotalFlowRecordPage(Integer page, Integer pageSize, String type,
                                        @NonNull MoreResponseCallback<List<BillBean>> callback) {
        // The API receives page, pageSize and type in this order. listOrderRecordTotalPage below
        // uses the same order.
        mWalletApi.listTotalFlowRecordPage(page, pageSize, type).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void listOrderRecordTotalPage(Integer page, Integer pageSize, String type,
                                         @NonNull MoreResponseCallback<List<BillBean>> callback) {
        mWalletApi.listOrderRecordTotalPage(page, pageSize, type).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getGiftList(String scene, @NonNull MoreResponseCallback<List<ReferrerGiftResponse>> callback) {
        // getGiftList2 takes the same scene but calls another endpoint, and its elements are
        // GiftResponseData instead of ReferrerGiftResponse.
        mWalletApi.getGiftList(scene).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getGiftList2(String scene, @NonNull MoreResponseCallback<List<GiftResponseData>> callback) {
        mWalletApi.getGiftList2(scene).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void presentGift(SendGiftBean giftBean, @NonNull MoreResponseCallback<Object> callback) {
        // The SendGiftBean is the request. Success carries an untyped Object result.
        mWalletApi.presentGift(giftBean).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getUserIncome(@NonNull MoreResponseCallback<UserWalletIncomeBean> callback) {
        mWalletApi.getUserIncome().enqueue(new MoreRetrofitCallback<>(callback));
    }

    //查询背包礼物
    public void getKnapsackGift(@NonNull MoreResponseCallback<ArrayList<KnapsackResponse>> callback) {
        // The callback is typed as ArrayList rather than List, so it must accept that concrete
        // type.
        mWalletApi.getKnapsackResponse().enqueue(new MoreRetrofitCallback<>(callback));
    }

    //背包礼物赠送
    public void giveKnapsackGift(Long giftId,Long targetId, int giftNum, @NonNull MoreResponseCallback<Object> callback) {
        // Forwards the gift id, target id and count in that order. The count is a primitive int
        // and cannot be null.
        mWalletApi.giveKnapsackGift(giftId,targetId,giftNum).enqueue(new MoreRetrofitCallback<>(callback));
    }
}
