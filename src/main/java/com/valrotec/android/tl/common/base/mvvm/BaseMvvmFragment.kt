/*
 * Base fragment that inflates a data-binding layout in onCreateView, creates the fragment-scoped
 * view model and stores it in the binding under getBindingVariable. The view model is built the
 * same way as in BaseMvvmActivity: by reflection on the second generic argument, through a factory
 * that calls its no-argument constructor. Here the view model's init runs before the subclass
 * init, and the inflated root is returned as the fragment's view. onDestroyView calls the view
 * model's destroy. Because the ViewModel outlives the view, the same instance can go through init
 * and destroy more than once.
 */
package com.valrotec.android.tl.common.base.mvvm

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valrotec.android.tl.common.base.AbstractFragment
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFragment<DB : ViewDataBinding, VM : BaseViewModel> : AbstractFragment() {

    private var _binding : DB? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding. requestBinding
     * returns the nullable value instead.
     */
    val mBinding: DB
        get() = _binding!!

    lateinit var mViewModel: VM
        protected set
    var isNeedLazyLoadData = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val start = System.currentTimeMillis()
        // Passing false for attachToParent leaves the root unattached, because the fragment
        // manager adds the view returned from onCreateView.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        val endTime = (System.currentTimeMillis() - start)
        // 记录加载时间
        Log.d("ILogger", "页面加载时长：${javaClass.simpleName} -> $endTime ms")
        //让DataBinding持有View的生命周期
        _binding?.lifecycleOwner = this
        //初始化viewModel
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return modelClass.getDeclaredConstructor().newInstance()
            }
        }
        // The view model is scoped to the fragment, so a later onCreateView after view recreation
        // gets the same stored instance back.
        mViewModel = ViewModelProvider(this, factory).get(
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        )
        //关联ViewModel
        _binding?.setVariable(getBindingVariable(), mViewModel)
        // The view model's init comes first, so the subclass init sees whatever state it sets up.
        mViewModel.init()
        init()
        return _binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // This runs each time the view is torn down, for example when the fragment goes onto the
        // back stack, not only when the fragment ends.
        mViewModel.destroy()
        Log.e("BaseMvvmFragment", "onDestroyView: bind = null")
    }

    abstract fun getLayoutId(): Int

    abstract fun getBindingVariable(): Int

    abstract fun init()


    fun requestViewMode(): VM? {
        if( ::mViewModel.isInitialized ){
            return mViewModel
        }
        // A detached fragment, or one with no fragment manager, gets null instead of a newly
        // created view model.
        if( isDetached || fragmentManager == null ) return null
        val factory = object :ViewModelProvider.Factory{
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return modelClass.getDeclaredConstructor().newInstance()
            }
        }
        mViewModel = ViewModelProvider(this, factory).get(
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        )
        return mViewModel
    }


    fun requestBinding(): DB? {
        return _binding
    }


    fun getStatusHeight():Int{
        // getIdentifier returns 0 when the dimension is absent, and -1 is returned then.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        return -1
    }

}
