package com.valrotec.module.callkit.callkit.engine

import com.valrotec.module.callkit.callkit.dispatcher.INotAcceptListener
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.callkit.callkit.dispatcher.ITLReceivedCallListener
import com.valrotec.module.calllib.common.CallExtraParamsBean

/**
 * Call engine abstraction; callers drive calls through this without knowing the underlying RTC
 * SDK.
 */
interface ICallEngine {

    /**
     * 发起初始化
     */
    fun init()


    /**
     * 设置通话监听
     * @param callListener 通话监听
     */
    fun setCallListener(callListener: ITLCallListener)

    /**
     * 设置来电监听器
     */
    fun setReceivedCallListener(receivedCallListener: ITLReceivedCallListener)

    /**
     * 设置未接听监听器
     */
    fun setNotAcceptListener(listener: INotAcceptListener)

    /**
     * 语音通话
     * @param friendNickname      对方用户昵称
     * @param friendRcUserCode    对方融云的rongCloudUserId
     * @param friendUserId        对方兔撩的userId
     * @param ageRangeId          对方年龄段id
     */
    fun voiceCall(
        friendNickname: String, friendRcUserCode: String, friendUserId: String,
        ageRangeId: Int, extraParamsBean: CallExtraParamsBean? = null
    )

    /**
     * 视频通话
     * @param friendNickname      对方用户昵称
     * @param friendRcUserCode    对方融云的rongCloudUserId
     * @param friendUserId        对方兔撩的userId
     * @param ageRangeId          对方年龄段id
     */
    fun videoCall(
        friendNickname: String, friendRcUserCode: String, friendUserId: String,
        ageRangeId: Int, extraParamsBean: CallExtraParamsBean? = null
    )

    /**
     * 引擎是否可用
     */
    fun isEngineAvailable(): Boolean


    /**
     * 是否有响铃，即SDK正在通话中
     */
    fun isRinging(): Boolean


    /**
     * 是否通话session为空，即SDK未在通话中
     */
    fun isCallSessionNull(): Boolean

    /**
     * 切换摄像头
     */
    fun switchCamera()

    /**
     * 权限已打开
     */
    fun onPermissionGranted()

    /**
     * 关闭摄像头
     */
    fun turnOffCamera()

    /**
     * 无权限
     */
    fun onNoPermission()

    /**
     * 打开摄像头
     */
    fun turnOnCamera()

    /**
     * 关闭麦克风
     */
    fun turnOffMic()

    /**
     * 打开麦克风
     */
    fun turnOnMic()

    /**
     * 打开扬声器
     */
    fun turnOnSpeaker()

    /**
     * 关闭扬声器
     */
    fun turnOffSpeaker()


    /**
     * 开关虚拟背景
     * @param enable enable: true 开启虚拟背景；false 关闭虚拟背景
     * @param imgPath 背景图本地路径
     * @param color 纯色背景颜色
     */
    fun enableVirtualBackground(enable: Boolean, imgPath: String = "", color: Int? = null)

    /**
     * Implementations may leave this empty; use turnOffMic and turnOnMic to change the local
     * microphone.
     */
    fun mute()

    fun speak()

    /**
     * 主动挂断
     */
    fun hangUp()

    /**
     * Accepts the current incoming call; it only has an effect while a call is ringing.
     */
    fun acceptCall()

    /**
     * 获取对方用户信息
     */
    fun getCallExtra(): String?

    /**
     * 呼叫方用户ID（融云UserId/远端UserId）
     */
    fun getCallerUserId(): String

    /**
     * 接收方用户ID（融云UserId/远端UserId）
     */
    fun getReceiverUserId(): String
}
