/*
 * Singleton that forwards each request to the matching CallApi method on the proxy from
 * ApiService. Every method passes its arguments through unchanged and enqueues the call
 * asynchronously, with the caller's MoreResponseCallback wrapped in a MoreRetrofitCallback, so
 * results arrive only through that callback.
 */
package com.valrotec.android.tl.common.http.repository;

import com.valrotec.android.tl.common.bean.CallWalletBean;
import com.valrotec.android.tl.common.bean.FeeListBean;
import com.valrotec.android.tl.common.bean.PayFeeListBean;
import com.valrotec.android.tl.common.bean.PrivateChatSetFeeBean;
import com.valrotec.android.tl.common.bean.privatechat.AgoraCallBean;
import com.valrotec.android.tl.common.http.api.CallApi;
import com.valrotec.android.tl.common.http.internal.ApiService;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;

import java.util.List;

/**
 * 和约聊/电话相关的接口
 */
public class CallRepository {

    private final CallApi api;

    private CallRepository() {
        api = ApiService.INSTANCE.get(CallApi.class);
    }

    /**
     * Holder.INS is read when the public ins field below is initialized, so the instance and its
     * API proxy are created as soon as CallRepository is first initialized, not lazily on getIns.
     */
    private static class Holder {
        private final static CallRepository INS = new CallRepository();
    }

    /**
     * The same instance as getIns(), for Kotlin callers that read it as CallRepository.ins.
     */
    public static final CallRepository ins = getIns();

    public static CallRepository getIns() {
        return Holder.INS;
    }

    /**
     * page and pageSize are forwarded as given, with no validation here.
     */
    public void getCallUnlockRechargeFeeList(int page, int pageSize, MoreResponseCallback<List<PayFeeListBean>> callback) {
        api.getCallUnlockChargeList(page, pageSize).enqueue(new MoreRetrofitCallback<>(callback));
    }

    // 获取约聊推荐资费项列表
    public void getSettingFeeList(MoreResponseCallback<List<FeeListBean>> callback) {
        api.getSettingFeeList().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * fee is a Number so whole or fractional amounts can be sent; coinType is forwarded unchanged.
     */
    public void setFee(Number fee, int coinType, MoreResponseCallback<Object> callback) {
        api.setFee(fee, coinType).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The doNotDisturb flag is forwarded as an int; its meaning is defined by the server.
     */
    public void setDoNotDisturb(int doNotDisturb, MoreResponseCallback<Object> callback) {
        api.setDoNotDisturb(doNotDisturb).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void setFreeCallTime(int callTime, MoreResponseCallback<Object> callback) {
        api.setFreeCallTime(callTime).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void hasCallPrivilege(MoreResponseCallback<Object> callback) {
        api.hasCallPrivilege().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * getCallFeeSetting and getMyCallFeeSetting take the same arguments but call different
     * endpoints and yield different result types, FeeListBean and PrivateChatSetFeeBean.
     */
    public void getCallFeeSetting(long userId, int coinType, MoreResponseCallback<FeeListBean> callback) {
        api.getCallFeeSetting(userId, coinType).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getMyCallFeeSetting(long userId, int coinType, MoreResponseCallback<PrivateChatSetFeeBean> callback) {
        api.getMyCallFeeSetting(userId, coinType).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * userId, userType and coinType are passed straight through; the result arrives as a
     * CallWalletBean in the callback.
     */
    public void hasEnoughBalanceForCall(long userId, int userType, int coinType, MoreResponseCallback<CallWalletBean> callback) {
        api.hasEnoughBalanceForCall(userId, userType, coinType).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * The invitee id and call type are passed straight to the Agora call creation endpoint.
     */
    public void addForAgora(long inviteeUserId, int callType, MoreResponseCallback<AgoraCallBean> callback) {
        api.addForAgora(inviteeUserId, callType).enqueue(new MoreRetrofitCallback<>(callback));
    }
}
