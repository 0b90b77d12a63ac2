/*
 * A bottom dialog that lists survey options, lets the user pick exactly one, and on confirm posts
 * the chosen option's id and closes. `selectOption` holds an index into
 * `userSurveyOptionBeanList`, or -1 before any pick. The adapter's taps update that index and each
 * bean's `isSelect`, then redraw the list. Confirm checks the index before `postUserSurvey` reads
 * it.
 */
package com.valrotec.module.main.ui.dialog

import android.content.Context
import com.valrotec.android.tl.common.bean.sytem.UserSurveyOptionBean
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.DialogMainUserSurveyBinding
import com.valrotec.module.main.ui.adapter.UserSurveyAdapter
import com.valrotec.module.main.ui.adapter.UserSurveyListener

class UserSurveyDialog(val mContext: Context, val userSurveyOptionBeanList: List<UserSurveyOptionBean>) : AbsBindingBottomDialog<DialogMainUserSurveyBinding>(mContext) {

    /**
     * Holds -1 until the user taps an option. After that it is the list position of the chosen
     * option.
     */
    var selectOption: Int = -1


    override fun getLayoutId(): Int {
        return R.layout.dialog_main_user_survey
    }

    override fun initView() {
        // 阻止点击事件穿透
        mBinding.clContent.setOnClickListener {

        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.ivConfirm.setOnClickListener {
            // With no pick, confirm only shows a toast and the dialog stays open.
            if(selectOption == -1){
                "你还没有选中聊天目的哟~".toast()
            }else{
                // The request is sent before dismissing, and its result is not shown to the user.
                postUserSurvey()
                dismiss()
            }

        }
        setData()
    }

    private fun setData() {
        // Only the first three options get images. A fourth or later option keeps whatever
        // `imgPath` it already had.
        if(userSurveyOptionBeanList.size > 0){
            userSurveyOptionBeanList[0].imgPath = R.drawable.main_ic_user_survey_option_a
        }
        if(userSurveyOptionBeanList.size > 1) {
            userSurveyOptionBeanList[1].imgPath = R.drawable.main_ic_user_survey_option_b
        }
        if(userSurveyOptionBeanList.size > 2) {
            userSurveyOptionBeanList[2].imgPath = R.drawable.main_ic_user_survey_option_c
        }
        val  mAdapter: UserSurveyAdapter = UserSurveyAdapter()
        // `toMutableList` copies the list but not the beans. So `isSelect` changes made on
        // `userSurveyOptionBeanList` show in the adapter once it is notified.
        mAdapter.data = userSurveyOptionBeanList.toMutableList()
        mAdapter.setUserSurveyListener(object : UserSurveyListener{
            override fun itemClick(position: Int) {
                setChangeSelectOption(position)
                // A full rebind is used so that both the old and the new selection redraw.
                mAdapter.notifyDataSetChanged()
            }

        })
        mBinding.rvUserSurvey.adapter = mAdapter
    }

    private fun setChangeSelectOption(option: Int) {
        selectOption = option
        for (bean in userSurveyOptionBeanList){
            bean.isSelect = false
        }
        // Clearing every bean first keeps at most one option selected. The position must be inside
        // the list.
        userSurveyOptionBeanList[option].isSelect = true
    }

    fun postUserSurvey() {
        // This requires `selectOption` to be a valid index. Confirm only calls it after ruling out
        // -1.
        SystemRepository.postUserSurvey(
            userSurveyOptionBeanList[selectOption].id,
            object : MoreResponseCallback<Any> {
                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }

                // Success does nothing. Failure only defers to the callback's default handling.
                override fun onSuccess(response: MoreResponse<Any>) {

                }

            })
    }


}
