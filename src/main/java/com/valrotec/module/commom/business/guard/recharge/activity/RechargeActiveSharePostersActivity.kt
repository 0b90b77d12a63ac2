/*
 * Shows a share poster for a recharge activity, with the same flow as the Labor Day poster page.
 * init reads the sharer's avatar, nickname and scene source type from the intent and fills the tip
 * text and avatar only when ConfigManager.userInfo is non-null. The share button records a
 * statistics event, captures the poster layout as a bitmap and opens SharePostersDialog with it.
 */
package com.valrotec.module.commom.business.guard.recharge.activity

import android.view.View
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.BitmapUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.commom.business.BR
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.ActivityRechargeActiveSharePostersBinding
import com.valrotec.module.commom.business.guard.recharge.dialog.SharePostersDialog
import com.valrotec.module.commom.business.guard.recharge.vm.SharePostersViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * 分享海报
 */
class RechargeActiveSharePostersActivity :
    BaseActivity<ActivityRechargeActiveSharePostersBinding, SharePostersViewModel>() {

    /**
     * These fields are public here but are overwritten from the intent in init, so values set
     * before init are lost.
     */
    var shareNickName = ""
    var shareAvatar = ""

    /**
     * A value of 2 selects the user's own code and avatar; 0, the default for a missing extra,
     * selects the passed nickname and avatar.
     */
    var sceneSourceType:Int=0//场景来源

    override fun getLayoutId(): Int = R.layout.activity_recharge_active_share_posters

    override fun getBindingVariable(): Int = BR.mViewModel

    override fun init() {
        shareAvatar = intent.getStringExtra("shareAvatar") ?: ""
        shareNickName = intent.getStringExtra("shareNickName") ?: ""
        sceneSourceType=intent.getIntExtra("sceneSourceType",0)//场景来源

        initTopBar("分享海报")
        adaptStatusBarView(mBinding.statusBarView)
        ConfigManager.userInfo?.let {
            if(sceneSourceType==2){
                mBinding.tvTips.text = "扫码下载天聊\n私聊搜索我的天聊号：${it.code}\n找我一起欢度春节吧"
                mBinding.ivAvatar.load(it.avatarImg)
            }else{
                mBinding.tvTips.text = "扫码下载天聊\n首页搜索【${shareNickName}】直播间\n进入直播间和我一起欢度春节吧"
                mBinding.ivAvatar.load(shareAvatar)
            }
        }
        mBinding.tvShare.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // The event is recorded before the capture, so it counts every tap even if showing
                // the dialog fails later.
                StatisticHelper.statistics("flagactivities_invite_share")

                // This captures viewLayout as currently drawn, including the tip text and avatar
                // set in init.
                val bitmap = BitmapUtils.getBitmapByView(mBinding.viewLayout)
                SharePostersDialog(this@RechargeActiveSharePostersActivity, bitmap).show()
            }
        })
    }

}
