/*
 * Shows the whole-station guard purchase screen (guard type 3). It fills a preview of the medal,
 * headwear, notice, entry effect and chat bubble from a guard type that the view model loads,
 * lists the purchasable periods in a two-column grid, and runs a WeChat or Alipay purchase. init
 * passes the arguments to the view model, builds the views and registers the observers, and only
 * then requests the guard type. The arrival of the guard type also starts the lookup of the user's
 * guard time. A pay tap stores the chosen item as currentPayItem, which the payment success
 * callbacks later read back to add the medal and notify guardPayCallBack.
 */
package com.valrotec.module.commom.business.guard.fragment

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.WechatPayBean
import com.valrotec.android.tl.common.bean.referrer.GuardGroupTimeUserInfoBean
import com.valrotec.android.tl.common.bean.referrer.GuardTypeBean
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.pay.TLPayTypeSelectDialog
import com.valrotec.android.tl.common.fragment.callback.GuardPayCallBack
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.ninepatch.NinePatchLoader
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.ReferrerMedalUtil
import com.valrotec.module.commom.business.BR
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.FragmentReferrerGuardCBinding
import com.valrotec.module.commom.business.guard.adapter.ReferrerGuardCPayAdapter
import com.valrotec.module.commom.business.guard.dialog.ReferredGuardTipsDialog
import com.valrotec.module.commom.business.guard.vm.ReferrerGuardCFragmentVM
import com.valrotec.module.pay.JPay
import com.valrotec.module.umeng.statistics.StatisticHelper
import kotlinx.coroutines.launch

/**
 * 守护开通类型 整站大哥大 3
 */
class ReferrerGuardCFragment : BaseFragment<FragmentReferrerGuardCBinding,
    ReferrerGuardCFragmentVM>() {
    /**
     * Whether the pay list is expanded to show every setting; the "more" row toggles it and hands
     * it to the view model so that showPaySettings is recomputed.
     */
    var isOpen = false
    /**
     * Set by the host; it receives the purchased item after a successful WeChat or Alipay payment,
     * and when it is null no one is notified.
     */
    var guardPayCallBack: GuardPayCallBack? = null

    companion object {
        /**
         * Guard type number for this screen, matching the 3 in the class comment.
         */
        const val GUARD_TYPE_GUARD_WHOLE = 3
    }

    override fun getLayoutId() = R.layout.fragment_referrer_guard_c

    override fun getBindingVariable() = BR.mViewModel

    override fun init() {
        arguments?.let {
            mViewModel.getBundle(it)
        }

        initView()
        initObserve()
        // Requested after initObserve so that its result cannot arrive before the observer exists.
        mViewModel.getGuardTypeBySex()
    }

    /**
     * Created in initView over the view model's showPaySettings; it is null until then, hence the
     * safe calls.
     */
    var mAdapter: ReferrerGuardCPayAdapter? = null

    private fun initView() {
        mBinding.ivGuardTips.setOnClickListener {
            // The tips URL is fetched on the IO dispatcher, and the dialog is then shown on the
            // main dispatcher.
            CoroutineHelper.IO.launch {
                val url =
                    TempConfigUrl.getUrlFromSystemByType("whole_station_big")
                CoroutineHelper.MAIN.launch {
                    // The fragment may have been removed while the lookup ran, and requireActivity
                    // throws when it is not attached.
                    if (!isAdded) return@launch
                    ReferredGuardTipsDialog(requireActivity(), url).show()
                }
            }

        }

        //头像 等
        val userInfo = ConfigManager.userInfo
        userInfo?.let {
            mBinding.ivAvatar.load(it.avatarImg)
            mBinding.tvName.text = it.nickname
            // Sex 2 gets the type_c2 artwork and every other value gets type_c1; when no user info
            // is stored, none of this header is filled.
            when (it.sex) {
                2 -> {
                    mBinding.ivGuard.setImageResource(R.drawable.ic_common_referrer_guard_type_c2)
                }

                else -> {
                    mBinding.ivGuard.setImageResource(R.drawable.ic_common_referrer_guard_type_c1)
                }
            }
        }

        mAdapter = ReferrerGuardCPayAdapter(mViewModel.showPaySettings)
        mBinding.rvGuardPay.layoutManager =
            GridLayoutManager(requireContext(), 2)
        mBinding.rvGuardPay.adapter = mAdapter
        // The selection lives in the view model. getSelectItem(position) marks the tapped entry,
        // the button caption takes its name, and the full refresh redraws both the old and the new
        // selection.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val selectItem = mViewModel.getSelectItem(position)
            mBinding.btnGuard.text = "马上开通（${selectItem.name}）"
            mAdapter?.notifyDataSetChanged()
        }

        mBinding.llMore.setOnClickListener {
            isOpen = !isOpen
            mBinding.tvMore.text = if (isOpen) "收起" else "查看更多"
            mBinding.ivMore.setImageResource(if (isOpen) R.drawable.ic_common_referrer_guard_more_1 else R.drawable.ic_common_referrer_guard_more_0)
            // The view model switches its visible set before the list is handed back, so the
            // adapter receives the shortened or full list.
            mViewModel.setIsShowAll(isOpen)
            mAdapter?.setList(mViewModel.showPaySettings)
            mAdapter?.notifyDataSetChanged()
        }

        mBinding.btnGuard.setOnClickListener {
            // Without a position this returns the current selection; when it is null, the tap does
            // nothing.
            val selectItem = mViewModel.getSelectItem()
            selectItem?.let {
                mViewModel.fromView?.let { v ->
                    StatisticHelper.statistics(
                        "${v}_OpenAccessImmediately"
                    ) {
                        it.put("rmbMoney", selectItem.rmb)
                        it.put("action", "click")
                    }
                }

                // Stored before payment starts, because the success callbacks read it from the
                // view model rather than from selectItem.
                mViewModel.currentPayItem = selectItem
                val payTypeSelectDialog = TLPayTypeSelectDialog(
                    requireContext(),
                    selectItem.rmb!!,
                    "开通1个月全网大哥大特权"
                )
                payTypeSelectDialog.setOnPayListener(object :
                    TLPayTypeSelectDialog.OnPayTypeSelectListener {
                    override fun onWeChatPay() {
                        mViewModel.fromView?.let { v ->
                            StatisticHelper.statistics(
                                "${v}_ConfirmPayment"
                            ) {
                                it.put("rmbMoney", selectItem.rmb)
                                it.put("payType", "wx")
                            }
                        }

                        // The loading indicator is dismissed by the order observer once the order
                        // result arrives.
                        showLoading()
                        mViewModel.postPayGuardWeChat()
                    }

                    override fun onAliPay() {
                        mViewModel.fromView?.let { v ->
                            StatisticHelper.statistics(
                                "${v}_ConfirmPayment"
                            ) {
                                it.put("rmbMoney", selectItem.rmb)
                                it.put("payType", "alipay")
                            }
                        }

                        showLoading()
                        mViewModel.postPayGuardAliPay()
                    }
                })
                payTypeSelectDialog.show()
            }
        }
    }

    private fun initObserve() {
        // Each guard type emission also requests the user's guard time info, which goes to
        // setGuardTimeInfo; that method depends on the view model's guardTypeBean.
        mViewModel.getGuardTypeLiveData.observe(this) { guard ->
            mViewModel.getUserGuardCTimeInfo()
            guard?.let {
                setData(it)
            }
        }

        // Loading is dismissed even for a null order, and only a non-null order opens the payment
        // SDK.
        mViewModel.postWeChatOrderLiveData.observe(this) {
            dismissLoading()
            it?.let {
                wechatPay(it)
            }
        }

        mViewModel.postAliPayOrderLiveData.observe(this) {
            dismissLoading()
            it?.let {
                aliPay(it)
            }
        }

        mViewModel.getGuardTimeUserInfoLiveData.observe(this) {
            it?.let {
                setGuardTimeInfo(it)
            }
        }
    }

    private fun setGuardTimeInfo(timeInfo: GuardGroupTimeUserInfoBean) {
        // Without a guard type held by the view model, the time info result is not shown.
        val guardTypeBean = mViewModel.guardTypeBean
        guardTypeBean?.let {
            // Type 1 shows the coloured medal and any other type shows the grey one; the status
            // text changes only when timeTips is present.
            val url = if (timeInfo.type == 1) {
                guardTypeBean.imgPathOfMedal
            } else {
                guardTypeBean.imgPathOfMedalGrey
            }
            mBinding.ivGuardStatus.load(url)
            timeInfo.timeTips?.let {
                mBinding.tvGuardStatus.text = it
            }
        }

    }

    private fun wechatPay(it: WechatPayBean) {
        JPay.getIntance(activity).toWxPay(it, object : JPay.JPayListener {
            override fun onPaySuccess() {
                dismissLoading()
                // The medal is recorded only when both the paid item and the channel name are set,
                // while the host callback needs only the item.
                val currentPayItem = mViewModel.currentPayItem
                currentPayItem?.let {
                    mViewModel.channelName?.let { it1 ->
                        ReferrerMedalUtil.addMadel(
                            it1,
                            currentPayItem.guardType
                        )
                    }

                    guardPayCallBack?.onGuardPaySuccess(currentPayItem)
                }
            }

            override fun onUUPay(dataOrg: String?, sign: String?, mode: String?) {
                Log.d("PayTag", "wechat onUUPay")
            }

            override fun onPayError(error_code: Int, message: String?) {

            }

            override fun onPayCancel() {

            }
        })
    }

    private fun aliPay(it: String) {
        JPay.getIntance(activity).toAliPay(it, object : JPay.JPayListener {
            override fun onPaySuccess() {
                // Same success path as WeChat: the medal is added for the stored item's guardType,
                // and then the host is notified.
                dismissLoading()
                val currentPayItem = mViewModel.currentPayItem
                currentPayItem?.let {
                    mViewModel.channelName?.let { it1 ->
                        ReferrerMedalUtil.addMadel(
                            it1,
                            currentPayItem.guardType
                        )
                    }
                    guardPayCallBack?.onGuardPaySuccess(currentPayItem)
                }
            }

            override fun onUUPay(dataOrg: String?, sign: String?, mode: String?) {
                Log.d("PayTag", "wechat onUUPay")
            }

            override fun onPayError(error_code: Int, message: String?) {

            }

            override fun onPayCancel() {

            }
        })
    }

    private fun setData(it: GuardTypeBean) {
        //勋章
        mBinding.ivMedal.load(it.imgPathOfMedal)

        //用户入场动画
        mBinding.svgaJoinAvatar.visibility = View.GONE
        // Both views are hidden first so that an effect from an earlier guard type cannot stay on
        // screen; when both paths exist, the SVGA animation takes precedence over the static
        // image.
        mBinding.ivJoinAvatar.visibility = View.GONE
        if (!it.svgPathOfHeadwear.isNullOrEmpty()) {
            mBinding.svgaJoinAvatar.visibility = View.VISIBLE
            GiftUtils.playSvgLoop(
                requireContext(),
                mBinding.svgaJoinAvatar,
                it.svgPathOfHeadwear,
                null
            )
        } else if (!it.imgPathOfHeadwear.isNullOrEmpty()) {
            mBinding.ivJoinAvatar.visibility = View.VISIBLE
            mBinding.ivJoinAvatar.load(it.imgPathOfHeadwear)
        }

        //消息背景
        it.imgPathOfNotice?.let { url ->
            mBinding.ivMsgBg?.load(url)
        }

        //房间亮相特效
        mBinding.svgaRoomJoin.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the space of the static entry image in the layout when
        // it is not shown.
        mBinding.ivRoomJoin.visibility = View.INVISIBLE
        if (!it.svgPathOfEntry.isNullOrEmpty()) {
            mBinding.svgaRoomJoin.visibility = View.VISIBLE
            GiftUtils.playSvgLoop(
                requireContext(),
                mBinding.svgaRoomJoin,
                it.svgPathOfEntry,
                null
            )
        } else if (!it.imgPathOfEntry.isNullOrEmpty()) {
            mBinding.ivRoomJoin.visibility = View.VISIBLE
            mBinding.ivRoomJoin.load(it.imgPathOfEntry)
        }

        //im bg
        NinePatchLoader.loadDian9Tu(requireContext(),
            mBinding.ivImBg,
            it.imgPathOfBubble,
            { drawable, _ ->
                mBinding.ivImBg.background = drawable
            })

        // A null or empty list leaves the adapter contents and the button caption unchanged.
        it.paySettings?.let { settings ->
            if (settings.isNotEmpty()) {
                // setRvData runs before showPaySettings is read, so the adapter gets the list
                // derived from these settings.
                mViewModel.setRvData(settings)
                mAdapter?.setList(mViewModel.showPaySettings)
                mAdapter?.notifyDataSetChanged()
                // The caption names the first raw setting; for example, settings [A, B] give
                // "马上开通（A）".
                val firstSetting = settings[0]
                firstSetting?.let {
                    mBinding.btnGuard.text = "马上开通（${it.name}）"
                }
            }
        }
    }
}
