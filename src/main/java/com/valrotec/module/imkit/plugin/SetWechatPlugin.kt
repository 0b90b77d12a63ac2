/*
 * Adds an entry to the Rong IMKit extension panel using the unlock-business-card drawable and a
 * fixed title. A tap posts a SendWechatTipsEvent on the default EventBus. No state is held, the
 * extension is not touched, and more-input mode stays as it was.
 */
package com.valrotec.module.imkit.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.event.privatechat.SendWechatTipsEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.R

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

import org.greenrobot.eventbus.EventBus

class SetWechatPlugin : IPluginModule {

    override fun obtainDrawable(context: Context?): Drawable {
        return ResUtils.getDrawable(R.mipmap.ic_plugin_unlock_business_card)
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        // The fragment, extension and index are ignored, and each tap posts one new event.
        EventBus.getDefault().post(SendWechatTipsEvent())
    }

    override fun obtainTitle(context: Context?): String {
        return "解锁名片"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
