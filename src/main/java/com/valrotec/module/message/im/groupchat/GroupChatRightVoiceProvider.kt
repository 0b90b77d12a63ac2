/*
 * Draws one of the current user's own high-quality voice messages: the avatar, a duration label
 * and a static speaker icon. Tapping the content area plays the message's local file through the
 * shared AudioPlayManager. The IAudioPlayListener swaps the icon to an animation when playback
 * starts and back to the static frame when it stops or completes.
 */
package com.valrotec.module.message.im.groupchat

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.message.R
import de.hdodenhof.circleimageview.CircleImageView
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import io.rong.message.HQVoiceMessage

class GroupChatRightVoiceProvider : BaseGroupChatItemProvider() {
    override val itemViewType: Int
        get() = 11
    override val layoutId: Int
        get() = R.layout.provider_group_chat_right_voice

    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        super.convert(helper, item)
        val ivAvatar = helper.getView<CircleImageView>(R.id.gc_ci_avatar)
        ivAvatar.load(ConfigManager.userInfo?.avatarImg.orEmpty())
        val messageContent = item.message?.content
        var voiceMessage: HQVoiceMessage? = null
        if (messageContent is HQVoiceMessage) {
            voiceMessage = messageContent
        }
        voiceMessage?.let {
            val duration = it.duration
            val localPath = it.localPath
            // Duration is formatted by SubStringUtils.getCCDurationTime, with two single quotes
            // appended as the seconds mark.
            helper.setText(R.id.gc_tv_duration, SubStringUtils.getCCDurationTime(duration) + "''")
            val drawable = context.resources.getDrawable(io.rong.imkit.R.drawable.rc_an_voice_send)
            // If the resource is not an AnimationDrawable, animation is null and onStart sets no
            // image on the icon.
            val animation: AnimationDrawable? = if (drawable is AnimationDrawable) {
                drawable
            } else {
                null
            }
            // Reset on every bind so a recycled row does not keep an animation image from earlier
            // playback.
            helper.setImageResource(R.id.gc_iv_voice, io.rong.imkit.R.drawable.rc_voice_send_play3)
            val view = helper.getView<ConstraintLayout>(R.id.gc_cl_content)
            view.setOnClickListener {
                // Only one clip plays at a time: a tap while anything is playing, including this
                // clip, shows a toast and does not stop playback.
                if (AudioPlayManager.getInstance().isPlaying) {
                    ToastUtils.show("正在播放中...")
                    return@setOnClickListener
                }
                AudioPlayManager.getInstance().startPlay(context, localPath, object : IAudioPlayListener {
                    override fun onStart(uri: Uri?) {
                        helper.setImageDrawable(R.id.gc_iv_voice, animation)
                        animation?.start()
                    }

                    // Stop and completion both return the icon to the same static frame that the
                    // bind sets.
                    override fun onStop(uri: Uri?) {
                        helper.setImageResource(R.id.gc_iv_voice, io.rong.imkit.R.drawable.rc_voice_send_play3)
                    }

                    override fun onComplete(uri: Uri?) {
                        helper.setImageResource(R.id.gc_iv_voice, io.rong.imkit.R.drawable.rc_voice_send_play3)
                    }
                })
            }
        }
    }
}
