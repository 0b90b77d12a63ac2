/*
 * Shows one of two paged friend lists, picked by the "type" argument, under a header where the
 * user can join or leave a waiting queue. Pull-to-refresh and load-more ask the view model for the
 * next page. The refreshResult observer then closes the refresh layout and copies the view model's
 * whole list into the adapter. The header is rebuilt by setIsJoinQueue whenever the seat state,
 * the waiting count, a join result or an exit event arrives. Item taps lead to a live room, a
 * private chat or the user's centre page.
 */
package com.valrotec.module.friend.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.CommonConfirmDialog
import com.valrotec.android.tl.common.event.ChangeWaitChatStatusEvent
import com.valrotec.android.tl.common.event.RefreshMainNewFriendEvent
import com.valrotec.android.tl.common.http.response.PrivateChatFriendResponseData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ChattingManager
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.module.friend.BR
import com.valrotec.module.friend.R
import com.valrotec.module.friend.adapter.FriendItemRefreshAdapter
import com.valrotec.module.friend.databinding.FragmentNewFriendListBinding
import com.valrotec.module.friend.dialog.ExitQueueDialog
import com.valrotec.module.friend.dialog.JoinQueueSuccessDialog
import com.valrotec.module.friend.viewmodel.NewFriendListViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_NEW_FRIEND_LIST)
class NewFriendListFragment : BaseFragment<FragmentNewFriendListBinding,NewFriendListViewModel>(),
    OnItemChildClickListener, OnItemClickListener {

    /**
     * The type defaults to TYPE_PRIVATE_CHAT_LIST. The listeners test only for that value, so any
     * other argument, such as 3, loads the new-chat-friend list, while the adapter shows times
     * only for exactly 2.
     */
    val TYPE_PRIVATE_CHAT_LIST = 1
    val TYPE_NEW_CHAT_FRIEND_LIST = 2 //新聊友
    private var type = 1


    var mAdapter: FriendItemRefreshAdapter? = null
    var headView : View? = null

    var ivWaitChatTopBg : ImageView? = null
    var tvJoinBtn : TextView? = null
    var tvJoinBtn2 : TextView? = null
    var tvJoinTips2 : TextView? = null
    var tvJoinTips3 : TextView? = null
    /**
     * Created on first use, bound to the looper of the thread that first reads it. The `!!` throws
     * if that thread has no looper.
     */
    val timeHandle: Handler by lazy { Handler(Looper.myLooper()!!) }
    /**
     * Index 0 to 3 into these suffixes, advanced and wrapped by startTime.
     */
    val ellipsisStrs = arrayListOf("","." , ".." , "...")
    var ellipsisIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_friend_list
    }

    override fun getBindingVariable(): Int {
        return BR.newFriendListViewModel
    }

    /**
     * The type must be read before initView, because initView sizes the adapter's time display
     * from it.
     */
    override fun init() {
        arguments?.let {
            type = it.getInt("type",TYPE_PRIVATE_CHAT_LIST)
        }
        Log.d("NewFriendListFragment" , "type:${type}")
        initObserve()
        initView()
        initListener()


    }

    /**
     * Seat details and guard settings are refetched on every resume. The lazy-load flag is cleared
     * before autoRefresh, so the automatic list load happens only while the base class still
     * reports it pending.
     */
    override fun onResume() {
        super.onResume()
        getMViewModel().getGuardSetting()
        getMViewModel().getUserWaitingSeatDetail()
        if (isNeedLazyLoadData()) {
            setNeedLazyLoadData(false)
            getMBinding().refreshView.autoRefresh()
        }
    }

    private fun initListener(){
        // A refresh also refetches the waiting count, which reaches setIsJoinQueue through the
        // getWaitingCountLiveData observer.
        getMBinding().refreshView.setOnRefreshListener {
            ChattingManager.fetchWaitingCount()
            if (type == TYPE_PRIVATE_CHAT_LIST){
                getMViewModel().getRecommendList(true)
            }else{
                getMViewModel().getNewChatFriendList(true)
            }
        }

        // Passing false asks for the next page rather than a reload from the first page.
        getMBinding().refreshView.setOnLoadMoreListener {
            if (type == TYPE_PRIVATE_CHAT_LIST){
                getMViewModel().getRecommendList(false)
            }else{
                getMViewModel().getNewChatFriendList(false)
            }
        }
    }
    private fun initObserve(){

        // A non-null room means the user is live. Cancel returns to that room; the channel name is
        // stored in ConfigManager first because the call reads it back from there. Confirm quits
        // the room.
        getMViewModel().checkIsLivingLiveDAta.observe(this, Observer {
            it?.let { room ->
                val dialog = CommonConfirmDialog(requireContext(),"你正在直播中\n加入候席后会自动结束直播")
                dialog.setTitleBold()
                dialog.setCancel(true,"继续开播")
                dialog.setConfirm(true,"加入候席",null,null)
                dialog.onCancelListener = {
                    ConfigManager.agoraChannelName = room.channelName
                    PageRouterManager.getIns().goReferrerPage(false, ConfigManager.agoraChannelName, room, -1, false)
                }

                dialog.onConfirmListener = {
                    getMViewModel().quitLiveRoom(room.channelName)
                }

                dialog.show()
            }
        })

        // True ends a pull-to-refresh and anything else ends a page load. Once no more pages
        // exist, the footer is set to "no more" even after a refresh. The adapter always receives
        // the full accumulated list, not only the new page.
        getMViewModel().refreshResult.observe(this) {
            if (it == true) {
                getMBinding().refreshView.finishRefresh()
            } else {
                if (getMViewModel().isCanLoadMore) {
                    getMBinding().refreshView.finishLoadMore()
                }
            }
            if (!getMViewModel().isCanLoadMore) {
                getMBinding().refreshView.finishLoadMoreWithNoMoreData()
            }
            mAdapter?.setList(getMViewModel().mListData)
        }
        // A room opens the live page with this tab as its source. Null only redraws the items.
        getMViewModel().getRoomInfoLiveData.observe(this){
            if (it != null){
                PageRouterManager.getIns().goReferrerPage(false, it.channelName, it, 0, true,"tab_valrotec_privatechat")
            }else{
                mAdapter?.notifyDataSetChanged()
            }
        }
        // Only a true value updates the header; false is ignored.
        getMViewModel().waitingSeatLiveData.observe(this){
            if (it == true){
               setIsJoinQueue()
            }
        }

        ChattingManager.getWaitingCountLiveData.observe(this){
            setIsJoinQueue()
        }

        // If a success dialog with this tag is already added, nothing else runs, including the
        // header update. Otherwise the dialog shows only when the seat bean is present, while the
        // header is updated either way.
        getMViewModel().joinSeatLiveData.observe(this){
            if (it == true){

                val joinQueueSuccessDialog = childFragmentManager.findFragmentByTag("joinQueueSuccessDialog")
                if (joinQueueSuccessDialog is JoinQueueSuccessDialog && joinQueueSuccessDialog.isAdded){
                    log("joinQueueSuccessDialog","活跃的")
                }else{
                    getMViewModel()?.userWaitingSeatBean?.let { bean ->
                        JoinQueueSuccessDialog.newInstance(bean.ranking).show(childFragmentManager, "joinQueueSuccessDialog")
                    }
                    setIsJoinQueue()
                }
            }
        }




    }

    private fun initView(){

        // Inflated without a parent, then attached below as the adapter's header view.
        headView= LayoutInflater.from(requireActivity()).inflate(R.layout.layout_new_friend_top_heard,null)
        tvJoinTips2 = headView?.findViewById<TextView>(R.id.tvTips2)
        ivWaitChatTopBg = headView?.findViewById<ImageView>(R.id.ivWaitChatTopBg)
        tvJoinBtn = headView?.findViewById<TextView>(R.id.tvJoinBtn)
        tvJoinBtn2 = headView?.findViewById<TextView>(R.id.tvJoinBtn2)
        tvJoinTips3 = headView?.findViewById<TextView>(R.id.tvTips3)
        // Joining first checks whether the user is live, and that observer decides the next step.
        tvJoinBtn?.setOnClickListener {

            getMViewModel().checkIsLiving()
        }

        // The tag lookup keeps a second exit dialog from opening over one already added. On exit
        // the view model leaves the seat and refetches the count.
        tvJoinBtn2?.setOnClickListener {
            val exitQueueDialog = childFragmentManager.findFragmentByTag("exitQueueDialog")
            if (exitQueueDialog is ExitQueueDialog && exitQueueDialog.isAdded){
                log("joinQueueSuccessDialog","活跃的")
            }else{
                val exitQueueDialog = ExitQueueDialog()
                exitQueueDialog.exitListener = (object : ExitQueueDialog.OnExitQueueListener {
                    override fun onExit() {
                        getMViewModel().exitUserWaitingSeat()
                        getMViewModel().fetchWaitingCount()
                    }
                })

                exitQueueDialog.show(childFragmentManager, "exitQueueDialog")
            }
        }



        // Time is shown only for the new-chat-friend list. Each registered child id is routed to
        // onItemChildClick instead of onItemClick.
        mAdapter = FriendItemRefreshAdapter(needTime = type == TYPE_NEW_CHAT_FRIEND_LIST)
        mAdapter?.setOnItemChildClickListener(this)
        mAdapter?.setOnItemClickListener(this)
        mAdapter?.addChildClickViewIds(R.id.ivHead)
        mAdapter?.addChildClickViewIds(R.id.waveChatting)
        mAdapter?.addChildClickViewIds(R.id.tvRoomChatting)
        mAdapter?.addChildClickViewIds(R.id.sIvAvatarDecoration)
        mAdapter?.addChildClickViewIds(R.id.llChat)
        mAdapter?.addHeaderView(headView!!)

        getMBinding().rvNewFriend.adapter = mAdapter

    }




    /**
     * The id is passed as a string together with fixed source labels for statistics.
     */
    private fun jumpUserCenter(item: PrivateChatFriendResponseData, statisticActionText: String) {
        PageRouterManager.getIns().jumpUserCenter("${item.id}", false, "MainActivity", statisticActionText, "发现", "新聊友")
    }

    fun setIsJoinQueue(){
        // Resets the header to its default look before the labels are rebuilt; a queued user gets
        // the exit button in place of the join button.
        ivWaitChatTopBg?.setImageResource(R.drawable.ic_friend_new_friend_top_heard_bg)
        tvJoinTips2?.text = ""
        tvJoinBtn?.visibility = if (getMViewModel().isJoin == true) View.GONE else View.VISIBLE
        tvJoinBtn2?.visibility = if (getMViewModel().isJoin == true) View.VISIBLE else View.GONE
        // The labels stay null when the fragment has no context. The count label is skipped when
        // waitingCount is empty, so a count of "5" yields "当前有 5对 聊友正在热聊中...", and no count drops
        // the middle part. Because isJoin is compared with true, a null value shows the join
        // button.
        var myLabel1: MyLabel? = null
        var myLabel2: MyLabel? = null
        var myLabel3: MyLabel? = null
        context?.let { mContext ->
            myLabel1 = MyLabel("当前有", color = mContext.getColor(R.color.white))
            if (!TextUtils.isEmpty(ChattingManager.waitingCount)){
                myLabel2 = MyLabel(" ${ChattingManager.waitingCount}对 ", true, mContext.getColor(R.color.color_FFE60A))
            }

            myLabel3 = MyLabel("聊友正在热聊中...", color = mContext.getColor(R.color.white))
        }
        tvJoinTips2?.setMySpannable(myLabel1,myLabel2,myLabel3)
        tvJoinTips3?.visibility = View.VISIBLE
    }

    /**
     * Each call writes the current suffix, advances the index and wraps it after 3 back to 0, then
     * reposts itself every 300 ms. Joined users see it on the exit button, isJoin false puts it on
     * tvJoinTips3, and null updates neither but keeps the loop going. Each extra call starts
     * another concurrent loop.
     */
    fun startTime(){
        if (getMViewModel().isJoin == true){
            tvJoinBtn2?.text = "正在侯席中${ellipsisStrs[ellipsisIndex]}"
        }else if (getMViewModel().isJoin == false){
            tvJoinTips3?.text = "${ellipsisStrs[ellipsisIndex]}"
        }
        ellipsisIndex ++
        if (ellipsisIndex > ellipsisStrs.size -1){
            ellipsisIndex = 0
        }
        timeHandle.postDelayed({ startTime() }, 300)
    }



    /**
     * Removing every pending callback stops the startTime loop together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timeHandle.removeCallbacksAndMessages(null)
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Acts only while resumed. It refreshes when the list is empty or the event forces it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMainNewFriendEvent(event: RefreshMainNewFriendEvent) {
        log("onRefreshMainNewFriendEvent isResumed:${isResumed}")
        if (isResumed) {
            if ((mAdapter?.data?.size)!! <= 0 || event.isNeedRefresh) { //页面显示，列表为空时，去刷新列表内容。
                getMBinding().refreshView.autoRefresh()
            }
        }
    }

    /**
     * Only exit events change the state here; an event with isExit false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeWaitChatStatusEvent(event: ChangeWaitChatStatusEvent){
        if (event.isExit){
            getMViewModel().isJoin = false
            setIsJoinQueue()
        }
    }

    /**
     * The llChat id opens the private chat. The avatar-related ids open the live room only when
     * onlineStatus is 3 and newWaitSeatStatus is not 1. That room is fetched asynchronously and
     * opened by the getRoomInfoLiveData observer; every other case goes to the user centre.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view:  View, position: Int) {
        val item = mAdapter!!.getItem(position)
        if (view.id ==R.id.llChat){
            StatisticHelper.statistics("to_privatechat"){
                it.put("fromView", "tab_valrotec_privatechat")
            }
            PageRouterManager.getIns().jumpPrivateChat("${item.id}", item.rcUserCode,item.nickname,item.ageRange)
        } else if (view.id == R.id.ivHead || view.id == R.id.waveChatting || view.id == R.id.tvRoomChatting ||  view.id == R.id.sIvAvatarDecoration ){
            if (item.onlineStatus == 3 && item.newWaitSeatStatus != 1){
                getMViewModel().getLiveRoomInfo(item)
            }else{
                jumpUserCenter(item, "头像")
                StatisticHelper.statistics("to_ta_main") {
                    it.put("fromView", "tab_valrotec_privatechat")
                }
            }
        }
    }

    /**
     * A tap on the row itself always opens the user centre, whatever the online status.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        jumpUserCenter(mAdapter!!.getItem(position), "Item")
        StatisticHelper.statistics("to_ta_main"){
            it.put("fromView", "tab_valrotec_privatechat")
        }
    }

}
