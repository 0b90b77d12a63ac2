/*
 * Turns call details into CallMsg messages and inserts them into a conversation through the shared
 * TLIMMessageViewModel.myself instance. handleInsertCallMsgEvent routes an InsertCallMsgEvent to
 * the my-side or their-side insert according to its atMySide flag. Both insert methods fill the
 * message with the same fields and differ only in which insert method they call on the IM view
 * model.
 */
package com.valrotec.module.main.ui.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.event.InsertCallMsgEvent
import com.valrotec.module.imkit.TLIMMessageViewModel
import com.valrotec.module.imkit.custommsg.CallMsg

class TLCallMsgSenderViewModel : BaseViewModel() {
    var tlImMessageViewModel: TLIMMessageViewModel

    /**
     * The reference is read once at construction, so if myself is later reassigned, this field
     * keeps the old instance.
     */
    init {
        tlImMessageViewModel = TLIMMessageViewModel.myself
    }

    override fun init() {

    }

    fun insertCallAtMySide(
        targetRcUserCode: String,
        msg: String,
        callType: Int = 0,
        friendUserId: String,
        friendNickname: String,
        ageRangeId: Int
    ) {
        // targetRcUserCode serves both as the friend code stored in the message and as the
        // conversation target of the insert.
        val callMsg = CallMsg.obtain(msg).apply {
            setCallType(callType)
            setAgeRangeId(ageRangeId)
            setFriendNickname(friendNickname)
            setFriendUserId(friendUserId)
            setFriendRcUserCode(targetRcUserCode)
        }
        tlImMessageViewModel.insertAtMySide(callMsg, targetRcUserCode)
    }

    fun insertCallAtTheirSide(
        targetRcUserCode: String,
        msg: String,
        callType: Int = 0,
        friendUserId: String,
        friendNickname: String,
        ageRangeId: Int
    ) {
        // Builds the same message as insertCallAtMySide; only the insert call below differs.
        val callMsg = CallMsg.obtain(msg).apply {
            setCallType(callType)
            setAgeRangeId(ageRangeId)
            setFriendNickname(friendNickname)
            setFriendUserId(friendUserId)
            setFriendRcUserCode(targetRcUserCode)
        }
        tlImMessageViewModel.insertAtTheirSide(callMsg, targetRcUserCode)
    }

    /**
     * Every event field is passed through, including callType, so the default of 0 applies only to
     * direct callers.
     */
    fun handleInsertCallMsgEvent(event: InsertCallMsgEvent) {
        if (event.atMySide) {
            insertCallAtMySide(
                event.targetRcUserCode,
                event.msg,
                event.callType,
                event.friendUserId,
                event.friendNickname,
                event.ageRangeId
            )
        } else {
            insertCallAtTheirSide(
                event.targetRcUserCode,
                event.msg,
                event.callType,
                event.friendUserId,
                event.friendNickname,
                event.ageRangeId
            )
        }
    }

}
