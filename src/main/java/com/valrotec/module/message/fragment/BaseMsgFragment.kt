package com.valrotec.module.message.fragment

import androidx.databinding.ViewDataBinding
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.module.message.databinding.FragmentMsgBaseListBinding
import com.valrotec.module.message.viewmodel.BaseMsgFragmentViewModel

/**
 * 消息基类。
 */
abstract class BaseMsgFragment<DB : ViewDataBinding, VM : BaseMsgFragmentViewModel> :
    BaseFragment<FragmentMsgBaseListBinding, BaseMsgFragmentViewModel>()
