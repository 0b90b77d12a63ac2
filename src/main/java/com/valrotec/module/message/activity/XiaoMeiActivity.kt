/*
 * Shows a chat screen with SYSTEM conversation type on top of TLCommonConversationActivity. init
 * first loads intent extras into XiaoMeiViewModel, because every later step reads the friend's
 * nickname or id from it. It then sets the title, loads the stored chat background, observes title
 * changes, attaches the conversation view and fetches friend data. onResume reapplies AutoSize
 * scaling from the design width.
 */
package com.valrotec.module.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.graphics.Color

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ActivityXiaoMeiBinding
import com.valrotec.module.message.viewmodel.XiaoMeiViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper

import io.rong.imlib.model.Conversation

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

@Route(path = RouterPath.PAGE_XIAO_MEI)
class XiaoMeiActivity : TLCommonConversationActivity<ActivityXiaoMeiBinding, XiaoMeiViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_xiao_mei

    override fun getBindingVariable(): Int = BR.mViewModel

    override fun init() {
        // Must run before the title and background lines, which read friendNickname and
        // friendUserId.
        mViewModel.initExtra(intent)

        adaptStatusBarView(mBinding.statusBarView, Color.parseColor("#F1F0F6"))
        mBinding.tvTitle.text = mViewModel.friendNickname
        mBinding.ivBack.setOnClickListener { finish() }
        initView()
        initUiObserver()
        mViewModel.addConversationView(supportFragmentManager, this)
        mViewModel.getFriendData()

        StatisticHelper.statistics("BT_MESSAGE") { param ->
            param["btn"] = "official"
        }
    }

    private fun initUiObserver() {
        // Replaces the initial nickname title whenever the view model posts a new one.
        mViewModel.titleLiveData.observe(this) {
            updateTitle(it)
        }
    }

    // Chat background is stored under the key of current user id + friend user id
    private fun initView() {
        mViewModel.bgUrl = DataStore.getString(ConfigManager.userId + mViewModel.friendUserId)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies density on every resume, using getSizeInDp and isBaseOnWidth below.
        AutoSize.autoConvertDensityOfCustomAdapt(this, this)
    }

    override fun getSizeInDp(): Float {
        return AutoSizeConfig.getInstance().designWidthInDp
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun isDarkMode(): Boolean {
        return false
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun getConversationType(): Conversation.ConversationType {
        // The base conversation activity uses this type, so this screen opens a SYSTEM
        // conversation rather than a private one.
        return Conversation.ConversationType.SYSTEM
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
