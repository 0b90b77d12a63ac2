/*
 * SVGA view that queues gift animations through a ListTask. Gifts go through ListSVGManager, which
 * wraps each one in a task. When the queue starts a task, the listener plays that task's svgPath
 * with GiftUtils. It passes the task's own callback, which calls finish() on the task. clear
 * empties the queue.
 */
package com.valrotec.android.tl.common.view.listsvg

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView
import com.valrotec.android.tl.common.listtask.ListTask
import com.valrotec.android.tl.common.util.GiftUtils

class ListSVGImageView: SVGAImageView {

    private val svgManager by lazy {
        ListSVGManager()
    }

    private val listTask = ListTask<ListSVGManager.ListSVGTask>()
    private val listener = object : ListTask.Listener<ListSVGManager.ListSVGTask> {
        override fun onStart(task: ListSVGManager.ListSVGTask) {
            GiftUtils.playSvg(context, this@ListSVGImageView, task.giftBean.svgPath, task.listener)
        }
    }

    /**
     * The listener is registered at construction, before any gift can be enqueued.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        listTask.register(listener)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context) : this(context, null)

    private fun initView() {

    }

    fun enqueue(giftBean: GiftBean) {
        // The unbraced if guards only the next line, so only specialEffects == 1 is queued; a gift
        // with 0 is silently ignored.
        if(giftBean.specialEffects == 1)
        svgManager.enqueue(giftBean, listTask)
    }

    fun clear() {
        listTask.clearAllTask()
    }
}
