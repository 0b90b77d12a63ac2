/*
 * Bottom dialog that requires a gender and one row of the list before it can close, then sends
 * both to the server and stores them in the cached user info. Two button listeners keep
 * mSelectedGender and the button backgrounds in step, and the adapter tracks the chosen row. The
 * confirm handler checks both choices, builds the request bean and dismisses only when the server
 * answers with a success code. Back presses and outside touches cannot close it.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.View

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.UpdatePersonalVoBean
import com.valrotec.android.tl.common.ui.adapter.YearsAdapter
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogSelectGenderBinding

import android.text.TextUtils

class SelectGenderDialog(context: Context) :
    AbsBindingBottomDialog<DialogSelectGenderBinding>(context) {

    /**
     * Zero means nothing is picked yet, and the confirm handler refuses to submit while it stays
     * zero.
     */
    private var mSelectedGender = 0 //1,男，2，女
    private val yearsAdapter = YearsAdapter()

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_gender
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mBinding.btnFemale.setBackgroundResource(R.drawable.select_gender_dialog_btn_un_selected)
        mBinding.btnMale.setBackgroundResource(R.drawable.select_gender_dialog_btn_un_selected)
        // Each button sets the gender and swaps both backgrounds, so only the last-clicked button
        // looks selected.
        mBinding.btnFemale.setOnClickListener {
            mSelectedGender = 2
            mBinding.btnFemale.setBackgroundResource(R.drawable.select_gender_dialog_btn_seleced)
            mBinding.btnMale.setBackgroundResource(R.drawable.select_gender_dialog_btn_un_selected)
        }
        mBinding.btnMale.setOnClickListener {
            mSelectedGender = 1
            mBinding.btnFemale.setBackgroundResource(R.drawable.select_gender_dialog_btn_un_selected)
            mBinding.btnMale.setBackgroundResource(R.drawable.select_gender_dialog_btn_seleced)
        }
        // The stored profile is prefilled by clicking the matching button, which runs the
        // listeners above so the field and the backgrounds agree. This must come after the
        // listeners are set. Any sex value other than 1 or 2 leaves both buttons unselected.
        ConfigManager.userInfo?.sex?.let {
            when (it) {
                1 -> {
                    mBinding.btnMale.performClick()
                }

                2 -> {
                    mBinding.btnFemale.performClick()
                }
                else -> {

                }
            }
        }

        // Entries appear in the order they are added: 5, 8, 4, 7, 3, 6.
        yearsAdapter.addData(5)
        yearsAdapter.addData(8)
        yearsAdapter.addData(4)
        yearsAdapter.addData(7)
        yearsAdapter.addData(3)
        yearsAdapter.addData(6)
        mBinding.mRecyclerView.adapter = yearsAdapter

        // Tapping a row marks it selected and redraws the whole list. The confirm button is
        // enabled here only when a gender was already chosen.
        yearsAdapter.setOnItemClickListener { _, _, position ->
            yearsAdapter.selectPosition = position
            yearsAdapter.notifyDataSetChanged()
            if (mSelectedGender != 0) {
                mBinding.btnConfirm.isEnabled = true
            }
        }

        findViewById<View>(R.id.btnConfirm).setOnClickListener {
            if (mSelectedGender == 0) {
                ToastUtils.show(R.string.tips_choose_gender)
                return@setOnClickListener
            }
            // A null range from the adapter stops the request with a toast.
            val ageRange = yearsAdapter.ageRange ?: run {
                ToastUtils.show("请选择出生年代")
                return@setOnClickListener
            }
            val userInfo = ConfigManager.userInfo

            // Profile fields are copied from the cache, with empty-string fallbacks for avatar and
            // nickname, but only sex and ageRange are passed to the request below.
            val bean = UpdatePersonalVoBean().apply {
                province = userInfo?.province
                city = userInfo?.city
                avatarImg = userInfo?.avatarImg ?: ""
                nickname = userInfo?.nickname ?: ""
                this.ageRange = ageRange
                sex = mSelectedGender
            }

            UserRepository.getIns().initialGenderAndAvatar(bean.sex, bean.ageRange,
                object : MoreResponseCallback<String?> {
                    override fun onSuccess(response: MoreResponse<String?>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            // On success the cached profile is patched and reassigned to
                            // ConfigManager.userInfo. The avatar is replaced only when the
                            // response carries a non-empty string. If no profile is cached,
                            // nothing is stored but the dialog still closes.
                            val currentInfo = ConfigManager.userInfo
                            currentInfo?.also {
                                it.sex = bean.sex
                                it.ageRange = bean.ageRange
                                if (!TextUtils.isEmpty(response.data)) {
                                    it.avatarImg = response.data
                                }
                                ConfigManager.userInfo = it
                            }
                            dismiss()
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    }

                    override fun onFail(response: MoreResponse<String?>) {
                        ToastUtils.show(response.msg)
                    }
                })

        }
    }

    override fun show() {
        super.show(false)
    }
}
