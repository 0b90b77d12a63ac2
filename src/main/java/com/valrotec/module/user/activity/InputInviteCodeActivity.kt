/*
 * Lets the user type an inviter's code and submit it through InviteUserDialog, closing the page
 * once the dialog reports success. The confirm button is enabled, with black rather than grey
 * text, only while the input field is non-empty. A text watcher re-checks that state after each
 * edit.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityInputInviteCodeBinding
import com.valrotec.module.user.dialog.InviteUserDialog
import com.valrotec.module.user.viewmodel.InputInviteCodeViewModel

/**
 * 绑定上级邀请码
 */
@Route(path = RouterPath.PAGE_INPUT_INVITE_CODE)
class InputInviteCodeActivity : BaseActivity<ActivityInputInviteCodeBinding, InputInviteCodeViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_input_invite_code
    }

    override fun getBindingVariable(): Int {
        return BR.inputInviteCodeViewModel
    }

    override fun init() {
        // 顶部TopBar
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar(getString(R.string.input_invite_code))
        // Each tap reads the field's current text and builds a fresh dialog for it; the callback
        // ends this activity only when the invite succeeds.
        mBinding.btnConfirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                val inviteCode = mBinding.editText.text.toString()
                val dialog = InviteUserDialog(this@InputInviteCodeActivity, inviteCode, object : InviteUserDialog.Callback{
                    override fun onInviteSuccess() {
                        finish()
                    }
                })
                dialog.show()
            }
        })
        // Runs once before the watcher is attached, so the button starts out disabled when the
        // field is empty.
        updateBtnLoginUi()
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateBtnLoginUi()
            }
        })

        mViewModel.getLiaoMoneyInfo()
    }

    /**
     * Works out enablement from the field's current text: an empty field gives enable = false and
     * text colour #707070, and any other text gives black.
     */
    private fun updateBtnLoginUi() {
        val editText = mBinding.editText
        val enable = editText.text.isNotEmpty()
        mBinding.btnConfirm.setEnabled(enable)
        if (enable) {
            mBinding.btnConfirm.setTextColor(Color.parseColor("#000000"))
        } else {
            mBinding.btnConfirm.setTextColor(Color.parseColor("#707070"))
        }
    }
}
