/*
 * Lets the user pick a reason for cancelling the account, hands it to DestroyAccountDialog, and
 * closes once a DestroyAccountEvent reports success. The reason is the text of the checked radio
 * button, or the text in the input field when the "other" button is checked.
 */
package com.valrotec.module.user.activity

import android.view.View
import android.widget.RadioButton
import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.event.DestroyAccountEvent
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityLogoutConfirmBinding
import com.valrotec.module.user.dialog.DestroyAccountDialog
import com.valrotec.module.user.viewmodel.LogoutConfirmViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 注销原因：选中的原因（"其他"时为输入的文字）交给注销确认弹窗，注销成功后关闭。
 */
@Route(path = RouterPath.PAGE_LOGOUTCONFIRM)
class LogoutConfirmActivity : BaseActivity<ActivityLogoutConfirmBinding, LogoutConfirmViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_logout_confirm

    override fun getBindingVariable(): Int = BR.mViewModel

    override fun enableEventBus(): Boolean = true

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar(ResUtils.getString(R.string.cancel_account_text13))
        mBinding.tvConfirmLogout.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // With no button checked the id is -1, so findViewById finds nothing and the
                // reason falls back to an empty string. With "other" checked, an empty input field
                // also gives an empty reason.
                val checked = mBinding.radioGroup.checkedRadioButtonId
                val reason = if (checked == R.id.radioButtonOther) mBinding.etInput.text.toString()
                else findViewById<RadioButton>(checked)?.text?.toString() ?: ""
                DestroyAccountDialog(this@LogoutConfirmActivity, reason).show()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDestroyAccountEvent(event: DestroyAccountEvent) {
        // A failed cancellation leaves the screen open.
        if (event.success) finish()
    }
}
