/*
 * Wraps the red-packet endpoints of RedPacketApi behind one lazily created instance. Each method
 * enqueues an asynchronous call and delivers the typed result through a MoreRetrofitCallback
 * wrapping the caller's callback. The newcomer claim reuses the general claim method instead of
 * calling the API directly.
 */
package com.valrotec.android.tl.common.http.repository;

import androidx.annotation.NonNull;

import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData;
import com.valrotec.android.tl.common.http.api.RedPacketApi;
import com.valrotec.android.tl.common.http.internal.ApiService;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;

public class RedPacketRepository {

    /**
     * Built once in the constructor, when Holder first initialises, and used by every request.
     */
    private final RedPacketApi redPacketApi;

    private RedPacketRepository() {
        redPacketApi = ApiService.INSTANCE.get(RedPacketApi.class);
    }

    private static class Holder {
        private static final RedPacketRepository INS = new RedPacketRepository();
    }

    public static RedPacketRepository getIns() {
        return Holder.INS;
    }

    //用户领取红包
    public void receivedRedPacket(int type, @NonNull MoreResponseCallback<RedPacketWelfareResponseData.BaseRedPacket> callback) {
        // The type value goes straight into the API request. The server response becomes a
        // BaseRedPacket for the callback.
        redPacketApi.receiveRedPacket(type).enqueue(new MoreRetrofitCallback<>(callback));
    }

    //领取新人红包
    public void receiveNewerRedPacket(@NonNull MoreResponseCallback<RedPacketWelfareResponseData.BaseRedPacket> callback) {
        // Delegates to receivedRedPacket with the fixed type 12, so the newcomer claim shares its
        // endpoint and callback wrapping.
        receivedRedPacket(12, callback);
    }

    //获取红包通知信息
    public void getRedPacketNotification(@NonNull MoreResponseCallback<Object> callback) {
        redPacketApi.getRedPacketNotification().enqueue(new MoreRetrofitCallback<>(callback));
    }

    //获取红包福利页数据
    public void getRedPacketList(@NonNull MoreResponseCallback<RedPacketWelfareResponseData> callback) {
        redPacketApi.getRedPacketWelfare().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Also served by RedPacketApi. The result comes back as a String.
     */
    public void getDownloadUrl(@NonNull MoreResponseCallback<String> callback) {
        redPacketApi.getDownloadUrl().enqueue(new MoreRetrofitCallback<>(callback));
    }

}
