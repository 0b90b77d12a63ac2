/*
 * Collects a real name and ID card number and runs a face verification through the ZIMFacade SDK.
 * The confirm button asks for phone-state and camera permissions. Once both are granted,
 * startCertificationFace validates the inputs and the agreement checkbox, reads the SDK meta info,
 * and asks the view model for a certify ID. The certifyID observer then starts the SDK verify with
 * that ID, and a passing response hands control back to the view model's submitFaceVerify.
 * ZIMFacade.install runs in initListener, so it happens before any click can reach getMetaInfos or
 * verify.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.Manifest
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.CertifyBean
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityCertificationBinding
import com.valrotec.module.user.util.FaceCertificationUtils
import com.valrotec.module.user.viewmodel.CertificationViewModel
import kotlinx.coroutines.launch

/**
 * ================================================
 * 实名认证页面
 *
 */
@Route(path = RouterPath.PAGE_USER_CERTIFICATION)
class CertificationActivity : BaseActivity<ActivityCertificationBinding, CertificationViewModel>() {

    /**
     * Filled by ARouter from the "fromView" route extra. It stays an empty string when the caller
     * passes nothing, and it is only read to decide whether to send a statistics event.
     */
    @JvmField
    @Autowired(name = "fromView")
    var fromView = ""

    override fun getLayoutId() = R.layout.activity_certification

    override fun getBindingVariable() = BR.certificationViewModel

    override fun init() {
        // This must come before anything reads fromView; without the inject the field keeps its
        // default.
        ARouter.getInstance().inject(this)
        ViewHelper.adaptStatusBarView(mBinding.statusBarView, ResUtils.getColor(R.color.white))
        mBinding.includeTopBar.tvTitle.text = ResUtils.getString(R.string.real_name_certification)
        initListener()
        // This prepares faceCertificationTitle, which is later used as the page title when the
        // service agreement link opens.
        mViewModel.updateFaceCertificationTitle()
    }

    private fun initListener() {
        mBinding.includeTopBar.ivBack.setOnClickListener {
            finish()
        }
        ZIMFacade.install(this) //初始化认证SDK
        mViewModel.certifyID.observe(this, Observer {
            // An empty ID or an already destroyed activity skips the SDK call, so the verification
            // UI is never started on a finished screen.
            if (!TextUtils.isEmpty(it) && !isDestroyed) {
                ZIMFacadeBuilder.create(this).verify(it, true) { response ->
                    // 1000 means the face verification passed
                    if (response != null && 1000 == response.code) {
                        // Only a non-null response with the passing code submits the result; a
                        // null response or any other code shows the failure toast instead.
                        mViewModel.submitFaceVerify(this@CertificationActivity)
                    } else {
                        ToastUtils.show(ResUtils.getString(R.string.cert_fail))
                    }
                    true
                }
            }
        })
        mBinding.confirmBtn.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // startCertificationFace runs only when both permissions are granted; no denial
                // callback is given here, so a denial leaves the screen unchanged.
                PermissionHelper.requestPermission(object : PermissionListener {
                    override fun onAllGranted() {
                        startCertificationFace()
                    }
                }, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
            }
        })

        mBinding.tvService.setOnClickListener {
            // The URL lookup runs on the IO coroutine, and the jump is issued from that same
            // coroutine.
            CoroutineHelper.IO.launch {
                val webUrl = TempConfigUrl.getUrlFromSystemByType("face_verification_service_protocol")
                WebViewUtils.jump(mViewModel.faceCertificationTitle, webUrl)
            }
        }

        mBinding.tvAnchorEnter.setOnClickListener {
            CoroutineHelper.IO.launch {
                val webUrl = TempConfigUrl.getUrlFromSystemByType("entry_Agreement")
                WebViewUtils.jump("直播主播入驻协议", webUrl)
            }
        }
    }

    /**
     * Checks run in a fixed order: name, then ID card format, then the agreement checkbox. The
     * first failure shows its toast and returns. For example, an empty name with a malformed ID
     * shows only the name tip.
     */
    fun startCertificationFace() {
        val faceCertificationUtils = FaceCertificationUtils()
        //开始认证
        val trueName = mBinding.etTrueName.text.toString()
        val idCard = mBinding.etIdCard.text.toString()
        if (TextUtils.isEmpty(trueName)) {
            ToastUtils.show(ResUtils.getString(R.string.cert_input_name_tip))
            return
        }
        if (TextUtils.isEmpty(idCard) || !faceCertificationUtils.isIDCardValid(idCard)) {
            ToastUtils.show(ResUtils.getString(R.string.cert_input_card_tip))
            return
        }
        if (!mBinding.cbAgree.isChecked) {
            ToastUtils.show(ResUtils.getString(R.string.cert_agreement_tip))
            return
        }
        // The follow-up statistics event is sent only when the page was opened with that exact
        // fromView value.
        if (TextUtils.equals(fromView, "tab_plus_live_auth_next1")) {
            StatisticHelper.statistics("tab_plus_live_auth_next2")
        }
        val metaInfo = ZIMFacade.getMetaInfos(this)
        // Empty meta info stops the flow silently: no certify ID is requested and no toast is
        // shown.
        if (!TextUtils.isEmpty(metaInfo)) {
            mViewModel.getCertifyID(CertifyBean(trueName, idCard, metaInfo))
        }
    }
}
