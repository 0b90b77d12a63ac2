/*
 * Builds the gift-sending panel shown during a call: a pager of gift pages, a dot indicator, the
 * user's balance and a recharge link. init passes the target ids to the view model and asks it for
 * the page config and the balance. The config reply fills fragmentList with one page per
 * configured page, and initPager then builds the adapter and the dots. A GiftClickEvent from the
 * event bus takes the gift chosen on the current page and sends it through GiftManager. On
 * success, the fragment posts a matching private IM gift message to the receiver and tells
 * mListener.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.AssumeGiftMsgBean
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.event.BalanceUpdateFinished
import com.valrotec.android.tl.common.event.referrer.GiftClickEvent
import com.valrotec.android.tl.common.giftmanager.GiftManager
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.adapter.CallDialogGiftSendFragmentPagerAdapter
import com.valrotec.module.callkit.callkit.viewmodel.ViewModelCallGiftSend
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.DialogCallGiftSendBinding
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Gift-sending panel for the other party of the current call; create it through newInstance so the
 * ids survive recreation.
 */
class CallGiftSendFragment : BaseFragment<DialogCallGiftSendBinding, ViewModelCallGiftSend>() {

    /**
     * These getters read the arguments on every access, and a missing id comes back as an empty
     * string; only toNickname can be null.
     */
    val toUserId: String get() = arguments?.getString(EXTRA_TO_USER_ID) ?: ""
    val fromRcUserCode: String get() = arguments?.getString(EXTRA_FROM_RC_USER_CODE) ?: ""
    val toRcUserCode: String get() = arguments?.getString(EXTRA_TO_RC_USER_CODE) ?: ""
    val toNickname: String? get() = arguments?.getString(EXTRA_TO_NICKNAME)
    /**
     * Not restored after the system recreates the fragment; set again by the host if callbacks are
     * needed.
     */
    var mListener: OptionListener? = null

    private val fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * After each page change this holds the selected page, so onGiftClickEvent reads it as the
     * current page index.
     */
    private var mPreIndex = 0

    private lateinit var pagerAdapter: CallDialogGiftSendFragmentPagerAdapter

    override fun getLayoutId(): Int =
            R.layout.dialog_call_gift_send

    override fun getBindingVariable(): Int =
            BR.mViewModel

    /**
     * Observers are set up before getPageConfig and getUserBalance run, and the ids are on the
     * view model before either request starts.
     */
    override fun init() {
        mViewModel.toUserId = toUserId
        mBinding.tvRecharge.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // A video call gives 11; a voice call, or no call session at all, gives 12.
                mViewModel.sceneSourceType =
                    if (TLCallManager.myself.callSession?.callMediaType == TLCallMediaType.VIDEO) {
                        11
                    } else {
                        12
                    }
                mViewModel.jumpChargePage()
                mListener?.onRechargeClick()
            }
        })
        mViewModel.userBalanceLiveData.observe(this) {
            mBinding.tvBalance.text = it
        }
        // Pages are numbered from 1; a pageTotal of 3 adds pages 1, 2 and 3.
        mViewModel.pageConfigLiveData.observe(this) { response ->
            for (i in 0 until response.pageTotal) {
                fragmentList.add(CallDialogGiftSendFragment.newInstance(i + 1))
            }
            initPager()
        }
        mViewModel.fromRcUserCode = fromRcUserCode
        mViewModel.toRcUserCode = toRcUserCode
        mViewModel.toNickname = this.toNickname.toString()
        mViewModel.getPageConfig()
        mViewModel.getUserBalance()
    }

    fun initPager() {

        // The cast assumes the host activity is a FragmentActivity.
        pagerAdapter = CallDialogGiftSendFragmentPagerAdapter(context as FragmentActivity, fragmentList)
        mBinding.viewPager2.adapter = pagerAdapter
        // ViewPager2 rejects an offscreen limit of 0, so an empty list falls back to 1. Otherwise
        // every page is kept alive.
        if (fragmentList.size <= 0) {
            mBinding.viewPager2.offscreenPageLimit = 1
        } else {
            mBinding.viewPager2.offscreenPageLimit = fragmentList.size
        }
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
            }
        })
        val size = fragmentList.size
        val indicator = mBinding.indicator
        initIndicator(size, indicator)
    }

    /**
     * Greys the dot of the page being left and highlights the new one; going from page 0 to 2
     * greys dot 0 and lights dot 2. An index outside the dots is ignored.
     */
    private fun onIndicatorChanged(pre: Int, cur: Int) {
        val childCount = mBinding.indicator.childCount
        if (childCount <= 0) {
            return
        }
        if (pre >= childCount || cur >= childCount) {
            return
        }
        if (pre >= 0) {
            (mBinding.indicator.getChildAt(pre) as AppCompatImageView).also {
                context?.let { ctx ->
                    it.setColorFilter(ctx.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4))
                }
                it.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            }
        }
        if (cur >= 0) {
            (mBinding.indicator.getChildAt(cur) as AppCompatImageView).also {
                context?.let { ctx ->
                    it.setColorFilter(ctx.getColor(com.valrotec.android.tl_common.R.color.color_FFE60A))
                }
                it.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
            }
        }
    }

    /**
     * The event bus delivers to every registered instance, so only a visible panel acts on a
     * click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftClickEvent(event: GiftClickEvent) {
        if (!isVisible) {
            return
        }
        // With no pages yet, indexing fragmentList would throw.
        if (fragmentList.size <= 0) {
            return
        }
        // The cast holds because init fills the list only with CallDialogGiftSendFragment pages;
        // nothing is sent if that page has no gift selected.
        val fragment: CallDialogGiftSendFragment = fragmentList[mPreIndex] as CallDialogGiftSendFragment
        val giftItem = fragment.getGiftItem()
        if (giftItem != null) {
            val sceneSourceType = if (TLCallManager.myself.callSession?.callMediaType == TLCallMediaType.VIDEO) {
                19
            } else {
                20
            }
            // The click is reported before the send, so it is counted even if the send fails.
            statisticsGiftData(event.action, giftItem)
            GiftManager.sendCallGift(
                fromRcUserCode,
                toRcUserCode,
                giftItem,
                "",
                toNickname ?: "",
                toUserId,
                2,
                object : GiftManager.SendGiftCallback {
                    // The IM message is built from the gift item returned on success, not the one
                    // that was picked.
                    override fun onSuccess(giftItem: GiftItem) {
                        mListener?.onSendSuccess(giftItem)
                        val giftMessage = GiftMessage.obtain().apply {
                            count = 1
                            url = giftItem.imgUrl
                            svgPath = giftItem.svgaUrl
                            name = giftItem.giftName
                            fromRcUserCode = giftItem.fromRcUserCode
                            fromNickname = giftItem.fromNickname
                            toNickname = giftItem.toNickname
                            fromAvatarImg = giftItem.fromUserAvatar
                            toRcUserCode = giftItem.toRcUserCode
                            toAvatarImg = giftItem.toUserAvatar
                            toNickname = giftItem.toNickname
                            specialEffects = giftItem.specialEffects
                            mp4Path = giftItem.mp4Path
                            mp4Width = giftItem.mp4Width
                            mp4High = giftItem.mp4High
                            mp4Alpha = giftItem.mp4Alpha
                            mp4Show = giftItem.mp4Show
                            // The scene type is left unset when no call session exists.
                            TLCallManager.myself.callSession?.let {
                                this.sceneSourceType =
                                    if (it.callMediaType == TLCallMediaType.VIDEO) {
                                        19
                                    } else {
                                        20
                                    }
                            }
                        }
                        val data = AssumeGiftMsgBean().Data().apply {
                            giftImage = giftItem.imgUrl
                            toNickname = giftItem.toNickname
                            count = 1
                            giftRemark = giftItem.giftRemark
                            giftName = giftItem.giftName
                        }
                        // The extra is nested JSON: the outer AssumeGiftMsgBean carries the Data
                        // object as an already serialized string in its data field.
                        giftMessage.setTLExtra(GsonHelper.toJson(AssumeGiftMsgBean().apply {
                            this.data = GsonHelper.toJson(data)
                        }))
                        // The resource string is passed as the message's push text, and the
                        // message goes to the receiver's IM code from the returned gift.
                        IMCenter.getInstance().sendMessage(
                            Conversation.ConversationType.PRIVATE,
                            giftItem.toRcUserCode,
                            giftMessage,
                            ResUtils.getString(com.valrotec.android.tl_common.R.string.conversation_list_gift_message_content),
                            null,
                            null,
                        )
                    }
                },
                sceneSourceType,
            )
        }
    }

    /**
     * 送礼信息上报
     */
    private fun statisticsGiftData(action: String, giftItem: GiftItem) {

        val fromView = " privatechat"
        // The "reward" event carries the gift's name, the click action and its price under
        // liaoMoney.
        StatisticHelper.statistics("reward") { ext ->
            ext["fromView"] = fromView
            ext["giftName"] = giftItem.giftName
            ext["action"] = action
            ext["rewardType"] = "privatechat"
            ext["liaoMoney"] = giftItem.price
        }
    }

    /**
     * Adds one grey dot per page. Inflating with a null parent drops the layout's root params, so
     * the LinearLayout applies its own defaults on addView.
     */
    private fun initIndicator(pages: Int, indicator: LinearLayout) {
        for (i in 0 until pages) {
            val view = LayoutInflater.from(context).inflate(
                io.rong.imkit.R.layout.rc_ext_indicator,
                null
            ) as AppCompatImageView
            view.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            context?.let { ctx ->
                view.setColorFilter(ctx.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4))
            }
            indicator.addView(view)
        }
    }

    /**
     * With no thread mode given, the event bus uses its default mode and runs this on the posting
     * thread. The balance is shown after toInt().
     */
    @Subscribe
    fun onBalanceUpdateFinished(event: BalanceUpdateFinished) {
        mBinding.tvBalance.text = event.balance?.toInt().toString()
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * onSendSuccess fires after the server accepts a gift and before the IM message is sent;
     * onRechargeClick fires after the charge page is opened.
     */
    interface OptionListener {
        fun onSendSuccess(giftItem: GiftItem);
        fun onRechargeClick()
    }

    companion object {
        private const val EXTRA_TO_USER_ID = "toUserId"
        private const val EXTRA_FROM_RC_USER_CODE = "fromRcUserCode"
        private const val EXTRA_TO_RC_USER_CODE = "toRcUserCode"
        private const val EXTRA_TO_NICKNAME = "toNickname"

        /**
         * The ids and the nickname go into the arguments, so a fragment the system recreates keeps
         * them; the listener is not kept, and a recreated fragment reports to none.
         */
        fun newInstance(
            toUserId: String,
            fromRcUserCode: String,
            toRcUserCode: String,
            toNickname: String?,
            mListener: OptionListener? = null,
        ): CallGiftSendFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_TO_USER_ID, toUserId)
            bundle.putString(EXTRA_FROM_RC_USER_CODE, fromRcUserCode)
            bundle.putString(EXTRA_TO_RC_USER_CODE, toRcUserCode)
            bundle.putString(EXTRA_TO_NICKNAME, toNickname)
            val fragment = CallGiftSendFragment()
            fragment.arguments = bundle
            fragment.mListener = mListener
            return fragment
        }
    }
}
