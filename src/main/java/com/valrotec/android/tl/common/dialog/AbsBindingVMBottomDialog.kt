/*
 * Bottom binding dialog that gets its ViewModel lazily from the host Activity's ViewModelStore and
 * caches it in mViewModel. A missing ViewModel is created reflectively through a no-arg
 * constructor. Its class is read from the second type argument of the runtime class's direct
 * superclass.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Activity
import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.valrotec.android.tl.common.manager.ActivityHelper
import java.lang.reflect.ParameterizedType

abstract class AbsBindingVMBottomDialog<DB : ViewDataBinding, VM: ViewModel>(context: Context) :
    AbsBindingBottomDialog<DB>(context) {

    protected  lateinit var mViewModel: VM

    @Suppress("UNCHECKED_CAST")
    fun requestViewMode(): VM? {
        if ((::mViewModel).isInitialized) return mViewModel
        val activity = ActivityHelper.findActivity(context) ?: context
        if (activity is Activity) {
            if (activity.isDestroyed) return null
            if (activity.isFinishing) return null
        }
        val modelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return modelClass.getDeclaredConstructor().newInstance()
            }
        }
        // The dialog's context wraps the Activity, so the unwrapped host Activity owns the
        // ViewModel; a host that is no ViewModelStoreOwner throws ClassCastException.
        val viewModelProvider = ViewModelProvider(activity as ViewModelStoreOwner, modelFactory)
        // Works only when the concrete class directly extends this one with concrete type
        // arguments; a deeper subclass throws ClassCastException here.
        val parameterizedType = javaClass.genericSuperclass as ParameterizedType
        // 第二个泛型参数即 ViewModel 类型
        val type = parameterizedType.actualTypeArguments[1]
        // The provider returns an existing instance of this class from the Activity's store, so
        // dialogs on one Activity share it.
        mViewModel = viewModelProvider.get(type as Class<VM>)
        return mViewModel
    }

}
