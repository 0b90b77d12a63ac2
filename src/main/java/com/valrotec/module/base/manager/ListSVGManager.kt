/*
 * Wraps each gift in a ListSVGTask queued on the caller's ListTask. The task's PlayCallback calls
 * finish() once playback reports back.
 */
package com.valrotec.module.base.manager

import com.valrotec.android.tl.common.listtask.ListTask
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.module.liveroom.bean.GiftBean

class ListSVGManager {
    
    fun enqueue(giftBean: GiftBean, listTask: ListTask<ListSVGTask>) {
        listTask.enqueue(ListSVGTask(giftBean))
    }

    class ListSVGTask(val giftBean: GiftBean) : ListTask.Task() {
        val listener = GiftUtils.PlayCallback { finish() }
    }

    interface Listener {
        fun onStart(task: ListSVGTask)
    }
    
}
