/*
 * Shows one moment photo full-screen. The status bar view is painted black, the image URL comes
 * from the launching intent's "moment_photo_url" extra and is loaded by GlideWrapper, and tapping
 * the image closes the page with finishAfterTransition.
 */
package com.valrotec.module.moment.activity

import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.moment.BR
import com.valrotec.module.moment.R
import com.valrotec.module.moment.databinding.ActivityLargeMomentPhotoBinding
import com.valrotec.module.moment.viewmodel.LargeMomentPhotoViewModel

class LargeMomentPhotoActivity : BaseActivity<ActivityLargeMomentPhotoBinding, LargeMomentPhotoViewModel>() {
    
    override fun getLayoutId(): Int = R.layout.activity_large_moment_photo
    
    override fun getBindingVariable(): Int = BR.largeMomentPhotoViewModel
    
    override fun init() {
        ViewHelper.adaptStatusBarView(mBinding.statusBarView, ResUtils.getColor(R.color.black))
        val bundle = intent.extras
        // A missing bundle or missing extra gives an empty URL, which is still handed to
        // GlideWrapper.
        val url = bundle?.getString("moment_photo_url")?:""
        mBinding.ivLargeMomentPhoto.setOnClickListener { finishAfterTransition() }
        GlideWrapper.loadBitmapIntoImageView(url, mBinding.ivLargeMomentPhoto)
    }
}
