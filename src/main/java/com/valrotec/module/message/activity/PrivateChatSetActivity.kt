/*
 * Settings screen with one do-not-disturb checkbox for audio and video calls. A click shows
 * loading, logs a statistics event and sends the new value to the view model. isNotDisturbLiveData
 * then closes the loading state and sets the checkbox to the value the view model reports. Init
 * attaches that observer before asking for the video call fee setting.
 */
package com.valrotec.module.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ActivityPrivateChatSetBinding
import com.valrotec.module.message.viewmodel.PrivateChatSetViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * 音视频通话设置页
 */
@Route(path = RouterPath.PAGE_PRIVATE_CHAT_SET)
class PrivateChatSetActivity :
    BaseActivity<ActivityPrivateChatSetBinding, PrivateChatSetViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_private_chat_set
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        initView()
        initObserve()
        mViewModel.getMyVideoCallFeeSetting()
    }

    private fun initView() {
        mBinding.topBar.tvTitle.text = "音视频通话设置"
        mBinding.topBar.ivBack.setOnClickListener { finish() }
        mBinding.cbPrivateChatTel.setOnClickListener {
            showLoading()
            // A checkbox toggles itself before its click listener runs, so this reads the new
            // state: checked gives 1 and unchecked gives 0.
            val isCheck = if (mBinding.cbPrivateChatTel.isChecked) 1 else 0
            StatisticHelper.statistics("media_non_disturbance_mode") { param ->
                param.put("enable", isCheck == 1)
            }
            mViewModel.setDoNotDisturb(isCheck)
        }
    }

    private fun initObserve() {
        mViewModel.isNotDisturbLiveData.observe(this) {
            dismissLoading()
            mBinding.cbPrivateChatTel.isChecked = it
        }
    }
}
