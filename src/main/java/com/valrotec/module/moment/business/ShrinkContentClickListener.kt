/*
 * Click handler that undoes ExpandContentClickListener: it shows the expand control, hides the
 * shrink control, and redraws the shortened text with the topic highlighted.
 */
package com.valrotec.module.moment.business

import android.view.View
import android.widget.TextView

import com.valrotec.android.tl.common.util.HandleViewManager
import com.valrotec.android.tl.common.view.ClickListener

import kotlin.jvm.internal.Ref

class ShrinkContentClickListener(
    private val tvExpand: TextView,
    private val tvShrink: TextView,
    private val topicStr: Ref.ObjectRef<String>,
    private val subContent: Ref.ObjectRef<String>,
    private val tvContent: TextView
): ClickListener() {
    override fun click(v: View?) {
        tvExpand.visibility = View.VISIBLE
        tvShrink.visibility = View.GONE
        // Both the topic and the shortened text are read from their Refs at click time, so changes
        // made after construction show up.
        HandleViewManager.heightLineText(topicStr.element, "#F4B100", subContent.element,
            tvContent
        )
    }

}
