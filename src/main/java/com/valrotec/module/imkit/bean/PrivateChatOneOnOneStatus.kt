/*
 * Tracks the one-on-one private chat state for one user and runs a countdown for it. The
 * CountDownTimer built with the instance formats each tick as mm:ss.t and stores the time left. It
 * pushes that string to a lambda, to a tagged TextView and to every registered
 * CountdownTimerCallback, and it tells the constructor callback once, when ticking starts. If the
 * timer finishes while the status is still RECEIVE_GREETING, the status becomes REWARD_EXPIRED and
 * two EventBus events plus onEnd go out. Parceling carries the timer settings, the greeting uid,
 * the reply flag and the status.
 */
package com.valrotec.module.imkit.bean

import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import com.valrotec.android.tl.common.event.RefreshMsgListEvent
import com.valrotec.android.tl.common.event.ReplyExpiredEvent
import io.rong.common.ParcelUtils
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class PrivateChatOneOnOneStatus(
    var countDownInterval:Long = 1,
    var millisInFuture:Long = 5000,
    val countdownTimerCallback: CountdownTimerCallback? = null
) : Parcelable{

    companion object CREATOR : Parcelable.Creator<PrivateChatOneOnOneStatus> {

        const val ONE_ON_ONE_STATUS_NONE = 0

        const val ONE_ON_ONE_STATUS_RECEIVE_GREETING = 1

        const val ONE_ON_ONE_STATUS_REWARD_EXPIRED = 2

        const val ONE_ON_ONE_STATUS_WAITING_FOR_REPLY = 3

        const val ONE_ON_ONE_STATUS_FIRST_PERIOD = 4

        const val ONE_ON_ONE_STATUS_SECOND_PERIOD = 5

        const val ONE_ON_ONE_STATUS_YESTERDAY_UNFINISHED = 6

        const val ONE_ON_ONE_STATUS__FINISH_REPLYING = 7

        override fun createFromParcel(parcel: Parcel): PrivateChatOneOnOneStatus {
            return PrivateChatOneOnOneStatus(parcel)
        }

        override fun newArray(size: Int): Array<PrivateChatOneOnOneStatus?> {
            return arrayOfNulls(size)
        }
    }

    var rcUserCode: String = ""

    var greetMessageUid: String = ""

    var lockMessageUid: String = ""

    var messageId:Int = -1

    /**
     * One-slot array: addLockMessageId overwrites its single entry, so getLockMessageId holds only
     * the last id added, or 0 if none was added.
     */
    private val messageIdList: IntArray = IntArray(1)

    fun addLockMessageId(messageId: Int) {
        messageIdList[0] = messageId
    }

    fun getLockMessageId(): IntArray = messageIdList

    private val countdownListeners = ArrayList<CountdownTimerCallback>()

    fun registerCountdownListener(countdownTimerCallback: CountdownTimerCallback) {
        with(countdownListeners) {
            // Duplicate registrations are ignored, so each callback gets one call per tick.
            if (!contains(countdownTimerCallback)) {
                add(countdownTimerCallback)
            }
        }
    }

    fun removeCountdownListener(countdownTimerCallback: CountdownTimerCallback) {
        with(countdownListeners) {
            remove(countdownTimerCallback)
        }
    }

    var countdownListener: ((time: String) -> (Unit))? = null

    private var countdownEnd: Boolean = false

    /**
     * Set on the first onTick and cleared in onFinish; startTimer checks it so it won't start a
     * timer that is already ticking.
     */
    private var hasStart: Boolean = false

    fun hasStart() = hasStart

    fun isCountdownEnd() = countdownEnd

    var currentStatus: Int = ONE_ON_ONE_STATUS_RECEIVE_GREETING

    var leftTime: Long = millisInFuture

    var tvCountDown: TextView? = null

    fun isGreeting(): Boolean {
        return currentStatus == ONE_ON_ONE_STATUS_RECEIVE_GREETING
    }

    var rewardCoin = 0
    var greetingLiaoMoney = 0
    var currentTimes = 0
    var maxTimes = 0
    var hasReply = false

    /**
     * Built once at construction from the constructor's millisInFuture and countDownInterval, so
     * assigning those vars later does not change this timer's timing.
     */
    var countDownTimer =
        object : CountDownTimer(millisInFuture, countDownInterval) {

            override fun onTick(millisUntilFinished: Long) {
                leftTime = millisUntilFinished
                // For example, 65432 ms gives minutes=1, seconds=5 and
                // tenths=(65432-60000-5000)/100=4, so time is "01:05.4".
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                val tenths = (millisUntilFinished - minutes * 1000 * 60 - seconds * 1000) / 100

                val time = "${if (minutes < 10) "0$minutes" else "$minutes"}:${if (seconds < 10) "0$seconds" else "$seconds"}.$tenths"
                // 首次 onTick 时回调倒计时开始
                if (!hasStart) {
                    hasStart = true
                    countdownTimerCallback?.start()
                }
                countdownListener?.invoke(time)
                // Writes only when the view's tag equals rcUserCode, so a view tagged for another
                // user keeps its text.
                tvCountDown?.let { tv ->
                    if (tv.tag == rcUserCode) {
                        tv.text = time
                    }
                }
                countdownListeners.forEach { callback -> callback.onTick(time, millisUntilFinished, minutes, seconds, tenths) }
            }

            override fun onFinish() {
                hasStart = false
                // Finishing in any other status only clears hasStart; no events fire and
                // countdownEnd stays as it was.
                if (currentStatus == ONE_ON_ONE_STATUS_RECEIVE_GREETING) {
                    currentStatus = ONE_ON_ONE_STATUS_REWARD_EXPIRED
                    countdownEnd = true
                    EventBus.getDefault().post(ReplyExpiredEvent())
                    EventBus.getDefault().post(RefreshMsgListEvent())
                    countdownListeners.forEach { callback -> callback.onEnd() }
                }
            }
        }

    /**
     * Reads the values in the exact order writeToParcel writes them, with fallbacks of 5000 ms, 1
     * ms and RECEIVE_GREETING when a value comes back null. rcUserCode, lockMessageUid and
     * messageId are not in the parcel and keep their defaults.
     */
    constructor(parcel: Parcel) : this(
        millisInFuture = ParcelUtils.readLongFromParcel(parcel) ?: 5000L,
        countDownInterval = ParcelUtils.readLongFromParcel(parcel) ?: 1L
    ) {
        greetMessageUid = ParcelUtils.readFromParcel(parcel)?:""
        // hasReply is stored inverted: writeToParcel writes 0 for true, so reading 0 gives true
        // and 1 gives false.
        hasReply = 0 == ParcelUtils.readIntFromParcel(parcel)
        currentStatus = ParcelUtils.readIntFromParcel(parcel) ?: ONE_ON_ONE_STATUS_RECEIVE_GREETING
    }

    fun startTimer() {
        if (!hasStart()) {
            countDownTimer.start()
        }
    }

    fun cancelTimer() {
        // Cancelling does not run onFinish and leaves hasStart as it is, so once ticks have begun
        // a later startTimer call does nothing.
        countDownTimer.cancel()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, millisInFuture)
        ParcelUtils.writeToParcel(dest, countDownInterval)
        ParcelUtils.writeToParcel(dest, greetMessageUid)
        ParcelUtils.writeToParcel(dest, if (!hasReply) 1 else 0)
        ParcelUtils.writeToParcel(dest, currentStatus)
    }

    override fun describeContents() = 0

    /**
     * start and onEnd default to no-ops, so an implementation must supply only onTick, which gets
     * the formatted string plus its raw parts.
     */
    interface CountdownTimerCallback {

        fun start(){ }

        fun onTick(
            time: String,
            millisUntilFinished: Long,
            minutes: Long,
            seconds: Long,
            tenths: Long
        )

        fun onEnd() {}

    }

}
