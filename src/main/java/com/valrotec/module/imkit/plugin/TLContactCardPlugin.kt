/*
 * Adds a contact-card entry to the Rong IMKit extension panel with a fixed drawable and title. A
 * tap only posts a ContactCardToPluginClickEvent on the default EventBus. The fragment, extension
 * and index are ignored, so more-input mode is not exited here, and no state is kept.
 */
package com.valrotec.module.imkit.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.event.extensionplugin.ContactCardToPluginClickEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl_common.R

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

import org.greenrobot.eventbus.EventBus

class TLContactCardPlugin : IPluginModule {

    override fun obtainDrawable(context: Context?): Drawable? {
        return ResUtils.getDrawable(R.drawable.ic_contact_card_plugin)
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        EventBus.getDefault().post(ContactCardToPluginClickEvent())
    }

    override fun obtainTitle(context: Context?): String {
        return "聊友名片"
    }

    /**
     * There is no result handling here, because the tap path in this class starts no activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
