/*
 * Abstract base for gift fragments whose view models extend CallGiftViewModel; it adds no members.
 */
package com.valrotec.module.callkit.callkit.fragment

import androidx.databinding.ViewDataBinding

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.module.callkit.callkit.viewmodel.CallGiftViewModel

abstract class CommonGiftFragment<DB : ViewDataBinding, VM : CallGiftViewModel> : BaseFragment<DB, VM>(){

}
