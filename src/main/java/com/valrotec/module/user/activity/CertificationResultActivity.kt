/*
 * Shows the name and ID number of a completed real-name certification. Both values arrive as
 * ARouter route extras, which are injected into the fields in init. The texts are filled in only
 * when both values are present. The back button just closes the page.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityCertificationResultBinding
import com.valrotec.module.user.viewmodel.CertificationResultViewModel

/**
 * ================================================
 * 实名结果页面
 *
 */
@Route(path = RouterPath.PAGE_USER_CERTIFICATION_RESULT)
class CertificationResultActivity : BaseActivity<ActivityCertificationResultBinding, CertificationResultViewModel>() {

    /**
     * Defaults to an empty string, and keeps that value if the route does not carry "certName".
     */
    @JvmField
    @Autowired(name = "certName")
    var certName = ""

    @JvmField
    @Autowired(name = "certNo")
    var certNo = ""

    override fun getLayoutId() = R.layout.activity_certification_result

    override fun getBindingVariable() = BR.certificationResultViewModel

    override fun init() {
        // Without this inject, certName and certNo keep their empty defaults and the texts below
        // are never set.
        ARouter.getInstance().inject(this)
        ViewHelper.adaptStatusBarView(mBinding.statusBarView, ResUtils.getColor(R.color.alpha))
        mBinding.includeTopBar.tvTitle.text = getString(R.string.real_name_certification)
        initListener()
        // If either value is missing, both text views keep whatever the layout defines, so a
        // half-filled line is never shown.
        if (!TextUtils.isEmpty(certName) && !TextUtils.isEmpty(certNo)) {
            mBinding.tvNickName.text = "真实姓名：$certName"
            mBinding.tvIdCard.text = "身份证号：$certNo"
        }
    }

    private fun initListener() {
        mBinding.includeTopBar.ivBack.setOnClickListener {
            finish()
        }
    }
}
