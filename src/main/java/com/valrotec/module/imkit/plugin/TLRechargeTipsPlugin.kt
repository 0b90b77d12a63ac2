/*
 * Adds a conversation-extension button that sends the chat partner a recharge-reminder custom
 * message. On click, a coroutine reads the package link and text from system config. It wraps them
 * as JSON extra content together with the sender's user info, sends the message to the extension's
 * target and then shows a confirmation toast.
 */
package com.valrotec.module.imkit.plugin

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.BaseMsgExtraDataBean
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.privatechat.PrivateChatRemindRechargeBean
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toJson
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl_common.R
import com.valrotec.module.imkit.TLIMMessageViewModel
import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatRemindRechargeMessage

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

import kotlinx.coroutines.launch

/**
 * 充值提示插件
 */
class TLRechargeTipsPlugin : IPluginModule {

    override fun obtainDrawable(context: Context?) =
        ResUtils.getDrawable(R.drawable.ic_private_chat_extension_plugin_recharge_tips)


    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        //点击“充值提示”按钮
        CoroutineHelper.IO.launch {
            // Read before the message is built. A null extension or an empty target id skips the
            // send, but the config lookups below still run.
            val targetId = extension?.targetId
            val chatMessage = PrivateChatRemindRechargeMessage.obtain().apply {
                // 充值套餐链接与文案均从系统配置获取
                val rechargeUrl = TempConfigUrl.getUrlFromSystemByType("private_chat_recharge_set_meal_url")
                val rechargeMsg = TempConfigUrl.getUrlFromSystemByType("private_chat_recharge_set_meal_msg")
                // The two values are nested as
                // BaseMsgExtraDataBean(PrivateChatRemindRechargeBean(url, msg)) and serialized, so
                // both travel in the message's extra content JSON.
                extraContent = BaseMsgExtraDataBean(PrivateChatRemindRechargeBean(rechargeUrl, rechargeMsg)).toJson()
                userInfo = GlobalObj.getSendUserInfo()
            }
            // The toast only appears when a send was attempted, so a missing target gives no
            // feedback.
            if (!targetId.isNullOrEmpty()) {
                TLIMMessageViewModel.myself.sendPrivateChatMessage(targetId, chatMessage, null)
                toast("已给对方发送充值提示")
            }
        }
    }

    override fun obtainTitle(context: Context?): String = "充值提示"

    /**
     * This plugin starts no activity for a result, so nothing is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
