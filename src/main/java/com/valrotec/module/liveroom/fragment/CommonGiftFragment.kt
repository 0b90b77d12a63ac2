/*
 * Abstract base for gift fragments that passes a binding type and a view model type limited to
 * LiveRoomGiftViewModel or its subclasses up to BaseFragment.
 */
package com.valrotec.module.liveroom.fragment

import androidx.databinding.ViewDataBinding

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.module.liveroom.viewmodel.LiveRoomGiftViewModel

abstract class CommonGiftFragment<DB : ViewDataBinding, VM : LiveRoomGiftViewModel> :
    BaseFragment<DB, VM>()
