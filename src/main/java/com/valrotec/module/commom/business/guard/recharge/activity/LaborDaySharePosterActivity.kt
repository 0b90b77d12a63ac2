/*
 * Builds a share-poster page from the sharer's avatar, nickname and a scene source type passed in
 * the launching intent. init fills the tip text and avatar, then wires the share button. The
 * button renders the poster layout into a bitmap and hands it to SharePostersDialog. The text and
 * avatar are set only when ConfigManager.userInfo is non-null; otherwise the layout keeps its own
 * defaults.
 */
package com.valrotec.module.commom.business.guard.recharge.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.view.View
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.BitmapUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.commom.business.BR
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.ActivityLaborDaySharePosterBinding
import com.valrotec.module.commom.business.guard.recharge.dialog.SharePostersDialog
import com.valrotec.module.commom.business.guard.recharge.vm.SharePostersViewModel

/**
 * 分享海报
 */
@Route(path = RouterPath.PAGE_SHARE_POSTERS_LABOR_DAY)
class LaborDaySharePosterActivity :
    BaseActivity<ActivityLaborDaySharePosterBinding, SharePostersViewModel>() {

    /**
     * Missing extras fall back to empty strings, so the tip text shows an empty name rather than
     * "null".
     */
    private var shareNickName = ""
    private var shareAvatar = ""

    /**
     * Only the value 2 changes behaviour; a missing extra gives 0 and takes the other branch.
     */
    private var sceneSourceType:Int=0//场景来源


    override fun getLayoutId(): Int = R.layout.activity_labor_day_share_poster

    override fun getBindingVariable(): Int = BR.mViewModel

    override fun init() {
        shareAvatar = intent.getStringExtra("shareAvatar") ?: ""
        shareNickName = intent.getStringExtra("shareNickName") ?: ""
        sceneSourceType=intent.getIntExtra("sceneSourceType",0)//场景来源

        initTopBar("分享海报")
        adaptStatusBarView(mBinding.statusBarView)
        ConfigManager.userInfo?.let {
            // Scene 2 shows the logged-in user's own code and avatar; any other value shows the
            // nickname and avatar passed by the caller.
            if(sceneSourceType==2){
                mBinding.tvTips.text = "扫码下载天聊\n私聊搜索我的天聊号：${it.code}\n找我一起欢度“五一”吧"
                mBinding.ivAvatar.load(it.avatarImg)
            }else{
                mBinding.tvTips.text = "扫码下载天聊\n首页搜索【${shareNickName}】直播间\n进入直播间和我一起欢度“五一”吧"
                mBinding.ivAvatar.load(shareAvatar)
            }
        }
        mBinding.tvShare.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // The bitmap is whatever viewLayout has drawn at the moment of the click, so the
                // tip text and avatar set above are part of the shared image.
                val bitmap = BitmapUtils.getBitmapByView(mBinding.viewLayout)
                SharePostersDialog(this@LaborDaySharePosterActivity, bitmap).show()
            }
        })
    }

}
