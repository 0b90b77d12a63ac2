/*
 * Shows one tag category in a labels view and keeps its selection in step with the host
 * EditTagActivity. getInstance stores a UserTagBean in the arguments, and initData reads it back,
 * preselects the tags the activity already holds and caps new selections using the activity's
 * count. The host calls setUnSelect to toggle off a tag it saved and getSelectTags to read back
 * the current choice.
 */
package com.valrotec.module.user.fragment

import androidx.core.os.bundleOf
import androidx.core.view.get
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.UserTag
import com.valrotec.android.tl.common.bean.UserTagBean
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.activity.EditTagActivity
import com.valrotec.module.user.databinding.FragmentTagBinding
import com.valrotec.module.user.viewmodel.TagViewModel

class TagFragment : BaseFragment<FragmentTagBinding, TagViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_tag
    }

    override fun getBindingVariable(): Int {
        return BR.tagViewModel
    }

    //点击标签是否通过限制的回调
    public var onSelectListener: (() ->Unit)? = null

    companion object {
        fun getInstance(bean: UserTagBean): TagFragment {
            // UserTagBean is put in under USER_TAG_BEAN and read back with getParcelable in
            // initData.
            val bundle = bundleOf(
                "USER_TAG_BEAN" to bean
            )
            val fragment = TagFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        initData()

    }

    public fun initData() {
        //拿到参数
        val tagBean = arguments?.getParcelable<UserTagBean>("USER_TAG_BEAN")!!
        val userTag = tagBean.userTags
        //给labelsView设置labels
        mBinding.labelsView.setLabels(userTag) { v, position, tag ->
            tag.name
        }
        if (userTag != null) {
            //设置选中
            //拿到已选中的列表
            val selectLabelDatas: List<UserTag> = (activity as EditTagActivity).getSelectLabelDatas()
            val selects: MutableList<Int> = mutableListOf()
            // index holds positions in userTag, matched against userTagId; e.g. tags [A, B, C]
            // with only B's id selected gives selects [1].
            var index = 0
            for (tag in userTag) {
                for (select in selectLabelDatas) {
                    if (select.userTagId == tag.id) {
                        selects.add(index)
                    }
                }
                index++
            }
            mBinding.labelsView.setSelects(selects)
        }
        mBinding.labelsView.setOnLabelSelectChangeListener { label, data, isSelect, position ->
            if (isSelect){
                // When the activity already counts more than two, the label is clicked again to
                // undo this selection and the listener is not called.
                if ((activity as EditTagActivity).getSelectCount() > 2){
                    label.performClick()
                }else{
                    onSelectListener?.invoke()
                }
            }else{
                onSelectListener?.invoke()
            }
        }
    }

    //点击保存之后传过来的已选择标签 来判断是否是选中状态
    public fun setUnSelect(userTag: UserTag){
        //这里label有两种 一种从BannerTag选过来的 一种是直接去选择的 id都不一样
        var index = 0
        for (label in mBinding.labelsView.getLabels<Any>()) {
            // Matches either the same category and id, or an id equal to userTagId, and clicks
            // only the first match before stopping.
            if (((label as UserTag).userTagCategoryId == userTag.userTagCategoryId && label.id == userTag.id) || (label.id == userTag.userTagId)){
                //已经选中了
                mBinding.labelsView[index].performClick()
                break
            }
            index++
        }
    }

    public fun getSelectTags(): List<UserTag> {
        // Reads the selection straight from the labels view.
        return mBinding.labelsView.getSelectLabelDatas()
    }
}
