/*
 * Adds a photo entry to the Rong IMKit extension panel. Its title comes from the IMKit string
 * resource rc_ext_plugin_image, and a tap posts an ImagePluginClickEvent on the default EventBus
 * rather than opening anything from this class. No state is held.
 */
package com.valrotec.module.imkit.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.event.extensionplugin.ImagePluginClickEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl_common.R

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

import org.greenrobot.eventbus.EventBus

class TLImagePlugin : IPluginModule {

    override fun obtainDrawable(context: Context?): Drawable? {
        return ResUtils.getDrawable(R.drawable.ic_private_chat_input_panel_photo)
    }

    override fun obtainTitle(context: Context?): String {
        // With a null context the resource cannot be read, so the fixed fallback title is returned
        // instead.
        return context?.getString(io.rong.imkit.R.string.rc_ext_plugin_image) ?: "照片"
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        // The fragment, extension and index are ignored, so more-input mode is left unchanged.
        EventBus.getDefault().post(ImagePluginClickEvent())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
