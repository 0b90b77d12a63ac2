package com.valrotec.android.tl.common.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.aliyun.player.AliPlayer
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

/**
 * State of PreviewVideoActivity: the video and cover urls and the source chat message id read
 * from the launch extras (see PageRouterManager.jumpPreViewVideoActivity), and the player the
 * screen creates.
 */
class PreviewVideoVM : BaseViewModel() {

    companion object {
        const val EXTRA_VIDEO = "Common_Preview_Video"
        const val EXTRA_COVER = "Common_Preview_Video_Cover"
        const val EXTRA_MSG_UID = "rongMsgUid"
    }

    lateinit var aliPlayer: AliPlayer

    var playUrl: String = ""
    var coverUrl: String = ""
    var rongMsgUid: String = ""

    /**
     * Bound to the cover image's visibility; hidden when there is no cover.
     */
    val coverVisible = MutableLiveData(true)

    override fun init() {
    }

    fun initExtra(intent: Intent?) {
        playUrl = intent?.getStringExtra(EXTRA_VIDEO) ?: ""
        coverUrl = intent?.getStringExtra(EXTRA_COVER) ?: ""
        rongMsgUid = intent?.getStringExtra(EXTRA_MSG_UID) ?: ""
    }

    /**
     * Plays [url] from the start, looping when [loop] is true. Nothing happens before the player is
     * created or with an empty url.
     */
    fun playVideo(url: String, loop: Boolean) {
        if (!::aliPlayer.isInitialized || url.isBlank()) return
        aliPlayer.setLoop(loop)
        aliPlayer.setAutoPlay(true)
        aliPlayer.setDataSource(url)
        aliPlayer.prepare()
    }

    /**
     * Stops and releases the player; safe to call more than once.
     */
    fun releaseAliPlayer() {
        if (!::aliPlayer.isInitialized) return
        aliPlayer.stop()
        aliPlayer.setSurface(null)
        aliPlayer.release()
    }

    override fun destroy() {
        super.destroy()
        releaseAliPlayer()
    }
}
