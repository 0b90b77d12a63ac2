/*
 * Stateless helper that turns each GiftBean into a ListSVGTask and adds it to the ListTask passed
 * in.
 */
package com.valrotec.android.tl.common.view.listsvg

import com.valrotec.android.tl.common.listtask.ListTask
import com.valrotec.android.tl.common.util.GiftUtils

class ListSVGManager {

    fun enqueue(giftBean: GiftBean, listTask: ListTask<ListSVGTask>) {
        listTask.enqueue(ListSVGTask(giftBean))
    }

    class ListSVGTask(val giftBean: GiftBean) : ListTask.Task() {
        /**
         * Each task builds its own callback, so a play completion finishes exactly that task.
         */
        val listener: GiftUtils.PlayCallback = GiftUtils.PlayCallback{
            finish()
        }
    }

    interface Listener {
        fun onStart(task: ListSVGTask)
    }
}
