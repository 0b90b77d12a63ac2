/*
 * Supplies a gift entry for the Rong IMKit conversation extension panel. The panel gets a fixed
 * drawable and title for display. A tap leaves more-input mode, then posts a ClickGiftPluginEvent
 * on the default EventBus, so subscribers elsewhere decide what happens. No state is kept between
 * taps.
 */
package com.valrotec.module.imkit.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.event.privatechat.ClickGiftPluginEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl_common.R

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

import org.greenrobot.eventbus.EventBus

class GiftPlugin : IPluginModule {

    override fun obtainDrawable(context: Context?): Drawable {
        return ResUtils.getDrawable(R.drawable.ic_gift_plugin)
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        // This is a null-safe call, so the event is still posted when extension is null.
        extension?.exitMoreInputMode()
        EventBus.getDefault().post(ClickGiftPluginEvent())
    }

    override fun obtainTitle(context: Context?): String {
        return "礼物"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
