package com.valrotec.module.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.event.extensionplugin.ImagePluginClickEvent
import com.valrotec.android.tl.common.event.privatechat.ClickGiftPluginEvent
import com.valrotec.android.tl.common.event.privatechat.ClickVideoCallPluginEvent
import com.valrotec.android.tl.common.event.privatechat.ClickVoiceCallPluginEvent
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.module.callkit.callkit.IUICallManager
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ActivityPrivateMessageBinding
import com.valrotec.module.message.im.conversationfragment.PrivateMessageConversationFragment
import com.valrotec.module.message.viewmodel.PrivateMessageViewModel
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 私聊页: the conversation with one friend (PrivateMessageViewModel reads the friend from the
 * intent's "privateMessageBean" or "targetId" extra) with its title bar; the message list and
 * input bar are the PrivateMessageConversationFragment the view model adds.
 */
@Route(path = RouterPath.PAGE_PRIVATE_MESSAGE)
class PrivateMessageActivity :
    TLCommonConversationActivity<ActivityPrivateMessageBinding, PrivateMessageViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_private_message

    override fun getBindingVariable(): Int = BR.mViewModel

    override fun init() {
        // The friend comes from the extras, so this runs before anything reads it.
        mViewModel.initExtra(intent)
        adaptStatusBarView(mBinding.statusBarView, Color.parseColor("#F1F0F6"))
        mBinding.tvTitle.text = mViewModel.friendNickname
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivMore.setOnClickListener { openMore() }
        initEmotion()
        mViewModel.titleLiveData.observe(this) {
            mBinding.tvTitle.text = it
        }
        // The chat background is stored under the current user id + the friend's user id.
        mViewModel.bgUrl = DataStore.getString(ConfigManager.userId + mViewModel.friendUserId)
        mViewModel.addConversationView(supportFragmentManager, this)
    }

    /** The GIF types the input bar's emoji board shows (PrivateMessageConversationFragment.initEmotion). */
    private fun initEmotion() {
        mViewModel.gifTypeLiveData.observe(this) { types -> types?.let { mViewModel.setGifResponseBeans(ArrayList(it)) } }
        mViewModel.getGifTypeInMemory()
    }

    private fun openMore() {
        val extras = HashMap<String, Any>()
        extras["ACTIVITY_INTENT_EXTRA_USER_ID"] = mViewModel.friendUserId
        extras["ACTIVITY_INTENT_EXTRA_USER_RC_USER_CODE"] = mViewModel.friendRcUserCode
        extras["ACTIVITY_INTENT_EXTRA_USER_NICKNAME"] = mViewModel.friendNickname
        mViewModel.bgUrl?.let { extras["ACTIVITY_INTENT_EXTRA_USER_BG_URL"] = it }
        mViewModel.friendImg?.let { extras["ACTIVITY_INTENT_EXTRA_USER_PORTRAIT"] = it }
        PageRouterManager.getIns().navigate(RouterPath.PAGE_PRIVATE_CHAT_MORE, extras)
    }

    override fun onBackPressed() {
        // The emoji / plugin board closes first.
        if (mViewModel.onBackPressed()) return
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mViewModel.getFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        AutoSize.autoConvertDensityOfCustomAdapt(this, this)
    }

    override fun getSizeInDp(): Float = AutoSizeConfig.getInstance().designWidthInDp

    override fun isBaseOnWidth(): Boolean = true

    override fun isDarkMode(): Boolean = false

    override fun enableEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickGiftPluginEvent(event: ClickGiftPluginEvent) {
        mViewModel.getFragment()?.optionClickListener?.onClickGift()
    }

    /** The '+' panel's picture plugin opens the album; the pictures picked come back to the chat page (onActivityResult). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImagePluginClickEvent(event: ImagePluginClickEvent) {
        AlbumManager.openAlbum3(this, 0, 9, 1, false, PrivateMessageConversationFragment.REQUEST_CODE_PICTURE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickVoiceCallPluginEvent(event: ClickVoiceCallPluginEvent) = call(0)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickVideoCallPluginEvent(event: ClickVideoCallPluginEvent) = call(1)

    /** The '+' panel's call plugins call the friend (0 voice, 1 video). */
    private fun call(type: Int) = with(mViewModel) {
        IUICallManager.myself.startCall(type, friendNickname, friendRcUserCode, friendUserId, ageRangeId)
    }
}
