/*
 * Provides a CP entry in the Rong IMKit extension panel whose title and click behavior depend on
 * isKpiUser, which is fixed at construction. For KPI users, a tap sends a GroupCpTipMessage
 * carrying receiverHeadImg to the conversation's target and shows a toast. Otherwise the tap only
 * posts a ClickGroupCpEvent on the default EventBus. For the message to carry an image,
 * setReceiverHeadImg must be called before the tap.
 */
package com.valrotec.module.imkit.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.event.privatechat.ClickGroupCpEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl_common.R
import com.valrotec.module.imkit.TLIMMessageViewModel
import com.valrotec.module.imkit.custommsg.privatechat.GroupCpTipMessage

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

import org.greenrobot.eventbus.EventBus

class GroupCpPlugin(val isKpiUser: Boolean = false) : IPluginModule {

    /**
     * The value stays empty until setReceiverHeadImg is called. It is read when the user taps, not
     * at construction.
     */
    private var receiverHeadImg: String = ""

    fun setReceiverHeadImg(url : String) {
        receiverHeadImg = url
    }

    override fun obtainDrawable(context: Context?): Drawable {
        return ResUtils.getDrawable(R.drawable.ic_group_cp_plugin)
    }

    override fun obtainTitle(context: Context?): String {
        return if (isKpiUser) "处CP提示" else "处CP"
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        extension?.exitMoreInputMode()
        if (isKpiUser) {
            // A null extension gives no targetId, so neither the message nor the toast happens.
            extension?.let {
                TLIMMessageViewModel.myself.sendPrivateChatMessage(
                    it.targetId,
                    GroupCpTipMessage.obtain(receiverHeadImg)
                )
                toast("已给对方发送处CP提示")
            }

        } else {
            EventBus.getDefault().post(ClickGroupCpEvent())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
