/*
 * Shows a bottom sheet of moderation actions for one target user in a live room, and sends each
 * action either to the view model or to an outside listener. Admin toggling and lifting a ban go
 * through ReferrerManageDialogVM, which answers through LiveData observed here. Blacklisting and
 * banning are handed to onDialogManageListener, and the dialog closes at once. Each onResume asks
 * again for the target's admin and ban status, and those answers set the button labels and the
 * view model's cached flags that later taps rely on.
 */
package com.valrotec.module.liveroom.dialog

import android.view.View
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerManageBinding

class ReferrerManageDialog(
    val anchorId: String,
    val channelName: String,
    val targetUserId: String,
    val amIsRoomAnchor: Boolean,
    val isWaitForYouRoom: Boolean? = false
) : AbsSlideVMBottomDialog<DialogReferrerManageBinding, ReferrerManageDialogVM>() {

    var onDialogManageListener: OnDialogManageListener? = null
    override fun getLayoutId() = R.layout.dialog_referrer_manage

    var loadingDialog: LoadingDialog? = null

    override fun initView() {
        // Resets the tap flag for this dialog before any observer is attached.
        isClick = false
        mViewModel.anchorId = anchorId
        mViewModel.targetUserId = targetUserId
        mBinding.tvSetManager.visibility = if (amIsRoomAnchor) View.VISIBLE else View.GONE
        mBinding.tvCancel.setOnClickListener {
            mBinding.tvCancel.isEnabled = false
            dismiss()
        }
        // This keeps the amIsRoomAnchor rule set above and also requires isWaitForYouRoom to be
        // false. A null isWaitForYouRoom hides the button.
        mBinding.tvSetManager.visibility = if (amIsRoomAnchor && isWaitForYouRoom == false) View.VISIBLE else View.GONE
        mBinding.tvSetManager.setOnClickListener {
            // Ignores taps that come within 1000 ms of the last admin or unban request.
            // clickAdmitTime is shared with the unban path, so a tap on either button blocks the
            // other for that second.
            if (System.currentTimeMillis() - clickAdmitTime < 1000) {
                return@setOnClickListener
            }
            clickAdmitTime = System.currentTimeMillis()
            showLoadingDialog()
            isClick = true
            // The view model chooses add or remove from its cached isAdmin, which stays false
            // until checkIsAdmin has answered.
            mViewModel.reSetAdmin()
        }
        mBinding.tvSetBlackList.setOnClickListener {
            mBinding.tvSetBlackList.isEnabled = false
            onDialogManageListener?.toSetBlackList(channelName!!, targetUserId!!)
            dismiss()
        }
        mBinding.tvSetNotSpeak.visibility = if (isWaitForYouRoom == false) View.VISIBLE else View.GONE
        mBinding.tvSetNotSpeak.setOnClickListener {

            // isNotSpeak comes from the last ban check. If it is false, banning goes to the
            // listener and the dialog closes. If it is true, the ban is lifted here and the dialog
            // waits for the result.
            if (!mViewModel.isNotSpeak) {
                dismiss()
                mBinding.tvSetNotSpeak.isEnabled = false
                onDialogManageListener?.toNotSpeak(channelName!!, targetUserId!!)
            } else {
                isClick = true
                if (System.currentTimeMillis() - clickAdmitTime < 1000) {
                    return@setOnClickListener
                }
                clickAdmitTime = System.currentTimeMillis()
                showLoadingDialog()
                mViewModel.cancelNotSpeak()
            }

        }
        iniObserve()
    }

    override fun onResume() {
        super.onResume()
        // Both queries run on every resume. Their answers relabel the buttons and refresh the view
        // model flags that the next tap reads.
        mViewModel.checkIsAdmin()
        mViewModel.checkIsNotSpeck()
    }

    private fun showLoadingDialog() {
        activity?.let {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(it)
            }
            loadingDialog?.show()
        }
    }

    var clickAdmitTime: Long = 0L
    var clickNotSpeakTime: Long = 0L
    var isClick = false
    fun iniObserve() {
        // A null result from a failed check leaves the label unchanged but still hides the loading
        // dialog.
        mViewModel.checkIsAdminLiveData.observe(this) {
            loadingDialog?.dismiss()
            it?.let {
                mBinding.tvSetManager.text = if (it) "取消管理员" else "设为管理员"
            }
        }
        mViewModel.checkIsNotSpeakLiveData.observe(this) {
            loadingDialog?.dismiss()
            it?.let {
                mBinding.tvSetNotSpeak.text = if (it) "取消禁言" else "禁言"
            }
        }

        mViewModel.setIsAdminLiveData.observe(this) {
            log("iniObserve setIsAdminLiveData isClick:$isClick")
            // Only a value that arrives after a tap in this dialog is handled. LiveData also
            // delivers the value it already holds when the observer becomes active, and the gate
            // drops that value.
            if (!isClick) {
                return@observe
            }
            isClick = false
            // A failure posts null, so the dialog stays open.
            loadingDialog?.dismiss()
            if (it == true) {
                dismiss()
            }
        }

        // Uses the same gate as the admin observer. A true value means the ban was lifted and the
        // dialog closes.
        mViewModel.setIsNotSpeakLiveData.observe(this) {
            log("iniObserve setIsNotSpeakLiveData isClick:$isClick")
            if (!isClick) {
                return@observe
            }
            isClick = false
            loadingDialog?.dismiss()
            if (it == true) {
                dismiss()
            }
        }
    }

    interface OnDialogManageListener {
        fun toSetManager(channelName: String, targetUserId: String, isToManager: Boolean)
        fun toSetBlackList(channelName: String, targetUserId: String)
        fun toNotSpeak(channelName: String, targetUserId: String)
    }
}
