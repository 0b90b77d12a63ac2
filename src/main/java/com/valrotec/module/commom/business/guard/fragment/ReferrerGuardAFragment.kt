/*
 * Shows a guard purchase screen in a data-binding fragment. init hands the fragment arguments to
 * the view model, wires the views, registers LiveData observers and then asks the view model for
 * the guard type. When the guard type arrives, the fragment requests the user's guard time info
 * and fills the medal, headwear, entry effect and pay option grid from it. The adapter is built
 * from and refreshed with mViewModel.paySettings, so selection state lives in that list. The guard
 * button shows a loading state that is cleared by either a pay result or a recharge signal.
 */
package com.valrotec.module.commom.business.guard.fragment

import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.GuardGroupTimeUserInfoBean
import com.valrotec.android.tl.common.bean.referrer.GuardTypeBean
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.fragment.callback.GuardPayCallBack
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.GiftUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.module.commom.business.BR
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.FragmentReferrerGuardABinding
import com.valrotec.module.commom.business.guard.adapter.ReferrerGuardAPayAdapter
import com.valrotec.module.commom.business.guard.dialog.ReferredGuardTipsDialog
import com.valrotec.module.commom.business.guard.vm.ReferrerGuardAFragmentVM
import kotlinx.coroutines.launch

class ReferrerGuardAFragment :
  BaseFragment<FragmentReferrerGuardABinding, ReferrerGuardAFragmentVM>() {

  companion object {
    /**
     * Guard type code passed to getUserGuardTimeInfo once the guard type has loaded.
     */
    const val GUARD_TYPE_GUARD_TA = 1
  }

  var mAdapter: ReferrerGuardAPayAdapter? = null
  /**
   * Set from outside; while it is null, a successful payment updates nothing beyond dismissing the
   * loading state.
   */
  var guardPayCallBack: GuardPayCallBack? = null
  /**
   * Whether the pay option grid is expanded; starts collapsed and flips on each llMore tap.
   */
  var isOpen: Boolean = false

  override fun getLayoutId(): Int {
    return R.layout.fragment_referrer_guard_a
  }

  override fun getBindingVariable(): Int {
    return BR.mViewModel
  }

  override fun init() {
    arguments?.let {
      mViewModel.getBundle(it)
    }
    initView()
    initObserve()
    // Called after initObserve so the guard type result reaches the observer that fills the
    // screen.
    mViewModel.getGuardType()
  }

  private fun initView() {
    // Load the tips page URL in the background, then show the dialog on the main thread
    mBinding.ivGuardTips.setOnClickListener {
      CoroutineHelper.IO.launch {
        val url = TempConfigUrl.getUrlFromSystemByType("guardTa")
        CoroutineHelper.MAIN.launch {
          // The IO lookup can finish after the fragment is detached; then there is no host and no
          // dialog is shown.
          val host = activity ?: return@launch
          ReferredGuardTipsDialog(host, url).show()
        }
      }
    }
    ConfigManager.userInfo?.let {
      mBinding.ivAvatar.load(it.avatarImg)
      mBinding.tvName.text = it.nickname
    }
    mAdapter = ReferrerGuardAPayAdapter(mViewModel.paySettings)
    mBinding.rvGuardPay.layoutManager = GridLayoutManager(requireContext(), 3)
    mBinding.rvGuardPay.adapter = mAdapter
    mAdapter?.setOnItemClickListener { _, _, position ->
      val item = mViewModel.getSelectItem(position)
      mBinding.btnGuard.text = "点亮（${item.name}）"
      mAdapter?.notifyDataSetChanged()
    }
    mBinding.llMore.setOnClickListener {
      isOpen = !isOpen
      mBinding.tvMore.text = if (isOpen) "收起" else "查看更多"
      val drawable =
        if (isOpen) R.drawable.ic_common_referrer_guard_more_1 else R.drawable.ic_common_referrer_guard_more_0
      mBinding.ivMore.setImageResource(drawable)
      // Collapsing hides the whole grid. The list and the current selection are kept.
      mBinding.rvGuardPay.visibility = if (isOpen) View.VISIBLE else View.GONE
    }
    mBinding.btnGuard.setOnClickListener {
      // The loading state stays up until postPayGuardLiveData or toRechargeCoinLiveData emits.
      showLoading()
      mViewModel.postPayGuard()
    }
  }

  private fun initObserve() {
    mViewModel.getGuardTypeLiveData.observe(this) {
      // Requested on every emission, even a null guard type. setGuardTimeInfo then draws nothing
      // unless mViewModel.guardTypeBean is set.
      mViewModel.getUserGuardTimeInfo(GUARD_TYPE_GUARD_TA)
      it?.let {
        setData(it)
      }
    }
    mViewModel.postPayGuardLiveData.observe(this) {
      dismissLoading()
      it?.let {
        guardPayCallBack?.onGuardPaySuccess(it)
      }
    }
    mViewModel.getGuardTimeUserInfoLiveData.observe(this) {
      it?.let {
        setGuardTimeInfo(it)
      }
    }
    mViewModel.toRechargeCoinLiveData.observe(this) {
      dismissLoading()
      // Opens the recharge page for the guarded user; a null scene source is sent as 0.
      PageRouterManager.getIns()
        .jumpChargePage(mViewModel.beGuardedUserId, mViewModel.sceneSourceType ?: 0, true)
    }
  }

  private fun setGuardTimeInfo(timeInfo: GuardGroupTimeUserInfoBean) {
    val guardTypeBean = mViewModel.guardTypeBean
    guardTypeBean?.let {
      val url =
        if (timeInfo.type == 1) guardTypeBean.imgPathOfMedal else guardTypeBean.imgPathOfMedalGrey
      mBinding.ivGuardStatus.load(url)
      timeInfo.timeTips?.let { its ->
        mBinding.tvGuardStatus.text = its
      }
    }
  }

  private fun setData(guardTypeBean: GuardTypeBean) {
    mBinding.ivMedal.load(guardTypeBean.imgPathOfMedal)
    mBinding.ivGuardStatus.load(guardTypeBean.imgPathOfMedalGrey)
    // Both variants are hidden first. Only one comes back: the SVGA animation when its path is
    // non-empty, else the static image. When neither path is set, both stay hidden.
    mBinding.svgaJoinAvatar.visibility = View.GONE
    mBinding.ivJoinAvatar.visibility = View.GONE
    if (!TextUtils.isEmpty(guardTypeBean.svgPathOfHeadwear)) {
      mBinding.svgaJoinAvatar.visibility = View.VISIBLE
      GiftUtils.playSvgLoop(
        requireContext(),
        mBinding.svgaJoinAvatar,
        guardTypeBean.svgPathOfHeadwear,
        null
      )
    } else if (!TextUtils.isEmpty(guardTypeBean.imgPathOfHeadwear)) {
      mBinding.ivJoinAvatar.visibility = View.VISIBLE
      mBinding.ivJoinAvatar.load(guardTypeBean.imgPathOfHeadwear)
    }
    mBinding.svgaJoin.visibility = View.GONE
    mBinding.ivJoin.visibility = View.GONE
    if (!TextUtils.isEmpty(guardTypeBean.svgPathOfEntry)) {
      mBinding.svgaJoin.visibility = View.VISIBLE
      GiftUtils.playSvgLoop(
        requireContext(),
        mBinding.svgaJoin,
        guardTypeBean.svgPathOfEntry,
        null
      )
    } else if (!TextUtils.isEmpty(guardTypeBean.imgPathOfEntry)) {
      mBinding.ivJoin.visibility = View.VISIBLE
      mBinding.ivJoin.load(guardTypeBean.imgPathOfEntry)
    }
    guardTypeBean.paySettings?.let {
      if (it.isNotEmpty()) {
        // The first option starts selected, and the button label uses its name. An empty or null
        // list leaves the previous options and label unchanged.
        it[0].isSelect = true
        mViewModel.paySettings.clear()
        mViewModel.paySettings.addAll(it)
        val item = it[0]
        item?.let {
          mBinding.btnGuard.text = "点亮（${item.name}）"
        }
        // The adapter gets the view model's list, so later taps handled through getSelectItem
        // update the same data.
        mAdapter?.setList(mViewModel.paySettings)
        mAdapter?.notifyDataSetChanged()
      }
    }
  }
}
