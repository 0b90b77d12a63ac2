/*
 * Shows a free-text feedback field whose hint and label come from values set before init runs, and
 * the host reads the typed text back through getFeedbackContent.
 */
package com.valrotec.android.tl.common.fragment

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.viewmodel.TLFeedbackContentViewModel
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.FragmentFeedbackContentBinding

class TLFeedbackContentFragment : BaseFragment<FragmentFeedbackContentBinding, TLFeedbackContentViewModel>() {

    private var hint: String = ""
    private var forWhat: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback_content
    }

    override fun getBindingVariable(): Int {
        return BR.feedbackContentViewModel
    }

    /**
     * The fields are read only once here, so setHint and setTypeStringFor must be called before
     * init; later calls do not refresh the views.
     */
    override fun init() {
        getMBinding().tvFeedbackContent.hint = hint
        val label = "${forWhat}原因"
        getMBinding().tvLabel.text = label

    }

    /** 设置fragment用于呈现信息，是投诉，还是意见等*/
    fun setTypeStringFor(forWhat: String) {
        this.forWhat = forWhat
    }
    /** 设置TextView的Hint*/
    fun setHint(hint: String) {
        this.hint = hint
    }

    /** 获取TextView里面的文字*/
    fun getFeedbackContent(): String {
        // Needs the binding, so call it only after the view exists.
        return getMBinding().tvFeedbackContent.text.toString()
    }
}
