package com.valrotec.module.message.fragment

import androidx.databinding.ViewDataBinding
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.module.message.viewmodel.PrivateGiftViewModel

/**
 * 公用礼物界面，用户公用界面UI
 */

abstract class CommonGiftFragment<DB : ViewDataBinding, VM : PrivateGiftViewModel> :
    BaseFragment<DB, VM>()
