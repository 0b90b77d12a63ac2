/*
 * Shows a bottom dialog with an anchor's current wish gift list and its helpers, lets the user
 * step to the next list from a server-supplied config, and saves the choice after a second
 * confirmation dialog. show() first registers forever-observers on the manager's wish gift
 * LiveData, the local current-list LiveData and the config LiveData, and then starts the config
 * and push-list requests. When the config arrives, its observer copies it, picks the entry after
 * the one on screen, and asks WishedGiftManager to refetch the anchor's list. Every list update
 * goes through updateGiftList, which chooses between the non-empty and empty layouts.
 */
package com.valrotec.module.base.dialog

import com.valrotec.android.tl.common.bean.referrer.WishedGiftListPushBean
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.dialog.AbsBindingVMBottomDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.base.adapter.WishedGiftAnchorAdapter
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.base.viewmodel.TodayWishedGiftViewModel
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogTodayWishedGiftBinding

class TodayWishedGiftDialog(ctx: Context, private val event: WishedGiftDialogEvent? = null, private val channelName: String) :
    AbsBindingVMBottomDialog<DialogTodayWishedGiftBinding, TodayWishedGiftViewModel>(ctx) {

    /**
     * Created lazily on the first non-empty update and reused afterwards.
     */
    private var adapter: WishedGiftAnchorAdapter? = null
    /**
     * The list the dialog currently treats as selected: set by updateGiftList, findCurrentGiftList
     * and changeGift, and sent to the server by makeSureChange.
     */
    var currentGiftList : WishedListForAnchorBean? = null
    /**
     * Id of the list last passed to updateGiftList, or of its first gift when no list object was
     * given; findCurrentGiftList steps past it.
     */
    private var wishGiftListId: Long? = null
    /**
     * Local copy of the config, refilled in place each time the config LiveData emits.
     */
    var giftListConfig = arrayListOf<WishedListForAnchorBean>()
    val giftListConfigLiveData = MutableLiveData<ArrayList<WishedListForAnchorBean>>()

    val currentGiftListLiveData = MutableLiveData<WishedListForAnchorBean>()

    interface WishedGiftDialogEvent{
        fun onMakeSureConfirm(currentGiftList: WishedListForAnchorBean? = null)
    }

    override fun getLayoutId(): Int = R.layout.dialog_today_wished_gift

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Cancelling the confirmation also closes this dialog, not just the confirmation.
        val dialog = ChangeWishedGiftConfirmDialog(context)
        dialog.setOnConfirmListener {
            makeSureChange()
        }
        dialog.setOnCancelListener {
            dismiss()
        }
        mBinding.includeNonEmpty.clMakeSureChange.setOnClickListener {
            // Guards against stacking a second show of the same confirmation instance on repeated
            // taps.
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
        mBinding.includeNonEmpty.tvChangeGift.setOnClickListener {
            changeGift()
        }
    }

    /**
     * Removes the manager observer before closing.
     */
    override fun dismiss() {
        WishedGiftManager.myself.wishedGiftLiveData.removeObserver(currentGiftListObserver)
        super.dismiss()
    }

    /**
     * The observers are registered before the requests start, so the responses posted back always
     * have a listener.
     */
    override fun show() {
        super.show()
        WishedGiftManager.myself.wishedGiftLiveData.observeForever(currentGiftListObserver)
        currentGiftListLiveData.observeForever(currentGiftListObserver)
        giftListConfigLiveData.observeForever(giftListConfigObserver)
        getListConfig()
        getPushList()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateGiftList(
        giftList: ArrayList<WishedGiftPushBean>?,
        t: WishedListForAnchorBean? = null
    ) {
        currentGiftList = t
        // For example, with t null and a first gift whose wishListId is 7, the id becomes 7. With
        // t null and no gifts, it becomes null.
        wishGiftListId = if (t == null) {
            if (giftList.isNullOrEmpty()){
                null
            } else {
                giftList[0].wishListId
            }
        } else {
            t.id
        }
        if (!giftList.isNullOrEmpty()) {
            // Every non-empty update re-requests the push list as well.
            getPushList()
            mBinding.ivLabel.visibility = View.VISIBLE
            mBinding.tvLabelExpired.visibility = View.VISIBLE
            mBinding.includePush.root.visibility = View.VISIBLE
            mBinding.includeEmpty.root.visibility = View.INVISIBLE
            mBinding.includeNonEmpty.root.visibility = View.VISIBLE
            mBinding.includeNonEmpty.tvLabel.text = "心愿礼物，系统推送（共${t?.totalLiaoMoney}聊币）"
            // The adapter and layout manager are attached only once. Later updates just swap the
            // data through setList.
            if (mBinding.includeNonEmpty.rvGiftList.adapter == null){
                adapter = WishedGiftAnchorAdapter(giftList)
                mBinding.includeNonEmpty.tvChangeWishedGift.setOnClickListener {
                    it.visibility = View.INVISIBLE
                    mBinding.includeNonEmpty.clMakeSureChange.visibility = View.VISIBLE
                }
                mBinding.includeNonEmpty.rvGiftList.adapter = adapter
                mBinding.includeNonEmpty.rvGiftList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            adapter?.setList(giftList)
            return
        }
        // Reached only when giftList is null or empty.
        mBinding.includePush.root.visibility = View.INVISIBLE
        /* 空样式*/
        mBinding.includeEmpty.root.visibility = View.VISIBLE
        mBinding.includeEmpty.tvEmpty.text = "心愿礼物即将上线，敬请期待"
        mBinding.includeNonEmpty.root.visibility = View.INVISIBLE
    }

    /**
     * Shared by the manager LiveData and currentGiftListLiveData, so both the server result and a
     * local step redraw the same way.
     */
    private val currentGiftListObserver = Observer<WishedListForAnchorBean> {
        updateGiftList(it.giftList, it)
    }

    private val giftListConfigObserver = Observer<ArrayList<WishedListForAnchorBean>> {
        giftListConfig.clear()
        giftListConfig.addAll(it)
        // Runs before the manager refetch, so currentGiftList already points at the next entry
        // when the new result arrives.
        findCurrentGiftList()
        WishedGiftManager.myself.getWishListForAnchor(channelName)
    }

    fun makeSureChange() {
        // A missing list or a missing id shows a toast instead of sending a request.
        if (currentGiftList?.id == null) {
            "该心愿单已不存在".toast()
        } else {
            ReferrerRepository.MYSELF.setWistListForAnchor(
                currentGiftList!!.id!!,
                object : MoreResponseCallback<Any> {
                    override fun onSuccess(response: MoreResponse<Any>) {
                        // A non-success code does nothing: no toast and no dismiss.
                        if (HttpCode.isSuccessCode(response.code)) {
                            event?.onMakeSureConfirm(currentGiftList)
                            "更换成功".toast()
                            // The dismiss is posted through App.mainHandler instead of being
                            // called directly inside the response callback.
                            App.mainHandler.post {
                                dismiss()
                            }
                        }
                    }
                })
        }
    }

    fun changeGift(){
        if (giftListConfig.isEmpty()) {
            "没有心愿单了".toast()
            return
        }
        // the list entry after the current one, wrapping to the first
        var index = 0
        // With config ids [5, 8, 9] and current id 9, the match is at i = 2, and 3 is not below 3,
        // so index wraps to 0 and id 5 is chosen. With no current id, index stays 0.
        currentGiftList?.id?.let {currentId ->
            giftListConfig.forEachIndexed { i, wishList ->
                if (currentId == wishList.id) {
                    index = if (i.plus(1) < giftListConfig.size) {
                        i.plus(1)
                    } else {
                        0
                    }
                }
            }
        }

        if (index < giftListConfig.size) {
            // With a single-entry config that is already current, the step lands on itself, so it
            // toasts instead.
            if(currentGiftList?.id == giftListConfig[index].id){
                "没有心愿单了".toast()
                return
            }
            currentGiftList = giftListConfig[index]
            // Posting triggers currentGiftListObserver, which redraws with the chosen entry's
            // giftList.
            currentGiftListLiveData.postValue(currentGiftList)
        }
    }

    /**
     * Uses the same next-entry stepping as changeGift, but it is keyed on wishGiftListId and has
     * no same-entry check. For example, with config ids [5, 8] and wishGiftListId 5, the result is
     * 8. If the id is not found, the first entry is used.
     */
    private fun findCurrentGiftList(){
        var index = 0
        wishGiftListId?.let {wishListId ->
            giftListConfig.forEachIndexed { i, wishList ->
                if (wishListId == wishList.id) {
                    index = if (i.plus(1) < giftListConfig.size) {
                        i.plus(1)
                    } else {
                        0
                    }
                }
            }
        }

        if (index < giftListConfig.size) {
            currentGiftList = giftListConfig[index]
        }
    }

    /**
     * Fills the helper portrait strip and the count. An empty result hides the strip and the
     * arrow.
     */
    private fun getPushList(){
        ReferrerRepository.MYSELF.getWishedGiftPushList(
            channelName,
            3,
            1,
            object : MoreResponseCallback<List<WishedGiftListPushBean>> {
                override fun onSuccess(response: MoreResponse<List<WishedGiftListPushBean>>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        // Hidden with GONE here, whereas updateGiftList uses INVISIBLE for the
                        // same area.
                        if ((response.data as List<*>).isEmpty()) {
                            mBinding.includePush.root.visibility = View.GONE
                            mBinding.ivArrow.visibility = View.GONE
                        } else {
                            mBinding.includePush.root.visibility = View.VISIBLE
                            mBinding.ivArrow.visibility = View.VISIBLE
                            mBinding.includePush.livPortrait.updatePushList((response.data as List<*>))
                            // The count shows dataTotal from the response, not the size of the
                            // returned page.
                            mBinding.includePush.tvPushCount.text = "${response.dataTotal}人助力"
                            mBinding.includePush.root.setOnClickListener {
                                // Each tap creates a new WishedGiftPushDialog for the same
                                // channel.
                                WishedGiftPushDialog(context, channelName).show()
                            }
                        }
                    }
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getListConfig(){
        ReferrerRepository.MYSELF.getAllListConfig(object : MoreResponseCallback<List<WishedListForAnchorBean>> {
            override fun onSuccess(response: MoreResponse<List<WishedListForAnchorBean>>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    // The list is posted rather than set, so giftListConfigObserver runs later on
                    // the main thread and never inside this callback.
                    giftListConfigLiveData.postValue(response.data as ArrayList<WishedListForAnchorBean>)
                }
            }
        })
    }
}
