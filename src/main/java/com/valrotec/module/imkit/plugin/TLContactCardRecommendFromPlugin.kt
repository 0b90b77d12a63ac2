/*
 * Adds a recommend entry to the Rong IMKit extension panel that can report a remote icon.
 * setIconUrl stores a URL that obtainIconUrl returns, alongside the local contact-card drawable. A
 * tap posts a ContactCardFromPluginClickEvent on the default EventBus. For the URL to be reported,
 * setIconUrl must be called before the panel reads it.
 */
package com.valrotec.module.imkit.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.event.extensionplugin.ContactCardFromPluginClickEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl_common.R

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

import org.greenrobot.eventbus.EventBus

class TLContactCardRecommendFromPlugin : IPluginModule {

    /**
     * The field starts empty, so obtainIconUrl returns an empty string rather than null until
     * setIconUrl is called.
     */
    private var mIconUrl: String = ""

    fun setIconUrl(url : String) {
        mIconUrl = url
    }

    override fun obtainIconUrl(): String? {
        return mIconUrl
    }

    override fun obtainDrawable(context: Context?): Drawable? {
        return ResUtils.getDrawable(R.drawable.ic_contact_card_plugin)
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        EventBus.getDefault().post(ContactCardFromPluginClickEvent())
    }

    override fun obtainTitle(context: Context?): String {
        return "推荐Ta"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
