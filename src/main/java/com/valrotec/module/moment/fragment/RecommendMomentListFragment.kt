/*
 * Shows a feed of moments in a RecyclerView wrapped in a pull-to-refresh layout, with a horizontal
 * strip of recommended users above it. The view model owns the current mode (momentPostBy), the
 * feed adapter, paging state and the loaders. The fragment sends refresh and load-more requests to
 * the right loader for that mode, then finishes the refresh layout's states from LiveData
 * callbacks. EventBus handlers patch single rows of the adapter's data in place, followed by
 * partial notifyItemChanged calls that carry payloads. In MINE mode, local upload-queue rows are
 * inserted and updated by uuid; a user-id refresh requested before init runs is deferred until
 * init's last step.
 */
package com.valrotec.module.moment.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.os.Bundle
import android.util.Log
import android.view.Gravity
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
import com.valrotec.android.tl.common.adapter.SubscribeRecommendAdapter
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.CommentOutData
import com.valrotec.android.tl.common.bean.DynamicUploadBean
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.AddBrowseNumEvent
import com.valrotec.android.tl.common.event.ChatCircleUnlikeEvent
import com.valrotec.android.tl.common.event.CloseChatCircleAdEvent
import com.valrotec.android.tl.common.event.CommentOutEvent
import com.valrotec.android.tl.common.event.DynamicAddGiftNumEvent
import com.valrotec.android.tl.common.event.DynamicReceiveGiftNumEvent
import com.valrotec.android.tl.common.event.DynamicUploadEvent
import com.valrotec.android.tl.common.event.FinishGroupRefreshEvent
import com.valrotec.android.tl.common.event.FinishMomentRefreshEvent
import com.valrotec.android.tl.common.event.HandlerReleaseEvent
import com.valrotec.android.tl.common.event.LikeOrUnlikeEvent
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.android.tl.common.event.MomentDeleteEvent
import com.valrotec.android.tl.common.event.PostMomentFinishEvent
import com.valrotec.android.tl.common.event.RedPacketIconHide
import com.valrotec.android.tl.common.event.RefreshCCProgressEvent
import com.valrotec.android.tl.common.event.RefreshCommentEvent
import com.valrotec.android.tl.common.event.RefreshCommentUserInfoEvent
import com.valrotec.android.tl.common.event.RefreshFollowStatusEvent
import com.valrotec.android.tl.common.event.RefreshMainMomentEvent
import com.valrotec.android.tl.common.event.RefreshMomentEvent
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.PrivateMessageRouter
import com.valrotec.android.tl.common.util.CollectionUtils
import com.valrotec.android.tl.common.util.DynamicUploadUtils
import com.valrotec.android.tl.common.util.JudgeFileTypeUtils
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.RefreshListener
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.view.RecyclerItemDecoration
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.moment.BR
import com.valrotec.module.moment.R
import com.valrotec.module.moment.databinding.FragmentMomentBinding
import com.valrotec.module.moment.listener.ItemClickListener
import com.valrotec.module.moment.multiAdapter.CCProviderMultiAdapter
import com.valrotec.module.moment.viewmodel.MomentViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Registers the fragment under this router path, so it can be created by path lookup as well as
 * through newInstance.
 */
@Route(path = RouterPath.PAGE_RECOMMEND_MOMENT_FRAGMENT)
class RecommendMomentListFragment : BaseFragment<FragmentMomentBinding, MomentViewModel>(),
    RefreshListener {
    /**
     * Host callback for the list's scroll position: it receives 1 when rvMoments can still scroll
     * upward (the top is not showing) and 0 when it is at the top. It stays null, and is skipped,
     * until setScrollIndex is called.
     */
    private var scrollIndex: ((Int) -> Unit)? = null
    /**
     * Holds a refresh that setUserId could not start because its first attempt threw; init runs it
     * as its last step, and it clears itself after running.
     */
    private var mRefreshUserMomentTask: Runnable? = null

    /**
     * Points into the empty view inflated in init, so it is null before init and setUserId's text
     * change is skipped until then.
     */
    private var tvEmptyTips: TextView? = null
    private var ivAvatarPhoto: ImageView? = null
    /**
     * Set only in onRefresh, from the RefreshListener interface; the refresh-state observer
     * finishes this layout in addition to the fragment's own smartRefreshLayout.
     */
    private var mRefreshLayout: RefreshLayout? = null

    var uploadBean: MomentItemResponse? = null

    public override fun getLayoutId(): Int {
        return R.layout.fragment_moment
    }

    public override fun getBindingVariable(): Int {
        return BR.momentViewModel
    }

    /**
     * Picks the view-model loader from the mode and direction, comparing by enum name; a null mode
     * is handled as ALL. ALL passes code 2 and SUBSCRIBE passes code 3 to the shared
     * loadMore/refreshAll, while the other modes have their own loaders. For example,
     * loadMore=true with SUBSCRIBE calls loadMore(3), and loadMore=false with RECOMMEND calls
     * refreshRecommend().
     */
    fun loadMomentPostBy(momentPostBy: MomentPostBy?, loadMore: Boolean, useCache: Boolean = true) {
        if (loadMore) {
            if (momentPostBy == null || momentPostBy!!.name == MomentPostBy.ALL.name) {
                mViewModel.loadMore(2)
            } else if (momentPostBy!!.name == MomentPostBy.RECOMMEND.name) {
                mViewModel.loadRecommend()
            } else if (momentPostBy!!.name == MomentPostBy.SUBSCRIBE.name) {
                mViewModel.loadMore(3)
            } else if (momentPostBy!!.name == MomentPostBy.MINE.name) {
                mViewModel.loadMineMore()
            }  else if (momentPostBy!!.name == MomentPostBy.MY_LIKE.name) {
                mViewModel.loadMoreMomentsMyLike()
            } else if (momentPostBy === MomentPostBy.ONES) {
                // ONES loads the page of the user stored by setUserId; the field is -1 until that
                // call.
                mViewModel.loadMoreUserMoment(userId, loadMore)
            }
        } else {
            if (momentPostBy == null || momentPostBy!!.name == MomentPostBy.ALL.name) {
                mViewModel.refreshAll(2)
            } else if (momentPostBy!!.name == MomentPostBy.RECOMMEND.name) {
                mViewModel.refreshRecommend()
            } else if (momentPostBy!!.name == MomentPostBy.SUBSCRIBE.name) {
                mViewModel.refreshAll(3)
            } else if (momentPostBy!!.name == MomentPostBy.MINE.name) {
                mViewModel.refreshMine()
            } else if (momentPostBy === MomentPostBy.ONES) {
                // For a refresh the forwarded loadMore flag is false, so this call and the one in
                // setUserId pass the same arguments.
                mViewModel.refreshUserMoment(userId, loadMore)
            } else if (momentPostBy === MomentPostBy.MY_LIKE) {
                mViewModel.refreshMomentsMyLike()
            }
        }
    }

    /**
     * Stores the profile owner, chooses the empty-state text, starts a refresh of that user's
     * moments and tags the adapter with the id. Ownership is decided by comparing the id as a
     * string with ConfigManager.userId; a match shows the own-profile hint and anything else shows
     * the fixed other-user text.
     */
    fun setUserId(userId: Long) {
        this.userId = userId
        tvEmptyTips?.apply {
            text =
                if (this@RecommendMomentListFragment.userId.toString() == ConfigManager.userId) ResUtils.getString(
                    R.string.mine_chat_circle_emptytips
                ) else { "ta未发布过聊圈" }
        }
        // If this call throws, the same refresh is wrapped in a Runnable and kept in
        // mRefreshUserMomentTask, so init can retry it once the view is built.
        try {
            requestViewMode()?.refreshUserMoment(this.userId, false)
        } catch (e: Exception) {
            e.printStackTrace()
            mRefreshUserMomentTask = Runnable {
                requestViewMode()?.refreshUserMoment(this.userId, false)
                // Clearing the task after it runs means it is retried at most once, from init.
                mRefreshUserMomentTask = null
            }
        }
        // The safe call leaves pageUserId unset whenever requestViewMode() returns null.
        requestViewMode()?.momentAdapter?.pageUserId = this.userId
    }

    /**
     * Handles MY_LIKE directly and passes every other mode, the direction and the cache flag on to
     * loadMomentPostBy. Both the refresh listener and the load-more listener come through here.
     */
    private fun loadMyLikeOrOthers(momentPostBy: MomentPostBy?, isLoadMore: Boolean, useCache: Boolean = true){
        if(momentPostBy === MomentPostBy.MY_LIKE){
            if(isLoadMore) {
                mViewModel.loadMoreMomentsMyLike()
            }else{
                mViewModel.refreshMomentsMyLike()
            }
        }else{
            loadMomentPostBy(momentPostBy, isLoadMore, useCache)
        }
    }

    /**
     * Order matters here: the arguments go to the view model first, so the mode read later by the
     * scroll listeners and the empty-view setup is already available. The task deferred by
     * setUserId runs only at the very end.
     */
    override fun init() {
        mViewModel.initExtra(arguments)
        // When arguments are null, postBy is null and pull-to-refresh stays enabled; it is
        // disabled only when the stored int equals the ONES ordinal.
        val postBy = arguments?.getInt("MOMENT_POST_BY")
        needRefreshView = !(postBy != null && postBy == MomentPostBy.ONES.ordinal)
        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                // Retry from the no-network banner: on page 1 the whole feed is refreshed,
                // otherwise the failed load-more is repeated.
                if (mViewModel.currentPage == 1) {
                    mBinding.smartRefreshLayout.autoRefresh()
                } else {
                    mBinding.smartRefreshLayout.autoLoadMore()
                }
                mViewModel.isNetworkAvailable.postValue(true)
            }
        })
        initObserver()
        initView()
        // The value computed at the top of init overrides anything set earlier through
        // needRefreshView(); calls made after init take effect at once because the binding then
        // exists.
        mBinding.smartRefreshLayout.setEnableRefresh(needRefreshView)
        // A pull refresh passes useCache=false and also reloads the recommended voice rooms.
        mBinding.smartRefreshLayout.setOnRefreshListener { loadMyLikeOrOthers(mViewModel.momentPostBy, false, false)
            mViewModel.refreshRecommendVoiceRoom()}
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            loadMyLikeOrOthers(mViewModel.momentPostBy, true) }

        // The lazy layout manager is created here on first access, using the host activity as its
        // context.
        mBinding.rvMoments.layoutManager = this.linearLayoutManager
        mBinding.rvMoments.adapter = mViewModel.momentAdapter

        (mBinding.rvMoments.itemAnimator as SimpleItemAnimator).apply {
            setSupportsChangeAnimations(false)
        }

        // The outer scroller and the RecyclerView share the same code mapping: RECOMMEND is 1, ALL
        // is 2, SUBSCRIBE is 3, and any other mode, including null, is 2. This listener passes
        // oldScrollY as handlePreLoad's second argument, while the RecyclerView listener passes
        // the scroll state.
        mBinding.scrollerLayout
            .setOnVerticalScrollChangeListener { v, scrollX, scrollY, oldScrollY ->
                val codeType: Int = when (mViewModel.momentPostBy?.name) {
                    MomentPostBy.ALL.name -> 2
                    MomentPostBy.RECOMMEND.name -> 1
                    MomentPostBy.SUBSCRIBE.name -> 3
                    else -> 2
                }
                mViewModel.handlePreLoad(mBinding.rvMoments, oldScrollY, false, codeType)
                // Reports 1 to the host while content lies above the visible area and 0 when the
                // list is at its top.
                scrollIndex?.let {
                    if (mBinding.rvMoments.canScrollVertically(-1)) it.invoke(1) else it.invoke(0)
                }
            }

        mBinding.rvMoments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val codeType: Int = when (mViewModel.momentPostBy?.name) {
                    MomentPostBy.ALL.name -> 2
                    MomentPostBy.RECOMMEND.name -> 1
                    MomentPostBy.SUBSCRIBE.name -> 3
                    else -> 2
                }
                mViewModel.handlePreLoad(recyclerView, newState, false, codeType)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollIndex?.let {
                    if (mBinding.rvMoments.canScrollVertically(-1)) it.invoke(1) else it.invoke(0)
                }
            }
        })



        // A null or false emission is ignored; only true scrolls the list back to its first row.
        mViewModel.scrollToTop.observe(this, {
            if (it!=null&&it) {
                scrollToHead()
            }
        })

        // Avatar clicks are resolved in a fixed order. onlineStatus 3 opens the user's room, which
        // needs a login. Otherwise newWaitSeatStatus 1 opens a private chat. Otherwise the
        // logged-in user's own avatar opens the mine page, and any other user opens that user's
        // center page. Nothing happens when the item has no userId.
        mViewModel.momentAdapter.mItemClickListener = (object : ItemClickListener {
            override fun onClickHead(item: MomentItemResponse, holder: BaseViewHolder) {
                val userId = item.userId
                if (userId != null) {
                    if (item.onlineStatus == 3) {
                        if (LoginViewModel.isLogin()) {
                            // The room info arrives later through getRoomInfoLiveData, and its
                            // observer in initObserver does the navigation.
                            mViewModel.getRoomInfo(item.userId!!)
                        } else {
                            // A logged-out user is sent to the login flow instead; the activity is
                            // passed inside a WeakReference.
                            LoginViewModel.enterLogin(WeakReference(requireActivity()))
                        }
                    } else if (item.newWaitSeatStatus == 1) {
                        PrivateMessageRouter.goPrivateMessage(
                            userId.toString(),
                            item.rcCode ?: "",
                            item.nickname,
                            item.ageRange,
                            ""
                        )
                    } else if (userId == ConfigManager.userId) { //个人主页
                        PageRouterManager.getIns().jumpMinePage()
                    } else {
                        //个人主页
                        mViewModel.jumpUserCenter(userId);
                    }

                }
            }
        })

        // The empty view is inflated with no parent. Its avatar opens the create-content screen
        // only when the page's userId equals the logged-in user's id, so an empty profile
        // belonging to someone else does not react to taps.
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.fragment_my_moment_empty,
            null
        )
        emptyView.findViewById<ImageView>(R.id.civ_avatar_photo).setOnClickListener {
            if (ConfigManager.userInfo?.id != null && userId == ConfigManager.userInfo?.id) {
                ARouter.getInstance().build("/user/CreateContentActivity").navigation()
            }
        }
        tvEmptyTips = emptyView.findViewById(R.id.tv_empty_tips)
        ivAvatarPhoto = emptyView.findViewById(R.id.civ_avatar_photo)

        val subscribeEmptyView =
            LayoutInflater.from(context).inflate(R.layout.rv_empty_view, null)
        val tvEmpty = subscribeEmptyView.findViewById<TextView>(R.id.tv_empty)
        tvEmpty.gravity = Gravity.CENTER

        // Chooses the empty state by mode. MINE and ONES attach emptyView, SUBSCRIBE attaches
        // subscribeEmptyView, and MY_LIKE attaches the shared empty layout resource. ALL,
        // RECOMMEND and other modes only set the text and attach no empty view here. The value of
        // the when is always written into tvEmptyTips.
        tvEmptyTips?.run {
            text = when (mViewModel.momentPostBy) {
                MomentPostBy.ALL, MomentPostBy.RECOMMEND -> getString(com.valrotec.android.tl_common.R.string.empty_view_text)
                MomentPostBy.MINE -> {
                    mViewModel.momentAdapter.setEmptyView(emptyView)
                    getString(com.valrotec.android.tl_common.R.string.slogan)
                }
                MomentPostBy.ONES -> {
                    mViewModel.momentAdapter.setEmptyView(emptyView)
                    getString(com.valrotec.android.tl_common.R.string.publish_moment_empty_tips)
                }
                MomentPostBy.SUBSCRIBE -> {
                    mViewModel.momentAdapter.setEmptyView(subscribeEmptyView)
                    // hasRecommend being exactly false selects the literal follow-empty text;
                    // true, or no value yet (null), selects the subscribe_empty resource.
                    tvEmpty.text =
                        if (mViewModel.hasRecommend.value == false) "你关注的人还没有发聊圈哦" else ResUtils.getString(
                            R.string.subscribe_empty
                        )
                    if (mViewModel.hasRecommend.value != false) ResUtils.getString(R.string.subscribe_empty) else "你关注的人还没有发聊圈哦"
                }
                MomentPostBy.MY_LIKE -> {
                    mViewModel.momentAdapter.setEmptyView(com.valrotec.android.tl_common.R.layout.rv_empty_view)
                    getString(com.valrotec.android.tl_common.R.string.empty_view_text)
                }
                else -> {
                    getString(com.valrotec.android.tl_common.R.string.empty_view_text)
                }
            }
        }
        // Runs last, so the deferred user refresh starts only after the adapter, the empty views
        // and the observers are in place.
        mRefreshUserMomentTask?.run()

    }

    /**
     * The lazy-load flag is cleared before autoRefresh, so the first automatic refresh happens
     * once and not on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedLazyLoadData()) {
            setNeedLazyLoadData(false)
            mBinding?.smartRefreshLayout?.autoRefresh()
        }
        LogUtils.d("t_onResume :  RecommendMomentListFragment")
    }


    /**
     * Runs after each refresh completes. It applies the same mode-to-code mapping as the scroll
     * listeners, with 0 as the second argument, then reports the scroll position, so the preload
     * check and the host callback do not wait for the user to scroll.
     */
    private fun defaultScrollEffect() {
        var momentPostBy = 0
        if (mViewModel.momentPostBy?.name == MomentPostBy.ALL.name) {
            momentPostBy = 2
        } else if (mViewModel.momentPostBy?.name == MomentPostBy.RECOMMEND.name) {
            momentPostBy = 1
        } else if (mViewModel.momentPostBy?.name == MomentPostBy.SUBSCRIBE.name) {
            momentPostBy = 3
        } else {
            momentPostBy = 2
        }
        mViewModel.handlePreLoad(mBinding.rvMoments, 0, false, momentPostBy)
        scrollIndex?.let {
            if (mBinding.rvMoments.canScrollVertically(-1)) it.invoke(1) else it.invoke(0)
        }
    }

    private fun initObserver() {
        // Opens the room page only for non-null room info, passing its channelName and the view
        // model's fromView.
        mViewModel.getRoomInfoLiveData.observe(this) {
            if (it != null) {
                PageRouterManager.getIns().goReferrerPage(
                    false,
                    it.channelName,
                    it,
                    0,
                    true,
                    mViewModel.fromView
                )
            }
        }

        mBinding.scrollerLayout.isVerticalScrollBarEnabled = false

        // observeForever keeps copying the count into the fragment's own LiveData whatever the
        // lifecycle state, unlike the observe(this) registrations around it.
        mViewModel.totalMomentsCount.observeForever(androidx.lifecycle.Observer {
            totalMomentsCount.value = it
        })
        // 下拉刷新
        mViewModel.refreshStateLiveData.observe(this) { success ->
            mBinding.smartRefreshLayout.resetNoMoreData()
            // The no-more-data state left by an earlier load-more is reset first; the externally
            // supplied refresh layout, if there is one, is finished with the same result.
            mRefreshLayout?.finishRefresh(success)
            // With fewer than 10 rows after a refresh, the feed is treated as complete and the
            // load-more footer is closed, whatever the success flag says. For example, 7 rows end
            // as no-more-data, while 12 rows end with finishRefresh(success).
            if (mViewModel.momentAdapter.data.size < 10) {
                mBinding.smartRefreshLayout.finishRefreshWithNoMoreData()
            } else {
                mBinding.smartRefreshLayout.finishRefresh(success)
            }
            // Every finished refresh is announced; the group-refresh event is posted only for the
            // fromView that matches this tab key.
            EventBus.getDefault().post(FinishMomentRefreshEvent())
            if (mViewModel.fromView == "tab_valrotec_dynamic") {
                EventBus.getDefault().post(FinishGroupRefreshEvent(false))
            }

            // Runs after the refresh state is settled, so the preload check sees the freshly
            // loaded list.
            defaultScrollEffect()
        }

        // 上拉加载
        mViewModel.loadMoreStateLiveData.observe(this) { success ->
            if (isList() || mViewModel.momentAdapter.data.size < mViewModel.totalSize) {
                // The three feed modes (see isList) always finish normally and can keep loading.
                // Other modes stop once the adapter holds totalSize rows: for example, MINE with
                // totalSize 20 and 20 rows ends as no-more-data.
                mBinding.smartRefreshLayout.finishLoadMore(success)
            } else {
                mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // The no-friends panel replaces the list only when hasRecommend is true and the adapter
        // holds no rows; in every other case the list is shown and the panel hidden.
        mViewModel.hasRecommend.observeForever {
            mBinding.inNoFriends.visibility =
                if (it && mViewModel.momentAdapter.data.size <= 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            if (it && mViewModel.momentAdapter.data.size <= 0) {
                mBinding.rvMoments.visibility = View.GONE
            } else {
                mBinding.rvMoments.visibility = View.VISIBLE
            }


        }

        // idsList is a comma-separated id string. More than one id triggers a full feed refresh,
        // and each recommended user whose id appears is marked as subscribed. For example, "5,9"
        // gives two ids, so the feed refreshes and users 5 and 9 are marked; "5" only marks user
        // 5.
        mViewModel.idsList.observeForever {
            val list: List<String> = it.split(",")
            if (list.size > 1) {
                mBinding.smartRefreshLayout.autoRefresh()
            }
            mViewModel.adapter?.data?.forEach { item ->
                for (subscribeUserId in list) {
                    if (subscribeUserId == item.id.toString()) {
                        item.subscribe = true
                    }
                }
            }
            // One full redraw after all the flags are set, not one per matched user.
            mViewModel.adapter?.notifyDataSetChanged()
        }

        // Header button that follows every recommended user at once.
        mBinding.rvHead.tvAllSubscribe.setOnClickListener(object: ClickListener(){
            override fun click(v: View?) {
                mViewModel.subscribeAll()
            }
        })

        // Tapping follow on a recommended user calls addFollow with that user's id; a tap on the
        // head does nothing.
        mViewModel.adapter?.setClickListener(object : SubscribeRecommendAdapter.ClickItemListener {
            override fun onClickSubscribe(id: String) {
                mViewModel.addFollow(id)
            }

            override fun onClickHead() {}
        })
    }

    /**
     * Treats the three server feeds as open-ended lists, which is why their load-more never closes
     * with no-more-data in the observer above; modes are compared by reference.
     */
    private fun isList(): Boolean {
        return mViewModel.momentPostBy === MomentPostBy.ALL
                || mViewModel.momentPostBy === MomentPostBy.SUBSCRIBE
                || mViewModel.momentPostBy === MomentPostBy.RECOMMEND
    }

    private fun scrollToHead() {
        mBinding.rvMoments.scrollToPosition(0)
    }

    private var needRefreshView: Boolean = true

    /**
     * Scans the whole list without stopping at the first hit, so every row with this id is
     * updated. The payload string packs all the values: for example, id 42 at index 3 with status
     * 1, count 8 and text "8" calls notifyItemChanged(3, "like,1,8,8").
     */
    fun updateLikeOrUnlike(momentId: Long, likesStatus: Int, likesNum: Int, msg: String) {
        var i = 0

        for (momentItemResponse in mViewModel.momentAdapter.data) {
            if (momentItemResponse.id == momentId) {
                mViewModel.momentAdapter.data[i].likesStatus = likesStatus

                mViewModel.momentAdapter.data[i].likesNum = likesNum
                mViewModel.momentAdapter.data[i].likesNumText = msg

                mViewModel.momentAdapter.notifyItemChanged(
                    i,
                    "like,$likesStatus,$likesNum,$msg"
                )
            }
            i++
        }
    }

    private fun initView() {
        // A top margin is applied only when the view model carries a positive value.
        if (mViewModel.topMargin > 0) {
            setMartTop(mViewModel.topMargin)
        }

        // The adapter check runs before the adapter is assigned below, so once an adapter is set,
        // a later call to initView adds no second decoration.
        if (mBinding.rvRecyclerView.adapter == null) {
            mBinding.rvRecyclerView.addItemDecoration(
                RecyclerItemDecoration(
                    0,
                    0,
                    UiUtils.dp2px(9f),
                    0
                )
            )
        }

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        mBinding.rvRecyclerView.adapter = mViewModel.adapter
        mBinding.rvRecyclerView.layoutManager = layoutManager
    }

    /**
     * Removes the first row with this id straight from the adapter's list and stops, so iteration
     * never goes on over the changed list. The position is taken before removal. With 5 rows and a
     * match at 2, this calls notifyItemRemoved(2) and then notifyItemRangeChanged(2, 2) for the
     * rows that shifted up. The deletion, unlike and ad-close events all use it.
     */
    fun updateMyLikeFragment(momentId: Long) {
        // The cast relies on rvMoments holding the view model's momentAdapter, which init assigns.
        val adapter = mBinding.rvMoments.adapter as CCProviderMultiAdapter
        val mDatas = adapter.data
        for (i in mDatas) {
            if (i.id == momentId) {
                val position = adapter.getItemPosition(i)
                mDatas.remove(i)
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, mDatas.size - position)
                break
            }
        }
    }

    /**
     * Does nothing when requestViewMode() returns null; the mode is read on the next load.
     */
    fun setMomentPostBy(momentPostBy: MomentPostBy?) {
        val viewModel = requestViewMode()
        viewModel?.momentPostBy = momentPostBy
    }

    /**
     * Passes the item on to the view model, and does nothing when no view model is available.
     */
    fun cancelInsert(mMomentItemResponse: MomentItemResponse?) {
        val viewModel = requestViewMode()
        viewModel?.cancelInsert(mMomentItemResponse)
    }

    /**
     * Removes the first row with a matching id through the adapter, then redraws the whole list
     * whether or not a row was found.
     */
    fun updateDelete(momentId: Long) {
        val adapter = mBinding.rvMoments.adapter as CCProviderMultiAdapter
        val mDatas = adapter.data
        for (i in mDatas) {
            if (i.id == momentId) {
                adapter.remove(i)
                break
            }
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Refreshes the current user's own feed directly, without looking at the mode.
     */
    fun refreshMine() {
        mViewModel.refreshMine()
    }

    /**
     * A null URL is ignored, and nothing is loaded before init has created ivAvatarPhoto.
     */
    fun setAvatarImg(avatarImg: String?) {
        avatarImg?.run {
            ivAvatarPhoto?.load(this)
        }
    }

    fun getScrollIndex(): ((Int) -> Unit)? {
        return scrollIndex
    }

    fun setScrollIndex(scrollIndex: ((Int) -> Unit)?) {
        this.scrollIndex = scrollIndex
    }

    /**
     * Before init the value is only stored, and init then recomputes it from the arguments; after
     * init the refresh layout is updated at once.
     */
    fun needRefreshView(needRefreshView: Boolean) {
        this.needRefreshView = needRefreshView
        if (requestBinding() != null) {
            mBinding.smartRefreshLayout.setEnableRefresh(needRefreshView)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeOrUnlikeEvent(event: LikeOrUnlikeEvent) {
        updateLikeOrUnlike(
            event.momentId,
            event.likesStatus,
            event.likesNum,
            event.msg
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        // Only a successful delete removes the row.
        if (event.success) {
            updateMyLikeFragment(event.momentId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: ChatCircleUnlikeEvent) {
        updateMyLikeFragment(event.dynamicId)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostFinishEvent(event: PostMomentFinishEvent) {
        if (mViewModel.momentPostBy?.name == MomentPostBy.ALL.name) {
            mViewModel.refreshAll(2)
        } else if (mViewModel.momentPostBy?.name == MomentPostBy.RECOMMEND.name) {
            mViewModel.refreshAll(1)
        } else if (mViewModel.momentPostBy?.name == MomentPostBy.SUBSCRIBE.name) {
            mViewModel.refreshAll(3)
        }

        if (mViewModel.momentPostBy === MomentPostBy.MINE) {
            mViewModel.refreshFinish(event.data);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        if (event.success) {
            loadMomentPostBy(mViewModel.momentPostBy, false, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        if (event.success) {
            loadMomentPostBy(mViewModel.momentPostBy, false, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefreshCommentEvent(event: RefreshCommentEvent) {
        var i = 0

        for (momentItemResponse in mViewModel.momentAdapter.data) {
            if (momentItemResponse.id == event.userDynamicId) {
                var comments = 0
                comments = when (event.type) {
                    0 -> {
                        val comments = mViewModel.momentAdapter.data[i].commentNumOfUser + event.num
                        if (comments > 0) comments else 0
                    }
                    1 -> {
                        event.num
                    }
                    else -> {
                        0
                    }
                }
                mViewModel.momentAdapter.data[i].commentNumOfUser = comments
                mViewModel.momentAdapter.data[i].commentNumOfUserText =
                    if (comments > 0) comments.toString() else ResUtils.getString(R.string.comment)
                mViewModel.momentAdapter.notifyItemChanged(i, "comment,$comments")
            }
            i++
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefreshCCProgressEvent(event: RefreshCCProgressEvent) {
        if (mViewModel.momentPostBy == MomentPostBy.MINE && mViewModel.momentAdapter.data.size > 0) {
            var i: kotlin.Int = -1
            for (momentItemResponse in mViewModel.momentAdapter.data) {
                if (event.uuid == momentItemResponse.uuid) {
                    i = mViewModel.momentAdapter.getItemPosition(momentItemResponse)
                }
            }
            if (i >= 0) {

                mViewModel.momentAdapter.data[i].progress = event.progress
                mViewModel.momentAdapter.notifyItemChanged(i, "UploadProgress,${event.progress}")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefreshFollowStatusEvent(event: RefreshFollowStatusEvent) {
        for (momentItemResponse in mViewModel.momentAdapter.data) {
            var i: kotlin.Int = -1
            if (event.userID == momentItemResponse.userId) {
                i = mViewModel.momentAdapter.getItemPosition(momentItemResponse)
            }
            if (i >= 0) {
                mViewModel.momentAdapter.data[i].followStatus = event.followStatus
                mViewModel.momentAdapter.notifyItemChanged(i, "Follow_Status,${event.followStatus}")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAddBrowseNumEventEvent(event: AddBrowseNumEvent) {
        var i = 0
        for (momentItemResponse in mViewModel.momentAdapter.data) {
            if (momentItemResponse.id == event.userDynamicId) {
                val num = mViewModel.momentAdapter.data[i].browseNum + 10
                mViewModel.momentAdapter.data[i].browseNum = num
                mViewModel.momentAdapter.data[i].browseNumText = (
                    if (mViewModel.momentAdapter.data[i].browseNum > 0
                    ) SubStringUtils.convertBrowseNum(mViewModel.momentAdapter.data[i].browseNum) else ""
                )
                mViewModel.momentAdapter.notifyItemChanged(
                    i,
                    "browse,$num"
                )
            }
            i++
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDynamicAddGiftNumEvent(event: DynamicAddGiftNumEvent) {
        var i = 0
        for (momentItemResponse in mViewModel.momentAdapter.data) {
            if (momentItemResponse.id == event.userDynamicId) {
                val giftNum: Double = event.giftNum
                val giftNumText: String = event.giftNumText
                mViewModel.momentAdapter.data[i].shengMoney = giftNum
                mViewModel.momentAdapter.data[i].shengMoneyText = giftNumText
                mViewModel.momentAdapter.notifyItemChanged(
                    i,
                    "gift,$giftNum,$giftNumText"
                )
            }
            i++
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDynamicReceiveGiftNumEvent(event: DynamicReceiveGiftNumEvent) {
        var i = 0
        for (momentItemResponse in mViewModel.momentAdapter.data) {
            if (momentItemResponse.id == event.userDynamicId) {
                mViewModel.momentAdapter.data[i].giftReceivedNum = event.num
                mViewModel.momentAdapter.data[i].shengMoneyText = event.numText
                mViewModel.momentAdapter.notifyItemChanged(
                    i,
                    "," + event.num + "," + event.numText
                )
            }
            i++
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCloseChatCircleAdEvent(event: CloseChatCircleAdEvent) {
        event.type?.let {
            if (it.name == mViewModel.momentPostBy?.name) {
                updateMyLikeFragment(event.dynamicId)

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCommentOutEvent(event: CommentOutEvent) {
        if (requestViewMode() != null) {
            var i = 0
            for (momentItemResponse in mViewModel.momentAdapter.data) {
                if (momentItemResponse.id == event.dynamicId) {
                    if (mViewModel.momentAdapter.data[i].commentsOfUser == null) {
                        mViewModel.momentAdapter.data[i].commentsOfUser =
                            arrayListOf<CommentOutData>()
                    }
                    when (event.type) {
                        0 -> {
                            Log.d("CommentTest", "UpgradeOutCommentType.INSERT")
                            mViewModel.momentAdapter.data[i].commentsOfUser?.addAll(
                                0,
                                event.dataList
                            )
                            /* 最多保留3条*/
                            mViewModel.momentAdapter.data[i].commentsOfUser?.run {
                                if (size >= 3) {
                                    mViewModel.momentAdapter.data[i].commentsOfUser =
                                        take(3) as MutableList<CommentOutData>
                                }
                            }
                        }
                        1 -> {
                            Log.d("CommentTest", "UpgradeOutCommentType.REPLACE")
                            mViewModel.momentAdapter.data[i].commentsOfUser?.clear()
                            mViewModel.momentAdapter.data[i].commentsOfUser?.addAll(event.dataList)
                        }
                    }
                    mViewModel.momentAdapter.notifyItemChanged(
                        i,
                        mViewModel.momentAdapter.data[i].commentsOfUser
                    )
                }
                i++
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefreshCommentEvent(event: RefreshCommentUserInfoEvent) {
        var i = 0
        for (momentItemResponse in mViewModel.momentAdapter.data) {
            if (momentItemResponse.userId == event.userId.toString()) {
                momentItemResponse.avatarImg = event.userImage
                momentItemResponse.nickname = event.userNickname

                mViewModel.momentAdapter.notifyItemChanged(
                    i,
                    momentItemResponse
                )
            }
            i++
        }
    }

    /**
     *
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefreshEvent(event: RefreshMomentEvent) {
        // Only the fragment whose fromView matches reacts. It jumps to the top and starts
        // autoRefresh, which fires the OnRefreshListener set up in init.
        if (event.fromView == mViewModel.fromView) {
            LogUtils.d("收到 通知首页tab RefreshMomentEvent“")
            mBinding.rvMoments.scrollToPosition(0)
            mBinding.smartRefreshLayout.autoRefresh()
            mViewModel.isNetworkAvailable.postValue(true)
        }
    }

    /**
     *
     * 监听来自双击
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMainMomentEvent(event: RefreshMainMomentEvent) {
        // A double-tap refresh runs when the list is empty or the event asks for it, and only in
        // the fragment whose fromView matches.
        if ((mViewModel?.momentAdapter?.data?.size ?: 0) <= 0 || event.isNeedRefresh) {
            if (mViewModel.fromView == event.fromView) {
                LogUtils.d("收到 通知首页tab 监听来自双击 fromView:${mViewModel.fromView}")
                mBinding.rvMoments.scrollToPosition(0)
                mBinding.smartRefreshLayout.autoRefresh()
                mViewModel.isNetworkAvailable?.postValue(true)
            }
        }
    }

    /**
     * Implements RefreshListener. The layout is kept so the refresh-state observer can finish it
     * too, and the load runs only when a view model exists.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshLayout = refreshLayout
        if (requestViewMode() != null) {
            loadMyLikeOrOthers(mViewModel.momentPostBy, false, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHandlerReleaseEvent(event: HandlerReleaseEvent) {
        // 处理发布队列
        if (mViewModel.momentPostBy == MomentPostBy.MINE && mViewModel.momentAdapter.data.size > 0) {
            // Applies only in MINE mode with rows present. The last row with the upload's uuid
            // wins, and an unmatched uuid leaves i at -1, so the action is skipped.
            var i: kotlin.Int = -1
            for (momentItemResponse in mViewModel.momentAdapter.data) {
                if (event.uuid == momentItemResponse.uuid) {
                    i = mViewModel.momentAdapter.getItemPosition(momentItemResponse)
                }
            }
            // Action 0 marks the upload failed, 1 puts it back in the waiting state for retry, and
            // 2 removes the row.
            if (i >= 0) {
                when (event.action) {
                    0 -> {
                        // 发布失败
                        mViewModel.momentAdapter.data[i].failed = true
                        mViewModel.momentAdapter.notifyItemChanged(i)
                    }
                    1 -> {
                        // 重新上传
                        mViewModel.momentAdapter.data[i].failed = false
                        mViewModel.momentAdapter.data[i].uploading = false
                        mViewModel.momentAdapter.data[i].waiting = true
                        mViewModel.momentAdapter.notifyItemChanged(i)
                    }
                    2 -> {
                        // 删除
                        mViewModel.momentAdapter.data.removeAt(i)
                        mViewModel.momentAdapter.notifyItemRemoved(i)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHandlerDynamicUploadEvent(event: DynamicUploadEvent) {
        // 处理发布队列
        if (mViewModel.momentPostBy == MomentPostBy.MINE && mViewModel.momentAdapter.data.size > 0) {
            for (momentItemResponse in mViewModel.momentAdapter.data) {
                var i: kotlin.Int = -1
                if (momentItemResponse.uuid == event.data.uuid) {
                    i = mViewModel.momentAdapter.data.indexOf(momentItemResponse)
                }
                if (i >= 0) {
                    mViewModel.momentAdapter.data[i].uploading = true
                    mViewModel.momentAdapter.data[i].failed = false
                    mViewModel.momentAdapter.data[i].waiting = false
                    mViewModel.momentAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicUploadBean(item: DynamicUploadBean) {
        if (mViewModel.momentPostBy == MomentPostBy.MINE &&
            DynamicUploadUtils.getUploadList().isNotEmpty()
        ) {
            val insertIndex = if (mViewModel.momentAdapter.data.isEmpty()) 0 else 1
            for (bean in DynamicUploadUtils.getUploadList().reversed()) {
                val uploadBean = MomentItemResponse().apply {
                    imgPathWithSuffix = bean.pictures
                    imgPath = bean.pictures
                    content = bean.title
                    avatarImg = ConfigManager.userInfo?.avatarImg
                    if (bean.chooseList.size > 0) {
                        if (JudgeFileTypeUtils.isVideo(bean.chooseList[0])) { // 判断类型
                            uploadType = 1
                            imgPathWithSuffix = bean.chooseList[0]
                            imgPath = bean.chooseList[0]
                            duration =
                                JudgeFileTypeUtils.getLocalVideoDuration(this.imgPath)
                        } else if (JudgeFileTypeUtils.isImage(bean.chooseList[0])) {
                            // 图片
                            uploadType = 0
                            var imgs =
                                CollectionUtils.arrayList2StringBySpecialStr(bean.chooseList)
                            // A trailing comma left by the join is dropped; for example
                            // "a.jpg,b.jpg," becomes "a.jpg,b.jpg".
                            if (imgs.endsWith(",")) {
                                imgs = imgs.substring(0, imgs.length - 1)
                            }
                            imgPathWithSuffix = imgs
                            imgPath = imgs
                        } else {
                            uploadType = 2
                        }
                    } else {
                        uploadType = 2
                    }
                    nickname = ConfigManager.userInfo?.nickname
                    // All placeholder rows share this fixed id; the upload events find them by
                    // uuid instead.
                    id = 12L
                    uploading = bean.isUploading
                    failed = bean.isFailed
                    waiting = bean.isWaiting
                    uuid = bean.uuid
                    // Creation time is the current device time, formatted with the default locale
                    // and time zone.
                    createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                }
                // Duplicate check by uuid, so a repeated event does not insert the same pending
                // upload twice.
                var isContain = false
                for (response in mViewModel.momentAdapter.data) {
                    if (response.uuid == uploadBean.uuid) {
                        isContain = true
                    }
                }
                if (!isContain) {
                    mViewModel?.run {
                        // Inserts at index 1 (0 on an empty list), so each pending upload goes right after the
                        // first item; the list is walked reversed, so the first queued upload ends
                        // up nearest that slot.
                        momentAdapter.data.add(insertIndex, uploadBean)
                    }
                }
            }
            // One full redraw after all insertions, since rows were added straight into the data
            // list without per-item notifications.
            mViewModel.momentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Zero or negative values are ignored; a positive top margin also sets a 48dp bottom margin on
     * the refresh layout, and nothing happens before the binding exists.
     */
    fun setMartTop(topPx: Int) {
        if (topPx > 0) {
            mBinding?.smartRefreshLayout?.let {
                ViewHelper.setMarginTop(it, topPx)
                ViewHelper.setMarginBottom(it, UiUtils.dp2px(48f))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Posted on every pause.
        EventBus.getDefault().post(RedPacketIconHide())
    }

    override fun enableEventBus(): Boolean {
        // Returns true; the @Subscribe handlers above receive events only while the fragment is
        // registered with EventBus.
        return true
    }

    fun getPageTitle(): String {
        return "聊圈"
    }

    /**
     * -1 until setUserId is called; the ONES loaders and the empty-view avatar check read it.
     */
    private var userId: Long = -1L
    /**
     * Fragment-side copy of the view model's count, kept in sync by the observeForever in
     * initObserver.
     */
    private var totalMomentsCount = MutableLiveData<Int>()

    /**
     * Built on first access, which happens in init, so the activity context already exists.
     */
    private val linearLayoutManager by lazy { LinearLayoutManager(activity) }


    companion object {
        /**
         * Packs the mode ordinal and the optional source tab into the arguments. init reads
         * MOMENT_POST_BY to decide on pull-to-refresh and hands the whole bundle to the view
         * model's initExtra.
         */
        fun newInstance(
            postBy: Int,
            fromView: String? = null
        ): RecommendMomentListFragment {
            val fragment = RecommendMomentListFragment()
            val bundle = Bundle()
            bundle.putInt("MOMENT_POST_BY", postBy)
            bundle.putString("fromView", fromView)
            fragment.arguments = bundle
            return fragment
        }
    }
}
