/*
 * Shows a bottom dialog with one or two wish-list pages, and above them a business-card row whose
 * label and visibility come from two chained progress requests. `initView` wires the card-row
 * click and starts the request for my own unlock progress. If that result does not settle the row,
 * a second request fetches the other side's progress, and the two results are compared. Whichever
 * result is chosen is published to `privateMessageViewModel.businessCardData`. The pager pages are
 * built by `entranceStateObserver`, which is attached in `show` and detached in `dismiss`, so
 * every close must go through this class's `dismiss`.
 */
package com.valrotec.module.message.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.user.ShowWxCompletionProgress
import com.valrotec.android.tl.common.dialog.AbsBindingVMBottomDialog
import com.valrotec.android.tl.common.event.LookMyCardUnLockProgressEvent
import com.valrotec.android.tl.common.event.LookTaCardUnLockProgressEvent
import com.valrotec.android.tl.common.event.privatechat.SendWechatTipsEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogPrivateWishListBinding
import com.valrotec.module.message.fragment.FragmentPrivateFriendWishList
import com.valrotec.module.message.fragment.FragmentPrivateMyWishList
import com.valrotec.module.message.viewmodel.PrivateMessageViewModel
import com.valrotec.module.message.viewmodel.TodayWishedGiftViewModel
import org.greenrobot.eventbus.EventBus

/**
 * `entranceStateLiveData` decides which wish-list pages appear. `receivedGiftLiveData` is handed
 * to every my-wish-list page the observer creates.
 */
class PrivateWishListDialog(
    fragmentActivity: FragmentActivity,
    private val friendUserInfoVosData: UserInfoVosData,
    private val entranceStateLiveData: MutableLiveData<Int>,
    private val privateMessageViewModel: PrivateMessageViewModel,
    private val receivedGiftLiveData: MutableLiveData<GiftMessage>,
    private val callback: (item: GiftItem) -> Unit
) : AbsBindingVMBottomDialog<DialogPrivateWishListBinding, TodayWishedGiftViewModel>(fragmentActivity) {

    /**
     * `titles` and `fragments` are cleared and refilled together on each state change, so the
     * title at index i labels the page at index i.
     */
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.dialog_private_wish_list
    }

    /**
     * Passed to each friend wish-list page. When that page reports a send, the whole dialog
     * closes, which also detaches the state observer.
     */
    private val event = object : FragmentPrivateFriendWishList.FragmentPrivateWishListEvent {
        override fun onClickSend() {
            dismiss()
        }
    }
    override fun initView() {
        // Dismisses before posting, so whatever handles the event runs with this dialog already
        // closed.
        mBinding.rlCard.setOnClickListener {
            dismiss()
            // There are three outcomes. The label "我的名片" with `tvCardNum` hidden is set only by
            // the `progressType` 1 branch of the first request, and it posts
            // `SendWechatTipsEvent`. The label "我的名片" with the count visible posts the my-progress
            // event. Any other label, such as "Ta的名片", posts the Ta-progress event.
            if (mBinding.tvCardName.text.toString() != "我的名片" || mBinding.tvCardNum.visibility == View.VISIBLE) {
                if (mBinding.tvCardName.text.toString() == "我的名片") {
                    // 查看自己的名片解锁进度
                    EventBus.getDefault().post(LookMyCardUnLockProgressEvent())
                } else {
                    // 查看Ta名片的解锁进度
                    EventBus.getDefault().post(LookTaCardUnLockProgressEvent())
                }
            } else {
                EventBus.getDefault().post(SendWechatTipsEvent())
            }

        }
        // Fired once per `initView`. Both callbacks write straight into `mBinding` when the
        // response arrives.
        getMyShowWxCompletionProgress()

    }

    /*
    * 获取名片解锁进度
    * */
    private fun getMyShowWxCompletionProgress() {
        UserRepository.getIns().getMyShowWxCompletionProgress(
            friendUserInfoVosData.id,
            object : MoreResponseCallback<ShowWxCompletionProgress> {
                override fun onSuccess(response: MoreResponse<ShowWxCompletionProgress>) {
                    // A non-success code only shows a toast. Null data does nothing, so `rlCard`
                    // keeps its layout state.
                    if (HttpCode.isSuccessCode(response.code)) {
                        response.data?.let {
                            // 0 不展示 1 展示我的解锁进度 2 展示对方的解锁进度
                            if (it.progressType == 1) {
                                // 显示我的名片入口
                                mBinding.rlCard.visibility = View.VISIBLE
                                mBinding.tvCardName.text = "我的名片"
                                // Marks the data as the user's own before publishing it to the
                                // view model.
                                it.setMyCard(true)
                                privateMessageViewModel.businessCardData.value = it
                            } else {
                                // Any other type, 0 or 2, goes to the second request carrying my
                                // result, so both sides can be compared there.
                                getTaShowWxCompletionProgress(it)
                            }
                        }

                    } else {
                        toast(response.msg)
                    }
                }

                // Runs the base failure handling first, then shows the server message.
                override fun onFail(response: MoreResponse<ShowWxCompletionProgress>) {
                    super.onFail(response)
                    toast(response.msg)
                }
            })
    }

    /*
    * 获取对方名片解锁进度
    * */
    private fun getTaShowWxCompletionProgress(myShowWxCompletionProgress: ShowWxCompletionProgress) {
        UserRepository.getIns().getTaShowWxCompletionProgress(
            friendUserInfoVosData.id,
            object : MoreResponseCallback<ShowWxCompletionProgress> {
                override fun onSuccess(response: MoreResponse<ShowWxCompletionProgress>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        response.data?.let {
                            // 0 不展示 1 展示我的解锁进度 2 展示对方的解锁进度
                            if (it.progressType == 0 || it.progressType == 1) {
                                if (myShowWxCompletionProgress.progressType != 0) {
                                    // 显示我的名片入口
                                    mBinding.rlCard.visibility = View.VISIBLE
                                    mBinding.tvCardName.text = "我的名片"
                                    mBinding.tvCardNum.visibility = View.VISIBLE
                                    mBinding.tvCardNum.text = myShowWxCompletionProgress.progressStr
                                    myShowWxCompletionProgress.setMyCard(true)
                                    privateMessageViewModel.businessCardData.value =
                                        myShowWxCompletionProgress
                                }else{
                                    // Clears any earlier card data but leaves `rlCard` visibility
                                    // as it was.
                                    privateMessageViewModel.businessCardData.value = null
                                }
                            } else {
                                // 显示Ta的名片入口
                                mBinding.rlCard.visibility = View.VISIBLE
                                mBinding.tvCardName.text = "Ta的名片"
                                // Ta's result is published without `setMyCard(true)`.
                                privateMessageViewModel.businessCardData.value = it
                            }
                        }
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<ShowWxCompletionProgress>) {
                    super.onFail(response)
                    toast(response.msg)
                }
            })
    }

    /**
     * 监听心愿入口状态，切换tab标题和页面
     */
    private val entranceStateObserver = Observer<Int> { it ->
        if (it == 1) {
            // State 1 shows only my wish list: a single 22sp tab, a transparent tab background and
            // no indicator.
            titles.clear()
            titles.add("我的心愿")
            fragments.clear()
            fragments.add(FragmentPrivateMyWishList.newInstance(receivedGiftLiveData))
            // A fresh adapter on each emission replaces the old pages. Clearing `fragments` first
            // keeps pages from piling up.
            mBinding.vp.adapter = PagerAdapter(fragmentActivity, fragments)
            mBinding.cardTab.setCardBackgroundColor(Color.TRANSPARENT)
            mBinding.ivTabIndicator.visibility = View.GONE
            mBinding.tab.setupViewPager2(mBinding.vp, titles, selectTextSizeSp = 22f, unSelectTextSizeSp = 22f) {}
        } else if (it == 3) {
            // State 3 shows two pages, the friend's at index 0 and mine at index 1.
            titles.clear()
            // The nickname is first passed through `StringUtils.getMaxShowSpace` with 5, then the
            // suffix is appended.
            titles.add("${StringUtils.getMaxShowSpace(friendUserInfoVosData.nickname, 5)}的心愿")
            titles.add("我的心愿")
            fragments.clear()
            fragments.add(FragmentPrivateFriendWishList.newInstance(event))
            fragments.add(FragmentPrivateMyWishList.newInstance(receivedGiftLiveData))
            mBinding.vp.adapter = PagerAdapter(fragmentActivity, fragments)
            mBinding.cardTab.setCardBackgroundColor(Color.parseColor("#801F58B4"))
            mBinding.ivTabIndicator.visibility = View.VISIBLE
            // The callback receives the selected tab index. Index 0 moves the indicator to START
            // and any other index moves it to END.
            mBinding.tab.setupViewPager2(mBinding.vp, titles, selectTextSizeSp = 15f, unSelectTextSizeSp = 15f) {
                val gravity = if (it == 0) Gravity.START else Gravity.END
                ViewHelper.setViewGravity(mBinding.ivTabIndicator, gravity)
            }
        } else if (it == 4) {
            // State 4 shows only the friend's wish list, styled like state 1. Any value other than
            // 1, 3 or 4 leaves the pager unchanged.
            titles.clear()
            titles.add("${StringUtils.getMaxShowSpace(friendUserInfoVosData.nickname, 5)}的心愿")
            fragments.clear()
            fragments.add(FragmentPrivateFriendWishList.newInstance(event))
            mBinding.vp.adapter = PagerAdapter(fragmentActivity, fragments)
            mBinding.cardTab.setCardBackgroundColor(Color.TRANSPARENT)
            mBinding.ivTabIndicator.visibility = View.GONE
            mBinding.tab.setupViewPager2(mBinding.vp, titles, selectTextSizeSp = 22f, unSelectTextSizeSp = 22f) { }
        }
    }


    override fun show() {
        super.show()
        // Registered after `super.show`. `observeForever` delivers the current value at once if
        // one is set, so the pages are built as the dialog opens.
        entranceStateLiveData.observeForever(entranceStateObserver)
    }

    override fun dismiss() {
        // An `observeForever` observer is not tied to any lifecycle. Without this removal, it
        // would keep the dialog alive and keep rebuilding its views after close.
        entranceStateLiveData.removeObserver(entranceStateObserver)
        super.dismiss()
    }
}
