/*
 * A bottom dialog that shows the wish-list gifts currently in use and lets the user switch to
 * another list. While shown, it observes two LiveData values from
 * PrivateWishListModel.myWishListSetting with one observer, and removes that observer on dismiss.
 * Each emission goes through updateGiftList, which records the current list and its id, then
 * switches between the empty and non-empty layouts. The change buttons ask the model for another
 * list. The confirm flow goes through ChangeWishedGiftConfirmDialog to makeSureChange, which sends
 * the selected list id to the server and, on a success code, notifies the event, shows a toast and
 * dismisses.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishConfigList
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishListGift
import com.valrotec.android.tl.common.dialog.AbsBindingVMBottomDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.WishedGiftAnchorAdapter
import com.valrotec.module.message.business.PrivateWishListModel
import com.valrotec.module.message.databinding.DialogPrivataeTodayWishedGiftBinding
import com.valrotec.module.message.viewmodel.TodayWishedGiftViewModel

/**
 * 今日心愿礼物弹窗
 */
class TodayWishedGiftDialog(
    val ctx: Context,
    private val event: WishedGiftDialogEvent? = null
) :
    AbsBindingVMBottomDialog<DialogPrivataeTodayWishedGiftBinding, TodayWishedGiftViewModel>(ctx) {

    /**
     * Id of the list on screen. It comes from the config's id, or from the first gift's wishListId
     * when no config is given. findCurrentGiftList uses it as the starting point.
     */
    private var wishGiftListId: Long? = null

    var giftListConfig = ArrayList<PrivateWishConfigList>()
    val giftListConfigLiveData = MutableLiveData<ArrayList<PrivateWishConfigList>>()

    var currentGiftList: PrivateWishConfigList? = null
    val currentGiftListLiveData = MutableLiveData<PrivateWishConfigList>()

    private var adapter: WishedGiftAnchorAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_privatae_today_wished_gift
    }

    override fun initView() {
        // The confirm dialog is built once per initView and reused. Cancelling it also closes this
        // dialog.
        val dialog = ChangeWishedGiftConfirmDialog(context).apply {
            onConfirmListener = {
                makeSureChange()
            }
            setOnCancelListener {
                this@TodayWishedGiftDialog.dismiss()
            }
        }
        mBinding.includeNonEmpty.clMakeSureChange.setOnClickListener {
            // Guard against repeated taps stacking a second show of the same confirm dialog.
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
        mBinding.includeNonEmpty.tvChangeGift.setOnClickListener {
            changeGift()
        }
        mBinding.includeNonEmpty.tvChange.setOnClickListener {
            changeGift()
        }
    }

    /**
     * Both observed LiveData values share this observer, so whichever emits last decides what is
     * displayed. A null value clears currentGiftList and shows the empty state.
     */
    private val currentGiftListObserver = Observer<PrivateWishConfigList?> {
        updateGiftList(it?.giftList, it)
    }
    private val giftListConfigObserver = Observer<ArrayList<PrivateWishConfigList>> {
        giftListConfig.clear()
        giftListConfig.addAll(it)
        findCurrentGiftList()
    }

    /**
     * The observers are registered with observeForever, so they stay attached to the LiveData
     * until removed. They are removed here before the dialog closes.
     */
    override fun dismiss() {
        PrivateWishListModel.myWishListSetting.wishListUsingLiveData.removeObserver(
            currentGiftListObserver
        )
        PrivateWishListModel.myWishListSetting.showingLivedata.removeObserver(
            currentGiftListObserver
        )
        super.dismiss()
    }

    override fun show() {
        super.show()
        // Registration happens after super.show. If the LiveData already holds a value, it is
        // delivered at once and fills the view.
        PrivateWishListModel.myWishListSetting.wishListUsingLiveData.observeForever(
            currentGiftListObserver
        )
        PrivateWishListModel.myWishListSetting.showingLivedata.observeForever(currentGiftListObserver)
    }

    private fun updateGiftList(
        giftList: ArrayList<PrivateWishListGift>?,
        privateWishConfigList: PrivateWishConfigList? = null
    ) {
        currentGiftList = privateWishConfigList
        // Example: with no config and gifts whose first wishListId is 12, the id becomes 12. An
        // empty or null gift list gives null.
        wishGiftListId = if (privateWishConfigList == null) {
            giftList?.let {
                if (it.size > 0) {
                    it[0].wishListId
                } else null
            }
        } else {
            privateWishConfigList.id
        }
        if (!giftList.isNullOrEmpty()) {
            getPushList()
            mBinding.ivLabel.visibility = View.VISIBLE
            mBinding.tvLabelExpired.visibility = View.VISIBLE
            mBinding.includePush.root.visibility = View.VISIBLE
            mBinding.includeEmpty.root.visibility = View.INVISIBLE
            mBinding.includeNonEmpty.root.visibility = View.VISIBLE
            mBinding.includeNonEmpty.tvLabel.text =
                "心愿礼物，系统推送（共${privateWishConfigList?.totalLiaoMoney}聊币）"
            // The adapter and the change-wish click handler are set up only on the first non-empty
            // emission. Later emissions just replace the adapter's data.
            if (mBinding.includeNonEmpty.rvGiftList.adapter == null) {
                adapter = WishedGiftAnchorAdapter(
                    giftList
                )
                mBinding.includeNonEmpty.tvChangeWishedGift.setOnClickListener {
                    // Tapping change hides that button and reveals the confirm block in its place.
                    it.visibility = View.INVISIBLE
                    mBinding.includeNonEmpty.clMakeSureChange.visibility = View.VISIBLE
                }
                mBinding.includeNonEmpty.rvGiftList.adapter = adapter
                mBinding.includeNonEmpty.rvGiftList.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            adapter?.setList(giftList)
        } else {
            // Empty state: the push and non-empty sections are hidden and the placeholder text is
            // shown.
            mBinding.includePush.root.visibility = View.INVISIBLE
            mBinding.includeEmpty.root.visibility = View.VISIBLE
            mBinding.includeEmpty.tvEmpty.text =
                "心愿礼物即将上线，敬请期待"
            mBinding.includeNonEmpty.root.visibility = View.INVISIBLE
        }
    }

    private fun getPushList() {
    }

    fun makeSureChange() {
        // A request is sent only when there is a current list with a non-null id. Otherwise
        // control falls through to the "no longer exists" toast.
        currentGiftList?.let {
            if (it.id != null) {
                ReferrerRepository.MYSELF.setWistListForAnchor(
                    it.id!!,
                    object : MoreResponseCallback<Any> {
                        override fun onSuccess(response: MoreResponse<Any>) {
                            // A response without a success code leaves the dialog open and shows
                            // nothing.
                            if (HttpCode.isSuccessCode(response.code)) {
                                // currentGiftList is read when the response arrives, so it
                                // reflects any emission received while the request was pending.
                                event?.onMakeSureConfirm(currentGiftList)
                                toast("更换成功")
                                // The dismiss is posted to App.mainHandler instead of being called
                                // directly inside the callback.
                                App.mainHandler.post {
                                    dismiss()
                                }
                            }
                        }
                    })
                // Returning here skips the failure toast below.
                return
            }
        }
        toast("该心愿单已不存在")
    }

    private fun changeGift() {
        // No view is updated here; what is displayed changes only when the observed LiveData emit.
        PrivateWishListModel.myWishListSetting.changeWishList()
    }

    /**
     * Picks the entry after the one whose id matches wishGiftListId, wrapping to the start.
     * Example: ids [5, 7, 9] with current 7 select index 2 (id 9); current 9 wraps to index 0. No
     * match or a null id selects index 0.
     */
    private fun findCurrentGiftList() {
        var selectPosition = 0
        wishGiftListId?.let { id ->
            giftListConfig.forEachIndexed() { index, privateWishConfigList ->
                val pid = privateWishConfigList.id
                if (pid != null && id == pid) {
                    selectPosition = if (index + 1 >= giftListConfig.size) {
                        0
                    } else {
                        index + 1
                    }
                }
            }
        }
        // Guards the empty config list, where index 0 does not exist and currentGiftList is left
        // unchanged.
        if (selectPosition < giftListConfig.size) {
            currentGiftList = giftListConfig[selectPosition]
        }
    }

    interface WishedGiftDialogEvent {
        fun onMakeSureConfirm(currentGiftList: PrivateWishConfigList? = null)
    }
}
