/*
 * Adds a gift-tip entry to the Rong IMKit extension panel with a fixed drawable and title. A tap
 * exits more-input mode, then posts a ClickSendGiftTipEvent on the default EventBus. The class
 * holds no state and sends no chat message itself.
 */
package com.valrotec.module.imkit.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.event.privatechat.ClickSendGiftTipEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.R

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

import org.greenrobot.eventbus.EventBus

class SendGiftTipPlugin :
    IPluginModule {
    override fun obtainDrawable(context: Context?): Drawable {
        return ResUtils.getDrawable(R.mipmap.ic_plugin_send_gift_tip)
    }

    override fun obtainTitle(context: Context?): String {
        return "送礼提示"
    }

    override fun onClick(
        currentFragment: Fragment?,
        extension: RongExtension?,
        index: Int
    ) {
        // This runs before the post and is skipped without error when extension is null. The event
        // is posted either way.
        extension?.exitMoreInputMode()
        EventBus.getDefault().post(ClickSendGiftTipEvent())
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

    }
}
