/*
 * Carries one call's setup data. TLCallClient.startCall fills an instance and posts it to
 * TLLibCallManager as the obj of an ACTION_START_CALL message. Block-message fields live in a
 * private BlockInfo that is reached only through the getBlock/setBlock pairs. The participant and
 * observer lists are replaced wholesale by their setters, never appended to.
 */
package com.valrotec.module.calllib.common

import android.os.Message
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessagePushConfig
import java.util.concurrent.CopyOnWriteArrayList

class CallInfo {
    /**
     * lateinit: startCall assigns it only when an extra params bean is passed, and reading it
     * while unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var callId: String
        //用于音视频数据传递
    lateinit var callerUserId: String
        //RC userId
    var callerAgoraUserId: Int? = null
        /**
         * Outside code sets it only through setCallerAgoraUserId, which takes a non-null Int, so
         * once assigned it cannot be reset to null from outside.
         */
        private set
        //agora userId
    lateinit var extra: String
        //通话extra参数
    lateinit var conversationType: Conversation.ConversationType
        //会话类型，跟extra共同用于拨打电话
    private var selfUserId: String? = null
        //自己的userId
    private var inviterUserId: String? = null
        //邀请发起方的userId
    lateinit var targetRcUserCode: String
        //目标用户rc userCode
    private var startTime: Long = 0
        //开始会话时间
    private var activeTime: Long = 0
        //接听时间
    private var endTime: Long = 0
        //结束会话时间
    private var cachedMsg: Message? = null
    private var sessionId: String? = null
    private var useSignalServer: Boolean = false
    private var pushConfig: MessagePushConfig? = null// 指定消息的 Push
        //发送端配置信息（详见 MessagePushConfig），用于控制发送 Push 的标题、内容，推送的标题、内容以及推送通道优先级
    private var dynamicKey: String? = null
    lateinit var mediaType: TLCallMediaType

    /**
     * JvmName makes Java callers see getTLCallerUserId/setTLCallerUserId instead of the default
     * getTlCallerUserId-style accessors.
     */
    @get:JvmName("getTLCallerUserId")
    @set:JvmName("setTLCallerUserId")
    var tlCallerUserId: String = ""
    @get:JvmName("getTLReceiverUserId")
    @set:JvmName("setTLReceiverUserId")
    var tlReceiverUserId: String = ""


    private val usersProfileList = CopyOnWriteArrayList<TLCallUserProfile>()
    private val observerUserList = CopyOnWriteArrayList<String>()
    //旁观者名单

    var unlockPackageIndex = -1
    /**
     * Starts at the same values as CallExtraParamsBean (-1 and 0), so a call started without a
     * bean keeps these.
     */
    var unlockLiaoMoney =0

    /**拉黑消息组装需要的数据封装
     *
     */
    private val blockInfo = BlockInfo()

    fun setCallerAgoraUserId(callerAgoraUserId: Int) {
        this.callerAgoraUserId = callerAgoraUserId
    }

    /**
     * 拉黑消息的extra type
     */
    fun getBlockExtraType():Double? {
        return blockInfo.extraType
    }
    /**
     * Takes a non-null Double while the getter returns Double?, so extraType cannot be cleared
     * back to null through this setter.
     */
    fun setBlockExtraType(extraType:Double) {
        blockInfo.extraType = extraType
    }
    /**
     * 拉黑消息的extra msg
     */

    fun getBlockExtraMsg():String? {
        return blockInfo.extraMsg
    }
    fun setBlockExtraMsg(extraMsg:String?) {
        blockInfo.extraMsg = extraMsg
    }
    /**
     * 拉黑消息的msgType
     */
    fun getBlockMsgType():String? {
        return blockInfo.msgType
    }
    fun setBlockMsgType(msgType:String?) {
        blockInfo.msgType = msgType
    }
    fun getBlockTargetType():Double? {
        return blockInfo.targetType
    }
    /**
     * 拉黑消息的targetType
     */
    fun setBlockTargetType(targetType:Double?) {
        blockInfo.targetType = targetType
    }

    /**
     * Clears and then refills, so the old contents are fully replaced; the elements are copied in
     * and the argument list itself is not kept.
     */
    fun setObserverUserList(observerUserList: List<String>) {
        this.observerUserList.clear()
        this.observerUserList.addAll(observerUserList)
    }

    fun setParticipantUserList(participantsProfileList: List<TLCallUserProfile>) {
        this.usersProfileList.clear()
        this.usersProfileList.addAll(participantsProfileList)
    }
}
