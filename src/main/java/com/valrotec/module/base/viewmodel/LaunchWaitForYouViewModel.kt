/*
 * Sets up and launches a host's waiting or chat room. Call pricing settings are kept in DataStore,
 * while room info, room types and server-side minimums are loaded through repository callbacks,
 * and room-creation requests are submitted the same way. Callback results are pushed into LiveData
 * fields that the screen observes; only checkInput and getBeautyOptions return a value directly.
 * checkInput can only pass after the two fee-time loaders have succeeded, because those minimums
 * start as null. The room types loaded by getMyRoomTypeList, with the selection set by
 * reSetSelect, supply the roomType that createReferrer sends, and isSubmittingLiveData is the
 * shared flag that stops a second createReferrer submit.
 */
package com.valrotec.module.base.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.BaseSystemParam
import com.valrotec.android.tl.common.bean.ReferrerRoomTypeBean
import com.valrotec.android.tl.common.bean.referrer.AnchorNumBean
import com.valrotec.android.tl.common.bean.referrer.CreateWaitForYouRequest
import com.valrotec.android.tl.common.bean.referrer.CreateWaitForYouResponse
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomSubmitReq
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomSubmitResponse
import com.valrotec.android.tl.common.constant.CallType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.agora.rtc2.video.BeautyOptions

class LaunchWaitForYouViewModel : BaseMainAddViewModel() {

    /**
     * Every read and write goes straight to DataStore under a fixed key, so the value survives
     * beyond this view model and nothing is cached in memory here.
     */
    var bg: String
        get() = DataStore.getString("WAIT_FOR_YOU_BG")
        set(value) = DataStore.putString("WAIT_FOR_YOU_BG", value)


    /**
     * Falls back to the video call type when nothing is stored; launchWaitForYouRoom overwrites it
     * with the type it submits.
     */
    var callType: Int
        get() = DataStore.getInt("WAIT_FOR_YOU_CALL_TYPE", CallType.CALL_TYPE_VIDEO_CALL)
        set(value) = DataStore.putInt("WAIT_FOR_YOU_CALL_TYPE", value)

    /**
     * The lowest-price loader writes the server minimum here only when the stored value is zero or
     * less, so a price the host set earlier is kept.
     */
    var videoPrice: Int
        get() = DataStore.getInt("WAIT_FOR_YOU_VIDEO_PRICE")
        set(value) = DataStore.putInt("WAIT_FOR_YOU_VIDEO_PRICE", value)

    /**
     * Filled from the server's video fee-time minimum only when the stored value is zero or less,
     * like videoPrice.
     */
    var videoFreeCallTime: Int
        get() = DataStore.getInt("WAIT_FOR_YOU_VIDEO_FREE_CALL_TIME")
        set(value) = DataStore.putInt("WAIT_FOR_YOU_VIDEO_FREE_CALL_TIME", value)


    /**
     * Gets the same treatment as videoPrice, from the voice lowest-price loader.
     */
    var voicePrice: Int
        get() = DataStore.getInt("WAIT_FOR_YOU_VOICE_PRICE")
        set(value) = DataStore.putInt("WAIT_FOR_YOU_VOICE_PRICE", value)

    /**
     * Gets the same treatment as videoFreeCallTime, from the voice fee-time loader.
     */
    var voiceFreeCallTime: Int
        get() = DataStore.getInt("WAIT_FOR_YOU_VOICE_FREE_CALL_TIME")
        set(value) = DataStore.putInt("WAIT_FOR_YOU_VOICE_FREE_CALL_TIME", value)

    /**
     * Posted by getMyChatRoomInfo, holding either the room cover or the room avatar as a fallback.
     */
    val roomCoverLiveData = MutableLiveData<String>()
    var selectPicPath: String? = null
    /**
     * True while a createReferrer request is in flight and for one second after its reply arrives;
     * createReferrer reads it to refuse a duplicate submit.
     */
    val isSubmittingLiveData = MutableLiveData(false)
    /**
     * Replaced as a whole by getMyRoomTypeList; each item carries its own isSelect flag, which
     * reSetSelect and getSelectRoomType use.
     */
    val roomTypeList = mutableListOf<ReferrerRoomTypeBean>()
    /**
     * Posts true once the type list has been loaded, even if it is empty, and false when the
     * request fails.
     */
    val getRoomTypeLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true only when room creation returns code 2014.
     */
    var isTextChatRoomLive = MutableLiveData<Boolean>()

    /**
     * Sent as the cover of the createReferrer request; it is assigned from outside this class.
     */
    var coverUrl: String? = null
    var myTextRoomResponse: ReferrerRoomResponse? = null

    val myChatInfoLiveData = MutableLiveData<MyReferrerRoomResponse>()
    val anchorNumLiveData = MutableLiveData<AnchorNumBean>()
    /**
     * Receives the response data only when launchWaitForYouRoom gets the certification-required
     * code.
     */
    val needCertificationLiveData = MutableLiveData<CreateWaitForYouResponse>()
    /**
     * Posted on every launchWaitForYouRoom reply, failures included, so observers may receive null
     * data.
     */
    val createWaitForYouRoomLiveData = MutableLiveData<CreateWaitForYouResponse>()
    /**
     * Receives 1 when launchWaitForYouRoom gets code 2027.
     */
    val balanceLiveData = MyMutableLiveData<Int>()
    //等待室
    companion object {
        // Lives in the companion object, so one value is shared by all instances of this view
        // model.
        var chat_waittingroom_fee_tips: String = ""
    }


    /**
     * Posts to anchorNumLiveData only when the reply has a success code and non-null data; on any
     * other outcome observers get nothing.
     */
    fun getAnchorNum() {
        ReferrerRepository.MYSELF.getAnchorNum(object : MoreResponseCallback<AnchorNumBean> {
            override fun onSuccess(response: MoreResponse<AnchorNumBean>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    anchorNumLiveData.postValue(response.data)
                }
            }

            override fun onFail(response: MoreResponse<AnchorNumBean>) {
                super.onFail(response)
            }
        })
    }

    /**
     * Sent as the theme of the createReferrer request.
     */
    var roomName = ""

    fun getMyChatRoomInfo() {
        ReferrerRepository.MYSELF.getMyWaitRoomInfo(object : MoreResponseCallback<MyReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                val data = response.data
                data?.let {
                    // TextUtils.isEmpty treats null and "" alike, so a missing cover falls back to
                    // the room avatar; a null data object posts nothing.
                    if (!TextUtils.isEmpty(data.cover)) {
                        roomCoverLiveData.postValue(data.cover)
                    } else {
                        roomCoverLiveData.postValue(data.avatarImgOfRoom)
                    }
                }
            }

            override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                super.onFail(response)
            }
        })
    }

    fun getMyRoomTypeList() {
        ReferrerRepository.MYSELF.getMyRoomTypeList(object : MoreResponseCallback<List<ReferrerRoomTypeBean>> {
            override fun onSuccess(response: MoreResponse<List<ReferrerRoomTypeBean>>) {
                // Clearing before adding keeps repeated loads from duplicating entries; if data is
                // null the list stays empty.
                roomTypeList.clear()
                response.data?.let {
                    roomTypeList.addAll(it)
                }
                // Selects the first type by default; on an empty list no item is touched and
                // getSelectRoomType will return null.
                reSetSelect(0)
                getRoomTypeLiveData.postValue(true)
            }

            override fun onFail(response: MoreResponse<List<ReferrerRoomTypeBean>>) {
                super.onFail(response)
                getRoomTypeLiveData.postValue(false)
            }
        })
    }

    /**
     * Marks exactly one item selected when position is in range; an out-of-range position clears
     * every flag, so reSetSelect(5) on three types leaves none selected.
     */
    fun reSetSelect(position: Int) {
        roomTypeList.forEachIndexed { index, referrerRoomTypeBean ->
            referrerRoomTypeBean.isSelect = index == position
        }
    }

    fun getMyTextRoom() {
        ReferrerRepository.MYSELF.getMyTextRoom(object : MoreResponseCallback<MyReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                myTextRoomResponse = response.data
                // setValue, unlike the postValue calls elsewhere, must run on the main thread, so
                // this line depends on the callback being delivered there.
                myChatInfoLiveData.value = response.data
            }

            override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                super.onFail(response)
            }
        })
    }


    /**
     * With a null context nothing happens and result is never invoked; otherwise result receives
     * true only after navigation to the room page.
     */
    fun createReferrer(ctx: Context?, result: ((Boolean) -> Unit)? = null) {
        ctx?.let {
            // A second call while the flag is set shows a toast and returns without invoking
            // result.
            if (isSubmittingLiveData.value == true) {
                toast("正在创建")
                return
            }
            isSubmittingLiveData.postValue(true)
            val reqBean =
                ReferrerRoomSubmitReq(
                    theme = roomName,
                    cover = coverUrl,
                )
            // If no type is selected, roomType keeps the request's default and no begin_live event
            // is recorded.
            getSelectRoomType()?.let {
                reqBean.roomType = it
                when (it) {
                    // A selected dictKey of 4 is logged as live_type 1V1; any other key is logged
                    // as 1Vn.
                    4 -> {
                        StatisticHelper.statistics("begin_live") {
                            it.put("live_type", "1V1")
                        }
                    }

                    else -> {
                        StatisticHelper.statistics("begin_live") {
                            it.put("live_type", "1Vn")
                        }
                    }
                }
            }
            ReferrerRepository.MYSELF.createReferrerRoom(reqBean,
                object : MoreResponseCallback<ReferrerRoomSubmitResponse> {
                    override fun onSuccess(response: MoreResponse<ReferrerRoomSubmitResponse>) {
                        // Clearing the submit flag first means it is reset whatever branch
                        // follows, still after the one-second delay.
                        updateSubmitStatus()
                        // Code 2014 is handled before the generic success check, so it reports
                        // false and raises isTextChatRoomLive instead of opening an error path.
                        if (response.code == 2014) {
                            isTextChatRoomLive.postValue(true)
                            result?.invoke(false)
                            return
                        }
                        if (!HttpCode.isSuccessCode(response.code)) {
                            // Among non-success replies, only those whose data has status 4 open
                            // the ban page, filled with the room and ban details from the
                            // response; all of them report false.
                            if (response.data?.status == 4) {
                                response.data?.let {
                                    PageRouterManager.getIns().goBanReferrerPage(
                                        it.channelName,
                                        it.nicknameOfRoom,
                                        it.avatarImgOfRoom,
                                        it.userId,
                                        it.banEndTimeText
                                    )
                                }
                            }
                            result?.invoke(false)
                            return
                        }
                        // The channel name is stored in ConfigManager before navigating so the
                        // room page can read it; if a success reply has null data, result is never
                        // invoked.
                        response.data?.let {
                            ConfigManager.roomType = ConfigManager.roomType
                            ConfigManager.agoraChannelName = it.channelName
                            PageRouterManager.getIns().goReferrerPage(false, it.channelName, response.data, -1, false)
                            result?.invoke(true)
                        }
                    }

                    override fun onFail(response: MoreResponse<ReferrerRoomSubmitResponse>) {
                        super.onFail(response)
                        updateSubmitStatus()
                        result?.invoke(false)
                    }
                })



        }
    }

    /**
     * The loop runs over every item without stopping, so if several are flagged the last one wins;
     * for example, with keys 1 and 4 and only the second selected, it returns 4.
     */
    private fun getSelectRoomType(): Int? {
        var selectType: Int? = null
        if (roomTypeList.isNotEmpty()) {
            roomTypeList.forEach {
                if (it.isSelect) {
                    selectType = it.dictKey
                }
            }
        }
        return selectType
    }


    private fun updateSubmitStatus() {
        // Posting the reset to the main handler lets it use setValue safely; the one-second delay
        // keeps taps made right after a reply blocked.
        App.getMainHandler().postDelayed({ isSubmittingLiveData.value = false }, 1000)
    }


    /**
     * Builds Agora beauty options from levels stored in DataStore, each falling back to the
     * default shown; the last constructor argument fixes sharpness at 0.3.
     */
    fun getBeautyOptions(): BeautyOptions {
        // These default setting values are not precise, Please make adjustments according to your requirements
        // The default value of lighteningLevel, in the range [0.0,1.0], with a larger value indicating a more noticeable whitening effect.
        val lighteningLevel = DataStore.getFloat("agoraLighteningLevel", 0.6f)
        // The default value of smoothnessLevel, in the range [0.0,1.0], with a larger value indicating a more noticeable skin-tone buffing effect
        val smoothnessLevel = DataStore.getFloat("agoraSmoothnessLevel", 0.5f)
        // The default value of rednessLevel, in the range [0.0,1.0], with a larger value indicating a more noticeable blush effect.
        val rednessLevel = DataStore.getFloat("agoraRednessLevel", 0.1f)
        return BeautyOptions(
            BeautyOptions.LIGHTENING_CONTRAST_NORMAL,
            lighteningLevel, smoothnessLevel, rednessLevel, 0.3f
        )
    }

    /**
     * No validation happens here; checkInput holds the minimum checks. The call type is saved to
     * DataStore before the request is sent, so it persists even if the request fails.
     */
    fun launchWaitForYouRoom(
        callType: Int,
        cover: String,
        freeCallTime: Int,
        liaoMoney: Int,
        roomType: Int,
        theme: String
    ) {
        this.callType = callType
        val request = CreateWaitForYouRequest.create(callType, cover, freeCallTime, liaoMoney, roomType, theme)
        ReferrerRepository.MYSELF.launchWaitForYouRoom(request, object : MoreResponseCallback<CreateWaitForYouResponse> {
            override fun onSuccess(response: MoreResponse<CreateWaitForYouResponse>) {
                // The certification and 2027 checks are independent of each other, and
                // createWaitForYouRoomLiveData is still posted after them, so its observers also
                // see those replies.
                if (response.code == HttpCode.CODE_NEED_CERTIFICATION) {
                    needCertificationLiveData.postValue(response.data)
                }
                if (response.code == 2027) {
                    balanceLiveData.postValue(1)
                }
                createWaitForYouRoomLiveData.postValue(response.data)
            }
            override fun onFail(response: MoreResponse<CreateWaitForYouResponse>) {
                super.onFail(response)
                createWaitForYouRoomLiveData.postValue(response.data)
            }
        })
    }

    /**
     * The price minimums start at 0, so before loading, any non-negative price passes checkInput;
     * the fee-time minimums stay null until loaded, which makes checkInput return its data-check
     * error.
     */
    var mWaitRoomVideoLowestPrice = 0
    /**
     * Each of the four loaders posts 1 here on success, so observers can be notified up to four
     * times, once per minimum.
     */
    val getCallSetLiveData = MutableLiveData<Int>()
    var mWaitRoomVideoLowestFeeTime: Int? = null
    var mWaitRoomVoiceLowestPrice = 0
    var mWaitRoomVoiceLowestFeeTime: Int? = null
    fun getWaitRoomVideoLowestPrice() {
        SystemRepository.getSystemConfigByParamsByCode("chat_waitroom_video_lowest_price",
            object : MoreResponseCallback<BaseSystemParam> {
                override fun onFail(response: MoreResponse<BaseSystemParam>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                    response.data?.apply {
                        // toInt throws on a non-numeric paramValue; the catch leaves the previous
                        // minimum in place and posts no signal.
                        try {
                            mWaitRoomVideoLowestPrice = paramValue.toInt()
                            // The stored price is filled only when unset; for example, stored 0
                            // with a server value of 30 becomes 30, while a stored 50 stays 50
                            // whatever the server minimum is.
                            if (videoPrice <= 0) {
                                videoPrice = mWaitRoomVideoLowestPrice
                            }
                            getCallSetLiveData.postValue(1)
                        } catch (_: Exception) {
                        }
                    }
                }
            })
    }

    fun getWaitRoomVideoLowestFeeTime() {
        SystemRepository.getSystemConfigByParamsByCode("chat_waitroom_video_lowest_fee_time",
            object : MoreResponseCallback<BaseSystemParam> {
                override fun onFail(response: MoreResponse<BaseSystemParam>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                    response.data?.apply {
                        try {
                            // Once parsed, this minimum is non-null, which lets checkInput go past
                            // its data-check error for video.
                            mWaitRoomVideoLowestFeeTime = paramValue.toInt()
                            if (videoFreeCallTime <= 0) {
                                videoFreeCallTime = mWaitRoomVideoLowestFeeTime?:0
                            }
                            getCallSetLiveData.postValue(1)
                        } catch (_: Exception) {
                        }
                    }
                }
            })
    }

    fun getWaitRoomVoiceLowestPrice() {
        SystemRepository.getSystemConfigByParamsByCode("chat_waitroom_voice_lowest_price",
            object : MoreResponseCallback<BaseSystemParam> {
                override fun onFail(response: MoreResponse<BaseSystemParam>) {
                    super.onFail(response)

                }

                override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                    response.data?.apply {
                        try {
                            // Unlike the fee times, the voice price minimum is an Int starting at
                            // 0, so a failed load leaves checkInput comparing against 0.
                            mWaitRoomVoiceLowestPrice = paramValue.toInt()
                            if (voicePrice <= 0) {
                                voicePrice = mWaitRoomVoiceLowestPrice
                            }
                            getCallSetLiveData.postValue(1)

                        } catch (_: Exception) {
                        }
                    }
                }
            })
    }

    fun getWaitRoomVoiceLowestFeeTime() {
        SystemRepository.getSystemConfigByParamsByCode("chat_waitroom_voice_lowest_fee_time",
            object : MoreResponseCallback<BaseSystemParam> {
                override fun onFail(response: MoreResponse<BaseSystemParam>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                    response.data?.apply {
                        try {
                            // Storing a non-null value here is what lets checkInput go past its
                            // data-check error for voice calls.
                            mWaitRoomVoiceLowestFeeTime = paramValue.toInt()
                            if (voiceFreeCallTime <= 0) {
                                voiceFreeCallTime = mWaitRoomVoiceLowestFeeTime?:0
                            }
                            getCallSetLiveData.postValue(1)
                        } catch (_: Exception) {
                        }
                    }
                }
            })
    }


    /**
     * Returns the first failing rule's message, or null when every check passes. Any call type
     * other than video is checked against the voice limits. Example: with a video minimum of 30
     * and liaoMoney 20, the price message naming 30 is returned before fee time is examined.
     */
    fun checkInput(callType: Int, freeCallTime: Int, liaoMoney: Int): String? {
        if (callType == CallType.CALL_TYPE_VIDEO_CALL) {
            if (liaoMoney < mWaitRoomVideoLowestPrice) {
                return "视频聊天最低价格不能低于" + mWaitRoomVideoLowestPrice + "聊币/分钟"
            }
            if (mWaitRoomVideoLowestFeeTime == null) {
                return "数据校验异常，请关闭再试试"
            }
            // This comparison is reached only after the null check above, which is what keeps the
            // non-null assertion from throwing.
            if (freeCallTime < mWaitRoomVideoLowestFeeTime!!) {
                return "免费聊天时长 " + mWaitRoomVideoLowestFeeTime + "分钟起"
            }
        } else {
            if (liaoMoney < mWaitRoomVoiceLowestPrice) {
                return "语音聊天最低价格不能低于" + mWaitRoomVoiceLowestPrice + "聊币/分钟"
            }
            if (mWaitRoomVoiceLowestFeeTime == null) {
                return "数据校验异常，请关闭再试试"
            }
            // Like the video branch, this is reached only once the voice fee-time minimum has
            // loaded.
            if (freeCallTime < mWaitRoomVoiceLowestFeeTime!!) {
                return "免费聊天时长 " + mWaitRoomVoiceLowestFeeTime + "分钟起"
            }
        }
        return null
    }

    /**
     * Does nothing; all loading here starts from the caller through the get methods.
     */
    override fun init() {}
}
