/*
 * Plays a single video full-screen through a player held in the view model, with an optional cover
 * image and a close button. init first loads the intent extras into the view model, then creates
 * the player, wires it to the SurfaceView's lifecycle and starts playing playUrl. It then loads
 * the cover, or hides it when coverUrl is blank. Every finish releases the player. A matching
 * recall event releases the player early, hides the surface and finishes two seconds later.
 */
package com.valrotec.android.tl.common.ui

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.View
import com.aliyun.player.AliPlayerFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.event.TextLiveMessageRecallEvent
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.viewmodel.PreviewVideoVM
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.ActivityPreviewVideoBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_COMMON_PREVIEW_VIDEO)
class PreviewVideoActivity : BaseActivity<ActivityPreviewVideoBinding, PreviewVideoVM>() {
    var recallHandler: Handler? = Handler(Looper.myLooper()!!)

    override fun getLayoutId(): Int {
        return R.layout.activity_preview_video;
    }

    override fun getBindingVariable(): Int {
        return BR.previewVideoVM;
    }

    override fun init() {
        initListener()
        // Must run before initVideoPlayer, because playVideo reads playUrl and the recall check
        // reads rongMsgUid from the view model.
        mViewModel.initExtra(intent)
        adaptStatusBarView(mBinding.statusBarView)
        initVideoPlayer()
        initCover()
    }
    private fun initCover() {
        if (mViewModel.coverUrl.isBlank())
            mViewModel.coverVisible.postValue(false)
        else{
            // Loads the cover at a 0.2 size multiplier, with both source and transformed images
            // kept in the disk cache.
            Glide.with(this)
                .load(mViewModel.coverUrl)
                .sizeMultiplier(0.2F).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mBinding.idCover)
        }
    }

    private fun initListener() {
        mBinding.ivClose.setOnClickListener {
            finish()
        }
    }


    private fun initVideoPlayer() {
        // Created with the application context; this must happen before the surface callbacks
        // below can reference the player.
        mViewModel.aliPlayer = AliPlayerFactory.createAliPlayer(App.app)
        mBinding.surfaceView.holder.addCallback(object :SurfaceHolder.Callback{
            override fun surfaceCreated(holder: SurfaceHolder) {
                // The player has no target to render into until the surface exists.
                // surfaceDestroyed sets it back to null so the player does not keep a surface that
                // is gone.
                mViewModel.aliPlayer.setSurface(holder.surface)
            }

            override fun surfaceChanged(
                holder: SurfaceHolder, format: Int, width: Int, height: Int
            ) {
                mViewModel.aliPlayer.surfaceChanged()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                mViewModel.aliPlayer.setSurface(null)
            }
        })
        mViewModel.playVideo(mViewModel.playUrl,true)
    }

    /**
     * Releases the player on every finish call, whether from the close button, the back key or the
     * delayed finish after a recall.
     */
    override fun finish() {
        super.finish()
        mViewModel.releaseAliPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        recallHandler?.removeCallbacksAndMessages(null)
        recallHandler = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextLiveMessageRecallEvent(event: TextLiveMessageRecallEvent){
        // Only a non-empty uid equal to the stored rongMsgUid acts. Playback stops and the surface
        // is hidden at once, while the screen stays open for two more seconds.
        if(!TextUtils.isEmpty(event.messageUid) && event.messageUid == mViewModel.rongMsgUid){
            mViewModel?.releaseAliPlayer()
            mBinding?.surfaceView?.visibility = View.GONE
            ToastUtils.hide()
            ToastUtils.showDelayed("消息已被撤回",200)
            // Replaces any earlier scheduled finish, so a repeated event restarts the delay.
            recallHandler?.removeCallbacksAndMessages(null)
            recallHandler?.postDelayed({
                finish()
            },2000)
        }
    }
}
