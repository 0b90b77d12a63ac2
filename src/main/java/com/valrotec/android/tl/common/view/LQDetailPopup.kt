/*
 * Shows one LQDetailData item in a full-screen popup with an image banner, a blurred background,
 * rotating avatars, the user name and a video surface played by an Aliyun player. onCreate binds
 * the layout, builds an LQDetailModel, drops blank image URLs, creates the player and stores it in
 * the model. It then fills the views once from the passed data and again each time the model's
 * data LiveData emits. The upload type sets one of three type flags on the model, and an
 * onDemandId starts a certification request. Surface callbacks hand the surface to the player;
 * back press and destroy release it through the model.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.util.Log
import android.view.SurfaceHolder
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.aliyun.player.AliPlayerFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.impl.FullScreenPopupView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.LQDetailData
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.viewmodel.LQDetailModel
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.PopupLqDetailBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

/**
 * The passed data is changed in place: onCreate removes its blank image entries.
 */
class LQDetailPopup(context: Context,private val lqDetailData: LQDetailData) : FullScreenPopupView(context) {
    private val tag = this::class.simpleName
    private lateinit var mBinding: PopupLqDetailBinding
    private lateinit var mViewModel: LQDetailModel

    override fun getImplLayoutId(): Int {
        return R.layout.popup_lq_detail
    }

    override fun onCreate() {
        super.onCreate()
        Log.i(tag,"初始化")
        // The !! throws if the popup layout has no data binding.
        mBinding = DataBindingUtil.bind<PopupLqDetailBinding>(popupImplView)!!
        mViewModel = LQDetailModel(lqDetailData)
        mBinding.previewData = mViewModel
        mViewModel.mCommonText.value = ResUtils.getString(R.string.comment)
        mViewModel.mLikeText.value = ResUtils.getString(R.string.star)
        mViewModel.mShareText.value = ResUtils.getString(R.string.share)
        mViewModel.mGiftText.value = ResUtils.getString(R.string.send_gift)

        // This must run before the size checks and imageList[0] below, so they only count and pick
        // non-blank URLs.
        lqDetailData.imageList.removeAll { it.isBlank() }

        // The player is kept in the view model so the surface callbacks and both release paths
        // reach the same instance.
        val player = AliPlayerFactory.createAliPlayer(App.app)
        mViewModel.aliPlayer = player
        // Closing goes through destroy, which releases the player before the popup is torn down.
        mBinding.ivClose.setOnClickListener{
            destroy()
        }

        lqDetailData.let {
            // With no images this leaves the block, so the background, avatars and name are not
            // set here.
            if(it.imageList.size <= 0){
                return@let
            }

            val backgroundUrl:String
            // Only image uploads (type 0) blur the first image. A null data, or type 1 or 2, blurs
            // avatarUrl instead.
            backgroundUrl = if((it.data != null && it.data?.uploadType == 0)){
                it.imageList[0]
            }else{
                it.avatarUrl
            }
            // Blur radius 100 is applied as a Glide bitmap transformation.
            Glide.with(context)
                .load(backgroundUrl)
                .apply(RequestOptions.bitmapTransform(
                    BlurTransformation(
                        context, 100
                    )
                ))
                .into(mBinding.ivBg)
            Glide.with(context)
                .load(it.avatarUrl)
                .into(mBinding.idUserSmallAvatar)
            Glide.with(context)
                .load(it.avatarUrl)
                .into(mBinding.rvRotateAvatar)
            startRotate()
            mBinding.tvName.text=it.userName
        }

        // Repeats the setup for data emitted later, with two differences. The first image is used
        // whenever the list is non-empty, whatever the upload type. The rotating avatar gets that
        // background URL, not avatarUrl. Blank entries are not removed from this list.
        mViewModel.data.observe(this){
            val backgroundUrl:String
            backgroundUrl = if((it.imageList.size > 0)){
                it.imageList[0]
            }else{
                it.avatarUrl
            }
            Glide.with(context)
                .load(backgroundUrl)
                .apply(RequestOptions.bitmapTransform(
                    BlurTransformation(
                        context, 100
                    )
                ))
                .into(mBinding.ivBg)
            Glide.with(context)
                .load(it.avatarUrl)
                .into(mBinding.idUserSmallAvatar)
            Glide.with(context)
                .load(backgroundUrl)
                .into(mBinding.rvRotateAvatar)

            mBinding.tvName.text=it.userName

            // Each emission installs a new banner adapter over the new list.
            initBanner(it.imageList)
        }

        // Skipped when the list is empty, so no banner is set up then.
        if(lqDetailData.imageList.isNotEmpty()){
            initBanner(lqDetailData.imageList)
        }

        // Types 0, 1 and 2 set the image, video or text flag. Any other value sets none, and no
        // flag is set back to false here.
        lqDetailData.data?.let {
            when(it.uploadType){
                0 -> {
                    mViewModel.mIsImageType.value = true
                }
                1 -> {
                    mViewModel.mIsVideoType.value = true
                }
                2 -> {
                    mViewModel.mIsTextType.value = true
                }
            }
        }
        lqDetailData.data?.let {
            // The request is only made when an onDemandId is present.
            it.onDemandId?.let { onDemandId ->
                mViewModel.getRefreshPlayVideoCertification(onDemandId)
            }
        }

        initListener()

    }

    private fun initListener(){
        // Surface lifetime drives the player: it is attached when the surface is created, told of
        // size or format changes, and detached with null when the surface is destroyed.
        mBinding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback{
            override fun surfaceCreated(holder: SurfaceHolder) {
                mViewModel.aliPlayer.setSurface(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                mViewModel.aliPlayer.surfaceChanged()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                mViewModel.aliPlayer.setSurface(null)
            }
        })
        mViewModel.mGetCertificationFinish.observe(this){
            it?.let {
            }
        }


    }

    /**
     * Each call replaces the adapter. Images are shown FIT_CENTER, and the banner follows this
     * popup's lifecycle.
     */
    private fun initBanner(images:ArrayList<String>){
        // The binding types the banner raw, so it is cast to the adapter type it is given here.
        (mBinding.banner as com.youth.banner.Banner<String, BannerImageAdapter<String>>).setAdapter(object : BannerImageAdapter<String>(images) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                //图片加载自己实现
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
                Glide.with(holder.itemView)
                    .load(data)
                    .into(holder.imageView)
            }
        })
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(context))
    }


    override fun onBackPressed(): Boolean {
        // The player is released before the default back handling runs.
        mViewModel.releaseAliPlayer()
        return super.onBackPressed()
    }
    override fun destroy() {
        mViewModel.releaseAliPlayer()
        super.destroy()
    }

    override fun onShow() {
        super.onShow()
    }

    /*头像旋转*/
    private fun startRotate(){
        // Both avatars are rotated through the model.
        mViewModel.rotateView(mBinding.rvRotateAvatar)
        mViewModel.rotateView(mBinding.idUserSmallAvatar)
    }
}
