/*
 * Runs the privacy settings screen. Two switches mirror inverted GlobalSetting flags and ask the
 * view model to show or hide guard display. A row opens a popup for choosing online stealth status
 * and the users to hide from. Observers on two LiveData streams keep the status label, the cached
 * status object and any open dialog in step.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import com.lxj.xpopup.XPopup
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.datastore.GlobalSetting
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityPrivacySettingBinding
import com.valrotec.module.user.dialog.SelectOnlineStatusDialog
import com.valrotec.module.user.viewmodel.PrivacySetting

@Route(path = RouterPath.PAGE_PRIVACY_SETTING)
class PrivacySettingActivity :
    BaseActivity<ActivityPrivacySettingBinding, PrivacySetting>() {

    /**
     * Holds the most recently created online status dialog so stealth updates can be pushed into
     * it. It stays null until the row is first tapped.
     */
    private var selectOnlineStatusDialog: SelectOnlineStatusDialog?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_privacy_setting
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }


    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar("隐私设置")

        // Checked means hidden, because the flag is inverted. It is assigned before the listener
        // is attached, so this initial value triggers no view model call.
        mBinding.sw.isChecked = !GlobalSetting.isGuardDisplay

        mBinding.swBig.isChecked = !GlobalSetting.isWholeGuardDisplay

        mViewModel.userInvisibilityStatus.observe(this) { status ->
            mBinding.tvOnlineStatus.text = if(status.userStealthType == 1) "隐身" else "展示"
        }

        mViewModel.userStealthData.observe(this){ type->
            mBinding.tvOnlineStatus.text = if(type == 1) "隐身" else "展示"
            // Writes the new type into the cached status so a dialog opened later starts from it.
            // This does nothing if no status has arrived yet.
            mViewModel.userInvisibilityStatus.value?.userStealthType = type
            selectOnlineStatusDialog?.updateStatus(type)
        }
        
        mBinding.sw.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mViewModel.setGuardUnDisplay()
            } else {
                mViewModel.setGuardDisplay()
            }
        }

        mBinding.swBig.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mViewModel.setWholeGuardUnDisplay()
            } else {
                mViewModel.setWholeGuardDisplay()
            }
        }

        mBinding.rlOnlineStatus.setOnClickListener {
            // A new dialog is built on every tap. It receives the status cached at that moment,
            // which is null if the request has not returned.
            selectOnlineStatusDialog = SelectOnlineStatusDialog(this, mViewModel.userInvisibilityStatus.value)
            selectOnlineStatusDialog!!.userStealthListener = { type->
                mViewModel.setUserStealth(type)
            }

            selectOnlineStatusDialog!!.hidePartListener = { originalIds, userIds ->

                LogUtils.d("hidePartListener", true, "originalUserIds:${originalIds.joinToString(",") }")
                LogUtils.d("hidePartListener", true, "selectedUserIds:${userIds.joinToString(",") }")

                val addedIds = userIds.toMutableList().apply {
                    // For example, original [1,2,3] and selected [2,3,4] give added [4] and
                    // removed [1]. removeAll drops every matching entry, duplicates included.
                    removeAll(originalIds)
                }

                val removedIds = originalIds.toMutableList().apply {
                    removeAll(userIds)
                }

                LogUtils.d("hidePartListener", true, "新增的元素:${addedIds.joinToString(",") }")
                LogUtils.d("hidePartListener", true, "删除的元素:${removedIds.joinToString(",") }")

                mViewModel.setStealthUsers(addedIds.joinToString(","), removedIds.joinToString(","))
            }

            XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(selectOnlineStatusDialog)
                .show()
        }

        // Fetches the status; the first observer updates the label when it arrives.
        mViewModel.requestUserInvisibilityStatus()

    }

    override fun enableEventBus(): Boolean {
        return true
    }
}
