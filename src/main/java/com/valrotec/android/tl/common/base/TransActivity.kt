/*
 * Base for activities shown as a full-width, bottom-anchored window with data binding and a
 * ViewModel created by reflection. onCreate handles orientation on Android 8.0 for translucent or
 * floating windows, inflates layoutId through DataBindingUtil when one is given, sizes the window
 * and registers a weak reference with ActivityHelper. When bindingVariable is set, it also creates
 * the ViewModel, binds it and calls init. requestViewMode creates the ViewModel lazily if onCreate
 * did not. onStart registers with EventBus when enableEventBus is true, and onDestroy removes the
 * activity, destroys the ViewModel and unregisters.
 */
package com.valrotec.android.tl.common.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl_common.R
import com.youth.banner.util.LogUtils

import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

import org.greenrobot.eventbus.EventBus

abstract class TransActivity<DB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mBinding: DB
    protected lateinit var mViewModel: VM
    private var mWeakRefActivity: WeakReference<Activity>? = null

    open val layoutId: Int?
        get() = null

    /**
     * BR的id
     */
    open val bindingVariable: Int?
        get() = null

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // The check is for SDK_INT equal to O only, so every other API level passes straight
        // through to super.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ActivityCore.isTranslucentOrFloating(this)) {
            // Only fullscreen opaque activity has permission to request orientation
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (ActivityCore.isTranslucentOrFloating(this)) {
                // Runs before super.onCreate; its result is only logged.
                val inspected = ActivityCore.fixOrientation(this)
                LogUtils.v("onCreate fixOrientation when Oreo, result = $inspected")
            }
        }
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        setTheme(R.style.Theme_Design_BottomSheetDialog)
        title = ""
        val intValue = layoutId
        // With no layoutId, mBinding stays uninitialized, so a subclass that sets bindingVariable
        // must also supply layoutId, because the block below reads mBinding.
        if (intValue != null) {
            mBinding = DataBindingUtil.setContentView(this, intValue)
        }
        // Touches outside the window do not finish the activity.
        setFinishOnTouchOutside(false)

        //设置窗口宽度铺满，并贴底显示
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.attributes.gravity = Gravity.BOTTOM
        // The weak reference keeps ActivityHelper from holding this activity strongly; onDestroy
        // removes the same reference.
        mWeakRefActivity = WeakReference(this)
        ActivityHelper.add(mWeakRefActivity)


        /**
         * binding绑定viewModel对象
         */
        @Suppress("UNCHECKED_CAST")
        this.bindingVariable?.let { it ->
            val viewModelFactory: Factory = object : Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // VM needs a no-argument constructor that this factory can call, or creation
                    // throws.
                    return modelClass.getDeclaredConstructor().newInstance()
                }
            }

            //反射获取viewModel
            mViewModel = ViewModelProvider(this, viewModelFactory).get(
                    (javaClass
                            .genericSuperclass as ParameterizedType).actualTypeArguments
                    [1] as Class<VM>
            )

            //ViewModel通过binding，向View层暴露
            mBinding.setVariable(it, mViewModel)
            // init runs after the ViewModel is exposed to the binding.
            mViewModel.init()
        }
    }

    /**
     * The reflection reads the direct superclass's second type argument, so the concrete class
     * must extend TransActivity<DB, VM> directly with concrete types. Returns null only when no
     * ViewModel exists yet and the activity is destroyed or finishing.
     */
    fun requestViewMode(): VM? {
        if (!this::mViewModel.isInitialized) {
            if (isDestroyed || isFinishing) {
                return null
            }
            val viewModelFactory: Factory = object : Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return modelClass.getDeclaredConstructor().newInstance()
                }
            }
            mViewModel = ViewModelProvider(this, viewModelFactory).get(
                    (javaClass
                            .genericSuperclass as ParameterizedType).actualTypeArguments
                    [1] as Class<VM>
            )
        }
        return mViewModel
    }

    open fun enableEventBus(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        if (enableEventBus()
                && !EventBus.getDefault().isRegistered(this)
        ) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        ActivityHelper.remove(mWeakRefActivity)
        // If no ViewModel was created and the activity is finishing, destroy is skipped; if it is
        // not finishing, a ViewModel is created here and then destroyed.
        requestViewMode()?.let { mViewModel.destroy() }
        super.onDestroy()
        // enableEventBus is consulted separately here and in onStart, so it should return the same
        // value both times.
        if (enableEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }
}
