/*
 * Adds a voice-call button to the conversation extension panel. A click first closes the
 * more-input panel and then posts a ClickVoiceCallPluginEvent on the default EventBus. The actual
 * call is started by the event's subscriber, not by this plugin.
 */
package com.valrotec.module.imkit.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.event.privatechat.ClickVoiceCallPluginEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl_common.R

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

import org.greenrobot.eventbus.EventBus

/**
 * 语音通话插件
 */
class VoiceCallPlugin : IPluginModule {

    override fun obtainDrawable(context: Context?): Drawable {
        return ResUtils.getDrawable(R.drawable.ic_plugin_voice_call)
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        // A null extension skips this step only; the event is posted regardless.
        extension?.exitMoreInputMode()

        EventBus.getDefault().post(ClickVoiceCallPluginEvent())
    }

    override fun obtainTitle(context: Context?): String {
        return "语音通话"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
