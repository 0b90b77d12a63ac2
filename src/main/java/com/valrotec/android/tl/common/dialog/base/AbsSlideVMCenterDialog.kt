package com.valrotec.android.tl.common.dialog.base

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.valrotec.android.tl.common.log.log
import java.lang.reflect.ParameterizedType

/**
 * Centered counterpart of [AbsSlideVMBottomDialog]: a dialog fragment on a transparent window,
 * with the binding of [getLayoutId] and a view model of the second type argument scoped to the
 * host (so the host must be a ViewModelStoreOwner and VM needs a no-argument constructor).
 */
abstract class AbsSlideVMCenterDialog<DB : ViewDataBinding, VM : ViewModel> : DialogFragment() {

    protected lateinit var mBinding: DB
    protected lateinit var mViewModel: VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        mViewModel = createVm()
        initView()
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }

    fun show(manager: FragmentManager) {
        // One tag for all subclasses, as in the bottom variant: while one is in the manager, no
        // other is shown.
        if (!isAdded && manager.findFragmentByTag(TAG) == null) {
            log("Show Dialog (" + javaClass.simpleName)
            super.show(manager, TAG)
        }
    }

    /**
     *  获取布局 id
     */
    abstract fun getLayoutId(): Int

    /**
     *  初始化视图
     */
    abstract fun initView()

    fun requestBinding(): DB? {
        return if (::mBinding.isInitialized) mBinding else null
    }

    fun requestViewMode(): VM? {
        if (::mViewModel.isInitialized) {
            return mViewModel
        }
        val ctx = this.context
        if (ctx == null || (ctx is Activity && (ctx.isDestroyed || ctx.isFinishing))) {
            return null
        }
        mViewModel = createVm()
        return mViewModel
    }

    private fun createVm(): VM {
        return ViewModelProvider(
            (this.context as ViewModelStoreOwner),
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val constructor = modelClass.getDeclaredConstructor()
                    constructor.isAccessible = true
                    return constructor.newInstance()
                }
            }
        ).get(
            ((this.javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[1] as Class<VM>)
        )
    }

    companion object {
        private const val TAG = "AbsSlideVMCenterDialog"
    }
}
