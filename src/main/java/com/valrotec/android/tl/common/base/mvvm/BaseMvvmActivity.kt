/*
 * Base activity that inflates a data-binding layout, creates the activity-scoped view model and
 * links the two in onCreate. The layout comes from getLayoutId and the view model is stored under
 * getBindingVariable. The view model is built through a factory that calls the no-argument
 * constructor of the second generic argument. After that, the subclass init runs, then the view
 * model's init. If needInitBinding returns false, none of this happens and requestViewMode can
 * create the view model on demand. onDestroy passes the teardown on to the view model's destroy.
 */
package com.valrotec.android.tl.common.base.mvvm

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valrotec.android.tl.common.base.AbstractActivity
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmActivity<DB : ViewDataBinding, VM : BaseViewModel> : AbstractActivity() {

    lateinit var mBinding: DB
        protected set

    lateinit var mViewModel: VM
        protected set

    /**
     * Returning false makes onCreate return before the content view, view model and both init
     * calls are set up.
     */
    protected open fun needInitBinding(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if( !needInitBinding() ) return
        //初始化DataBinding
        val start = System.currentTimeMillis()
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        val endTime = (System.currentTimeMillis() - start)
        // 记录加载时间
        Log.d("ILogger", "页面加载时长：${javaClass.simpleName} -> $endTime ms")
        mBinding.lifecycleOwner = this
        //初始化viewModel
        val factory = object: ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // The provider calls this factory only when no instance is stored for this
                // activity, so after a configuration change the earlier view model is returned.
                // The view model class needs a no-argument constructor.
                return modelClass.getDeclaredConstructor().newInstance()
            }
        }
        // Index 1 is VM only when the concrete activity extends this class directly with real type
        // arguments. For example, MainActivity : BaseMvvmActivity<MainBinding, MainVM>() yields
        // MainVM.
        mViewModel = ViewModelProvider(this, factory).get(
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        )
        //关联ViewModel
        mBinding.setVariable(getBindingVariable(), mViewModel)
        // The subclass init runs before mViewModel.init, which is the reverse of the order in
        // BaseMvvmFragment.
        init()
        mViewModel.init()
    }

    fun requestViewMode(): VM? {
        if( ::mViewModel.isInitialized ) {
            return mViewModel
        }
        // A destroyed or finishing activity gets null instead of a newly created view model.
        if( isDestroyed || isFinishing ) {
            return null
        }
        val factory = object: ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return modelClass.getDeclaredConstructor().newInstance()
            }
        }
        mViewModel = ViewModelProvider(this, factory).get(
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        )
        return mViewModel
    }

    abstract fun getLayoutId(): Int

    abstract fun getBindingVariable(): Int

    abstract fun init()


    fun getStatusHeight(): Int {
        // getIdentifier returns 0 when the platform has no such dimension, and in that case the
        // method returns -1.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        return -1
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also runs on configuration changes, where the ViewModel itself survives and
        // onCleared is not called.
        mViewModel.destroy()
    }
}
