/*
 * Click handler that shows a moment's full text: it hides the expand control, shows the shrink
 * control, and redraws the content with the topic highlighted.
 */
package com.valrotec.module.moment.business

import android.view.View
import android.widget.TextView

import com.valrotec.android.tl.common.util.HandleViewManager
import com.valrotec.android.tl.common.view.ClickListener

import kotlin.jvm.internal.Ref

class ExpandContentClickListener(
    private val tvExpand: TextView,
    private val tvShrink: TextView,
    private val topicStr: Ref.ObjectRef<String>,
    private val handle: MomentHandle,
    private val tvContent: TextView
): ClickListener() {
    override fun click(v: View?) {
        tvExpand.visibility = View.GONE
        tvShrink.visibility = View.VISIBLE
        // The topic is read from its Ref at click time, so updates made after construction apply;
        // null content becomes an empty string.
        HandleViewManager.heightLineText(topicStr.element, "#F4B100", handle.item.content?: "",
            tvContent
        )
    }
}
