package com.valrotec.module.callkit.callkit.dialog

import com.valrotec.android.tl.common.http.response.GiftResponseData
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SlidingTabLayout
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.referrer.RechargeBigGiftPackInBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.dialog.KnapsackExplanationDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.request.GiftSendRequestBean
import com.valrotec.android.tl.common.http.request.PageRequestBean
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.util.BannerActiveUtil
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.fragment.CallDialogGiftSendFragment
import com.valrotec.module.callkit.callkit.fragment.CallGiftSendFragment
import com.valrotec.module.callkit.callkit.fragment.CallGiftWallFragment
import com.valrotec.module.callkit.callkit.fragment.CallKnapsackFragment
import com.valrotec.module.calllib.common.TLCallMediaType
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.DialogCallGiftBinding

class CallGiftDialog(
    private val context: FragmentActivity,
    val fromRcUserCode: String,
    val toRcUserCode: String,
    var toNickname: String?,
    val toUserId: String,
    var callback: GiftDialogCallback? = null,
    var callType: TLCallMediaType? = null
) : AbsBindingBottomDialog<DialogCallGiftBinding>(context) {

    /**
     * This is shared by every instance, so a newly created dialog reopens on the tab that was last
     * selected in any earlier one.
     */
    companion object {
        var currentItem = 0
    }

    private val chargePageParams: MutableMap<String, Any> by lazy {
        mutableMapOf()
    }

    private val fragmentList = arrayListOf<Fragment>()
    /**
     * This one instance is used in every list that getMsgFragmentList builds, so the gift wall tab
     * always receives the same fragment object.
     */
    private var fragmentGiftWall = CallGiftWallFragment.newInstance(toRcUserCode)
    /**
     * The value 2 holds only until initView runs, which sets it to 11 for video calls and 12
     * otherwise, before the fragments are built.
     */
    private var sceneSourceType = 2

    private val giftSendRequestBean: GiftSendRequestBean by lazy {
        GiftSendRequestBean()
    }

    interface GiftDialogCallback {
        fun onSendSuccess(giftItem: GiftItem)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_call_gift
    }

    private fun initTabs() {
        val tabLayout: SlidingTabLayout = mBinding.tabLayout
        val viewPager2: ViewPager2 = mBinding.vpList
        // The third title is empty because the knapsack tab is reached through tvKnapsack, not
        // through a visible tab label.
        val mTitleList = arrayListOf("送礼", "礼物墙", "")
        tabLayout.setupViewPager2(viewPager2, mTitleList, 0) { position ->
            //点击tab方法
            mBinding.vpList.currentItem = position
            // Index 2 is the knapsack page, so the indicator is hidden while it is selected.
            if (position == 2) {
                mBinding.tabLayout.setIndicatorWidth(0f)
            } else {
                mBinding.tabLayout.setIndicatorWidth(22f)
            }
        }
    }

    /**
     * A new list with new send and knapsack fragments is built on every call; only the gift wall
     * fragment is reused. The order must match the titles: send, wall, knapsack.
     */
    fun getMsgFragmentList(): ArrayList<Fragment> {
        return arrayListOf(
            CallGiftSendFragment(
                toUserId,
                fromRcUserCode,
                toRcUserCode,
                toNickname,
                object : CallGiftSendFragment.OptionListener {
                    override fun onRechargeClick() {
                        dismiss()
                    }

                    override fun onSendSuccess(giftItem: GiftItem) {
                        callback?.onSendSuccess(giftItem)
                        dismiss()
                    }

                }
            ),
            fragmentGiftWall,
            CallKnapsackFragment(
                "",
                toNickname = toNickname ?: "",
                userId = toUserId,
                sceneSourceType = sceneSourceType,
                fromRcUserCode = fromRcUserCode,
                toRcUserCode = toRcUserCode,
                callback = { dismiss() },
                callType = callType,
                mListener = object :CallGiftSendFragment.OptionListener{
                    override fun onRechargeClick() {
                        dismiss()
                    }

                    override fun onSendSuccess(giftItem: GiftItem) {
                        callback?.onSendSuccess(giftItem)
                        dismiss()
                    }

                }
            ),
        )
    }

    private fun initTabWithVp() {
        // Swiping is turned off, so pages change only through tab clicks, tvKnapsack or show().
        mBinding.vpList.isUserInputEnabled = false
        mBinding.vpList.adapter = object : FragmentStateAdapter(context) {
            override fun getItemCount(): Int {
                // The item count is three, which is the size of the list built by
                // getMsgFragmentList.
                return getMsgFragmentList().size
            }

            override fun createFragment(position: Int): Fragment {
                return getMsgFragmentList()[position]
            }
        }
        mBinding.vpList.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This saves the page to the shared companion field, so show() on a later dialog
                // can restore it.
                currentItem = position
                if (position == 2) {
                    mBinding.tvKnapsack.setTextColor(Color.WHITE)
                } else {
                    mBinding.tvKnapsack.setTextColor(Color.parseColor("#4DFFFFFF"))
                }
            }
        })
    }

    override fun initView() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val myself = TLCallManager.myself.callSession
        // This must run before initTabWithVp, because the knapsack fragment reads sceneSourceType
        // when it is created.
        sceneSourceType =
            if (myself?.callMediaType == TLCallMediaType.VIDEO) 11 else 12

        mBinding.tvKnapsack.setOnClickListener {
            mBinding.vpList.currentItem = 2
        }

        mBinding.ivRechargeBigGiftPack.setOnClickListener {
            val rechargeBigGiftPackInBean = BannerActiveUtil.rechargeBigGiftPackInBean
            rechargeBigGiftPackInBean?.systemActivity?.let { systemActivity ->
                val url = StringBuffer().apply {
                    append(systemActivity.activityUrl)
                    append("?userId=")
                    append(ConfigManager.userId)
                    append("&activityId=")
                    append(systemActivity.id)
                }.toString()
                val map = mutableMapOf<String, Any>()
                map["performanceUserId"] = toUserId
                map["sceneSourceType"] = sceneSourceType
                WebViewUtils.jumpActive("", url, true, map)
            }
            // The dialog is dismissed even when no pack is cached and nothing is opened.
            dismiss()
        }

        mBinding.ivQuestion.setOnClickListener {
            KnapsackExplanationDialog(context).show()
        }

        getPageConfig()
        initTabWithVp()
        initTabs()
        initListener()
        getActiveBigGiftPack()
    }

    private fun initListener() {
        // The observer is tied to the activity's lifecycle, not the dialog's, so it stays active
        // for as long as the activity lives.
        getBigGiftPackInBeanLiveData.observe(context) {
            // The value that was posted is ignored; visibility is read from the cached pack, where
            // a status of 1 means shown.
            mBinding.ivRechargeBigGiftPack.isVisible =
                BannerActiveUtil.rechargeBigGiftPackInBean?.status == 1
        }
    }

    private fun getPageConfig() {
        val data = PageRequestBean()
        data.currentPage = 0
        data.pageSize = 8
        SystemRepository.getPrivateChatGift(data, object : MoreResponseCallback<List<GiftResponseData>> {
            override fun onSuccess(response: MoreResponse<List<GiftResponseData>>) {
                // When the code is not a success, the message is shown and no pages are added.
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                val pages = response.pageTotal
                // Pages are numbered from 1. For example, a pageTotal of 3 adds pages 1, 2 and 3,
                // and a total of 0 adds none.
                for (i in 0 until pages) {
                    fragmentList.add(CallDialogGiftSendFragment.newInstance(i + 1))
                }
                initPager()
            }

            override fun onFail(response: MoreResponse<List<GiftResponseData>>) {
                ToastUtils.show(response.msg)
            }
        })
    }

    private fun getUserBalance() {
    }

    private fun initPager() {
    }

    override fun show() {
        super.show()
        // The tab is restored after super.show(), without any animation.
        mBinding.vpList.setCurrentItem(currentItem, false)
        getUserBalance()
    }

    fun updateToNickname(toNickname: String?) {
        this.toNickname = toNickname
    }
    val getBigGiftPackInBeanLiveData = MyMutableLiveData<Int>()
    private fun getActiveBigGiftPack() {
        // When a pack is already cached, the request is skipped and only the visibility refresh is
        // triggered.
        if (BannerActiveUtil.rechargeBigGiftPackInBean != null) {
            getBigGiftPackInBeanLiveData.postValue(1)
            return
        }
        SystemRepository.getActiveBigGiftPack(object :
            MoreResponseCallback<RechargeBigGiftPackInBean> {
            override fun onSuccess(response: MoreResponse<RechargeBigGiftPackInBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    val data = response.data
                    if (data != null) {
                        // A pack is cached only when it is active and has an activity. Otherwise
                        // the cache is cleared, so the button hides when the LiveData fires.
                        if (data.status == 1 && data.systemActivity != null) {
                            BannerActiveUtil.rechargeBigGiftPackInBean = response.data
                        } else {
                            BannerActiveUtil.rechargeBigGiftPackInBean = null
                        }
                        // Nothing is posted when the code fails or the data is null, so the button
                        // keeps whatever visibility it had.
                        getBigGiftPackInBeanLiveData.postValue(1)
                    }
                }
            }

            override fun onFail(response: MoreResponse<RechargeBigGiftPackInBean>) {

                super.onFail(response)
            }
        })
    }

}
