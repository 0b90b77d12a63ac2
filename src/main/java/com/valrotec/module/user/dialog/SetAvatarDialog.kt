/*
 * Bottom sheet that asks the user to confirm a new avatar image and sends it to the server through
 * UserRepository. Confirm checks connectivity first, then setUserAvatar locks the dialog while the
 * request runs. A success code with non-empty data updates the cached user info, posts a refresh
 * event on EventBus and finishes the hosting activity, while the failure callback only closes the
 * dialog.
 */
package com.valrotec.module.user.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.RefreshUserActivityInfoEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.NetworkHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogSetAvatarBinding
import org.greenrobot.eventbus.EventBus

class SetAvatarDialog(val activity: Activity, val avatarImg: String) :
    AbsBindingBottomDialog<DialogSetAvatarBinding>(activity) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_set_avatar
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // When offline it returns before any request, showing a toast and leaving the
                // dialog open so the user can try again.
                if (!NetworkHelper.isNetworkAvailable(App.getContext())) {
                    ToastUtils.show(ResUtils.getString(R.string.network_disnected))
                    return
                }
                // When avatarImg is empty the tap does nothing after the network check.
                if (!TextUtils.isEmpty(avatarImg)) {
                    setUserAvatar(avatarImg)
                }
            }
        })
    }

    private fun setUserAvatar(imgUrl: String) {
        // Disabling confirm and outside-touch cancel stops a second tap or a stray outside tap
        // from starting a duplicate request while this one is pending.
        mBinding.tvConfirm.setEnabled(false)
        setCanceledOnTouchOutside(false)
        UserRepository.getIns().setUserAvatar(imgUrl, object : MoreResponseCallback<String> {
            public override fun onFail(response: MoreResponse<String>) {
                dismiss()
            }

            override fun onSuccess(response: MoreResponse<String>) {
                dismiss()
                // A delivered response can still carry an error code. Only a success code with
                // non-empty data applies the avatar; the returned data, not imgUrl, is what gets
                // stored and posted. The cache is updated only if userInfo is non-null.
                if (HttpCode.isSuccessCode(response.code)) {
                    if (!TextUtils.isEmpty(response.data)) {
                        ConfigManager.userInfo?.avatarImg = response.data
                        EventBus.getDefault()
                            .post(RefreshUserActivityInfoEvent(false, response.data))
                        ToastUtils.show(-80f, "已设置")
                        activity.finish()
                    }
                } else {
                    mBinding.tvConfirm.setEnabled(true)
                    setCanceledOnTouchOutside(true)
                    ToastUtils.show(response.msg)
                }
            }
        })
    }
}
