/*
 * Adds a wish-list help-tips button to the conversation extension panel. A click posts a
 * SendWishListHelpTips event on the default EventBus and leaves sending the tip to its subscriber.
 * Unlike the call plugins, it does not close the more-input panel.
 */
package com.valrotec.module.imkit.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.event.privatechat.SendWishListHelpTips
import com.valrotec.module.imkit.R

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

import org.greenrobot.eventbus.EventBus

/**
 * 心愿助力提示插件
 */
class WishListPlugin : IPluginModule {
    override fun obtainDrawable(context: Context): Drawable {
        // Resolved from this module's resources through the given context; the non-null assertion
        // throws if no drawable is returned.
        return AppCompatResources.getDrawable(context, R.drawable.ic_plugin_wish_list)!!
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        EventBus.getDefault().post(SendWishListHelpTips())
    }

    override fun obtainTitle(context: Context?): String {
        return "心愿助力提示"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
