/*
 * Full-screen host for a text chat room. It keeps the screen on, lets its view model read the
 * launch intent, and then adds a TextLiveRoomDetailFragment built from the view model's channel
 * name and response before asking that fragment to join. Back presses go to the fragment instead
 * of closing the activity. The activity finishes only when a CloseReferrerActivityEvent is
 * delivered on the main thread.
 */
package com.valrotec.module.textroom.activity

import android.view.KeyEvent
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.event.referrer.CloseReferrerActivityEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ActivityTextChatRoomReferrerBinding
import com.valrotec.module.textroom.fragment.detail.TextLiveRoomDetailFragment
import com.valrotec.module.textroom.viewmodel.TextChatReferrerViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Package: com.valrotec.module.textroom.activity
 * @ClassName: TextChatReferrerActivity
 */
class TextChatReferrerActivity :
    BaseActivity<ActivityTextChatRoomReferrerBinding, TextChatReferrerViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_text_chat_room_referrer
    }

    override fun getBindingVariable(): Int {
        return BR.textChatReferrerViewModel
    }

    override fun enableEventBus(): Boolean = true

    var fragment: TextLiveRoomDetailFragment? = null

    override fun init() {
        keepScreenOn()
        // Must run before initView, which reads channelName and response from the view model.
        mViewModel.initIntent(intent)
        initView()
    }

    private fun initView() {
        adaptStatusBarView(
            mBinding.statusBarView,
            ResUtils.getColor(R.color.alpha)
        )
        fragment = TextLiveRoomDetailFragment.getInstance(
            mViewModel.channelName,
            mViewModel.response
        )
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment was assigned just above, so the non-null assertion holds here.
        transaction.add(mBinding.flReferrerBottomBar.id, fragment!!)
        transaction.commit()
        fragment?.joinRc()
    }

    override fun onDestroy() {
        super.onDestroy()
        disableScreenOn()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment != null) {
                fragment?.onGoBack()
            }
            // Back is always consumed here; leaving is up to the fragment's onGoBack or to the
            // close event below.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentEvent(event: CloseReferrerActivityEvent) {
        finish()
    }

    override fun isDarkMode() = true
}
