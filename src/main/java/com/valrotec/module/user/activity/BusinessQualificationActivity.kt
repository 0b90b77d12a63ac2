/*
 * Shows a business qualification image under a titled top bar, loading it from the location passed
 * in the "qualification_url" intent extra.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.text.TextUtils
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityBusinessQualificationBinding
import com.valrotec.module.user.viewmodel.BusinessQualificationViewModel

@Route(path = RouterPath.PAGE_USER_SETTING_BUSINESS_QUALIFICATION)
class BusinessQualificationActivity :
    BaseActivity<ActivityBusinessQualificationBinding, BusinessQualificationViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_business_qualification
    }

    override fun getBindingVariable(): Int {
        return BR.businessQualificationViewModel
    }

    /**
     * The top bar title and the status bar area are set up before the image is requested.
     */
    override fun init() {
        initTopBar(ResUtils.getString(R.string.setting_item_business_qualification))
        adaptStatusBarView(mBinding.statusBarView)
        // A null or empty extra skips loading and leaves the image view as the layout defines it;
        // any other string goes to GlideWrapper unchanged.
        val path = intent.getStringExtra("qualification_url")
        if (path != null && !TextUtils.isEmpty(path)) {
            GlideWrapper.loadBitmapIntoImageView(path, mBinding.ivQualification)
        }
    }
}
