/*
 * Shows a bottom dialog listing the users who applied in a channel, split into a free list and a
 * paid list that a radio group switches between. Opening the dialog starts an automatic refresh.
 * The refresh fetches both lists in one request and stores them in mainData. It then re-checks a
 * radio button, which makes the check listener fill the adapter and relabel the tabs. Tapping a
 * row first checks whether the user is banned and then requests a seat, with isApplying keeping
 * seat requests from overlapping.
 */
package com.valrotec.module.liveroom.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.referrer.ApplyUserResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.ApplyUserAdapter
import com.valrotec.module.liveroom.databinding.DialogReferrerApplyUserBinding

/**
 * roomType goes to the adapter and, through isEmotionPourOut, picks the wording of titles, tabs
 * and the empty view.
 */
class ReferrerApplyUserDialog(context: Context, val anchorUserId: String, val channelName: String, private val roomType: Int?) : AbsBindingBottomDialog<DialogReferrerApplyUserBinding>(context) {

    /**
     * The caller sets this; when it is 3 or more, row taps only show a toast and send no request.
     */
    var interactCount: Int = 0
    private val mAdapter = ApplyUserAdapter(roomType)
    /**
     * Holds the last successful response; while null, both tab counts show 0 and either tab shows
     * the empty view.
     */
    private var mainData: ApplyUserResponse? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_apply_user
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        // The adapter is attached before initRefreshLayout calls autoRefresh, so the first
        // response lands in an adapter the list already shows.
        this.initAdapter()
        this.initRefreshLayout()
        mBinding.tvSet.setOnClickListener {
            // Opens the settings dialog for the same channel and room type, then closes this one.
            ReferrerPaySetDialog(context, channelName, roomType).show()
            dismiss()
        }
        if (ReferrerRoomResponse.isEmotionPourOut(roomType)) {
            mBinding.tvTitle.text = "申请连线聊友"
            mBinding.tvSet.text = "连线设置"
        }
        // Also fires from the refresh path, so it both swaps the shown list and rewrites both tab
        // labels; with 2 normal and 5 paid entries the labels end in 2 and 5.
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.cbFree) {
                mAdapter.isPay = false
                // A null or empty list goes through setEmptyView instead of being passed to
                // setList.
                if (mainData?.normalList.isNullOrEmpty()) {
                    setEmptyView()
                } else {
                    mAdapter.setList(mainData?.normalList)
                }
            } else if (checkedId == R.id.cbPay) {
                mAdapter.isPay = true
                if (mainData?.payList.isNullOrEmpty()) {
                    setEmptyView()
                } else {
                    mAdapter.setList(mainData?.payList)
                }
            }
            if (ReferrerRoomResponse.isEmotionPourOut(roomType)) {
                mBinding.cbFree.text = "普通连线 ${mainData?.normalList?.size ?: 0}"
                mBinding.cbPay.text = "付费连线 ${mainData?.payList?.size ?: 0}"
            } else {
                mBinding.cbFree.text = "普通申请 ${mainData?.normalList?.size ?: 0}"
                mBinding.cbPay.text = "付费申请 ${mainData?.payList?.size ?: 0}"
            }
        }
    }

    /**
     * Clears the adapter data and inflates a new empty view on every call, with its text chosen by
     * room type.
     */
    private fun setEmptyView() {
        mAdapter.setList(null)
        val emptyView = LayoutInflater.from(context).inflate(R.layout.referrer_rv_empty_view, null)
        mAdapter.setEmptyView(emptyView)
        if (ReferrerRoomResponse.isEmotionPourOut(roomType)) {
            emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无连线用户"
        } else {
            emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无荐绍用户"
        }
    }

    private fun initAdapter() {
        mBinding.mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (interactCount >= 3) {
                toast("麦位已满，请抱下后再试")
                return@setOnItemClickListener
            }
            // The position indexes whichever list, free or paid, is currently shown.
            val userIdOfSeat = mAdapter.getItem(position).userId
            checkReferrerRoomIsBanned(anchorUserId, userIdOfSeat) { isBanned ->
                when (isBanned) {
                    false -> {
                        this.applySeat(userIdOfSeat)
                    }
                    true -> {
                        toast("TA已被禁言，请先解除")
                    }
                }
            }
        }
    }

    private fun initRefreshLayout() {
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getAllApplyList()
        }
        // Triggers the refresh listener, which starts the first load.
        mBinding.smartRefreshLayout.autoRefresh()
    }

    private fun getAllApplyList() {
        // With a blank channel nothing is fetched and the refresh is never finished.
        if (channelName.isEmpty()) return
        ReferrerRepository.MYSELF.getAllApplyList(channelName, object : MoreResponseCallback<ApplyUserResponse> {
            override fun onSuccess(response: MoreResponse<ApplyUserResponse>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    mBinding.radioGroup.visibility = View.VISIBLE
                    // clearCheck runs before the check is set again, so the listener fires even if
                    // the same button was already checked and then shows the new mainData.
                    mBinding.radioGroup.clearCheck()
                    mainData = response.data
                    mBinding.smartRefreshLayout.finishRefresh()
                    // The adapter's isPay keeps the tab the user last chose across refreshes.
                    if (mAdapter.isPay) {
                        mBinding.cbPay.isChecked = true
                    } else {
                        mBinding.cbFree.isChecked = true
                    }
                } else {
                    mBinding.smartRefreshLayout.finishRefresh(false)
                    toast(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<ApplyUserResponse>) {
                super.onFail(response)
                mBinding.smartRefreshLayout.finishRefresh(false)
            }
        })
    }

    /**
     * 检查用户是否被禁言
     */
    fun checkReferrerRoomIsBanned(anchorId: String, targetUserId: String, checkResult: (Boolean) -> Unit) {
        // checkResult runs only on a success code with non-null data; every other outcome just
        // toasts, so no seat request follows.
        ReferrerRepository.MYSELF.checkReferrerRoomIsBanned(anchorId, targetUserId, object : MoreResponseCallback<FlagBean> {
            override fun onSuccess(response: MoreResponse<FlagBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        checkResult(it.isFlag)
                    }
                } else {
                    toast("请求失败")
                }
            }

            override fun onFail(response: MoreResponse<FlagBean>) {
                toast("请求失败")
            }
        })
    }

    /**
     * True while a seat request is in flight; both callbacks reset it.
     */
    private var isApplying: Boolean = false

    /**
     * 邀请用户上麦
     */
    private fun applySeat(userIdOfSeat: String) {
        // A second tap while a request is pending is dropped.
        if (isApplying) return
        isApplying = true
        ReferrerRepository.MYSELF.applySeat(userIdOfSeat, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                isApplying = false
                if (HttpCode.isSuccessCode(response.code)) {
                    // A successful seat request closes the dialog.
                    dismiss()
                } else if (response.code == 2011) {
                    toast(response.msg)
                    getAllApplyList()
                } else {
                    toast(response.msg)
                    getAllApplyList()
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                // A failed call resets the guard but does not reload the lists.
                super.onFail(response)
                isApplying = false
            }
        })
    }

}
