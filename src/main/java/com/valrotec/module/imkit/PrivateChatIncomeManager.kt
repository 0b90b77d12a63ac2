/*
 * Routes incoming private chat messages and plays the gift notifications they produce. Gift
 * messages are stored and announced on EventBus. Income messages are announced and their stored
 * record is replaced. Database reads run on the cached executor, so every callback here is invoked
 * on a background thread, not the UI thread. startShowPrivateChatIncome drains stored gift records
 * one at a time into a ListTask queue, and each ReceiveGiftTask slides a shared child view in,
 * holds it, slides it out, then calls finish.
 */
package com.valrotec.module.imkit

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.db.PrivateChatGiftReceiveEntity
import com.valrotec.android.tl.common.db.PrivateChatIncomeEntity
import com.valrotec.android.tl.common.event.privatechat.PrivateChatGiftReceiveMessageEvent
import com.valrotec.android.tl.common.event.privatechat.PrivateChatIncomeMessageEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.listtask.ListTask
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ExecutorHelper
import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatGiftReceiveMessage
import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatIncomeMessage

import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class PrivateChatIncomeManager private constructor() {

    val receiveGiftLiveData = MyMutableLiveData<ReceiveGiftBean.DataBean>()

    companion object {
        // Created on first access; Kotlin's default lazy mode is synchronized, so concurrent first
        // accesses share one instance.
        val myself: PrivateChatIncomeManager by lazy { PrivateChatIncomeManager() }
    }

    fun destroy() {
    }

    fun getAllReceiveGiftMessage(callback: ((ArrayList<Message>?) -> Unit)? = null) {
        ExecutorHelper.cacheExecutor.execute {
            callback?.invoke(DBHelper.getAllGiftReceiveMessage())
        }
    }

    /**
     * Content of any other type is ignored. The gift record is written on the caller's thread
     * before its event is posted. The income event is posted before its background write, so a
     * subscriber that reads the database at once may still see the previous record.
     */
    fun onReceiveMessage(message: Message) {
        val content = message.content
        if (content is PrivateChatGiftReceiveMessage) {
            DBHelper.recordGiftReceiveEntity(message, content.tlExtra)
            EventBus.getDefault().post(PrivateChatGiftReceiveMessageEvent(message))
        } else if (content is PrivateChatIncomeMessage) {
            EventBus.getDefault().post(PrivateChatIncomeMessageEvent(message))
            ExecutorHelper.cacheExecutor.execute {
                // Clear and record run in this order on one background task, so the newly recorded
                // entity is not removed by its own clear.
                DBHelper.clearIncomeEntity()
                DBHelper.recordIncomeEntity(message, content.tlExtra)
            }
        }
    }

    fun getReceiveGiftMessage(callback: ((PrivateChatGiftReceiveEntity?) -> Unit)? = null) {
        ExecutorHelper.cacheExecutor.execute {
            callback?.invoke(DBHelper.getGiftReceiveMessage())
        }
    }

    fun getIncomeRecordMessage(callback: ((PrivateChatIncomeEntity?) -> Unit)? = null) {
        ExecutorHelper.cacheExecutor.execute {
            callback?.invoke(DBHelper.getIncomeEntity())
        }
    }

    fun parseIncomeRecord(message: Message, callback: ((IncomeBean.DataBean) -> Unit)?) {
        // Unchecked cast: the caller must pass a message whose content is a
        // PrivateChatIncomeMessage, or this throws ClassCastException.
        val content = message.content as PrivateChatIncomeMessage
        parseBeanFromExtra(content.tlExtra, callback)
    }

    /**
     * The callback is never invoked when no record is stored or when either parse stage returns
     * null.
     */
    fun loadIncomeRecord(callback: ((IncomeBean.DataBean) -> Unit)?) {
        getIncomeRecordMessage { entity ->
            entity ?: return@getIncomeRecordMessage
            parseBeanFromExtra(entity.extra, callback)
        }
    }

    /**
     * Unlike the reads, this runs on the caller's thread.
     */
    fun clearIncomeRecord() {
        DBHelper.clearIncomeEntity()
    }

    /**
     * Parses in two stages because data holds JSON as a string. For example, extra
     * {"data":"{\"giftNum\":2,\"rewardNum\":5}"} yields giftNum 2 and rewardNum 5. A null at
     * either stage returns silently.
     */
    private fun parseBeanFromExtra(extra: String?, callback: ((IncomeBean.DataBean) -> Unit)?) {
        val incomeBean = GsonHelper.fromJson(extra, IncomeBean::class.java) ?: return
        val data = GsonHelper.fromJson(incomeBean.data, IncomeBean.DataBean::class.java)
            ?: return
        callback?.invoke(data)
    }

    //////////////////////动画
    class ReceiveGiftBean {
        var data = ""

        class DataBean {
            var income: Int = 0
            var nickname = ""
        }
    }

    private var playing: Boolean = false

    fun startShowPrivateChatIncome(listTask: ListTask<ReceiveGiftTask>, container: ViewGroup, child: View, tvIncomeTips: TextView) {
        getReceiveGiftMessage { entity ->
            entity ?: return@getReceiveGiftMessage
            val receiveGiftBean = GsonHelper.fromJson(entity.extra, ReceiveGiftBean::class.java)
            val dataBean = GsonHelper.fromJson(receiveGiftBean?.data, ReceiveGiftBean.DataBean::class.java)
            if (dataBean != null) {
                // The nickname stored on the entity replaces any nickname parsed from the JSON.
                dataBean.nickname = entity.nickname
                playAnimationIfNeeded(listTask, container, child, dataBean, tvIncomeTips)
            }

            // Runs even when dataBean is null, so an unparseable record is still removed and does
            // not come back on every lookup. The loop ends once the lookup returns null.
            ExecutorHelper.cacheExecutor.execute {
                DBHelper.removeGiftReceiveEntity(entity.messageUId)
                // The next lookup starts once the removal has run, so each entity is read once.
                startShowPrivateChatIncome(listTask, container, child, tvIncomeTips)
            }
        }
    }

    class IncomeBean {
        var data = ""

        class DataBean {
            var giftNum = 0
            var rewardNum = 0
        }
    }

    private fun playAnimationIfNeeded(listTask: ListTask<ReceiveGiftTask>, container: ViewGroup, child: View, dataBean: ReceiveGiftBean.DataBean, tvIncomeTips: TextView) {
        // This only queues the task. Playback begins when the ListTask calls its dispatchToChild.
        listTask.enqueue(ReceiveGiftTask(container, child, dataBean, tvIncomeTips))
    }

    class ReceiveGiftTask(
        val container: ViewGroup,
        val child: View,
        val dataBean: ReceiveGiftBean.DataBean,
        val tvIncomeTips: TextView
    ) : ListTask.Task() {

        /**
         * Stays null when the container's context is not an Activity. The destroyed checks are
         * then skipped and the views are always touched.
         */
        private var activity: Activity? = null
        private var end = 0F
        /**
         * A negative offset of 33 dp, so the child starts above its resting position, end, which
         * is 0, and slides down to it.
         */
        private val start = -DisplayHelper.dip2px(33).toFloat()
        private val duration: Long = 500
        /**
         * Built once per task and run in the reverse direction, from end to start, to slide the
         * child back out.
         */
        private val translateBottomToTopAnim = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, end, start)

        init {
            (container.context as? Activity)?.let { context ->
                activity = context
            }
        }

        override fun dispatchToChild() {
            super.dispatchToChild()
            startTop2Bottom()
        }

        private fun startTop2Bottom() {
            val translateTopToBottom = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, start, end)
            translateTopToBottom.duration = duration
            translateTopToBottom.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Keeps the notification visible for 3000 ms before sliding it back out.
                override fun onAnimationEnd(animation: Animator) {
                    container.postDelayed({
                        startBottom2Top()
                    }, 3000)
                }

                // finish runs first so the queue advances even if the activity is destroyed. The
                // return inside the inline let exits the whole callback and skips the view
                // cleanup.
                override fun onAnimationCancel(animation: Animator) {
                    finish()
                    activity?.let { activity ->
                        if (activity.isDestroyed) {
                            return
                        }
                    }
                    container.removeAllViews()
                    container.visibility = View.GONE
                }

                // If the activity is destroyed, the return exits before the text is set and the
                // child is added, but the animation still runs.
                override fun onAnimationStart(animation: Animator) {
                    activity?.let { activity ->
                        if (activity.isDestroyed) {
                            return
                        }
                    }
                    container.visibility = View.VISIBLE
                    tvIncomeTips.text = "收到[${dataBean.nickname}]的礼物，声浪收入+${dataBean.income}"
                    // The same child is shared by every task from one startShowPrivateChatIncome
                    // call. The previous task must already have removed it with removeAllViews, or
                    // addView throws because the child still has a parent.
                    container.addView(child)
                }
            })
            // Posting to the container starts the animation on its UI thread.
            container.post { translateTopToBottom.start() }
        }

        private fun startBottom2Top() {
            translateBottomToTopAnim.duration = duration
            translateBottomToTopAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // A null activity counts as not destroyed, so cleanup runs.
                    if (activity?.isDestroyed != true) {
                        container.removeAllViews()
                        container.visibility = View.GONE
                    }
                    // Called after cleanup in both the end and the cancel paths, so the next
                    // queued task starts with an empty container.
                    finish()
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (activity?.isDestroyed != true) {
                        container.removeAllViews()
                        container.visibility = View.GONE
                    }
                    finish()
                }

                override fun onAnimationStart(animation: Animator) {
                    activity?.let { activity ->
                        if (activity.isDestroyed) {
                            return
                        }
                    }
                    container.visibility = View.VISIBLE
                }
            })
            translateBottomToTopAnim.start()
        }

    }
    //////////////////////动画
}
