/*
 * Base bottom-sheet dialog fragment that inflates a data-binding layout and obtains its ViewModel
 * reflectively. The ViewModel class is read from the subclass's second generic argument.
 * onCreateView builds the binding, then the ViewModel, then calls the subclass's initView, so
 * initView can use both. onStart forces the sheet fully expanded. The ViewModel is stored in the
 * host context, which must be a ViewModelStoreOwner, so dialogs of the same ViewModel class in one
 * activity share an instance.
 */
package com.valrotec.android.tl.common.dialog.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl_common.R
import java.lang.reflect.ParameterizedType

abstract class AbsSlideVMBottomDialog<DB : ViewDataBinding, VM : ViewModel> :
    BottomSheetDialogFragment() {

    protected lateinit var mBinding: DB
    protected lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToParent false, so the binding root is returned as the
        // fragment view.
        mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        // 在这里创建实例
        mViewModel = createVm()
        initView()
        return mBinding.root
    }

    /**
     * 在这里获取到 BottomSheetBehavior 的实例
     */
    override fun onStart() {
        super.onStart()

        // The dialog can be null here; the lookup uses the material container id
        // design_bottom_sheet.
        val dialog = dialog as BottomSheetDialog?
        val bottomSheet = dialog?.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // STATE_EXPANDED opens the sheet at full height instead of the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun show(manager: FragmentManager) {
        // The shared constant TAG means no dialog of any subclass is shown while another tagged
        // one sits in the same manager.
        if (!isAdded && manager.findFragmentByTag(TAG) == null) {
            log("Show Dialog (" + javaClass.simpleName)
            super.show(manager, TAG)
        }
    }

    protected open fun getDialogHeight(): Int {
        return DisplayHelper.dip2px(350)
    }

    /**
     *  获取布局 id
     */
    abstract fun getLayoutId(): Int

    /**
     *  初始化视图
     */
    abstract fun initView()

    /**
     * 请求Dialog获取到Binding实例，用于粘合剂外面获取到binding
     * @return binding
     */
    fun requestBinding(): DB? {
        // A binding that is not inflated yet always yields null, whatever the activity state.
        if (::mBinding.isInitialized) {
            return mBinding
        } else {
            if (this.context is Activity) {
                if ((this.context as Activity).isDestroyed || (this.context as Activity).isFinishing)
                    return null
            }
        }
        return null
    }

    fun requestViewMode(): VM? {
        if (::mViewModel.isInitialized) {
            return mViewModel
        } else {
            // With no context yet, or a destroyed or finishing host activity, no ViewModel is
            // created.
            if (this.context == null) return null
            if (this.context is Activity) {
                if ((this.context as Activity).isDestroyed || (this.context as Activity).isFinishing)
                    return null
            }
        }
        // Creating early is harmless: ViewModelProvider.get returns the already stored instance
        // when onCreateView calls createVm again.
        mViewModel = createVm()
        return mViewModel
    }

    private fun createVm(): VM {
        return ViewModelProvider(
            (this.context as ViewModelStoreOwner),
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The ViewModel class needs a no-argument constructor; otherwise
                    // getDeclaredConstructor throws.
                    val constructor = modelClass.getDeclaredConstructor()
                    return constructor.newInstance()
                }
            }
        ).get(
            ((this.javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[1] as Class<VM>)
        )
    }

    companion object {
        private const val TAG = "AbsSlideVMBottomDialog"
    }
}
