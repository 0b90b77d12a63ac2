/*
 * Message notification settings. Most switches save to ConfigManager and show a success toast. The
 * voice and vibrate switches also set RongCloud's foreground sound and vibration, and the
 * app-alive message switch also updates RongNotificationManager. The system notification switch
 * has no listener: tapping its row opens the system settings, and onResume reloads its state when
 * the user returns.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.NotificationUtil
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityNotificationBinding
import com.valrotec.module.user.viewmodel.NotificationViewModel
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.notification.RongNotificationManager

@Route(path = RouterPath.PAGE_USER_MSG_NOTIFYTION)
class NotificationActivity : BaseActivity<ActivityNotificationBinding, NotificationViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_notification
    }

    override fun getBindingVariable(): Int {
        return BR.notificationViewModel
    }

    override fun init() {
        initTopBar(ResUtils.getString(R.string.setting_item_msg_notice))
        adaptStatusBarView(mBinding.statusBarView)
        // The voice, vibrate, private chat and moment flags are stored inverted: a checked box
        // means the stored value is false, so reads use !value and writes store !isChecked.
        mBinding.cbVoiceNotice.setChecked(!ConfigManager.voiceNotice)
        mBinding.cbVibrateNotice.setChecked(!ConfigManager.vibrateNotice)
        // These two app-alive flags are stored as shown, not inverted.
        mBinding.cbNewMsgNoticeAppAlive.setChecked(ConfigManager.newMsgNoticeAppAlive)
        mBinding.cbCallRingToneAppAlive.setChecked(ConfigManager.callRingToneAppAlive)
        mBinding.rlNewMsgNotice.setOnClickListener {
            NotificationUtil.goSettingNotificationEnable(this)
        }
        // Each listener is attached after its switch's initial setChecked call, so loading the
        // saved state writes nothing and shows no toast.
        mBinding.cbCallRingToneAppAlive.setOnCheckedChangeListener { buttonView, isChecked ->
            ConfigManager.callRingToneAppAlive = isChecked
            ToastUtils.show("设置成功")
        }
        mBinding.cbNewMsgNoticeAppAlive.setOnCheckedChangeListener { buttonView, isChecked ->
            ConfigManager.newMsgNoticeAppAlive = isChecked
            RongNotificationManager.getInstance().setNewMsgNoticeAppAlive(isChecked)
            ToastUtils.show("设置成功")
        }
        // Checking this turns foreground sound on in RongCloud and saves voiceNotice as false.
        mBinding.cbVoiceNotice.setOnCheckedChangeListener { buttonView, isChecked ->
            RongConfigCenter.featureConfig().rc_sound_in_foreground = isChecked
            ConfigManager.voiceNotice = !isChecked
            ToastUtils.show("设置成功")
        }
        mBinding.cbVibrateNotice.setOnCheckedChangeListener { buttonView, isChecked ->
            RongConfigCenter.featureConfig().rc_vibrate_in_foreground = isChecked
            ConfigManager.vibrateNotice = !isChecked
            ToastUtils.show("设置成功")
        }
        mBinding.cbSwitchPrivateChat.setChecked(!ConfigManager.privateChatNotice)
        mBinding.cbSwitchPrivateChat.setOnCheckedChangeListener { buttonView, isChecked ->
            ConfigManager.privateChatNotice = !isChecked
            ToastUtils.show("设置成功")
        }
        mBinding.cbSwitchMoment.setChecked(!ConfigManager.momentNotice)
        mBinding.cbSwitchMoment.setOnCheckedChangeListener { buttonView, isChecked ->
            ConfigManager.momentNotice = !isChecked
            ToastUtils.show("设置成功")
        }

    }

    /**
     * Runs on first show and again after returning from the system settings opened by
     * rlNewMsgNotice, so this switch tracks the system state.
     */
    override fun onResume() {
        super.onResume()
        //是否打开通知栏
        mBinding.cbNewMsgNotice.setChecked(NotificationUtil.areNotificationEnabled(this))
    }
}
