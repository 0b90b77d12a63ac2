/*
 * Base for full-screen call screens. On init it keeps the screen on, makes the navigation bar
 * transparent and caches the Participant that the subclass builds. Subclasses then read the large
 * avatar, nickname and thumbnail avatar through that participant. It also turns on the event bus,
 * ignores the back button and hides the mini call window on every resume.
 */
package com.valrotec.module.callkit.callkit.activity

import androidx.databinding.ViewDataBinding

import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.NavigationBarUtil
import com.valrotec.android.tl.common.util.StatusBarCompat
import com.valrotec.module.callkit.callkit.IUICallManager
import com.valrotec.module.callkit.callkit.activity.part.Participant
import com.valrotec.module.callkit.callkit.viewmodel.CallWindowViewModel

abstract class BaseCallActivity<DB : ViewDataBinding, VM : CallWindowViewModel> :
    BaseActivity<DB, VM>() {
    private var participant: Participant? = null
    abstract fun createParticipant(): Participant

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun init() {
        //保持屏幕常亮
        keepScreenOn()
        NavigationBarUtil.useTransparent(this)
        participant = createParticipant()
    }

    /**
     * Before init() has run, this falls back to a fresh createParticipant() that is not cached, so
     * each such call builds a new instance.
     */
    protected fun getParticipant(): Participant {
        return if (participant != null) {
            participant!!
        } else createParticipant()
    }

    override fun onBackPressed() {
        //屏蔽返回按钮
    }

    override fun onResume() {
        super.onResume()
        //刷新状态栏
        StatusBarCompat.cancelLightStatusBar(this)
        IUICallManager.myself.hideMiniWindow()
    }

    protected val largeAvatar: String
        get() = getParticipant().getLargeAvatar()

    protected val nickname: String
        get() = getParticipant().getNickname()

    protected val thumbnailAvatar: String
        get() = getParticipant().getThumbnailAvatar()
}
