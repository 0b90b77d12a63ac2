/*
 * Shows an anchor-center screen with the signed-in user's header, three tab labels that each
 * request statistics from the view model, and a list of recent live sessions. init runs initView,
 * which builds the header, the list adapter and the click handlers, and then initObserve, which
 * connects two LiveData streams to the views. Tab statistics arrive through getTabLiveData and
 * fill the counters. The recent-session list is read from the view model's recentListData, the
 * same list the adapter was built over. Tapping a session opens ReferrerAnchorInfoDetailActivity
 * and passes that session's bean as an intent extra.
 */
package com.valrotec.module.liveroom.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.content.Intent
import android.text.TextUtils
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.loadBlur
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.android.tl.common.util.StatusBarCompat
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.ReferrerAnchorInfoLiveDataAdapter
import com.valrotec.module.liveroom.databinding.ActivityReferrerAnchorInfoBinding
import com.valrotec.module.liveroom.viewmodel.ReferrerAnchorInfoViewModel

/**
 * Registers the screen with ARouter under RouterPath.REFERRER_ANCHOR_INFO so it can be opened by
 * path.
 */
@Route(path = RouterPath.REFERRER_ANCHOR_INFO)
class ReferrerAnchorInfoActivity : BaseActivity<ActivityReferrerAnchorInfoBinding, ReferrerAnchorInfoViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_referrer_anchor_info
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    /**
     * initView must run first because it creates the adapter that the recent-list observer writes
     * into; the null-checked call there would otherwise drop the update without error.
     */
    override fun init() {
        initView()
        this.initObserve()
    }

    private fun initObserve() {
        // Text fields that are null or empty show "0", and numeric counts that are null show 0, so
        // every counter always shows some value.
        mViewModel.getTabLiveData.observe(this) { bean ->
            mBinding.tvShengMoneyText.text = if (TextUtils.isEmpty(bean.shengMoneyText)) "0" else bean.shengMoneyText
            mBinding.tvFansNum.text = (bean?.fansNum ?: 0).toString()
            mBinding.tvAudienceNumCurrentText.text = if (TextUtils.isEmpty(bean?.audienceNumText)) "0" else bean?.audienceNumText
            mBinding.tvAudienceNumOfFans.text = (bean?.audienceNumOfFans ?: 0).toString()
            mBinding.tvSendGiftUserNum.text = (bean?.sendGiftUserNum ?: 0).toString()
            mBinding.tvViewNumCurrent.text = (bean?.viewNumText ?: 0).toString()
            mBinding.tvHandClapNumCurrentText.text = if (TextUtils.isEmpty(bean.handClapNumText)) "0" else bean.handClapNumText
        }
        // The emitted value is ignored; the list is read again from recentListData, which the
        // adapter also holds from its construction in initView.
        mViewModel.getRecentLiveData.observe(this) {
            if (mViewModel != null && mViewModel?.recentListData != null) {
                adapter?.setList(mViewModel.recentListData)
            }
        }
    }

    /**
     * Stays null until initView assigns it.
     */
    var adapter: ReferrerAnchorInfoLiveDataAdapter? = null

    private fun initView() {
        // Adds the status bar height as a top margin so the header starts below the status bar
        // rather than under it.
        ViewHelper.setMarginTop(mBinding.llTop, StatusBarCompat.getStatusBarHeight(baseContext))
        mBinding.includeTopBar.topBar.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        mBinding.includeTopBar.tvTitle.setText("主播中心")
        // -0x1 is the color int 0xFFFFFFFF, which is opaque white.
        mBinding.includeTopBar.tvTitle.setTextColor(-0x1)
        mBinding.includeTopBar.ivBack.setImageResource(R.mipmap.ic_back_fff)
        mBinding.ivAvatar.loadCircle(ConfigManager.userInfo?.avatarImg)
        mBinding.ivBlurAvatar.loadBlur(ConfigManager.userInfo?.avatarImg, 15f)
        mBinding.tvName.text = ConfigManager.userInfo?.nickname
        mBinding.includeTopBar.ivBack.setOnClickListener { finish() }

        mBinding.rvLiveData.setHasFixedSize(true)
        // With nested scrolling off, the list does not take nested scroll events.
        mBinding.rvLiveData.isNestedScrollingEnabled = false
        adapter = ReferrerAnchorInfoLiveDataAdapter(mViewModel.recentListData)
        mBinding.rvLiveData.adapter = adapter
        // position indexes recentListData directly, so that list must match what the adapter
        // shows. The bean goes into the Intent under "referrerAnchorInfoBean", which the detail
        // screen passes to its view model.
        adapter?.setOnItemClickListener { _, _, position ->
            val bean = mViewModel.recentListData[position]
            val params = HashMap<String, Any?>()
            params["referrerAnchorInfoBean"] = bean
            val intent = Intent(baseContext,ReferrerAnchorInfoDetailActivity::class.java)
            intent.putExtra("referrerAnchorInfoBean", bean)
            startActivity(intent)

        }

        // Each tab highlights itself and then requests its data by id "1", "2" or "3". The result
        // comes back through getTabLiveData.
        mBinding.tvTap1.setOnClickListener {
            setTabSelect("1")
            mViewModel.getInfoTabData("1")
        }
        mBinding.tvTap2.setOnClickListener {
            setTabSelect("2")
            mViewModel.getInfoTabData("2")
        }
        mBinding.tvTap3.setOnClickListener {
            setTabSelect("3")
            mViewModel.getInfoTabData("3")
        }
    }

    /**
     * Compares the id as a string, so exactly one matching label gets the selected color and the
     * others get the dimmed one. For example, "2" highlights only tvTap2, and an unknown id dims
     * all three.
     */
    private fun setTabSelect(tab: String) {
        val selectColor = resources.getColor(R.color.white)
        val unSelectColor = resources.getColor(R.color.white_alpha40)
        mBinding.tvTap1.setTextColor(if ("1" == tab) selectColor else unSelectColor)
        mBinding.tvTap2.setTextColor(if ("2" == tab) selectColor else unSelectColor)
        mBinding.tvTap3.setTextColor(if ("3" == tab) selectColor else unSelectColor)
    }

    override fun isDarkMode(): Boolean {
        return true
    }
}
