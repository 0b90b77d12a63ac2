/*
 * Keeps the state for the top area of a referrer one-to-one room. initIntent fills the room
 * response, channel name, anchor flag and preview flag from a Bundle. followList fetches like and
 * follow counts and publishes only successful results through followListDataLiveData, which
 * observers read. getWishListForAnchor reads the channelName field, so it relies on initIntent
 * having run first.
 */
package com.valrotec.module.ovo.viewmodel

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.base.business.RoomAd
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.multiinteract.viewmodel.InteractTopViewModel

class Referrer1V1RoomTopViewModel : InteractTopViewModel(){
    /**
     * Set by initIntent to null when the extra is some other serializable type, but left unchanged
     * when the extra is absent.
     */
    var listResponseBean: ReferrerRoomResponse? =null
    var channelName:String = ""
    var preview:Boolean = false

    /**
     * 是否是房间的主播
     */
    var isRoomAnchor:Boolean = false
    var introductionDes:String? = ""


    override fun init() {

    }

    fun initIntent(bundle: Bundle?) {
        bundle?.let {
            val extra: Any? = it.getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE")
            extra?.let { listBean->
                listResponseBean =
                        if (listBean is ReferrerRoomResponse) {listBean}else {null}
            }
            // A missing key gives the text "null" here, not an empty string, because toString is
            // called on a null String?.
            this.channelName = bundle.getString("REFERRER_CHANNEL_NAME").toString()
            // Reads as false when the key is absent.
            isRoomAnchor = it.getBoolean("isRoomAnchor")
            preview = it.getBoolean("preview",false) //预览默认为false
        }

    }


    fun getAdPhotos(){
        RoomAd.getAdPhotos()
    }


    val followListDataLiveData = MutableLiveData<RoomLikeFollowNumBean>()

    /**
     * The channelName parameter shadows the field, so the request uses the argument passed in. A
     * response with a non-success code leaves followListDataLiveData at its previous value.
     */
    fun followList(userId: String, channelName: String){
        log("控制麦位1 获取接口 followList：channelName："+channelName)
        ReferrerRepository.MYSELF.getRoomLikeFollowNum(channelName , userId ,object :
            MoreResponseCallback<RoomLikeFollowNumBean> {
            override fun onSuccess(response: MoreResponse<RoomLikeFollowNumBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    log("控制麦位1 获取接口 followList：成功")
                    followListDataLiveData.value = response.data
                }
            }
        })
    }

    /**
     * 获取愿望单
     */
    fun getWishListForAnchor(){
        WishedGiftManager.myself.getWishListForAnchor(channelName)
    }
}
