/*
 * Drives identity certification: init fetches auth info into mAuthInfo, getCertifyID sends a
 * CertifyBean and publishes the returned ID in certifyID, and submitFaceVerify submits that ID.
 * The calls must come in that order. submitFaceVerify reads certifyID.value, and it passes
 * certName and certNo from the bean stored by getCertifyID. A successful submission records the
 * result in ConfigManager, shows a custom toast, finishes the activity, posts AuthUpdateEvent and
 * routes to the result screen. Error replies are shown as toasts of the server message.
 */
package com.valrotec.module.user.viewmodel

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.AuthInfoBean
import com.valrotec.android.tl.common.bean.CertifyBean
import com.valrotec.android.tl.common.bean.CertifyData
import com.valrotec.android.tl.common.bean.SystemConfigDataBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.AuthUpdateEvent
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.viewmodel.ImageTextConfigViewModel
import com.valrotec.module.user.R
import com.valrotec.module.user.activity.CertificationActivity

import org.greenrobot.eventbus.EventBus

class CertificationViewModel : BaseViewModel() {
    /**
     * Kept from the last getCertifyID call so the result screen can receive its certName and
     * certNo. It is still null if submitFaceVerify runs before getCertifyID.
     */
    var mCertifyBean: CertifyBean? = null
    /**
     * Starts as the cert_agreement string and is overwritten by the callback in
     * updateFaceCertificationTitle. It is a plain var, so nothing is notified when it changes.
     */
    var faceCertificationTitle =
        ResUtils.getString(R.string.cert_agreement)
    /**
     * Set only when the ID request returns code 200 with data. Until then it is null, and null is
     * what submitFaceVerify would send.
     */
    val certifyID = MutableLiveData<String?>()
    val mAuthInfo = MutableLiveData<AuthInfoBean>()

    override fun init() {
        getAuthInfo()
    }

    fun getCertifyID(
        certifyBean: CertifyBean
    ) {
        mCertifyBean = certifyBean
        UserRepository.getIns().getCertifyID(certifyBean,
            object : MoreResponseCallback<String> {
                override fun onSuccess(response: MoreResponse<String>) {
                    if (null != response.data && response.code == 200) {
                        certifyID.value = response.data
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<String>) {
                    ToastUtils.show(response.msg)
                }
            })
    }

    fun submitFaceVerify(activity: CertificationActivity) {
        // Loading is shown before the request and dismissed in both callbacks.
        activity.showLoading(false)
        UserRepository.getIns().submitFaceVerify(certifyID.value, object : MoreResponseCallback<CertifyData> {
            override fun onSuccess(response: MoreResponse<CertifyData>) {
                activity.dismissLoading()
                if (response.code == 200) {
                    ConfigManager.verifyResult = true

                    showCertifySuccessToast(activity)
                    // The event post and navigation that follow do not use the activity, so they
                    // still run after it is finished.
                    activity.finish()
                    //发送认证更新的事件
                    EventBus.getDefault().post(AuthUpdateEvent())
                    ARouter.getInstance().build("/user/CertificationResultActivity")
                        .withString("certName", mCertifyBean?.certName)
                        .withString("certNo", mCertifyBean?.certNo)
                        .navigation()
                } else {
                    ToastUtils.show(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<CertifyData>) {
                activity.dismissLoading()
                ToastUtils.show(response.msg)
            }
        })
    }

    private fun getAuthInfo() {

        UserRepository.getIns().getAuthInfo(object : MoreResponseCallback<AuthInfoBean> {
            // The failure is passed to the callback's default handling, and mAuthInfo keeps its
            // previous value.
            override fun onFail(response: MoreResponse<AuthInfoBean>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<AuthInfoBean>) {
                if (null != response.data && response.code == 200) {
                    mAuthInfo.value = response.data
                }
            }
        })
    }

    /**
     * Inflates dialog_certify_success, sizes its toast_linear view to 126 by 126 dp, and shows the
     * whole view as a short toast centred on screen.
     */
    internal fun showCertifySuccessToast(activity: CertificationActivity) {
        val view: View = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_certify_success, null)
        val linearLayout =
            view.findViewById<LinearLayout>(R.id.toast_linear)
        val params = RelativeLayout.LayoutParams(
            UiUtils.dp2px(126f),
            UiUtils.dp2px(126f)
        )
        linearLayout.layoutParams = params
        val toast = Toast(activity)
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = view
        toast.show()
    }

    fun updateFaceCertificationTitle() {
        // Passes the config key face_verification_service_protocol and the current title as the
        // second argument. The lambda replaces the title with the title of the returned bean.
        ImageTextConfigViewModel.myself.getRichTextLocalOrRemote(
            "face_verification_service_protocol",
            faceCertificationTitle
        ) { it: SystemConfigDataBean ->
            faceCertificationTitle = it.title
        }
    }


}
