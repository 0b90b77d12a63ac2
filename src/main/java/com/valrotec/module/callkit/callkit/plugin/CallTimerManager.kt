/*
 * Counts the length of a connected call once per second on its own HandlerThread and reports it to
 * registered listeners as hh:mm:ss. onCallConnected starts a fresh thread and a handler that posts
 * a delayed message to itself. Each message advances second, min and hour, formats them, and
 * unless stopTiming is set, schedules the next tick and notifies every listener.
 * onCallDisconnected calls destroy, which sets stopTiming, zeroes the counters and quits the
 * thread. The counters and strings are fields of the single instance, not of each call.
 */
package com.valrotec.module.callkit.callkit.plugin

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.View
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession

class CallTimerManager private constructor() : ITLCallListener {
    companion object {
        val myself: CallTimerManager by lazy { CallTimerManager() }
    }


    /**
     * Replaced on every start, because a HandlerThread that has quit cannot be started again.
     */
    private var timeThread: HandlerThread? = null
    private var timeHandler: Handler? = null
    /**
     * start does not zero these; it relies on the previous destroy or resetTime to have done so.
     */
    private var second = 0
    private var min = 0
    private var hour = 0
    private var timeStr = ""
    private var hourStr = "00"
    private var minStr = ""
    private var secondStr = ""
    /**
     * Read by the handler on each tick; start sets it to false and destroy sets it to true.
     */
    private var stopTiming = false
    private var connectionDuration = ""   //连接时长

    /**
     * Adding the same listener twice means it is notified twice per tick.
     */
    private val listenerList = arrayListOf<TimeListener>()

    interface TimeListener {
        fun onDurationUpdate(
            duration: String,           //格式化后的通话时长
            second: Int,                //秒数
            callSession: TLCallSession,
            hour: Int,
            min: Int
        )
    }

    fun addTimeListener(timeListener: TimeListener) {
        listenerList.add(element = timeListener)
    }


    private fun start(callSession: TLCallSession) {
        //单例 loop需要重新new对象
        timeThread = HandlerThread("timeThread")
        //启动线程
        timeThread!!.start()

        stopTiming = false

        timeHandler = object : Handler(timeThread!!.looper) {
            //定时任务
            override fun handleMessage(msg: Message) {
                // Example: at 00:59:59 a tick makes second 60, which rolls to 0 and makes min 60,
                // which rolls to 0 and makes hour 1, giving 01:00:00.
                ++second
                if (second >= 60) {
                    second = 0
                    ++min
                }

                if (min >= 60) {
                    min = 0
                    ++hour
                }

                //时间格式化
                secondStr = if (second < 10) {
                    "0" + second.toString()
                } else {
                    second.toString()
                }

                minStr = if (min < 10) {
                    "0" + min.toString()
                } else {
                    min.toString()
                }

                // Hours are not capped, so 100 hours prints as 100.
                hourStr = if (hour < 10) {
                    "0" + hour.toString()
                } else {
                    hour.toString()
                }

                //拼接成时间格式
                timeStr = "$hourStr:$minStr:$secondStr"
                // Folds hours into minutes: hour 1, min 5, second 9 gives 65:09, while timeStr is
                // 01:05:09.
                connectionDuration = if (hour >= 1) {
                    val middle = hour * 60 + min
                    val middleString = if (middle < 10) {
                        "0$middle"
                    } else {
                        "$middle"
                    }
                    "$middleString:$secondStr"
                } else {
                    "$minStr:$secondStr"
                }

                // If a tick still runs after destroy set the flag, it resets the time and quits
                // instead of rescheduling, and listeners get no update.
                if (stopTiming) {
                    //清除线程 重置时间
                    this@CallTimerManager.resetTime()
                    destroy()
                } else {
                    //继续计时
                    timeHandler?.sendEmptyMessageDelayed(0, 1000)
                    // Listeners are called on timeThread, not the main thread, and receive timeStr
                    // rather than connectionDuration.
                    for (l in listenerList) {
                        l.onDurationUpdate(
                            timeStr,
                            second,
                            callSession,
                            hour,
                            min
                        )
                    }
                }
            }
        }
        // The first tick comes after one second, so the first report is 00:00:01.
        timeHandler!!.sendEmptyMessageDelayed(0, 1000)
    }

    private fun resetTime() {
        //重置时间
        second = 0
        hour = 0
        min = 0
        hourStr = "00"
        minStr = "00"
        secondStr = "00"
        timeStr = "$hourStr:$minStr:$secondStr"
    }

    private fun destroy() {
        stopTiming = true
        //清除线程 重置时间
        resetTime()
        // quitSafely lets messages that are already due run, but drops the pending delayed tick.
        timeThread?.quitSafely()
    }

    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {
        start(callSession)
    }

    override fun onCallDisconnected(
        callSession: TLCallSession,
        disconnectedReason: TLCallDisconnectedReason
    ) {
        destroy()
    }

    override fun onTargetCameraDisabled(disabled: Boolean) {

    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {

    }

    override fun onCallConnecting(callSession: TLCallSession) {

    }

    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {

    }
}
