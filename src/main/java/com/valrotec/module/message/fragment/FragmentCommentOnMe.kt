/*
 * Provides a comment list screen on FragmentBaseComment by handing its base the binding's
 * RecyclerView, its refresh layout and the server path for this list. Both comment layouts name
 * these views rvCommentOnMe and srlComment.
 */
package com.valrotec.module.message.fragment

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.FragmentCommentOnMeLayoutBinding
import com.valrotec.module.message.viewmodel.ViewModelCommentOnMe

class FragmentCommentOnMe :
    FragmentBaseComment<FragmentCommentOnMeLayoutBinding, ViewModelCommentOnMe>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_comment_on_me_layout
    }

    override fun getBindingVariable(): Int {
        return BR.commentOnMeViewModel
    }

    override fun getRV(): RecyclerView {
        return mBinding.rvCommentOnMe
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mBinding.srlComment
    }

    override fun getListPath(): String {
        return "/valrotec-dynamic/dynamic/v3.6.5/listDynamicCommentPageForReplyMe"
    }
}
