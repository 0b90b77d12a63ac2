/*
 * Shows queued apply notices one at a time. Each ApplyKVBean goes to ApplyAnimManager together
 * with this view's ListTask queue. When a task starts, the listener makes the view visible, loads
 * the applicant's avatar and, half a second later, runs the task's animation on the whole view.
 * clear hides the view and empties the queue.
 */
package com.valrotec.module.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ApplyKVBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.listtask.ListTask
import com.valrotec.module.base.manager.ApplyAnimManager
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ViewApplyBlinkBinding

class ApplyAnimView : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
        : super(context, attrs, defStyleAttr) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_apply_blink,
                this,
                true)
        initView()
    }

    private fun initView() {
    }

    private lateinit var mBinding: ViewApplyBlinkBinding
    private val listTask = ListTask<ApplyAnimManager.ApplyAnimTask>()

    private val applyAnim by lazy { ApplyAnimManager() }

    fun setApplyKVBean(applyKvBean: ApplyKVBean) {
        applyAnim.onReceivedApply(listTask, applyKvBean)
    }

    private fun playNext(nextAnimation: Animation?) {
        // A null animation leaves the avatar shown with no motion.
        nextAnimation?.let { next ->
            App.mainHandler.postDelayed({
                startAnimation(next)
            }, 500)
        }
    }

    /**
     * 清除页面
     */
    fun clear() {
        this.visibility = View.GONE
        listTask.clearAllTask()
        clearAnimation()
    }

    private val listener = object : ListTask.Listener<ApplyAnimManager.ApplyAnimTask> {
        override fun onStart(task: ApplyAnimManager.ApplyAnimTask) {
            this@ApplyAnimView.visibility = View.VISIBLE
            mBinding.civPortrait.load(task.applyKvBean.latestAvatar)
            playNext(task.animation)
        }
    }

    /**
     * Kotlin runs this block after the property initializers declared above it, so listener
     * already exists here; moving the block above listener would register null.
     */
    init {
        listTask.register(listener)
    }
}
