/*
 * Reports how an attempt to join a room ended: success for a referrer room or a text live room
 * with an optional payload, failure, network failure, the live ending, blacklisting with a
 * message, or a ban.
 */
package com.valrotec.module.live.manage

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomInfoBean

interface OnJoinRoomCallBack {

    /**
     * 调用加入的Api加入成功
     */
    fun onJoinReferrerRoomApiSuccess(roomResponse: ReferrerRoomResponse? = null)

    fun onJoinTextLiveApiSuccess(infoBean : TextChatRoomInfoBean? = null)

    /**
     * 调用加入的Api加入失败
     */
    fun onFail()

    /**
     * 调用加入的Api加入网络失败
     */
    fun onNetFail()

    /**
     * 结束直播
     */
    fun onLiveEnd()

    /**
     * onIsBlackList 黑名单
     */
    fun onIsBlackList(msg: String)


    /**
     * 直播被禁
     */
    fun onLiveBan(isAnchor: Boolean)
}
