/*
 * Shows a bottom dialog that lists the users queued in a channel. When the current user has
 * applied, it also shows their own rank, wait time and a bid button. Opening the dialog registers
 * it on EventBus and starts an automatic refresh, whose handler fetches the apply list. A
 * successful fetch stores the response and then checks a radio button, and the radio group's
 * change listener rebuilds the ranked list from the stored data. Dismissing unregisters from
 * EventBus, and a confirmed bid starts another fetch.
 */
package com.valrotec.module.liveroom.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.valrotec.android.tl.common.bean.referrer.ApplyUserBean
import com.valrotec.android.tl.common.bean.referrer.ApplyUserResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.chatroom.CloseDialogEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.CustomSuccessToast
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.QueueUserAdapter
import com.valrotec.module.liveroom.databinding.DialogReferrerQueueUserBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description:排队用户弹框
 */
class ReferrerQueueUserDialog(
    private val mcontext: Context,
    val channelName: String,
    private val roomType: Int?
) :
    AbsBindingBottomDialog<DialogReferrerQueueUserBinding>(mcontext) {

    private val mAdapter = QueueUserAdapter()
    /**
     * Last successfully fetched response, read by the radio listener; until the first success it
     * is null, so the list shows as empty.
     */
    private var mainData: ApplyUserResponse? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_queue_user
    }

    /**
     * Lets other screens close this dialog by posting CloseDialogEvent, delivered on the main
     * thread because dismiss touches the window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(event: CloseDialogEvent) {
        dismiss()
    }

    override fun dismiss() {
        // Pairs with the register in initView, so every path that closes the dialog, including the
        // event handler above, detaches it from EventBus.
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        setCanceledOnTouchOutside(true)
        // Order matters: the listener and adapter are set up before initRefresh, whose autoRefresh
        // starts the first fetch.
        initData()
        initListener()
        initAdapter()
        initRefresh()
    }

    private fun initData() {
        // roomType is null-checked before the pour-out test; otherwise the tip text from the
        // layout stays.
        if (roomType != null && ReferrerRoomResponse.isEmotionPourOut(roomType)) {
            mBinding.tvTips.text = "已申请连线"
        }
    }

    private fun initListener() {
        // Which button is checked is ignored: every change rebuilds the full list from mainData,
        // rewriting rankNum on the beans themselves by position, so three entries get "1", "2" and
        // "3".
        mBinding.radioGroup.setOnCheckedChangeListener { _, _ ->
            val list = mainData?.allList?.toMutableList() ?: ArrayList<ApplyUserBean>()
            //重新设置排名
            list.forEachIndexed { index, applyUserBean ->
                applyUserBean.rankNum = "${index + 1}"
            }

            mBinding.tvWaitNum.text = "${list.size}人正在等待"

            // With no data or an empty list, the rows are cleared and an empty view is shown
            // instead.
            if (list.isEmpty()) {
                setEmptyView()
            } else {
                mAdapter.setList(list)
            }

        }
    }

    private fun setEmptyView() {
        // Clears the rows before installing the empty view, whose message depends on whether the
        // room is the pour-out type.
        mAdapter.setList(null)
        val emptyView: View =
            LayoutInflater.from(getContext()).inflate(R.layout.referrer_rv_empty_view, null)
        mAdapter.setEmptyView(emptyView)
        if (ReferrerRoomResponse.isEmotionPourOut(roomType)) {
            (emptyView.findViewById(R.id.tv_empty) as TextView).text = "当前暂无其他人等待连线"
        } else {
            (emptyView.findViewById(R.id.tv_empty) as TextView).text = "当前暂无其他人等待荐绍"
        }
    }

    private fun initAdapter() {
        mBinding.mRecyclerView.adapter = mAdapter
    }

    private fun initRefresh() {
        // A pull-to-refresh and the autoRefresh call below both go to getAllApplyList, which ends
        // the refresh in each result branch.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getAllApplyList()
        }
        mBinding.smartRefreshLayout.autoRefresh()
    }

    internal fun getAllApplyList() {
        // Without a channel name no request is made and finishRefresh is not called.
        if (TextUtils.isEmpty(channelName)) {
            return
        }
        ReferrerRepository.MYSELF
            .getAllApplyList(channelName, object : MoreResponseCallback<ApplyUserResponse> {
                override fun onSuccess(response: MoreResponse<ApplyUserResponse>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // Clearing the check first means that checking a button in myApplyInfo is
                        // a fresh change, even if the same button was checked before.
                        mBinding.radioGroup.clearCheck()
                        mainData = response.data
                        mBinding.smartRefreshLayout.finishRefresh()

                        myApplyInfo(response.data)
                    } else {
                        // A non-success code still counts as a failed refresh, and the server's
                        // message is shown.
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

    private fun myApplyInfo(data: ApplyUserResponse?) {
        // 未申请
        if (data==null||data.myApply==null){
            // With no own application, the free button is checked, which fills the list through
            // the radio listener.
            mBinding.cbFree.isChecked = true
        }else{
            // 已申请
            mBinding.spaceView.visibility = View.VISIBLE
            mBinding.myApplyView.visibility = View.VISIBLE
            mBinding.ivAvatar.load(data.myApply.avatarImg)
            mBinding.tvNo.text = data.myRanking.toString()
            // waitMinutes is turned into milliseconds: 5 minutes becomes 5 * 60 * 1000 = 300000.
            mBinding.tvTime.text = TimeUtils.getSecondToDayHourMinutes(data.myApply.waitMinutes.toLong() * 60 * 1000)

            // A pay value of 1 selects the paid button; any other value selects the free one.
            when(data.myApply.pay){
                1->mBinding.cbPay.isChecked = true
                else-> mBinding.cbFree.isChecked = true
            }

            if (ReferrerRoomResponse.isEmotionPourOut(roomType)){
                // A null liaoMoney counts as 0; a positive amount means a bid already exists, so
                // the label offers to raise it.
                mBinding.tvRob.text = if ((data.myApply.liaoMoney?:0)>0){
                    "继续加价"
                }else{
                    "抢先连线"
                }
            }else{
                mBinding.tvRob.text = if ((data.myApply.liaoMoney?:0)>0){
                    "继续加价"
                }else{
                    "抢先荐绍"
                }
            }

            // Each successful fetch replaces this listener, which opens the bid dialog for the
            // same channel and room type.
            mBinding.tvRob.setOnClickListener {
                //竞拍弹框
                ReferrerBidDialog(context, channelName, roomType).apply {
                    show()
                    setOnConfirmListener {
                        // Qualified because inside apply the receiver is the bid dialog; after a
                        // confirmed bid, a toast is shown and the queue is fetched again to show
                        // the new rank.
                        if (ReferrerRoomResponse.isEmotionPourOut(this@ReferrerQueueUserDialog.roomType)) {
                            CustomSuccessToast.showCertifySuccessToast(mcontext, "已抢先连线")
                        } else {
                            CustomSuccessToast.showCertifySuccessToast(mcontext, "已抢先荐绍")
                        }
                        this@ReferrerQueueUserDialog.getAllApplyList()
                    }
                }
            }

        }

    }

}
