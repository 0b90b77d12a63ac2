/*
 * Queues one blink animation per received apply on the caller's ListTask. Each task owns a
 * BlinkAnimation and listens to it itself. When the animation ends, the task calls finish() so the
 * ListTask learns it is done. Listener only declares a start callback.
 */
package com.valrotec.module.base.manager

import android.view.animation.Animation
import com.valrotec.android.tl.common.animation.BlinkAnimation
import com.valrotec.android.tl.common.bean.referrer.ApplyKVBean
import com.valrotec.android.tl.common.listtask.ListTask

class ApplyAnimManager {

    fun onReceivedApply(listTask: ListTask<ApplyAnimTask>, applyKvBean: ApplyKVBean) {
        listTask.enqueue(ApplyAnimTask(applyKvBean))
    }

    interface Listener {
        fun onStart(task: ApplyAnimTask)
    }

    class ApplyAnimTask(val applyKvBean: ApplyKVBean) : ListTask.Task(), Animation.AnimationListener {

        val animation: Animation = BlinkAnimation()

        init {
            // Attached at construction, so whoever starts the animation later cannot miss its end
            // event.
            animation.setAnimationListener(this)
        }

        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            finish()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }
}
