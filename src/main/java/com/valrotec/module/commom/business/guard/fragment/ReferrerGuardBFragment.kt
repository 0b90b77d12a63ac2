/*
 * Shows a page for buying a guard card for a referred user, driven by a view model through
 * LiveData. init passes the arguments to the view model, builds the header and the card list,
 * registers observers, then asks for the guard type. The guard type result fills the medal,
 * headwear, entry and bubble visuals and loads the pay items into the snapping card list, padded
 * with an empty item at each end. Scrolling to a card updates the button text, and the button
 * posts a purchase whose result either reaches guardPayCallBack or opens the recharge page.
 */
package com.valrotec.module.commom.business.guard.fragment

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.GuardGroupTimeUserInfoBean
import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.android.tl.common.bean.referrer.GuardTypeBean
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.fragment.callback.GuardPayCallBack
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.ninepatch.NinePatchLoader
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.commom.business.BR
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.FragmentReferrerGuardBBinding
import com.valrotec.module.commom.business.guard.adapter.ReferrerGuardBCardAdapter
import com.valrotec.module.commom.business.guard.dialog.ReferredGuardTipsDialog
import com.valrotec.module.commom.business.guard.vm.ReferrerGuardBFragmentVM
import kotlinx.coroutines.launch

/**
 * 介绍人守护B类型页面
 */
class ReferrerGuardBFragment : BaseFragment<FragmentReferrerGuardBBinding, ReferrerGuardBFragmentVM>() {

    companion object {
        const val GUARD_TYPE_GUARD_MEDIUM = 2 // 中级守护卡
    }

    // adapter
    var mAdapter: ReferrerGuardBCardAdapter? = null
    /**
     * Adapter position for the delayed smooth scroll in setData; it starts at 2, and setData sets
     * it to 3 when the padded list holds three or more entries.
     */
    var oldPosition = 2

    // 回调事件
    var guardPayCallBack: GuardPayCallBack? = null


    override fun getLayoutId(): Int = R.layout.fragment_referrer_guard_b

    override fun getBindingVariable(): Int = BR.mViewModel



    /**
     * Observers are registered before getGuardTypeBySex is called, so its result reaches setData
     * through initObserve.
     */
    override fun init() {

        arguments?.let {

            // 获取arguments
            mViewModel.getBundle(it)

        }

        // 初始化页面UI
        initView()

        // ViewModel postDataBack监听
        initObserve()

        // 获取守护类型-中级
        mViewModel.getGuardTypeBySex()

    }


    private fun initView(){

        mBinding.ivGuardTips.setOnClickListener {

            // The URL lookup runs on the IO scope and the dialog is built on the main scope.
            CoroutineHelper.IO.launch {

                val url = TempConfigUrl.getUrlFromSystemByType("guardBoth")

                CoroutineHelper.MAIN.launch {

                    // If the fragment has lost its activity by then, no dialog is shown.
                    val hostActivity = activity ?: return@launch
                    val commonBottomSheetDialog = ReferredGuardTipsDialog(hostActivity,url)
                    commonBottomSheetDialog.show()
                }
            }

        }


        // With no stored user, the header keeps its layout defaults.
        ConfigManager.userInfo?.let {

            mBinding.ivAvatar.load(it.avatarImg)
            mBinding.tvName.text = it.nickname

            // Sex value 2 picks the b2 image; any other value, including unset defaults, picks b1.
            if (it.sex != 2){
                mBinding.ivGuard.setImageResource(R.drawable.ic_common_referrer_guard_type_b1)
            }else{
                mBinding.ivGuard.setImageResource(R.drawable.ic_common_referrer_guard_type_b2)
            }

        }


        val myLayoutManager = MyLayoutManager(requireContext())
        mBinding.rvGuard.layoutManager = myLayoutManager

        // 滚动停止后吸附到中间的item
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(mBinding.rvGuard)

        // The adapter gets the view model's paySettings list, which setData later clears, refills
        // and pads before it attaches the adapter.
        val paySettingItems = mViewModel.paySettings
        mAdapter = ReferrerGuardBCardAdapter(paySettingItems)

        // recycler view 选中后滚动回调
        mBinding.rvGuard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The selection is read only once scrolling stops, from the view the snap helper
                // centers. Its position counts the leading empty item, so for real items A, B, C
                // (padded to empty, A, B, C, empty), centering B gives position 2. If
                // getSelectItem returns null, the button and tip text stay as they were.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    val snapView = snapHelper.findSnapView(myLayoutManager)

                    snapView?.let { view ->
                        val cPosition = myLayoutManager.getPosition(view)
                        LogUtils.d("cPosition:$cPosition")

                        val selectGuardPayItem : GuardPayItem? = mViewModel.getSelectItem(cPosition)

                        selectGuardPayItem?.let { item ->
                            mBinding.btnGuard.text = "赠送${item.name}"
                            mBinding.tvGuardSelectBgTips.text = item.title.toString()
                        }

                    }

                }
            }

        })


        // item点击事件
        mAdapter?.setOnItemClickListener { _, _, _ ->


        }

        // btn点击事件
        mBinding.btnGuard.setOnClickListener {

            // The loading indicator is dismissed by the postPayGuard observer or the recharge
            // observer.
            showLoading()
            mViewModel.postPayGuard()

        }

    }

    // viewModel PostData监听
    private fun initObserve(){

        // 获取守护类型
        mViewModel.getGuardTypeLiveData.observe(this){

            // 获取用户守护时间信息
            mViewModel.getUserGuardTimeInfo(mViewModel.guardType)

            if (it != null){
                setData(it)
            }

        }

        // 购买守护
        mViewModel.postPayGuardLiveData.observe(this){

            dismissLoading()

            // A null purchase result only hides the loading indicator, and the callback is not
            // invoked.
            if (it != null){

                guardPayCallBack?.onGuardPaySuccess(it)

            }

        }

        // 获取用户守护时间信息
        mViewModel.getGuardTimeUserInfoLiveData.observe(this){

            if (it != null){
                setGuardTimeInfo(it)
            }

        }

        // 前往充值币
        mViewModel.toRechargeCoinLiveData.observe(this){

            dismissLoading()

            // A null sceneSourceType is passed as 0.
            PageRouterManager.getIns().jumpChargePage(mViewModel.beGuardedUserId,mViewModel.sceneSourceType ?: 0,true)

        }



    }

    // 根据守护的时间显示UI
    private fun setGuardTimeInfo(item: GuardGroupTimeUserInfoBean){

        val guardTimeInfo = item

        guardTimeInfo.let {

            // Nothing is drawn until the view model holds a guardTypeBean. Type 1 shows the
            // colored medal; any other type shows the grey one.
            mViewModel.guardTypeBean?.let { guardTypeRespBean ->

                var iconUrl = if (it.type == 1) guardTypeRespBean.imgPathOfMedal else guardTypeRespBean.imgPathOfMedalGrey

                mBinding.ivGuardStatus.load(iconUrl)
                // A null timeTips keeps the previous status text.
                it.timeTips?.let { timeTip ->
                    mBinding.tvGuardStatus.text = timeTip
                }

            }

        }

    }


    private fun setData(guardTypeResp: GuardTypeBean) {

        var guardTypeBean = guardTypeResp
        mBinding.ivMedal.load(guardTypeBean.imgPathOfMedal)

        // Both views are hidden first so that at most one of them shows. An SVG path wins over a
        // static image, and when both paths are empty, both views stay hidden.
        mBinding.svgaJoinAvatar.visibility = View.GONE
        mBinding.ivJoinAvatar.visibility = View.GONE

        if (!TextUtils.isEmpty(guardTypeBean.svgPathOfHeadwear)){

            mBinding.svgaJoinAvatar.visibility = View.VISIBLE

            GiftUtils.playSvgLoop(requireContext(),mBinding.svgaJoinAvatar,guardTypeBean.svgPathOfHeadwear,null)

        }else if (!TextUtils.isEmpty(guardTypeBean.imgPathOfHeadwear)){

            mBinding.ivJoinAvatar.visibility = View.VISIBLE

            mBinding.ivJoinAvatar.load(guardTypeBean.imgPathOfHeadwear)

        }

        // The entry effect uses the same rule: hide both, then show the SVG view or else the image
        // view.
        mBinding.svgaJoin.visibility = View.GONE
        mBinding.ivJoin.visibility = View.GONE


        if (!TextUtils.isEmpty(guardTypeBean.svgPathOfEntry)){

            mBinding.svgaJoin.visibility = View.VISIBLE

            GiftUtils.playSvgLoop(requireContext(),mBinding.svgaJoin,guardTypeBean.svgPathOfEntry,null)

        }else if (!TextUtils.isEmpty(guardTypeBean.imgPathOfEntry)){

            mBinding.ivJoin.visibility = View.VISIBLE

            mBinding.ivJoin.load(guardTypeBean.imgPathOfEntry)

        }

        //加载简单进场背景
        NinePatchLoader.loadDian9Tu(requireContext(), mBinding.ivImBg, guardTypeBean.imgPathOfBubble, { drawable: Drawable, error: String ->
            mBinding.ivImBg.background = drawable
        })

        // For null or empty pay settings, the visuals above are still applied, but the list is not
        // filled and no adapter is attached.
        var paySettingItems = guardTypeBean.paySettings

        if (paySettingItems == null){
            return
        }

        if (paySettingItems.isEmpty()){
            return
        }

        // 设置默认选中item
        var guardSelectPosition = 0

        if (paySettingItems.size > 1){
            guardSelectPosition = 1
        }

        paySettingItems[guardSelectPosition].isSelect = true

        // Clearing first replaces any earlier items. The padding added below then shifts each real
        // item from index i to i+1.
        mViewModel.paySettings.clear()
        mViewModel.paySettings.addAll(paySettingItems)

        paySettingItems[guardSelectPosition]?.let {
            mBinding.btnGuard.text = "赠送${it.name}"
        }

        // 首尾各补一个空item，让首尾的卡片也能滚动到中间
        mViewModel.paySettings.add(0, GuardPayItem())
        mViewModel.paySettings.add(GuardPayItem())

        // For example, three pay items pad to five entries, so oldPosition becomes 3, which is the
        // last real item.
        if (mViewModel.paySettings.size >= 3) {
            oldPosition = 3
        }

        mBinding.rvGuard.adapter = mAdapter
        // The scroll is posted 200 ms after the adapter is attached. When it settles, the idle
        // scroll callback updates the button and tip text for the centered card.
        mBinding.rvGuard.postDelayed(Runnable {
            mBinding.rvGuard.smoothScrollToPosition(oldPosition) //滚动到中间item
        }, 200)

    }


}
