/*
 * Shows a full-screen preview of a post before it is published, with a blurred background, a
 * rotating avatar, and a text, image-banner or video layout. onCreate binds the layout, builds the
 * PreviewViewModel, picks the layout type and starts playback of the given audio or video; with
 * neither, it requests a TTS token instead. The listeners set up in initListener share that view
 * model. When the token arrives and permission is granted, they merge the voice, and the publish
 * button posts a PublishMomentFinishEvent, finishes the top activity and navigates to the main
 * screen. destroy and onBackPressed both cancel the animator and release the player.
 */
package com.valrotec.module.user.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import com.veltavia.wavecanvas.utils.SamplePlayer
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.player.AliPlayerFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.impl.FullScreenPopupView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.PublishMomentFinishEvent
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.BlurTransformation
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.activity.CreateContentActivity
import com.valrotec.module.user.databinding.PopupPreviewBinding
import com.valrotec.module.user.viewmodel.PreviewViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * images is mutated in place: onCreate drops one blank entry, and publishing a text-only post
 * appends an empty string.
 */
class PreviewPopup(
    context: Context,
    internal val content: String,
    private val images: ArrayList<String>,
    private val audio: String = "",
    private val video: String = "",
    private val toplist: String = "",
    private val synchronizedToUltragroupId: Long
) : FullScreenPopupView(context) {


    private val TAG = "PreviewPopup"
    private var mPlayer: SamplePlayer? = null

    internal lateinit var mViewModel: PreviewViewModel
    private lateinit var mBinding: PopupPreviewBinding
    private lateinit var mAnimator: ObjectAnimator

    override fun getImplLayoutId() = R.layout.popup_preview
    /**
     * Cleared on the first publish tap and never set back here, so every later tap only logs and
     * returns.
     */
    private var canRelease = true
    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "初始化")
        // drop only the first blank entry
        for (bean in images) {
            if (bean.isBlank()) {
                images.remove(bean)
                // Breaking right after remove keeps the for-each iterator from being advanced over
                // a modified list, which would throw ConcurrentModificationException.
                break
            }
        }
        // The !! means a layout without data binding fails here at creation.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mViewModel = PreviewViewModel(content, images)
        mBinding.previewData = mViewModel
        mViewModel.setMParentFilePath(context.cacheDir.absolutePath + File.separator)
        var aliPlayer = AliPlayerFactory.createAliPlayer(App.app)
        mViewModel.setAliPlayer(aliPlayer)

        ViewHelper.adaptStatusBarView(mBinding.statusBarView)


        mViewModel.data.observe(this) { data ->
            val url = if (images.isEmpty()) data.avatarUrl else images[0]
            Glide.with(context)
                .load(url)
                .sizeMultiplier(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(context, 50)))
                .into(mBinding.ivBg)

            Glide.with(context).load(data.avatarUrl).into(mBinding.idUserSmallAvatar)
            Glide.with(context).load(url).into(mBinding.rvRotateAvatar)
            // Runs on each data emission and stores a fresh animator in mAnimator, so cancel only
            // reaches the latest one.
            startRotate()
            mBinding.tvName.text = data.userName
        }
        if (images.isNotEmpty()) {
            initBanner(images)
        }
        // Only one of the three type flags is set, and video wins over images: images ["a"] with a
        // video set gives the video layout.
        if (images.isEmpty() && video.isEmpty()) {
            //没有图片&&视频
            mViewModel.mIsTextType.value = true
        } else if (video.isNotEmpty()) {
            //有视频
            mViewModel.mIsVideoType.value = true
        } else {
            mViewModel.mIsImageType.value = true
        }
        initListener()
        // With no audio and no video, ttsCompleted stays false and a TTS token is fetched.
        // Otherwise the video is played if present, else the audio.
        if (android.text.TextUtils.isEmpty(audio) && android.text.TextUtils.isEmpty(
                video
            )
        ) {
            mViewModel.ttsCompleted.set(false)
            mViewModel.getTTSToken()
        } else {
            mViewModel.ttsCompleted.set(true)
            if (android.text.TextUtils.isEmpty(video)) {
                mViewModel.playByURI(audio, true)
            } else {
                mViewModel.playByURI(video, true)
            }
        }
    }


    private fun startRotate() {
        // Two full turns per 36 s cycle, one turn every 18 s, repeated without end at constant
        // speed.
        mAnimator = ObjectAnimator.ofFloat(mBinding.rvRotateAvatar, "rotation", 0f, 720f).apply {
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            duration = 36000L
        }
        mAnimator.start()
    }

    private var tempImages = arrayListOf<String>()

    private fun initListener() {
        mBinding.ivClose.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                destroy()
            }
        })
        mViewModel.mTTSToken.observe(this) { ttsCertificationResponse ->
            ttsCertificationResponse?.let {
                ttsCertificationResponse.accessToken?.let {
                    // Merging needs both a non-empty token and a voice name. The permission asked
                    // depends on the SDK level: READ_MEDIA_AUDIO from Android 13, the two
                    // external-storage permissions before it.
                    if (!TextUtils.isEmpty(it.token) && ttsCertificationResponse.voiceName != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            PermissionHelper.requestPermission(object : PermissionListener {
                                override fun onAllGranted() {
                                    mViewModel.aIMergeVoice(
                                        ttsCertificationResponse.voiceName,
                                        content, context
                                    )
                                }
                            }, "android.permission.READ_MEDIA_AUDIO")
                        } else {
                            PermissionHelper.requestPermission(object : PermissionListener {
                                override fun onAllGranted() {
                                    mViewModel.aIMergeVoice(
                                        ttsCertificationResponse.voiceName,
                                        content, context
                                    )
                                }
                            }, "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE")
                        }
                    }
                }
            }
        }
        mViewModel.mMergeFinish.observe(this) {
            if (it != null) {
                if (it) {
                } else {
                }
            }
        }

        // Ties the player's output to the SurfaceView's lifecycle, detaching with null once the
        // surface is gone.
        mBinding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                mViewModel.aliPlayer.setSurface(holder.surface)
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                mViewModel.aliPlayer.surfaceChanged()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                mViewModel.aliPlayer.setSurface(null)
            }
        })
        mBinding.btnPublish.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Guards against a second event when the button is tapped again before the popup
                // closes.
                if (!canRelease) {
                    Log.e(TAG, "不能重复发布")
                    return
                }
                canRelease = false


                // The video branch sends audioPath as "" and the images list as chooseList. It
                // destroys the popup before finishing the top activity.
                if (mViewModel.mIsVideoType.value!!) {
                    ConfigManager.releasePictures = images[0]
                    ConfigManager.releaseTitle = content.trim()
                    PublishMomentFinishEvent().apply {
                        pageFrom = CreateContentActivity.pageFrom
                        title = content.trim().toString()
                        synchronizedToUltragroupId = this@PreviewPopup.synchronizedToUltragroupId
                        chooseList = images
                        topicListStr = toplist
                        audioPath = ""
                    }.also(EventBus.getDefault()::post)
                    destroy()
                    ActivityHelper.topActivity?.finish()
                    ARouter.getInstance().build("/main/MainActivity").navigation()
                    return
                }
                // For a text-only post an empty string is added, so chooseList carries exactly one
                // blank entry.
                if (images.size <= 0) {
                    ConfigManager.releasePictures = ""
                    ConfigManager.releaseTitle = content.trim()
                    images.add("")
                }
                PublishMomentFinishEvent().apply {
                    pageFrom = CreateContentActivity.pageFrom
                    // With neither audio nor video, the path comes from ConfigManager.releaseAudio
                    // instead of the constructor's audio.
                    audioPath = if (android.text.TextUtils.isEmpty(audio) && android.text.TextUtils.isEmpty(
                            video
                        )
                    ) {
                        ConfigManager.releaseAudio
                    } else {
                        audio
                    }
                    chooseList.addAll(images)
                    title = content.trim().toString()
                    synchronizedToUltragroupId = this@PreviewPopup.synchronizedToUltragroupId
                    topicListStr = toplist
                }.also(EventBus.getDefault()::post)
                // Here the top activity is finished before destroy, the reverse of the video
                // branch.
                ActivityHelper.topActivity?.finish()
                destroy()
                ARouter.getInstance().build("/main/MainActivity").navigation()
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // mAnimator is assigned only after person data arrives, so backing out earlier would
        // otherwise hit an uninitialized lateinit.
        if (::mAnimator.isInitialized) mAnimator.cancel()
        mViewModel.releaseAliPlayer()
        return super.onBackPressed()
    }

    /**
     * Stops and releases mPlayer only when it is set, then performs the same animator and
     * AliPlayer cleanup as onBackPressed.
     */
    override fun destroy() {
        mPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
        if (::mAnimator.isInitialized) mAnimator.cancel()
        mViewModel.releaseAliPlayer()
        super.destroy()
    }

    override fun onShow() {
        super.onShow()
        // Each show triggers a fetch whose result reaches the data observer registered in
        // onCreate.
        mViewModel.getPersonInfoData(true)
    }

    private fun initBanner(images: ArrayList<String>) {
        (mBinding.banner as com.youth.banner.Banner<String, BannerImageAdapter<String>>).setAdapter(object : BannerImageAdapter<String>(images) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                Glide.with(holder.itemView).load(data).into(holder.imageView)
                // getRealPosition is zero-based, so the third of five images shows "3/5".
                val index = getRealPosition(position) + 1
                mViewModel.index.set("$index/$size")
            }
        })
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIndicator(CircleIndicator(context))
    }
}
