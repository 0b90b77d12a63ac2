/*
 * A queue-based SVGA gift player. enqueue passes gifts whose specialEffects is exactly 1 to a
 * lazily created manager, together with this view's own task list. When the list starts a task,
 * the listener registered in the constructor plays that task's SVG path on this same view.
 */
package com.valrotec.module.base.view

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView
import com.valrotec.android.tl.common.listtask.ListTask
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.module.base.manager.ListSVGManager
import com.valrotec.module.liveroom.bean.GiftBean

/**
 * Description: 加入list列表式的svg礼物
 */
class ListSVGImageView : SVGAImageView {

    private val svgManager by lazy {
        ListSVGManager()
    }

    private val listTask = ListTask<ListSVGManager.ListSVGTask>()

    private val listener = object : ListTask.Listener<ListSVGManager.ListSVGTask> {
        override fun onStart(task: ListSVGManager.ListSVGTask) {
            // The task's own listener is passed through unchanged, so callbacks go to whoever
            // created the task.
            GiftUtils.playSvg(context, this@ListSVGImageView, task.giftBean.svgPath, task.listener)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Registered at construction so that every task started later reaches onStart.
        // clearAllTask drops tasks through this same list.
        listTask.register(listener)
        initView()
    }


    private fun initView() {

    }

    fun enqueue(giftBean: GiftBean) {
        //只有带特效的礼物才加入svg播放队列
        if (giftBean.specialEffects == 1) {
            svgManager.enqueue(giftBean, listTask)
        }
    }

    fun clearAllTask() {
        listTask.clearAllTask()
    }
}
