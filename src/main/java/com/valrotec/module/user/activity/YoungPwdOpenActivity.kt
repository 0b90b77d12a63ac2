/*
 * Collects a 4-digit teen-mode password and sends it to the view model; what the confirm tap does
 * depends on operationType. When launched with isCheckPassword set to true, the screen goes
 * straight to time-lock verification. Otherwise it requests the config, and the teenModelOpen and
 * hasPassword observers then set the mode and reveal the confirm button. Whichever observer fires
 * later overwrites operationType. A first-time password is entered twice and compared locally
 * before editTeenModel is called.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityYoungPwdOpenBinding
import com.valrotec.module.user.viewmodel.YoungPwdOpenViewModel

/**
 * 描述：青少年密码开启/修改/重置页面
 */
@Route(path = RouterPath.PAGE_YOUNG_PASSWORD_OPEN)
class YoungPwdOpenActivity : BaseActivity<ActivityYoungPwdOpenBinding, YoungPwdOpenViewModel>() {

    /**
     * At -1 a tap that passes the length check does nothing unless hasPassword already holds true.
     */
    private var operationType = -1 // 操作类型（0：首次设置密码；1：确认密码；2：青少年模式已开启；3：输入时间锁密码）

    /**
     * These hold the two entries of first-time setup. The starting values differ, and password2 is
     * always overwritten just before the comparison.
     */
    private var password1 = "-1"
    private var password2 = "-2"

    override fun getLayoutId(): Int {
        return R.layout.activity_young_pwd_open
    }

    override fun getBindingVariable(): Int {
        return BR.youngPwdOpenViewModel
    }

    override fun init() {
        //渐变的适配
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar("")
        initListener()
        // This branch skips the config request, so operationType stays 3 unless a view model
        // LiveData fires anyway.
        if (intent.getBooleanExtra("isCheckPassword", false)){
            operationType = 3
            mBinding.tvTitle.text = "输入时间锁密码"
            mBinding.tvTip.text = "请输入当前密码"
            mBinding.tvConfirm.text = "确认"
            mBinding.tvConfirm.visibility = View.VISIBLE
        }else {
            // The results arrive through the LiveData observed in initListener. Those observers
            // are registered in init before this call runs.
            mViewModel.getTeenModelConfigInfo()
        }

    }

    private fun initListener() {
        mBinding.linearForgetPwd.setOnClickListener {
            // 忘记密码
            ARouter.getInstance().build("/user/YoungForgetPwdActivity").navigation()
        }
        // 开启青少年模式
        mViewModel.teenModelOpen.observe(this, Observer {
            // Only the value 1 switches to mode 2; any other value leaves the screen as it is.
            if (it == 1) {
                operationType = 2
                mBinding.tvConfirm.visibility = View.VISIBLE
                mBinding.linearForgetPwd.visibility = View.VISIBLE
                mBinding.tvTitle.text = ResUtils.getString(R.string.teen_model_text3)
                mBinding.tvTip.text = ResUtils.getString(R.string.teen_model_text4)
                mBinding.tvConfirm.text = ResUtils.getString(R.string.confirm)
            }
        })

        // 查看是否设置过密码
        mViewModel.hasPassword.observe(this, Observer {
            mBinding.tvConfirm.visibility = View.VISIBLE
            if (it) {
                mBinding.linearForgetPwd.visibility = View.VISIBLE
                // With hasPassword true, a tap in mode 1 is caught by the hasPassword check in the
                // click handler and submitted directly, without a confirmation step.
                operationType = 1
                mBinding.tvConfirm.text = ResUtils.getString(R.string.confirm)
            } else {
                operationType = 0
                mBinding.tvConfirm.text = ResUtils.getString(R.string.teen_model_text9)
            }
        })
        mBinding.tvConfirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                //判断是否已经输入4位密码
                if (mBinding.verifyCodeEditText.inputValue.length != 4) {
                    ToastUtils.show(ResUtils.getString(R.string.teen_model_text5))
                    return
                }
                if (operationType ==3){
                    //输入时间锁密码
                    mViewModel.verifyTeenModelPassword(this@YoungPwdOpenActivity,
                        mBinding.verifyCodeEditText.inputValue)
                } else if (operationType == 2) {
                    //青少年模式已开启时提交密码
                    mViewModel.editTeenModel(this@YoungPwdOpenActivity, 0, "",
                        mBinding.verifyCodeEditText.inputValue)
                } else {
                    // Modes -1, 0 and 1 all come here. A stored password sends mode flag 1 with an
                    // empty first value.
                    if (mViewModel.hasPassword.value == true) {
                        //已有密码时直接提交
                        mViewModel.editTeenModel(this@YoungPwdOpenActivity,
                            1, "",
                            mBinding.verifyCodeEditText.inputValue)
                    } else {
                        // For example, a first tap with 1234 stores it, clears the field and moves
                        // to mode 1. A second tap with 1243 triggers the mismatch toast, and 1234
                        // submits.
                        if (operationType == 0) {
                            //首次设置密码
                            password1 = mBinding.verifyCodeEditText.inputValue
                            // 切换到确认密码
                            mBinding.verifyCodeEditText.clearInputValue()
                            mBinding.tvTip.text = "请确认密码"
                            mBinding.tvConfirm.text = ResUtils.getString(R.string.confirm)
                            operationType = 1
                        } else if (operationType == 1) {
                            password2 = mBinding.verifyCodeEditText.inputValue
                            //如果两次输入的密码不一致就弹出提示
                            if (password1 != password2) {
                                ToastUtils.show(ResUtils.getString(R.string.teen_model_text6))
                                // Returning keeps mode 1 and password1, so the next tap compares
                                // against the first entry again.
                                return
                            }
                            mViewModel.editTeenModel(this@YoungPwdOpenActivity, 1,
                                password1, password2)
                        }
                    }
                }
            }
        })
    }
}
