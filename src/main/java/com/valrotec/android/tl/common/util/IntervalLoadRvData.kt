/*
 * Calls IntervalListener.onTimeToLoadData on a fixed period from a background HandlerThread and
 * pauses while an attached RecyclerView scrolls. start creates the thread and queues message 0
 * with a delay of interval; each handled message calls the listener and queues the next one. The
 * scroll listener added by attach removes the pending message on drag or movement and queues a
 * fresh one when scrolling goes idle. stop quits the thread and clears the handler.
 */
package com.valrotec.android.tl.common.util

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.log.log

/**
 * description:定时加载recyclerView数据的工具类，没有请求过程中判断
 */
class IntervalLoadRvData(private val intervalListener: IntervalListener?=null) {

    private var recyclerView: RecyclerView? = null
    private var intervalThread: HandlerThread? = null
    private var intervalHandler: Handler? = null
    /**
     * Delay between loads in milliseconds, so 30000 means 30 seconds.
     */
    private var interval = 30000L
    private var rvState = 0

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        setScrollListener()
    }

    fun start() {
        createThread()
    }

    fun stop() {
        // The fields are nulled after quitting, so later scroll events reach a null handler and do
        // nothing through the safe calls.
        intervalThread?.quit()
        intervalHandler?.removeMessages(0)
        intervalThread = null
        intervalHandler = null
    }


    private fun createThread() {
        intervalThread = HandlerThread("IntervalLoadRvData")
        intervalThread?.let {
            it.start()
            intervalHandler = object : Handler(it.looper) {
                // This runs on the HandlerThread's looper, so the listener is invoked off the main
                // thread. The listener is called only while rvState is 0, and the next tick is
                // queued either way.
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    //列表空闲时才回调加载
                    if(rvState==0){
                        loadCurrentPageUserInfo()
                    }
                    sendLoadMessage()
                }
            }
            sendLoadMessage()
        }
    }


    private fun sendLoadMessage() {
        intervalHandler?.sendEmptyMessageDelayed(0, interval)
    }

    /**
     * 加载当前页面数据
     */
    private fun loadCurrentPageUserInfo() {
        intervalListener?.onTimeToLoadData()
    }


    /**
     * 设置滑动状态监听 滚动停止后重新开始定时，滑动时清空延时的请求
     */
    private fun setScrollListener() {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        log("onScrollStateChanged", "SCROLL_STATE_DRAGGING")
                        intervalHandler?.removeMessages(0)
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Restarting the full delay here means the next load comes a whole
                        // interval after the list settles.
                        sendLoadMessage()
                    }
                    else -> {
                        log("onScrollStateChanged", "else")
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                intervalHandler?.removeMessages(0)
            }
        })
    }

    interface IntervalListener {
        fun onTimeToLoadData()
    }
}
