/*
 * Backs the quick-login page. It routes to the code, password or other-phone login pages, starts
 * WeChat authorization, requests the phone-state permission and publishes portrait and count data
 * through countLiveData. WeChat login also starts a CloseTask, which watches LoginViewModel's
 * login state and finishes the activity once the user is logged in. That task is created on the
 * first WeChat login, reused on later ones and cancelled in destroy.
 */
package com.valrotec.module.login.ui.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.PollingTask
import com.valrotec.module.login.ChattingManager
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

class QuickLoginViewModel : BaseViewModel() {
    /**
     * Carries the portrait list and count that ChattingManager delivers, so both reach
     * countLiveData as one value.
     */
    class CountBean(val portraitList: ArrayList<String>, val count: CharSequence)

    val phoneLiveData = MutableLiveData<String>()
    val countLiveData = MutableLiveData<CountBean>()
    /**
     * Created lazily by the first wechatLogin and kept for the view model's lifetime, so later
     * calls restart the task bound to the first activity.
     */
    private var mCloseTask: CloseTask? = null

    fun wechatLogin(activity: Activity) {
        // Only a weak reference is passed to the auth flow, so that flow does not keep the
        // activity reachable.
        val activityRef = WeakReference(activity)
        LoginViewModel.wechatAuth(activityRef, 0L)
        if (mCloseTask == null) {
            mCloseTask = CloseTask(activity)
        }
        mCloseTask?.start()
    }

    fun handleQuickLogin(activity: Activity, checkedPrivacy: Boolean) {
        // This method and handleOtherPhoneLogin both open the code-login page and pass on the
        // privacy checkbox state.
        PageRouterManager.getIns().jumpLoginByCode(checkedPrivacy)
    }

    fun handleAccountLogin(activity: Activity, checkedPrivacy: Boolean) {
        PageRouterManager.getIns().jumpLoginByPwd(checkedPrivacy)
    }

    fun handleOtherPhoneLogin(activity: Activity, checkedPrivacy: Boolean) {
        PageRouterManager.getIns().jumpLoginByCode(checkedPrivacy)
    }

    fun postLoginResult(isSuccess: Boolean, msg: String = "") {
        EventBus.getDefault().post(LoginEvent(isSuccess, msg))
    }

    fun requestPhonePermission(context: Context) {
        PermissionHelper.requestPermission(context, object : PermissionListener {
            override fun onAllGranted() {
            }

            override fun needShowJumpSettingDialog(): Boolean {
                // Returning false tells the helper not to offer the jump-to-settings dialog.
                return false
            }
        }, Manifest.permission.READ_PHONE_STATE)
    }

    fun loadData() {
        ChattingManager.myself.loadData(object : ChattingManager.Callback {
            override fun onGetData(portraitList: ArrayList<String>, count: CharSequence) {
                // postValue can be called from any thread; observers receive the latest value on
                // the main thread.
                countLiveData.postValue(CountBean(portraitList, count))
            }
        })
    }

    override fun destroy() {
        super.destroy()
        mCloseTask?.cancel()
    }

    override fun init() {
    }

    /** Polls the login state and finishes the activity once the user is logged in. */
    class CloseTask(val activity: Activity) : PollingTask(activity as? LifecycleOwner) {
        override fun condition(): Boolean {
            return LoginViewModel.isLogin()
        }

        override fun execute() {
            activity.finish()
        }
    }
}
