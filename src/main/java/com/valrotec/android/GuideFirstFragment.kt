/*
 * Guide page with no behaviour of its own: BaseFragment inflates fragment_guide_first and binds
 * it.
 */
package com.valrotec.android

import com.valrotec.android.databinding.FragmentGuideFirstBinding
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.base.mvvm.CommentVM

class GuideFirstFragment : BaseFragment<FragmentGuideFirstBinding, CommentVM>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_first
    }

    override fun getBindingVariable(): Int {
        return 84
    }

    /**
     * Nothing to set up, because the page comes entirely from its layout.
     */
    override fun init() {

    }
}
