/*
 * Shows the About Us page, with the app name and version at the top and a list of contact and
 * qualification rows filled from a server request. init sets up the title bar and then calls
 * initView. initView puts an AboutUsAdapter over the shared aboutUsList and starts the request. On
 * success, initViewModel copies the response fields into the AboutUsItem entries, appends row view
 * models to that same list and hands it back to the adapter.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.AboutRepository
import com.valrotec.android.tl.common.http.response.AboutResponseData
import com.valrotec.android.tl.common.util.AppUtils
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toastDebug
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.AboutUsAdapter
import com.valrotec.module.user.databinding.ActivityAboutUsBinding
import com.valrotec.module.user.enum_.AboutUsItem
import com.valrotec.module.user.viewmodel.AboutUsViewModel

@Route(path = RouterPath.PAGE_USER_SETTING_ABOUT_US)
class AboutUsActivity:BaseActivity<ActivityAboutUsBinding,AboutUsViewModel>() {
    override fun getLayoutId(): Int  = R.layout.activity_about_us

    override fun getBindingVariable(): Int  = BR.aboutUsViewModel

    /**
     * This list backs the RecyclerView. The adapter is built over this same instance and is given
     * it again through setList, so rows reach the screen by being appended here.
     */
    private var aboutUsList = mutableListOf<AboutUsViewModel>()

    override fun init() {
        initTopBar(ResUtils.getString(R.string.setting_item_about))
        adaptStatusBarView(mBinding.statusBarView)

        initView()


    }

    private fun initView() {
        mBinding.tvAppName.text = AppUtils.getAppName(this)
        mBinding.tvAppVersion.text = AppUtils.getVersionName(this)
        mBinding.rvAboutUs.layoutManager  = LinearLayoutManager(this)
        mBinding.rvAboutUs.adapter = AboutUsAdapter(aboutUsList, this)
        // The request is made once per init, and rows are added only when it succeeds. On failure
        // the list stays empty and only the name and version are shown.
        AboutRepository.getIns().getAboutInfo(object : MoreResponseCallback<AboutResponseData?> {
            override fun onSuccess(response: MoreResponse<AboutResponseData?>) {
                Log.d("onSuccess", response.data.toString())
                initViewModel(response)
            }

            override fun onFail(response: MoreResponse<AboutResponseData?>) {
                Log.d("onSuccess", response.msg)
            }
        })
    }

    // 切换聊天室日志开关
    private fun onAppVersionLongClick(view: View): Boolean {
        ConfigManager.debugShowRoomLog = ! ConfigManager.debugShowRoomLog
        if (!ConfigManager.debugShowRoomLog) {
            toastDebug("已开启聊天室日志")
        } else {
            toastDebug("已关闭聊天室日志")
        }
        return true
    }

    /**
     * Enum constants are single shared objects, so the iDesc values written here stay set for any
     * later reader of AboutUsItem. A null data object or a null field becomes an empty string.
     */
    private fun initViewModel(response: MoreResponse<AboutResponseData?>) {
        AboutUsItem.OFFICIAL_WEBSITE.iDesc = response.data?.website?:""
        AboutUsItem.OFFICIAL_MAILBOX.iDesc = response.data?.mail?:""
        AboutUsItem.SERVICE_LINE.iDesc = response.data?.customerPhone?:""
        AboutUsItem.REPORT_NUMBER.iDesc = response.data?.reportPhone?:""
        AboutUsItem.BUSINESS_QUALIFICATION.iDesc = response.data?.enterpriseQualification?:""

        // Five rows are added. BUSINESS_QUALIFICATION gets a description above but no row, while
        // APP_FILING_NUMBER is added with whatever iDesc it already holds.
        aboutUsList.add(AboutUsViewModel(AboutUsItem.OFFICIAL_WEBSITE))
        aboutUsList.add(AboutUsViewModel(AboutUsItem.OFFICIAL_MAILBOX))
        aboutUsList.add(AboutUsViewModel(AboutUsItem.SERVICE_LINE))
        aboutUsList.add(AboutUsViewModel(AboutUsItem.REPORT_NUMBER))
        aboutUsList.add(AboutUsViewModel(AboutUsItem.APP_FILING_NUMBER))
        (mBinding.rvAboutUs.adapter as AboutUsAdapter).setList(aboutUsList)
    }

}
