/*
 * Queues one EnterRoomTask per entering user on the caller's ListTask. Each task builds an
 * EnterRoomAnim with a listener that calls finish() when the animator ends. EnterAnimBean pairs
 * the enter data with the user's info.
 */
package com.valrotec.module.base.manager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.valrotec.android.tl.common.listtask.ListTask
import com.valrotec.module.base.anim.EnterRoomAnim
import com.valrotec.module.liveroom.bean.EnterBean
import io.rong.imlib.model.UserInfo

class EnterRoomAnimManager {
    
    fun onEnter(listTask: ListTask<EnterRoomTask>, enterAnimBean: EnterAnimBean) {
        listTask.enqueue(EnterRoomTask(enterAnimBean))
    }

    class EnterRoomTask(val enterAnimBean: EnterAnimBean) : ListTask.Task() {
        private val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                finish()
            }
        }

        /**
         * Property initializers run in declaration order, so listener must stay above this line or
         * a null would be passed.
         */
        val animation = EnterRoomAnim(listener)
    }

    class EnterAnimBean(val enterBean: EnterBean, val userInfo: UserInfo)
}
