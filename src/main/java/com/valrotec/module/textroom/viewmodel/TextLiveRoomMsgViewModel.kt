/*
 * Drives the message list of a text chat room. It joins the Rong IM chatroom once the IM
 * connection is up, fetches paged history from the server and turns each server bean into a
 * WrapperMessage in msgList. It also reacts to live messages such as admin changes and recall
 * notices, and sends recalls through the REST API before broadcasting them. `joinIMChatRoom` or
 * `getRecordMsg` must run first, because every load, conversion and recall path reads the
 * `mPreview`, `mIsAnchor` and `channelName` they set. Results reach the UI only through the
 * LiveData fields, so observers read `msgList` or `newMsgList` after a post.
 */
package com.valrotec.module.textroom.viewmodel

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomMsgBean
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.TextLiveMessageRecallEvent
import com.valrotec.android.tl.common.event.TextLiveNotSpeakEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GifRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.TextChatRoomRepository
import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.PollingTask
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.bean.EnterBean
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomTextMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.util.GlobalGiftObj
import com.valrotec.module.textroom.adapter.provider.callback.RecallMsg
import com.valrotec.module.textroom.event.TextChatRoomRecallMsgEvent
import com.valrotec.module.textroom.manager.TextChatRoomAdminManager
import com.valrotec.module.textroom.manager.TextChatRoomRecordManager
import com.valrotec.module.textroom.message.SensitiveTips
import com.valrotec.module.textroom.message.TextChatRoomAdminSendMessage
import com.valrotec.module.textroom.message.TextChatRoomRecallNotifyMessage
import com.valrotec.module.textroom.message.TextChatRoomWarnMessage
import com.valrotec.module.textroom.message.WarnMsgTips
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.JoinChatRoomResponse
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.GIFMessage
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Headers
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * A `BaseViewModel` with an empty `init`; all state is set by the join and record entry points,
 * not at construction.
 */
class TextLiveRoomMsgViewModel : BaseViewModel() {

    /**
     * Display list shared by loading, recall and paging. Each server page is reversed and inserted
     * at index 0, so older pages end up in front of newer ones.
     */
    val msgList: MutableList<WrapperMessage> = mutableListOf()

    /**
     * When true, no warn or sensitive-tip posts are made, recalled messages are removed rather
     * than replaced by a notice, and `getGifType` does nothing.
     */
    var mPreview = true

    var mIsAnchor = true

    /**
     * Bound to the looper of the constructing thread; the `!!` throws if the view model is created
     * on a thread without a Looper.
     */
    val mainHandler: Handler = Handler(Looper.myLooper()!!)

    var channelName: String = ""

    /**
     * Reset to null on every `joinIMChatRoom`, then rebuilt by `setWarnMsg` after each history
     * conversion.
     */
    var warnMsg: WrapperMessage? = null

    /**
     * Set just before a paged request in `tlRemoteMsg` and cleared at the start of
     * `reSetTlRemoteMsg`, whether the request succeeded or failed.
     */
    var isGetTlRemoveMsgIng = false

    /**
     * Page size sent with every history request; `reSetTlRemoteMsg` compares the returned count
     * against it to detect the last page.
     */
    val tlMsgPageSize = 20

    /**
     * Always 1; older pages are reached by the uId/sentTime cursor from `getFirstMessage`, not by
     * page number.
     */
    val tlMsgCurrentPage = 1

    var isCanGetTlRemoveMsg = true

    /**
     * Set only in non-preview mode from a successful response, e.g. 12 items with a page size of
     * 20 gives true, and a null data list counts as 0.
     */
    var isGetDataEnd = false

    /**
     * Starts as device time in `getNetworkTime` and is replaced by the server's HTTP Date header
     * when one arrives.
     */
    var currentServerTime: Long = 0

    val updateMsgLiveData = MutableLiveData<Boolean>()

    val adminChangeLiveData = MutableLiveData<Boolean>()

    val joinUpdateMsgLiveData = MutableLiveData<Boolean>()

    /**
     * Posts the isFirstLoad flag of each finished history load, including failed ones, so
     * observers can tell a first page from an older one.
     */
    val getTlRemoteMsgLiveData = MutableLiveData<Boolean>()

    val joinRongImSuccess = MutableLiveData<Boolean>()

    val sensitiveTipsLiveData = MutableLiveData<Boolean>()

    val addWarnTlRemoteMsgLiveData = MutableLiveData<WrapperMessage>()

    val updateMsgByPositionLiveData = MutableLiveData<Int>()

    val updateMsgByNewLiveData = MutableLiveData<Int>()

    /**
     * Posts 1 after `setRecallMsg` has removed or replaced an entry.
     */
    val recallMsgLiveData = MutableLiveData<Int>()

    /**
     * Scratch list holding only the most recent converted page, in display order; it is cleared at
     * the start of each conversion and refilled from the record cache in `getRecordMsg`.
     */
    var newMsgList: MutableList<WrapperMessage> = mutableListOf()

    override fun init() {

    }

    /**
     * Warn and sensitive-tip texts live in shared static holders, so they are fetched only while
     * empty; `getWarnMsg(false)` caches the text without adding a warn entry. The room and mode
     * fields are stored before the join because the callbacks and later loads read them.
     */
    fun joinIMChatRoom(
        roomId: String,
        preview: Boolean,
        isAnchor: Boolean,
    ) {
        if (TextUtils.isEmpty(WarnMsgTips.warnTipsContent)) {
            getWarnMsg(false)
        }
        if (TextUtils.isEmpty(SensitiveTips.tipsContent)) {
            getSensitiveTips()
        }

        mPreview = preview
        this.channelName = roomId
        mIsAnchor = isAnchor
        // Hooks the shared listener from TLChatroomManager into RongIM so live chatroom messages
        // reach that manager.
        RongIM.addOnReceiveMessageListener(TLChatroomManager.myself.onReceiveMessageListener)
        warnMsg = null
        log("joinChatRoom: channelName:$channelName")
        joinChatroom(this.channelName)
    }

    //加入聊天室
    fun joinChatroom(
        chatroomId: String,
        callback: TLChatroomManager.TLChatroomCallback? = null,
    ) {
        // The task's condition reports whether the IM connection status is CONNECTED, and the
        // interval is zero; the join request itself is issued from `execute`.
        object : PollingTask() {

            override fun execute() {
                RongChatRoomClient.getInstance().joinExistChatRoom(chatroomId, -1,
                    object : IRongCoreCallback.ResultCallback<JoinChatRoomResponse>() {
                        override fun onSuccess(response: JoinChatRoomResponse?) {
                            // Only success is signalled to the UI; an error is logged and no retry
                            // happens here.
                            joinRongImSuccess.postValue(true)
                        }

                        override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                            log("joinChatRoom: coreErrorCode:$errorCode")
                        }
                    })
            }

            override fun condition(): Boolean {
                return IMCenter.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
            }

            override fun interval(): Long {
                return 0
            }
        }.start()
    }

    /**
     * Loads the keyword warning text into the shared SensitiveTips holder and notifies the UI only
     * outside preview mode.
     */
    private fun getSensitiveTips() {
        CoroutineHelper.MAIN.launch {
            val content =
                TempConfigUrl.getUrlFromSystemByType("message_keyword_warning_content") as String
            log("加入融云IM 敏感词语：$content")
            SensitiveTips.tipsContent = content
            if (!mPreview)
                sensitiveTipsLiveData.postValue(true)
        }
    }

    fun quitIMChatroom(chatroomId: String) {
    }

    /**
     * Device time is stored first, so `currentServerTime` has a value even when the request fails
     * or the response carries no headers.
     */
    fun getNetworkTime() {
        currentServerTime = System.currentTimeMillis()
        SystemRepository.getNetworkTime(object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // The elvis `return` leaves `onSuccess` early when the response has no
                    // headers, keeping the device time.
                    configServerTime(response.headers ?: return)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }

        })
    }

    /**
     * OkHttp's `getDate` parses the HTTP date header and returns null when it is missing or
     * unparseable, in which case the earlier value stays.
     */
    private fun configServerTime(headers: Headers) {
        val date = headers.getDate("Date")
        if (date != null)
            currentServerTime = date.time
    }

    //进入聊天界面，获取消息记录
    fun checkIsHastMsg() {
        if (mPreview) {
            isCanGetTlRemoveMsg = true
            tlRemoteMsg(isFirstLoad = true, hasRecall = 0)
            tlRemoteMsg2()
        } else {
            val geMsgRecord = TextChatRoomRecordManager.manager.geMsgRecord(channelName)
            //如果记录为空，则加载
            if (geMsgRecord == null) {
                tlRemoteMsg(isFirstLoad = true)
            }
        }
    }

    //发送入场消息
    fun sendEnterMessage() {
        // Only a participant who is neither previewing nor the anchor announces entry, and the
        // send is delayed by 500 ms on the main handler.
        if (!mPreview && !mIsAnchor) {
            val enterBean = EnterBean(1, "来了")
            mainHandler.postDelayed({
                val message = ChatroomEnterMessage.obtain()
                TLChatroomManager.myself.sendMessage(channelName, message, enterBean)
            }, 500)
        }
    }

    /**
     * For a non-preview page after the first, the cursor is the uId and sentTime of the front
     * entry in `msgList`. If there is no such message, or its uId is empty, the timestamp stays
     * empty and timeTag stays null, so the request looks like a first page. Both the success and
     * failure paths go through `reSetTlRemoteMsg`, which clears the loading flag.
     */
    fun tlRemoteMsg(
        isFirstLoad: Boolean,
        hasRecall: Int? = null,
    ) {
        var timestamp = ""
        var timeTag: Long? = null
        if (!mPreview && !isFirstLoad) {
            val firstMessage = getFirstMessage()
            firstMessage?.let {
                log("tlRemoteMsg objectName:" + firstMessage.objectName)
                log("tlRemoteMsg content :" + firstMessage.content)
                if (!TextUtils.isEmpty(firstMessage.uId)) {
                    timestamp = firstMessage.uId
                    timeTag = firstMessage.sentTime
                }
            }

        }
        isGetTlRemoveMsgIng = true
        TextChatRoomRepository.ins.getTextChatRoomMsgPage(
            channelName,
            tlMsgCurrentPage,
            timestamp,
            tlMsgPageSize,
            timeTag,
            hasRecall, (object : MoreResponseCallback<List<TextChatRoomMsgBean>> {
                override fun onSuccess(response: MoreResponse<List<TextChatRoomMsgBean>>) {
                    log("获取到消息 onSuccess")
                    reSetTlRemoteMsg(response, isFirstLoad, hasRecall)
                }

                override fun onFail(response: MoreResponse<List<TextChatRoomMsgBean>>) {
                    reSetTlRemoteMsg(null, isFirstLoad, hasRecall)
                    log("获取消息 onFail")
                }
            } as MoreResponseCallback<MutableList<TextChatRoomMsgBean>>)
        )
    }

    /**
     * Fixed first-page request with no cursor and a null hasRecall. Success feeds the record cache
     * through `getReSetTlRemoteMsg2` and leaves `msgList` untouched. Failure goes to
     * `reSetTlRemoteMsg`, which drops a null-hasRecall preview result and only clears the loading
     * flag.
     */
    fun tlRemoteMsg2() {
        val timestamp = ""
        val timeTag: Long? = null
        val isFirstLoad = true
        val hasRecall: Int? = null
        TextChatRoomRepository.ins.getTextChatRoomMsgPage(
            channelName, tlMsgCurrentPage, timestamp, tlMsgPageSize, timeTag, hasRecall,
            (object : MoreResponseCallback<List<TextChatRoomMsgBean>> {
                override fun onSuccess(response: MoreResponse<List<TextChatRoomMsgBean>>) {
                    log("获取到消息 onSuccess")
                    getReSetTlRemoteMsg2(response, isFirstLoad, hasRecall)
                }

                override fun onFail(response: MoreResponse<List<TextChatRoomMsgBean>>) {
                    reSetTlRemoteMsg(null, isFirstLoad, hasRecall)
                    log("获取消息 onFail")
                }
            } as MoreResponseCallback<MutableList<TextChatRoomMsgBean>>)
        )
    }

    /**
     * Uses the cached warn text when present; otherwise it fetches the text with `isNeedAddToMsg`
     * true so the entry is built once the text arrives.
     */
    private fun addWarnMsg() {
        if (!TextUtils.isEmpty(WarnMsgTips.warnTipsContent)) {
            setWarnMsg()
        } else {
            getWarnMsg(true)
        }
    }

    private fun getWarnMsg(isNeedAddToMsg: Boolean) {
        // The coroutine runs on the main dispatcher, so the text assignment and any `setWarnMsg`
        // call happen on the main thread.
        CoroutineHelper.IO.launch(Dispatchers.Main) {
            WarnMsgTips.warnTipsContent =
                TempConfigUrl.getUrlFromSystemByType("ultragroup_warning") as String
            log("addWarnMsg:" + WarnMsgTips.warnTipsContent)
            if (isNeedAddToMsg)
                setWarnMsg()
        }
    }

    /**
     * Builds a local Message for the current channel with no uId or sentTime, tagged
     * "TL:TextChatRoomWarn". The entry is handed to observers through LiveData and is not inserted
     * into `msgList` here; nothing is built in preview mode.
     */
    internal fun setWarnMsg() {
        if (!mPreview) {
            val textChatRoomWarnMessage = TextChatRoomWarnMessage()
            textChatRoomWarnMessage.warnContent = WarnMsgTips.warnTipsContent
            val waringMessage = Message()
            waringMessage.content = textChatRoomWarnMessage
            waringMessage.targetId = channelName
            warnMsg = WrapperMessage()
            warnMsg?.message = waringMessage
            warnMsg?.objectName = "TL:TextChatRoomWarn"
            addWarnTlRemoteMsgLiveData.postValue(warnMsg)
        }
    }

    /**
     * In preview mode a result is converted only when hasRecall is not null; otherwise it is
     * dropped without any LiveData post. Outside preview, the list is cleared only for a
     * successful first load, so a failed refresh keeps the old entries. The end-of-data flag is
     * updated only from a real response.
     */
    fun reSetTlRemoteMsg(
        response: MoreResponse<List<TextChatRoomMsgBean>>?,
        isFirstLoad: Boolean,
        hasRecall: Int? = null,
    ) {
        isGetTlRemoveMsgIng = false
        if (mPreview) {
            if (hasRecall != null) {
                if (isFirstLoad && response != null) {
                    msgList.clear()
                }
                getReSetTlRemoteMsg(response, isFirstLoad, hasRecall)
            }
        } else {
            if (isFirstLoad && response != null) {
                msgList.clear()
            }
            if (response != null) {
                isGetDataEnd = (response.data?.size ?: 0) < tlMsgPageSize
            }
            getReSetTlRemoteMsg(response, isFirstLoad, hasRecall)
        }
    }

    /**
     * Converts each bean, drops those that yield null, and inserts each kept result at index 0.
     * For example, server items [A, B, C] become [C, B, A], and that block is then placed in front
     * of the existing `msgList`. The LiveData post and `addWarnMsg` run even when the response is
     * null, so every load, including older pages and failures, ends with a UI signal and a warn
     * entry attempt.
     */
    fun getReSetTlRemoteMsg(
        response: MoreResponse<List<TextChatRoomMsgBean>>?,
        isFirstLoad: Boolean,
        hasRecall: Int? = null,
    ) {
        newMsgList.clear()
        if (response?.data != null) {
            response.data?.forEachIndexed { _, result ->
                val tlRemoveMsg = getReSetTlRemoveMsg(result, hasRecall)
                if (tlRemoveMsg != null) {
                    newMsgList.add(0, tlRemoveMsg)
                }
            }
            msgList.addAll(0, newMsgList)
        }
        getTlRemoteMsgLiveData.postValue(isFirstLoad)
        addWarnMsg()

    }

    /**
     * Fills the per-channel record cache rather than the display list. It uses a local list that
     * shadows the field, so `newMsgList` is untouched. The cache is cleared before the data check,
     * so a successful response with null data leaves the cache empty.
     */
    fun getReSetTlRemoteMsg2(
        response: MoreResponse<List<TextChatRoomMsgBean>>?,
        isFirstLoad: Boolean,
        hasRecall: Int? = null,
    ) {
        log("getRecordMsg: isFirstLoad:$isFirstLoad hasRecall:$hasRecall mPreview:$mPreview")
        TextChatRoomRecordManager.manager.clearMsgRecord(channelName)
        val newMsgList: MutableList<WrapperMessage> = mutableListOf()
        if (response?.data != null) {
            response.data?.forEachIndexed { _, result ->
                val tlRemoveMsg = getReSetTlRemoveMsg(result, hasRecall)
                if (tlRemoveMsg != null) {
                    newMsgList.add(0, tlRemoveMsg)
                }
            }
            TextChatRoomRecordManager.manager.addMsgRecord(channelName, 0, newMsgList)
        }
    }

    /**
     * Decodes the bean's JSON content from its UTF-8 bytes into the message class named by
     * objectName. Null content or an unlisted objectName returns null, and callers drop such
     * entries. When hasRecall is null the bean's hasSensitive must be non-null, because `!!`
     * throws otherwise.
     */
    fun getReSetTlRemoveMsg(
        textChatRoomMsgBean: TextChatRoomMsgBean,
        hasRecall: Int? = null,
    ): WrapperMessage? {
        val content: MessageContent? = textChatRoomMsgBean.content?.toByteArray()?.let {
            when (textChatRoomMsgBean.objectName) {
                "TL:TLChatRoomTextMessage" -> {
                    val chatroomTextMessage = ChatroomTextMessage(it)
                    if (hasRecall == null) {
                        chatroomTextMessage.hasSensitive =
                            textChatRoomMsgBean.hasSensitive!!
                    }
                    chatroomTextMessage
                }

                "RC:GIFMsg" ->
                    GIFMessage(it)

                "RC:ImgMsg" ->
                    ImageMessage(it)

                "RC:SightMsg" ->
                    SightMessage(it)

                "TL:REFERRER_ROOM@GiftSendNtf" ->
                    VoiceRoomGiftMessage(it)

                else -> null
            }
        }

        if (content == null) {
            return null
        }
        val message = Message()
        message.content = content
        message.targetId = textChatRoomMsgBean.toUserId
        // sentTime is copied only when present; otherwise the new Message keeps its default value.
        textChatRoomMsgBean.sentTime?.let { message.sentTime = it }
        message.uId = textChatRoomMsgBean.msgUID
        message.senderUserId = textChatRoomMsgBean.fromUserId
        // A bean marked recalled is filtered only when the caller passed no hasRecall. Outside
        // preview it becomes an "RC:RcNtf" notice when the current user performed the recall, and
        // otherwise it is hidden. With hasRecall 0, as in preview loads, the recalled message is
        // shown like any other.
        if (textChatRoomMsgBean.hasRecall == 1 && hasRecall == null) {
            if (!mPreview) {
                if (ConfigManager.userId == textChatRoomMsgBean.operatorId) {
                    val wrapperMessage = WrapperMessage()
                    wrapperMessage.objectName = "RC:RcNtf"
                    wrapperMessage.message = message
                    return wrapperMessage
                }
            }
            return null
        }
        val wrapperMessage = WrapperMessage()
        wrapperMessage.message = message
        wrapperMessage.objectName = textChatRoomMsgBean.objectName
        return wrapperMessage
    }

    /**
     * Returns the Message of the front-most entry that has one, which is the oldest loaded item
     * given how pages are prepended. The loop also logs text content and uId for tracing.
     */
    fun getFirstMessage(): Message? {
        for (wrapperMessage in msgList) {
            if (wrapperMessage.message?.content is ChatroomTextMessage) {
                val chatroomTextMessage =
                    wrapperMessage.message?.content as ChatroomTextMessage
                chatroomTextMessage.content?.let {
                    log("tlRemoteMsg ChatroomTextMessage content ${chatroomTextMessage.content}")
                    log("tlRemoteMsg ChatroomTextMessage uId ${wrapperMessage.message?.uId}")
                }
            }
            log("tlRemoteMsg getFirstMessage content ${wrapperMessage.message?.content}")
            log("tlRemoteMsg getFirstMessage objectName ${wrapperMessage.message?.objectName}")
            wrapperMessage.message?.let { return it }
        }
        return null
    }

    /**
     * Displayable types are wrapped and returned to the caller. Admin-change and recall-notice
     * messages are applied here as side effects and return null, as does any other content type or
     * a null message.
     */
    fun checkMessage(message: Message?): WrapperMessage? {
        var wrapperMessage: WrapperMessage? = null
        when (val messageContent = message?.content) {
            is GIFMessage -> {
                wrapperMessage = fromMessage(message)
            }
            is ChatroomTextMessage -> {
                wrapperMessage = fromMessage(message)
            }

            is ImageMessage -> {
                log("ImageMessage 图片消息")
                wrapperMessage = fromMessage(message)
            }

            is SightMessage -> {
                log("SightMessage 视频消息")
                wrapperMessage = fromMessage(message)
            }

            is VoiceRoomGiftMessage -> {
                log("VoiceRoomGiftMessage 礼物消息")
                wrapperMessage = fromMessage(message)
            }

            is TextChatRoomAdminSendMessage -> {
                checkMyIsAdminByMsg(messageContent, message)
            }

            is TextChatRoomRecallNotifyMessage -> {
                setRecallMsg(
                    messageContent.messageUID,
                    messageContent.operatorId,
                    message
                )
                // After updating this list, other subscribers are told which message UID was
                // recalled.
                EventBus.getDefault().post(TextLiveMessageRecallEvent(messageContent.messageUID))
            }
        }
        return wrapperMessage
    }

    fun fromMessage(message: Message): WrapperMessage {
        val wrapperMessage = WrapperMessage()
        wrapperMessage.message = message
        wrapperMessage.objectName = message.objectName
        return wrapperMessage
    }

    /**
     * extraContent is JSON whose "data" field is itself a JSON string holding "msg" and "isAdmin".
     * A missing "data" yields an empty string, and parsing that throws a JSONException that is
     * caught, so nothing changes. The sender is the user whose admin status is added or removed
     * for the target room, and the toast shows only when the sender matches the current user's
     * rcUserCode and is being made admin.
     */
    fun checkMyIsAdminByMsg(
        messageContent: TextChatRoomAdminSendMessage,
        message: Message,
    ) {
        messageContent.extraContent?.let {
            try {
                val dataString = JSONObject(it).optString("data")
                val dataJson = JSONObject(dataString)
                val msg = dataJson.optString("msg")
                val isAdmin = dataJson.optBoolean("isAdmin")
                val fromUserId = message.senderUserId
                val roomId = message.targetId
                if (isAdmin && fromUserId == ConfigManager.userInfo?.rcUserCode) {
                    toast(msg)
                }
                if (isAdmin) {
                    TextChatRoomAdminManager.myself.addChatRoomAdmin(
                        roomId,
                        fromUserId
                    )
                } else {
                    TextChatRoomAdminManager.myself.removeChatRoomAdmin(
                        roomId,
                        fromUserId
                    )
                }
                // Posted after every successfully parsed change, whether the admin was added or
                // removed.
                adminChangeLiveData.postValue(true)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Admins go through the admin recall endpoint and others through the own-message endpoint;
     * both callbacks handle the result the same way.
     */
    fun recallMsg(recallMsg: RecallMsg) {
        if (recallMsg.isAdmin) {
            recallMsgAdminApi(recallMsg)
        } else {
            recallMsgApi(recallMsg)
        }
    }

    fun recallMsgApi(recallMsg: RecallMsg) {
        TextChatRoomRepository.ins.postTextChatRecallMsg(
            recallMsg.channelName,
            recallMsg.fromUserId,
            recallMsg.messageUID,
            recallMsg.sentTime,
            object : MoreResponseCallback<Int> {
                override fun onSuccess(response: MoreResponse<Int>) {
                    toast("撤回成功")
                    // The current user is passed as operator, so outside preview the entry becomes
                    // a recall notice instead of disappearing.
                    setRecallMsg(
                        recallMsg.messageUID,
                        ConfigManager.userId,
                        recallMsg.message
                    )
                    sendRecallMsgNotify(recallMsg)
                }

                override fun onFail(response: MoreResponse<Int>) {
                    toast("撤回失败")
                }
            }
        )
    }

    fun recallMsgAdminApi(recallMsg: RecallMsg) {
        TextChatRoomRepository.ins.postTextChatAdminRecallMsg(
            recallMsg.channelName,
            recallMsg.fromUserId,
            recallMsg.messageUID,
            recallMsg.sentTime,
            object : MoreResponseCallback<Int> {
                override fun onSuccess(response: MoreResponse<Int>) {
                    toast("撤回成功")
                    setRecallMsg(
                        recallMsg.messageUID,
                        ConfigManager.userId,
                        recallMsg.message
                    )
                    sendRecallMsgNotify(recallMsg)
                }

                override fun onFail(response: MoreResponse<Int>) {
                    toast("撤回失败")
                }
            }
        )
    }

    /**
     * Spreads a successful recall in two ways. The EventBus event reaches view models holding the
     * same channel through `reSetRecallMsgByEvent`. The IM recall-notify message reaches other
     * clients, whose `checkMessage` applies it. The IM message targets this view model's
     * `channelName`, not the channel carried in `recallMsg`.
     */
    private fun sendRecallMsgNotify(recallMsg: RecallMsg) {
        EventBus.getDefault().post(
            TextChatRoomRecallMsgEvent(
                recallMsg.channelName,
                recallMsg.fromUserId,
                recallMsg.messageUID,
                ConfigManager.userId,
                recallMsg.message
            )
        )
        val textChatRoomRecallNotifyMessage = TextChatRoomRecallNotifyMessage.obtain()
        textChatRoomRecallNotifyMessage.messageUID = recallMsg.messageUID
        textChatRoomRecallNotifyMessage.operatorId = ConfigManager.userId
        val message = Message.obtain(
            channelName,
            Conversation.ConversationType.CHATROOM,
            textChatRoomRecallNotifyMessage
        )
        RongIMClient.getInstance().sendMessage(message, null, null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {
                    log("")
                }

                override fun onSuccess(message: Message?) {
                    log("sendMessage recallMsg onSuccess")
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    log("sendMessage recallMsg onError :$errorCode")
                }
            })
    }

    /**
     * Scans from the newest end and handles only the first entry with a matching uId. It replaces
     * that entry with an "RC:RcNtf" notice when not previewing and the operator is the current
     * user, and removes it otherwise. With no match, nothing changes and nothing is posted. Any
     * exception during the scan is swallowed.
     */
    fun setRecallMsg(messageUID: String?, operatorId: String?, message: Message?) {
        try {
            for (i in msgList.size - 1 downTo 0) {
                val wrapperMessage = msgList[i]
                if (wrapperMessage != null && wrapperMessage.message?.uId == messageUID) {
                    if (!mPreview && operatorId == ConfigManager.userId) {
                        // This shadows the loop's wrapperMessage; the new notice wraps the
                        // supplied message, not the recalled one.
                        val wrapperMessage = WrapperMessage()
                        wrapperMessage.objectName = "RC:RcNtf"
                        wrapperMessage.message = message
                        msgList[i] = wrapperMessage
                    } else {
                        msgList.removeAt(i)
                    }
                    recallMsgLiveData.postValue(1)
                    return
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Events from other channels are ignored, so only the matching room's list is changed.
     */
    fun reSetRecallMsgByEvent(event: TextChatRoomRecallMsgEvent) {
        if (event.channelName == channelName) {
            setRecallMsg(event.messageUID, event.operatorId, event.message)
        }
    }

    /**
     * Fetched once per process into the global list. Preview mode or an already-filled list
     * returns at once, and a failed request leaves the list empty so a later call tries again.
     */
    fun getGifType() {
        if (mPreview) return
        if (GlobalGiftObj.gifTypeList.isNotEmpty()) return
        GifRepository.getGifType(object : MoreResponseCallback<List<GifResponseBean>> {
            override fun onSuccess(response: MoreResponse<List<GifResponseBean>>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    val gifList = mutableListOf<GifResponseBean>()
                    response.data?.let {
                        gifList.addAll(it)
                    }
                    // A fixed local entry is appended after the server's types whenever the
                    // request succeeds, even if the server returned no data.
                    gifList.add(GifResponseBean(-1,"表情", -1))
                    GlobalGiftObj.gifTypeList = gifList
                }
            }

            override fun onFail(response: MoreResponse<List<GifResponseBean>>) {
                super.onFail(response)
            }

        })
    }

    /**
     * Sets the same room and mode state as `joinIMChatRoom` but does not join. Outside preview it
     * shows the cached record immediately, posting true and a warn entry, and then always requests
     * a fresh first page. That request clears `msgList` on success and replaces the cached view.
     * In preview mode nothing is loaded.
     */
    fun getRecordMsg(roomId: String, preview: Boolean, anchor: Boolean) {
        mPreview = preview
        this.channelName = roomId
        mIsAnchor = anchor
        if (!preview) {
            msgList.clear()
            val recordList = TextChatRoomRecordManager.manager.geMsgRecord(roomId)
            log("getRecordMsg: recordList: ${recordList?.size}")
            if (recordList != null) {
                msgList.addAll(recordList)
                newMsgList.clear()
                newMsgList.addAll(recordList)
                getTlRemoteMsgLiveData.postValue(true)
                addWarnMsg()
            }
            tlRemoteMsg(true)
        }
    }

    companion object {

        /**
         * Kept in the companion object, so one value is shared by every instance of this view
         * model.
         */
        var textLiveNotSpeakEvent:TextLiveNotSpeakEvent ?= null

    }
}
