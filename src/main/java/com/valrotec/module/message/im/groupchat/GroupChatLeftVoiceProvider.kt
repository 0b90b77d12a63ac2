/*
 * Renders an incoming high-quality voice message as a duration label and a speaker icon, and plays
 * the local audio file on tap. A single shared AudioPlayManager instance handles playback, and a
 * tap made while it is playing anything only shows a toast. The listener swaps the static icon for
 * the receive animation on start and restores the static frame on stop or completion, so the row's
 * icon follows the player's callbacks.
 */
package com.valrotec.module.message.im.groupchat

import android.graphics.drawable.AnimationDrawable
import android.net.Uri

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.message.R

import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import io.rong.message.HQVoiceMessage

class GroupChatLeftVoiceProvider : BaseGroupChatItemProvider() {
    override val layoutId: Int get() {
        return R.layout.provider_group_chat_left_voice
    }

    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        super.convert(helper, item)
        val content = item.message?.content
        val msg = if (content is HQVoiceMessage) content else null
        if (msg != null) {
            val duration = msg.duration
            // Playback uses localPath, the file stored on the device, not a remote URL.
            val url = msg.localPath
            helper.setText(R.id.gc_tv_duration, SubStringUtils.getCCDurationTime(duration) + "''")

            // as? yields null when the resource is not an AnimationDrawable; onStart then sets a
            // null drawable and skips start().
            val drawable = context.resources
                .getDrawable(io.rong.imkit.R.drawable.rc_an_voice_receive) as? AnimationDrawable
            // The static frame is set on every bind, so a recycled row does not keep an icon state
            // left from another message.
            helper.setImageResource(R.id.gc_iv_voice, io.rong.imkit.R.drawable.rc_voice_receive_play3)
            helper.getView<ConstraintLayout>(R.id.gc_cl_content).setOnClickListener {
                // This check covers any playback by the shared player, not only this message's
                // audio.
                if (AudioPlayManager.getInstance().isPlaying) {
                    ToastUtils.show("正在播放中...")
                    return@setOnClickListener
                }
                AudioPlayManager.getInstance()
                    .startPlay(context, url, object : IAudioPlayListener {
                        override fun onStart(uri: Uri?) {
                            helper.setImageDrawable(R.id.gc_iv_voice, drawable)
                            drawable?.start()
                        }

                        override fun onStop(uri: Uri?) {
                            helper.setImageResource(
                                R.id.gc_iv_voice,
                                io.rong.imkit.R.drawable.rc_voice_receive_play3
                            )
                        }

                        override fun onComplete(uri: Uri?) {
                            helper.setImageResource(
                                R.id.gc_iv_voice,
                                io.rong.imkit.R.drawable.rc_voice_receive_play3
                            )
                        }
                    })
            }
        }
    }

    override val itemViewType: Int get() {
        return 10
    }
}
