/*
 * Shows a scrolling feed of moments for one of several feed kinds (everyone, recommended, the
 * current user, another user, or liked moments) and keeps each row in step with events from
 * elsewhere in the app. The fragment builds the list from its view model: init reads the feed kind
 * from the arguments, attaches the view model's adapter, and starts the first load through
 * loadMyLikeOrOthers, which picks a view model call for that kind. Pull-to-refresh and load-more
 * go down the same path, and LiveData observers close the refresh footer once results arrive.
 * EventBus handlers look up a moment in the adapter's data by id or uuid, change its fields in
 * place and redraw that row with a text payload. setUserId and uploadBean can be called before
 * init; their work is kept in fields and run at the end of init.
 */
package com.valrotec.module.moment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.DynamicUploadBean
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.AddBrowseNumEvent
import com.valrotec.android.tl.common.event.ChatCircleUnlikeEvent
import com.valrotec.android.tl.common.event.CloseChatCircleAdEvent
import com.valrotec.android.tl.common.event.CommentOutEvent
import com.valrotec.android.tl.common.event.DynamicAddGiftNumEvent
import com.valrotec.android.tl.common.event.DynamicUploadEvent
import com.valrotec.android.tl.common.event.FinishMomentRefreshEvent
import com.valrotec.android.tl.common.event.HandlerReleaseEvent
import com.valrotec.android.tl.common.event.LikeOrUnlikeEvent
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.android.tl.common.event.MomentDeleteEvent
import com.valrotec.android.tl.common.event.PostMomentFinishEvent
import com.valrotec.android.tl.common.event.RedPacketIconHide
import com.valrotec.android.tl.common.event.RefreshCommentEvent
import com.valrotec.android.tl.common.event.RefreshCommentUserInfoEvent
import com.valrotec.android.tl.common.event.RefreshMomentEvent
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.PrivateMessageRouter
import com.valrotec.android.tl.common.util.CollectionUtils
import com.valrotec.android.tl.common.util.DynamicUploadUtils
import com.valrotec.android.tl.common.util.JudgeFileTypeUtils
import com.valrotec.android.tl.common.util.RefreshListener
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.moment.BR
import com.valrotec.module.moment.R
import com.valrotec.module.moment.databinding.FragmentCenterMomentBinding
import com.valrotec.module.moment.listener.ItemClickListener
import com.valrotec.module.moment.multiAdapter.CCCenterMultiAdapter
import com.valrotec.module.moment.viewmodel.MomentCenterViewModel
import com.valrotec.android.tl_common.R as CommonR

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 动态
 */
@Deprecated("使用MomentFragment，不要使用这个了，有多布局了，新的布局自行添加")
class MomentCenterFragment : BaseFragment<FragmentCenterMomentBinding, MomentCenterViewModel>(),
    RefreshListener {

    companion object {
        /**
         * Stores the feed kind as an Int under "MOMENT_POST_BY", the same key init reads back, so
         * the caller passes an ordinal of MomentPostBy.
         */
        fun newInstance(postBy: Int): MomentCenterFragment {
            val bundle = Bundle()
            bundle.apply {
                putInt("MOMENT_POST_BY", postBy)
            }
            val fragment = MomentCenterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both views belong to the empty-state layout inflated in init, so they stay null until init
     * has run and setters that use them do nothing before that.
     */
    private var tvEmptyTips: TextView? = null
    private var ivAvatarPhoto: ImageView? = null
    private var mRefreshLayout: RefreshLayout? = null
    /**
     * Id of the user whose moments are shown; -1 until setUserId is called. The ONES loads, and
     * the avatar check in the empty view, compare against it.
     */
    private var userId: Long = -1L
    /**
     * Mirrors the view model's totalMomentsCount through the forever observer added in
     * initObserver, so a host can observe it without reaching into the view model.
     */
    var totalMomentsCount: MutableLiveData<Int> = MutableLiveData()
    /**
     * A moment set here before init is inserted into the list at the end of init.
     */
    var uploadBean: MomentItemResponse? = null
    /**
     * Holds a refresh that setUserId could not run because its call threw. init runs it once, and
     * the task then sets this field back to null.
     */
    private var mRefreshUserMomentTask: Runnable? = null
    /**
     * Lazy because activity is only usable once the fragment is attached, and init is the first
     * place that touches it.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(activity)
    }

    /**
     * Called on every scroll with 1 while the list can still scroll up, meaning the first row is
     * out of view, and 0 when it is at the top.
     */
    var scrollIndex: ((Int) -> Unit)? = null

    /**
     * False for the MINE and ONES feeds, which turns pull-to-refresh off for them in init.
     */
    private var needRefreshView = true

    override fun getLayoutId(): Int = R.layout.fragment_center_moment

    override fun getBindingVariable(): Int = BR.momentViewModel

    /**
     * 根据新的点赞状态更新列表
     */
    fun updateLikeOrUnlike(
        momentId: Long,
        likesStatus: Int,
        likesNum: Int,
        msg: String
    ) {
        // The safe cast returns quietly when the list does not hold this adapter, so a late event
        // cannot crash the screen.
        val mBinding = requestBinding() ?: return
        val momentMultiAdapter =
            mBinding.rvMoments.adapter as? CCCenterMultiAdapter ?: return
        val dataList = momentMultiAdapter.data
        // Every row with a matching id is updated, not just the first. The payload string lets the
        // adapter redraw only the like widgets; for example status 1, count 12 and text "12" send
        // "like,1,12,12".
        dataList.forEach {
            if (it.id == momentId) {
                val itemPosition = momentMultiAdapter.getItemPosition(it)
                dataList[itemPosition].apply {
                    this.likesStatus = likesStatus
                    this.likesNum = likesNum
                    this.likesNumText = msg
                }
                val flag = "like,$likesStatus,$likesNum,$msg"
                momentMultiAdapter.notifyItemChanged(itemPosition, flag)
            }
        }
    }

    /**
     * 如果是显示点赞列表，那么取消点赞了之后列表要相应的更新一下
     */
    private fun updateMyLikeFragment(momentId: Long) {
        // Removes the first row whose id matches and redraws it. The caller's event arrives on the
        // main thread, as the list updates need.
        requestBinding() ?: return
        val momentMultiAdapter =
            mBinding.rvMoments.adapter as CCCenterMultiAdapter
        val dataList = momentMultiAdapter.data
        run loop@{
            dataList.forEach {
                if (it.id == momentId) {
                    val itemPosition = momentMultiAdapter.getItemPosition(it)
                    // Returning right after the removal stops the iteration before the iterator
                    // reaches the changed list again.
                    dataList.remove(it)
                    momentMultiAdapter.notifyItemRemoved(itemPosition)
                    // Rebinds every row from the removed position to the end so that
                    // position-based bindings below it shift up. With 8 rows, removing position 3
                    // leaves 7 rows and rebinds positions 3 to 6, a count of 7 - 3 = 4.
                    momentMultiAdapter.notifyItemRangeChanged(
                        itemPosition,
                        dataList.size - itemPosition
                    )
                    return@loop
                }
            }
        }
    }

    fun updateDelete(momentId: Long) {
        requestBinding() ?: return
        val momentMultiAdapter =
            mBinding.rvMoments.adapter as CCCenterMultiAdapter
        val dataList = momentMultiAdapter.data
        // 遍历副本，删除时不影响迭代
        dataList.toList().forEach {
            if (it.id == momentId) {
                momentMultiAdapter.remove(it)
            }
        }
        // The whole list is redrawn once after all removals, even when nothing matched.
        momentMultiAdapter.notifyDataSetChanged()
    }

    /**
     * A null image is ignored. Before init the avatar view does not exist yet, so the call also
     * does nothing then.
     */
    fun setAvatarImg(avatarImg: String?) {
        avatarImg ?: return
        ivAvatarPhoto?.load(avatarImg)
    }

    private fun hideRetryBtn() {
        // The no-network tip's confirm button is hidden at the end of init.
        mBinding.noNetTips.findViewById<TextView>(R.id.tvConfirm).visibility = View.GONE
    }

    override fun init() {
        // The view model reads its own extras from the same arguments bundle before anything uses
        // mViewModel.momentPostBy below.
        mViewModel.initExtra(arguments)
        val momentPostBy = arguments?.getInt("MOMENT_POST_BY")
        // The ordinal stored by newInstance is compared directly with the enum ordinals. If
        // arguments is null the value is null, matches neither, and refresh stays on.
        needRefreshView =
            !(momentPostBy == MomentPostBy.MINE.ordinal || momentPostBy == MomentPostBy.ONES.ordinal)
        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                // Retry repeats whichever request was last in progress: page 1 means the first
                // page failed, so refresh; a later page means load-more failed.
                if (mViewModel.currentPage == 1) {
                    mBinding.smartRefreshLayout.autoRefresh()
                } else {
                    mBinding.smartRefreshLayout.autoLoadMore()
                }
                // Marking the network as available also turns load-more back on through the
                // observer in initObserver.
                mViewModel.isNetworkAvailable.postValue(true)
            }

        })
        initObserver()
        mBinding.smartRefreshLayout.setEnableRefresh(needRefreshView)
        // Pull-to-refresh and the initial load both go through loadMyLikeOrOthers, so the MY_LIKE
        // feed is routed to its own view model calls.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            loadMyLikeOrOthers(mViewModel.momentPostBy, false, false)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            loadMyLikeOrOthers(mViewModel.momentPostBy, true)
        }
        // Starts the first page load before the adapter is attached; results reach the list
        // through the view model's adapter.
        loadMyLikeOrOthers(mViewModel.momentPostBy, false)
        mBinding.rvMoments.layoutManager = linearLayoutManager
        mBinding.rvMoments.adapter = mViewModel.momentAdapter
        (mBinding.rvMoments.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false //去除闪动效果 那个闪动效果是ItemAnimator的效果，把它关了就没有了
        mBinding.rvMoments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollIndex?.let {
                    // canScrollVertically(-1) is true while there is content above the viewport,
                    // so 1 means the user has scrolled away from the top.
                    if (mBinding.rvMoments.canScrollVertically(-1)) {
                        it.invoke(1)
                    } else {
                        it.invoke(0)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The preload check runs on every state change. Room codes are refreshed only when
                // scrolling stops, so rows are not rewritten mid-fling.
                mViewModel.handlePreLoad(recyclerView, newState, false)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastVisibleItemPosition =
                        linearLayoutManager.findLastVisibleItemPosition()
                    // Copies the latest known room code for each visible row's user from the view
                    // model's map. When the list is empty the first position is -1, and
                    // getItemOrNull returns null for it, so nothing is written.
                    for (i in linearLayoutManager.findFirstVisibleItemPosition()..lastVisibleItemPosition) {
                        mViewModel.momentAdapter.getItemOrNull(i)?.let {
                            it.roomCode = mViewModel.userRoomStatus[it.userId]
                        }
                    }
                }
            }
        })
        mViewModel.scrollToTop.observe(this) {
            if (it == true) {
                scrollToHead()
            }
        }
        // A room result opens that room. A null result only redraws the list so rows are shown
        // again in their current state.
        mViewModel.getRoomInfoLiveData.observe(this) {
            if (it != null) {
                PageRouterManager.getIns()
                    .goReferrerPage(
                        false,
                        it.channelName,
                        it,
                        0,
                        true,
                        "tab_valrotec_privatechat"
                    )
            } else {
                mViewModel.momentAdapter?.notifyDataSetChanged()
            }
        }
        mViewModel.momentAdapter.mItemClickListener = object : ItemClickListener {
            override fun onClickHead(item: MomentItemResponse, holder: BaseViewHolder) {
                // Rows with no user id ignore avatar taps.
                val userId = item.userId ?: return
                // Branch order matters: a user waiting for a seat goes to private chat even when
                // also online; an online status of 2 fetches the room first, and
                // getRoomInfoLiveData above does the navigation.
                when {
                    item.newWaitSeatStatus == 1 -> {
                        //排麦用户
                        PrivateMessageRouter.goPrivateMessage(
                            item.userId.toString(),
                            item.rcCode.orEmpty(),
                            item.nickname,
                            item.ageRange,
                            ""
                        )
                    }
                    item.onlineStatus == 2 -> {
                        //在麦状态需要获取房间id
                        mViewModel.getRoomInfo(item.userId!!)
                    }
                    else -> {
                        //离线
                        if (userId == ConfigManager.userId) {
                            // The current user's own avatar opens the mine page instead of the
                            // user center.
                            PageRouterManager.getIns().jumpMinePage()
                        } else {
                            PageRouterManager.getIns().jumpUserCenter(
                                userId, true,
                                requireActivity().javaClass.simpleName,
                                "头像",
                                "聊圈"
                            )
                        }
                    }
                }
            }
        }
        // Inflated with no parent because the adapter takes it as its empty view below.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.fragment_my_moment_empty, null)
        view.findViewById<ImageView>(R.id.civ_avatar_photo).setOnClickListener {
            //点击头像跳转发帖页面
            //如果不是自己的界面，就不应该跳转到发帖页面
            val user = ConfigManager.userInfo
            // userId stays -1 until setUserId is called, so a tap before then is only treated as
            // the user's own when the signed-in id is also -1.
            val isSelf = user != null && userId == user.id
            if (!isSelf) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/user/CreateContentActivity").navigation()
        }
        tvEmptyTips = view.findViewById<TextView>(R.id.tv_empty_tips)
        ivAvatarPhoto = view.findViewById<ImageView>(R.id.civ_avatar_photo)

        tvEmptyTips?.let {
            // ONES and MINE use the inflated avatar view as the adapter's empty view and set its
            // tip text. MY_LIKE uses a shared empty layout. ALL sets no empty view, and its tip
            // text is empty.
            val text = when (mViewModel.momentPostBy) {
                MomentPostBy.ALL -> {
                    ""
                }
                MomentPostBy.ONES -> {
                    mViewModel.momentAdapter.setEmptyView(view)
                    getString(CommonR.string.publish_moment_empty_tips)
                }
                MomentPostBy.MINE -> {
                    mViewModel.momentAdapter.setEmptyView(view)
                    getString(CommonR.string.slogan)
                }
                MomentPostBy.MY_LIKE -> {
                    mViewModel.momentAdapter.setEmptyView(CommonR.layout.rv_empty_view)
                    getString(CommonR.string.empty_view_text)
                }
                else -> {
                    getString(CommonR.string.empty_view_text)
                }
            }
            it.text = text
        }
        // Runs the refresh that setUserId deferred, if any, now that the view model and views are
        // ready.
        mRefreshUserMomentTask?.run()
        uploadBean?.let {
            postMoment(it)
        }
        // Runs last, after the retry listener has been attached above.
        hideRetryBtn()
    }

    private fun initObserver() {
        // observeForever is not tied to the fragment's lifecycle, so it keeps forwarding counts
        // into totalMomentsCount for as long as the view model lives.
        mViewModel.totalMomentsCount.observeForever {
            totalMomentsCount.value = it
        }
        mViewModel.refreshStateLiveData.observe(this) {
            // mRefreshLayout is only set by onRefresh, so this call does nothing for refreshes
            // started by the layout's own listener.
            mRefreshLayout?.finishRefresh(it)
            // A page holding fewer than 10 moments is taken as the whole feed: with 7 rows after a
            // refresh the footer goes straight to the no-more-data state instead of offering
            // load-more.
            if (mViewModel.momentAdapter.data.size < 10) {
                mBinding.smartRefreshLayout.finishRefreshWithNoMoreData()
            } else {
                mBinding.smartRefreshLayout.finishRefresh(it)
            }
            // Other screens are told the refresh finished whatever its result.
            EventBus.getDefault().post(FinishMomentRefreshEvent())
        }
        mViewModel.loadMoreStateLiveData.observe(this) {
            mBinding.smartRefreshLayout.finishLoadMore(it)
        }
        mViewModel.isNetworkAvailable.observe(this) {
            // Load-more is only offered while the view model reports the network as available.
            mBinding.smartRefreshLayout.setEnableLoadMore(it)
        }
    }

    fun setUserId(userId: Long) {
        this.userId = userId
        tvEmptyTips?.let {
            // ConfigManager.userId is compared as text, so the Long is converted first. The user's
            // own page gets the slogan, and another user's page gets the publish tip.
            it.text = if (userId.toString() == ConfigManager.userId) {
                getString(CommonR.string.slogan)
            } else {
                getString(CommonR.string.publish_moment_empty_tips)
            }
        }
        try {
            // The call can throw when the fragment is not ready yet. The same call is then kept as
            // a task that init runs later.
            requestViewMode()?.refreshUserMoment(this.userId, false)
        } catch (e: Exception) {
            e.printStackTrace()
            mRefreshUserMomentTask = Runnable {
                requestViewMode()?.refreshUserMoment(this.userId, false)
                mRefreshUserMomentTask = null
            }
        }
        // The adapter gets the page owner's id so rows can be drawn according to whose page is
        // shown.
        requestViewMode()?.momentAdapter?.pageUserId = this.userId
    }


    /**
     * Feed kinds are compared by name. A null kind is treated as ALL. ALL uses 2 and RECOMMEND
     * uses 1 as the view model's feed argument for both refresh and load-more.
     */
    private fun loadMomentPostBy(
        momentPostBy: MomentPostBy?,
        isLoadMore: Boolean,
        useCache: Boolean = true,
    ) {
        requestViewMode() ?: return
        if (isLoadMore) {
            when {
                momentPostBy == null || momentPostBy.name == MomentPostBy.ALL.name -> {
                    mViewModel.loadMore(2)
                }
                momentPostBy.name == MomentPostBy.RECOMMEND.name -> {
                    mViewModel.loadMore(1)
                }
                momentPostBy.name == MomentPostBy.MINE.name -> {
                    mViewModel.loadMineMore()
                }
                else -> {
                    // Any other kind, ONES included, loads more of the single user's moments for
                    // userId; isLoadMore is always true on this branch.
                    mViewModel.loadMoreUserMoment(userId, isLoadMore)
                }
            }
        } else {
            // On refresh only ALL, RECOMMEND, MINE and ONES have a branch, so any other kind,
            // MY_LIKE included, starts no request here.
            when {
                momentPostBy == null || momentPostBy.name == MomentPostBy.ALL.name -> {
                    mViewModel.refreshAll(2)
                }
                momentPostBy.name == MomentPostBy.RECOMMEND.name -> {
                    mViewModel.refreshAll(1)
                }
                momentPostBy.name == MomentPostBy.MINE.name -> {
                    mViewModel.refreshMine()
                }
                momentPostBy == MomentPostBy.ONES -> {
                    mViewModel.refreshUserMoment(userId, isLoadMore)
                }
            }
        }
    }

    fun setMomentPostBy(momentPostBy: MomentPostBy?) {
        requestViewMode() ?: return
        // Only the view model's field changes; no reload starts, so the next refresh or load-more
        // uses the new kind.
        mViewModel.momentPostBy = momentPostBy
    }

    private fun scrollToHead() {
        mBinding.rvMoments.scrollToPosition(0)
    }

    private fun postMoment(item: MomentItemResponse) {
        mViewModel.insert(item)
    }


    /**
     * Passes the moment to the view model's cancelInsert; nothing happens when the view model is
     * not available.
     */
    fun cancelInsert(mMomentItemResponse: MomentItemResponse?) {
        requestViewMode()?.cancelInsert(mMomentItemResponse)
    }

    /**
     * 点赞or取消赞
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeOrUnlikeEvent(likeOrUnlikeEvent: LikeOrUnlikeEvent) {
        updateLikeOrUnlike(
            likeOrUnlikeEvent.momentId,
            likeOrUnlikeEvent.likesStatus, likeOrUnlikeEvent.likesNum,
            likeOrUnlikeEvent.msg
        )
    }


    /**
     * 删除成功或者取消点赞之类的
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(momentDeleteEvent: MomentDeleteEvent) {
        // Only successful deletes remove the row; a failed delete leaves the list unchanged.
        if (momentDeleteEvent.success) {
            //更新点赞列表
            updateMyLikeFragment(momentDeleteEvent.momentId)
        }
    }

    /**
     * Overloads the delete handler by event type: an unlike also removes that moment's row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(chatCircleUnlikeEvent: ChatCircleUnlikeEvent) {
        //更新点赞列表
        updateMyLikeFragment(chatCircleUnlikeEvent.dynamicId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostFinishEvent(postMomentFinishEvent: PostMomentFinishEvent) {//发表成功要刷新一下
        // Only the ALL and RECOMMEND feeds reload after a new post, with the same feed arguments 2
        // and 1 as loadMomentPostBy.
        val momentPostBy = mViewModel.momentPostBy
        when {
            momentPostBy?.name == MomentPostBy.ALL.name -> {
                mViewModel.refreshAll(2)
            }
            mViewModel.momentPostBy?.name == MomentPostBy.RECOMMEND.name -> {
                mViewModel.refreshAll(1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(it: LoginEvent) {
        if (it.success) {
            // Calls loadMomentPostBy directly instead of loadMyLikeOrOthers, so a MY_LIKE feed
            // takes the refresh branch there and no request starts.
            loadMomentPostBy(mViewModel.momentPostBy, false, false)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(it: LogoutEvent) {
        if (it.success) {
            // Same reload as on login, run only when logout reports success.
            loadMomentPostBy(mViewModel.momentPostBy, false, false)
        }
    }

    /**
     * 点×去除广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCloseChatCircleAdEvent(event: CloseChatCircleAdEvent) {
        //更新点赞列表
        if (event.type != null && event.type?.name == mViewModel.momentPostBy?.name) {
            // The row is removed only when the event's feed kind has the same name as this list's
            // kind, so other feeds keep their copy.
            updateMyLikeFragment(event.dynamicId)
        }
    }

    /**
     * 评论发布之后要更新一下item
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefreshCommentEvent(event: RefreshCommentEvent) {
        run {
            mViewModel.momentAdapter.data.forEachIndexed { index, response ->
                if (response.id == event.userDynamicId) {
                    val itemPosition =
                        mViewModel.momentAdapter.getItemPosition(response)
                    // Type 0 adds a change to the count and floors the result at 0, type 1 sets
                    // the count directly, and any other type resets it to 0. For example a count
                    // of 2 with num -3 gives -1, stored as 0.
                    val commentNum = when (event.type) {
                        0 -> {
                            val count =
                                mViewModel.momentAdapter.data[index].commentNumOfUser + event.num
                            if (count > 0) count else 0
                        }
                        1 -> {
                            event.num
                        }
                        else -> {
                            0
                        }
                    }
                    mViewModel.momentAdapter.data[index].commentNumOfUser = commentNum
                    // A zero count shows the generic comment label instead of the number.
                    mViewModel.momentAdapter.data[index].commentNumOfUserText =
                        if (commentNum > 0) {
                            commentNum.toString()
                        } else {
                            ResUtils.getString(R.string.comment)
                        }
                    mViewModel.momentAdapter.notifyItemChanged(
                        itemPosition,
                        "comment,$commentNum"
                    )
                    // Stops after the first matching moment.
                    return@run
                }
            }
        }
    }

    /**
     * 浏览界面+10
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAddBrowseNumEventEvent(event: AddBrowseNumEvent) {
        // Adds 10 to every row whose id matches; unlike the comment handler this does not stop at
        // the first match.
        mViewModel.momentAdapter.data.forEachIndexed { index, response ->
            if (response.id == event.userDynamicId) {
                val itemPosition =
                    mViewModel.momentAdapter.getItemPosition(response)
                mViewModel.momentAdapter.data[index].also {
                    it.browseNum = it.browseNum + 10
                }
                val browsNum = mViewModel.momentAdapter.data[index].browseNum
                // The display text goes through SubStringUtils.convertBrowseNum while the count is
                // positive, and is empty otherwise.
                mViewModel.momentAdapter.data[index].browseNumText =
                    if (mViewModel.momentAdapter.data[index].browseNum > 0) {
                        SubStringUtils.convertBrowseNum(
                            mViewModel.momentAdapter.data[index].browseNum
                        )
                    } else {
                        ""
                    }
                mViewModel.momentAdapter.notifyItemChanged(
                    itemPosition,
                    "browse,$browsNum"
                )
            }
        }
    }

    /**
     * 动态中添加礼物，要更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDynamicAddGiftNumEvent(event: DynamicAddGiftNumEvent) {
        mViewModel.momentAdapter.data.forEachIndexed { index, response ->
            if (response.id == event.userDynamicId) {
                val itemPosition =
                    mViewModel.momentAdapter.getItemPosition(response)
                // Both the amount and its text come from the event as given, replacing the row's
                // values instead of adding to them.
                val giftNum = event.giftNum
                val giftNumText = event.giftNumText
                mViewModel.momentAdapter.data[index].also {
                    it.shengMoney = giftNum
                }
                mViewModel.momentAdapter.data[index].shengMoneyText = giftNumText

                mViewModel.momentAdapter.notifyItemChanged(
                    itemPosition,
                    "gift,$giftNum,$giftNumText"
                )
            }
        }
    }

    /**
     * 添加评论和显示所有评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCommentOutEvent(event: CommentOutEvent) {
        // Returns early when the view model is not available.
        requestViewMode() ?: return
        run {
            mViewModel.momentAdapter.data.forEachIndexed { index, response ->
                if (response.id == event.dynamicId) {
                    // Type 0 puts the new comments first and keeps only the first 3. Two stored
                    // plus two new gives four, and the two new ones plus the newest stored one
                    // remain. If commentsOfUser is null nothing is added.
                    when (event.type) {
                        0 -> {
                            //添加评论
                            mViewModel.momentAdapter.data[index].commentsOfUser?.addAll(
                                0,
                                event.dataList
                            )
                            //超过3条需要就行限制
                            mViewModel.momentAdapter.data[index].commentsOfUser?.let {
                                mViewModel.momentAdapter.data[index].commentsOfUser =
                                    it.take(3).toMutableList()
                            }
                        }
                        // Type 1 replaces the comments in place with the full list from the event,
                        // without the limit of three.
                        1 -> {
                            //评论列表
                            mViewModel.momentAdapter.data[index].commentsOfUser?.also {
                                it.clear()
                                it.addAll(event.dataList)
                            }
                        }
                    }
                    // The comment list itself is the payload, so the adapter can rebind just the
                    // comment area.
                    mViewModel.momentAdapter.notifyItemChanged(
                        index,
                        mViewModel.momentAdapter.data[index].commentsOfUser
                    )
                }
            }
        }
    }

    /**
     * 更新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefreshCommentEvent(event: RefreshCommentUserInfoEvent) {
        run {
            // The user id is compared as text. Every moment by that user gets the new avatar and
            // nickname, and the row object is passed as the payload.
            mViewModel.momentAdapter.data.forEachIndexed { index, response ->
                if (response.userId == event.userId.toString()) {
                    response.avatarImg = event.userImage
                    response.nickname = event.userNickname
                    mViewModel.momentAdapter.notifyItemChanged(
                        index,
                        response
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefreshEvent(refreshMomentEvent: RefreshMomentEvent) {
        // Jumps to the top first so the refresh header is visible. autoRefresh then fires the
        // refresh listener set in init.
        mBinding.rvMoments.scrollToPosition(0)
        mBinding.smartRefreshLayout.autoRefresh()
        // Re-enables load-more through the network observer, in case an earlier failure had turned
        // it off.
        mViewModel.isNetworkAvailable.postValue(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestViewMode() ?: return
        // Kept so the refresh observer in initObserver can also finish this layout when results
        // arrive.
        mRefreshLayout = refreshLayout
        loadMyLikeOrOthers(mViewModel.momentPostBy, false, false)
    }

    /**
     * 重新发布动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHandlerReleaseEvent(handlerReleaseEvent: HandlerReleaseEvent) {
        // Only the MINE feed shows pending uploads, so other feeds and empty lists ignore the
        // event.
        if (mViewModel.momentPostBy != MomentPostBy.MINE || mViewModel.momentAdapter.data.size <= 0) {

        } else {
            // If several rows share the uuid, the last match's position wins; -1 means no row
            // matched.
            var index = -1
            mViewModel.momentAdapter.data.forEach {
                if (handlerReleaseEvent.uuid == it.uuid) {
                    index = mViewModel.momentAdapter.getItemPosition(it)
                }
            }
            if (index < 0) {
                return
            } else {
                //0：发帖失败，1：发布帖子，2删除失败发帖
                when (handlerReleaseEvent.action) {
                    0 -> {
                        mViewModel.momentAdapter.data[index].failed = true
                        mViewModel.momentAdapter.notifyItemChanged(index)
                    }
                    1 -> {
                        mViewModel.momentAdapter.data[index].failed = false
                        mViewModel.momentAdapter.data[index].uploading = false
                        mViewModel.momentAdapter.data[index].waiting = true
                        mViewModel.momentAdapter.notifyItemChanged(index)
                    }
                    2 -> {
                        // The item is taken out of the adapter data before the row removal is notified.
                        mViewModel.momentAdapter.data.removeAt(index)
                        mViewModel.momentAdapter.notifyItemRemoved(index)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHandlerDynamicUploadEvent(dynamicUploadEvent: DynamicUploadEvent) {
        // Only the MINE feed with at least one row reacts, as in the release handler above.
        if (mViewModel.momentPostBy != MomentPostBy.MINE || mViewModel.momentAdapter.data.size <= 0) {
            return
        }
        mViewModel.momentAdapter.data.forEach {
            // index is reset for each row, so every row with the event's uuid is marked as
            // uploading and redrawn, not only the first.
            var index = -1
            if (it.uuid == dynamicUploadEvent.data.uuid) {
                index = mViewModel.momentAdapter.data.indexOf(it)
            }
            if (index < 0) {
                return@forEach
            }
            mViewModel.momentAdapter.data[index].uploading = true
            mViewModel.momentAdapter.data[index].failed = false
            mViewModel.momentAdapter.data[index].waiting = false
            mViewModel.momentAdapter.notifyItemChanged(index)
        }
    }

    /**
     * 重新发布动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicUploadBean(item: DynamicUploadBean) {
        // Rebuilds rows from DynamicUploadUtils.uploadList for pending posts; only the MINE feed
        // shows them.
        if (mViewModel.momentPostBy != MomentPostBy.MINE || DynamicUploadUtils.uploadList.size <= 0) {

        } else {
            // The list is walked in reverse and each row is inserted at position 0, so the rows
            // end up on top in the list's own order: [A, B] becomes B at 0, then A at 0, giving A,
            // B.
            DynamicUploadUtils.uploadList.reversed().forEach {
                val realItem = MomentItemResponse().apply {
                    imgPathWithSuffix = it.pictures
                    imgPath = it.pictures
                    content = it.title
                    avatarImg = ConfigManager.userInfo?.avatarImg
                    // The first chosen file decides the type: a video gives 1 and its path; an
                    // image gives 0 and all chosen paths joined, minus any trailing comma;
                    // anything else, or no files, gives 2.
                    if (it.chooseList.size > 0) {
                        if (JudgeFileTypeUtils.isVideo(it.chooseList[0])) {
                            uploadType = 1
                            imgPathWithSuffix = it.chooseList[0]
                            imgPath = it.chooseList[0]
                        } else if (JudgeFileTypeUtils.isImage(it.chooseList[0])) {
                            uploadType = 0
                            val str =
                                CollectionUtils.arrayList2StringBySpecialStr(it.chooseList)
                            imgPathWithSuffix = if (str.endsWith(",")) {
                                str.substring(0, str.length - 1)
                            } else {
                                str
                            }
                            imgPath = imgPathWithSuffix
                        } else {
                            uploadType = 2
                        }
                    } else {
                        uploadType = 2
                    }
                    nickname = ConfigManager.userInfo?.nickname
                    id = 12
                    uploading = it.isUploading
                    failed = it.isFailed
                    waiting = it.isWaiting
                    uuid = it.uuid
                    // The row shows the moment it was rebuilt, formatted with the device's default
                    // locale and time zone.
                    createTime =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                }
                // A pending post is only added when no row already has its uuid, so repeated
                // events do not duplicate rows.
                var needAdd = true
                mViewModel.momentAdapter.data.forEach { response ->
                    if (response.uuid == realItem.uuid) {
                        needAdd = false
                        return@forEach
                    }
                }
                if (needAdd) {
                    mViewModel.momentAdapter.data.add(0, realItem)
                }
            }
            // One full redraw covers all insertions made above.
            mViewModel.momentAdapter.notifyDataSetChanged()
        }
    }

    override fun enableEventBus(): Boolean = true

    fun getPageTitle(): String {
        return "聊圈"
    }


    /**
     * MY_LIKE has its own view model calls; every other kind, and null, goes through
     * loadMomentPostBy.
     */
    private fun loadMyLikeOrOthers(
        momentPostBy: MomentPostBy?,
        isLoadMore: Boolean,
        useCache: Boolean = true,
    ) {
        if (momentPostBy == MomentPostBy.MY_LIKE) {
            if (isLoadMore) {
                mViewModel.loadMoreMomentsMyLike()
            } else {
                mViewModel.refreshMomentsMyLike()
            }
        } else {
            loadMomentPostBy(momentPostBy, isLoadMore, useCache)
        }
    }

    override fun onPause() {
        super.onPause()
        // Each time the fragment pauses it posts an event so the red-packet icon is hidden.
        EventBus.getDefault().post(RedPacketIconHide())
    }
}
