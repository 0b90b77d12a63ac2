/*
 * Shows a camera preview and lets the user adjust smoothness, lightening and redness with one
 * shared seek bar. On start a SurfaceView is put into the container. Once camera permission is
 * granted, work posted to the main handler binds the view to RtcManager, loads the levels into the
 * view model, starts the preview and applies them. Choosing an option lets the view model select
 * it and moves the bar to that option's value. Every progress change writes the value through the
 * view model and applies the levels again. Reset restores defaults after confirmation. Close and
 * back stop the preview, detach the surface and finish.
 */
package com.valrotec.module.liveroom.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.SeekBar

import androidx.core.view.get

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.mvvm.BaseMvvmActivity
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.PermissionUtil
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ActivityBeautySetBinding
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.liveroom.viewmodel.BeautySetViewModel
import com.valrotec.module.rtcroom.RtcManager

/**
 * 描述: 美颜设置
 */
@Route(path = RouterPath.PAGE_BEAUTY_SET)
class BeautySetActivity : BaseMvvmActivity<ActivityBeautySetBinding, BeautySetViewModel>() {

    /**
     * Set in initPreView and cleared in stopPreView. Null means the preview surface has already
     * been detached, so stopPreView skips removal on a second call.
     */
    private var mSurfaceView: SurfaceView? = null

    val mContext: BeautySetActivity by lazy {
        this
    }

    /**
     * Track width used to place the progress label: screen width minus 28dp. For example, a 1080px
     * screen at density 3 gives 1080 - 84 = 996px.
     */
    val seekBarWidth: Int by lazy {
        UiUtils.getScreenWidth(mContext) - UiUtils.dp2px(28f)
    }

    val mLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_beauty_set
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter animation slides in from the bottom. finish() pairs it with the matching
        // bottom-out exit.
        enableEndAnim = false
        overridePendingTransition(R.anim.anim_activity_bottom_in, 0)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // The exit transition is applied right after super.finish() so it takes effect for this
        // close.
        overridePendingTransition(0, R.anim.anim_activity_bottom_out)
    }

    override fun init() {
        // The surface and the camera permission request come first. initView then wires the
        // controls and hides the seek bar group.
        initPreView()
        initView()
    }

    private fun initView() {
        mBinding.ivClose2.setOnClickListener {
            stopPreView()
        }

        mBinding.ivClose.setOnClickListener {
            stopPreView()
        }

        // After confirmation the view model restores defaults and the bar moves to the current
        // option's value. All four levels, sharpness included, are then applied.
        mBinding.llReSet.setOnClickListener {
            val referrerConfirmDialog = ReferrerConfirmDialog(mContext, "确定恢复默认效果吗?")
            referrerConfirmDialog.setOnConfirmListener {
                mViewModel.reSetBeautySetData()
                mBinding.seekBar.progress = mViewModel.seekBarProcess
                RtcManager.instance()
                    ?.enableBeauty(
                        lighteningLevel = mViewModel.lighteningLevel,
                        smoothnessLevel = mViewModel.smoothnessLevel,
                        rednessLevel = mViewModel.rednessLevel,
                        sharpnessLevel = mViewModel.sharpnessLevel
                    )
            }
            referrerConfirmDialog.show()
        }

        // Each option button shows the seek bar group, asks the view model to select that option
        // and syncs the bar. A changed progress fires onProgressChanged, which applies the levels
        // again.
        mBinding.llSetSmoothness.setOnClickListener {
            mBinding.vSeekBarBg.visibility = View.VISIBLE
            mBinding.seekBar.visibility = View.VISIBLE
            mBinding.tvProgress.visibility = View.VISIBLE

            mViewModel.setSmoothness()

            mBinding.seekBar.progress = mViewModel.seekBarProcess
            setOptionView()
        }

        mBinding.llSetLightening.setOnClickListener {
            mBinding.vSeekBarBg.visibility = View.VISIBLE
            mBinding.seekBar.visibility = View.VISIBLE
            mBinding.tvProgress.visibility = View.VISIBLE

            mViewModel.setLightening()

            mBinding.seekBar.progress = mViewModel.seekBarProcess
            setOptionView()
        }

        mBinding.llSetRedness.setOnClickListener {
            mBinding.vSeekBarBg.visibility = View.VISIBLE
            mBinding.seekBar.visibility = View.VISIBLE
            mBinding.tvProgress.visibility = View.VISIBLE

            mViewModel.setRedness()

            mBinding.seekBar.progress = mViewModel.seekBarProcess
            setOptionView()
        }

        // The bar, its background and its label stay hidden until an option is chosen.
        mBinding.vSeekBarBg.visibility = View.GONE
        mBinding.seekBar.visibility = View.GONE
        mBinding.tvProgress.visibility = View.GONE
        // The label is fixed at 28dp, the same amount subtracted when computing seekBarWidth.
        ViewHelper.setViewWidth(mBinding.tvProgress, UiUtils.dp2px(28f))

        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                // Progress is turned into a fraction by dividing by 100. For example, 40 becomes
                // 0.4.
                val percentage = progress / 100f

                mViewModel.setBeautyOptions(percentage)

                // Unlike reset and initPreView, this call passes no sharpnessLevel.
                RtcManager.instance()
                    ?.enableBeauty(
                        lighteningLevel = mViewModel.lighteningLevel,
                        smoothnessLevel = mViewModel.smoothnessLevel,
                        rednessLevel = mViewModel.rednessLevel
                    )

                log("progress:$progress")
                log("seekBarWidth:$seekBarWidth")
                log("setMarginLeft:" + (percentage * seekBarWidth).toInt())

                mBinding.tvProgress.text = "$progress"
                // The label follows the thumb with a left margin of fraction times seekBarWidth.
                // For example, 0.4 × 996 gives 398px.
                ViewHelper.setMarginLeft(mBinding.tvProgress, (percentage * seekBarWidth).toInt())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * 设置 开启 关闭状态
     */
    private fun setOptionView() {
        // Each icon shows the selected background only while the view model's flag for that option
        // is set.
        if (mViewModel.isSetSmoothness) {
            mBinding.ivSmoothnessIcon.setBackgroundResource(R.drawable.bg_referrer_set_beauty_select_true)
        } else {
            mBinding.ivSmoothnessIcon.setBackgroundResource(R.drawable.bg_referrer_set_beauty_select_false)
        }

        if (mViewModel.isSetLightening) {
            mBinding.ivLighteningIcon.setBackgroundResource(R.drawable.bg_referrer_set_beauty_select_true)
        } else {
            mBinding.ivLighteningIcon.setBackgroundResource(R.drawable.bg_referrer_set_beauty_select_false)
        }

        if (mViewModel.isSetRedness) {
            mBinding.ivRednessIcon.setBackgroundResource(R.drawable.bg_referrer_set_beauty_select_true)
        } else {
            mBinding.ivRednessIcon.setBackgroundResource(R.drawable.bg_referrer_set_beauty_select_false)
        }
    }

    private fun initPreView() {
        mSurfaceView = SurfaceView(mContext)
        // Index 0 puts the surface behind the container's other children.
        mBinding.flSurfaceContainer.addView(mSurfaceView, 0)
        PermissionUtil.requestCameraPermission(this) {
            App.mainHandler.post {

                RtcManager.instance()?.setupLocalVideo(mSurfaceView)
                RtcManager.instance()?.setFullReferrerVideoEncoderConfiguration(true)
                // The levels must be loaded here before enableBeauty reads them from the view
                // model.
                mViewModel.getBeautySetData()
                RtcManager.instance()?.startPreview()
                RtcManager.instance()
                    ?.enableBeauty(
                        lighteningLevel = mViewModel.lighteningLevel,
                        smoothnessLevel = mViewModel.smoothnessLevel,
                        rednessLevel = mViewModel.rednessLevel,
                        sharpnessLevel = mViewModel.sharpnessLevel
                    )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back also stops the RTC preview and detaches the surface.
        stopPreView()
    }

    private fun stopPreView() {
        // Stops the RTC preview first, then detaches the surface and finishes regardless of
        // whether a surface was present.
        RtcManager.instance()?.stopPreview()
        if (mSurfaceView != null) {
            // Our surface is removed only while the container's first child is a SurfaceView. The
            // field is cleared in either case.
            val containerView = mBinding.flSurfaceContainer.get(0)
            if (containerView != null && containerView is SurfaceView) {
                mBinding.flSurfaceContainer.removeView(mSurfaceView)
            }
            mSurfaceView = null
        }
        finish()
    }
}
