/*
 * Shows one channel of moments in a pull-to-refresh list: all, recommend, subscribe, the user's
 * own (MINE), liked (MY_LIKE) or another user's page (ONES). Every row lives in the view model's
 * momentAdapter. Refresh and load-more gestures go through loadMyLikeOrOthers and loadMomentPostBy
 * to the view model method for the current momentPostBy. The view model's LiveData then comes back
 * to initObserver, which finishes the refresh layout and decides whether more pages remain.
 * EventBus handlers change single rows of the adapter's data in place (likes, comments, gifts,
 * follow state, upload state) and notify with a payload, or remove rows. MINE upload rows are
 * built locally from the upload list and found again by uuid.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.valrotec.android.tl.common.adapter.SubscribeRecommendAdapter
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
import com.valrotec.android.tl.common.log.log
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

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_MOMENT_FRAGMENT)
class MomentFragment : BaseFragment<FragmentMomentBinding, MomentViewModel>(),
    RefreshListener {
    override fun enableEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_moment
    }

    override fun getBindingVariable(): Int {
        return BR.momentViewModel
    }

    /**
     * Set only in onRefresh, the RefreshListener callback. The refresh-state observer finishes it
     * through a safe call, so that step does nothing until such a callback has arrived.
     */
    private var mRefreshLayout: RefreshLayout? = null

    /**
     * Page owner for the ONES channel. It stays -1 until setUserId runs, and both the ONES load
     * calls and the empty-view avatar check read it.
     */
    private var userId: Long = -1

    /**
     * Optional callback. The scroll listeners pass 1 when the list can still scroll up, meaning it
     * is not at its top, and 0 when it is at the top. Nothing is called while it is null.
     */
    var scrollIndex: ((Int) -> Unit)? = null

    /**
     * Local mirror of the view model's total count, kept up to date by a forever observer in
     * initObserver.
     */
    private val totalMomentsCount = MutableLiveData<Int>()

    /**
     * Both views come from the fragment_my_moment_empty layout inflated in init and stay null
     * until then. setUserId and setAvatarImg therefore change nothing on screen when called
     * earlier.
     */
    private var tvEmptyTips: TextView? = null
    private var ivAvatarPhoto: ImageView? = null

    var uploadBean: MomentItemResponse? = null

    /**
     * Channels are compared by name, and a null channel is treated as ALL. The numbers given to
     * loadMore and refreshAll follow the inline codes: 2 all, 1 recommend, 3 subscribe. MINE,
     * MY_LIKE and ONES have their own view model methods. ONES passes the userId stored by
     * setUserId, which is still -1 if that was never called.
     */
    fun loadMomentPostBy(momentPostBy: MomentPostBy?, loadMore: Boolean, useCache: Boolean = true) {
        //区分主页的频道还是个人主页的频道
        if (loadMore) {
            if (momentPostBy == null || momentPostBy.name == MomentPostBy.ALL.name) {
                mViewModel.loadMore(2)//全部
            } else if (momentPostBy.name == MomentPostBy.RECOMMEND.name) {
                mViewModel.loadMore(1)//推荐
            } else if (momentPostBy.name == MomentPostBy.SUBSCRIBE.name) {
                mViewModel.loadMore(3)//关注
            } else if (momentPostBy.name == MomentPostBy.MINE.name) {
                mViewModel.loadMineMore()//我的
            } else if (momentPostBy.name == MomentPostBy.MY_LIKE.name) {
                mViewModel.loadMoreMomentsMyLike()//我的点赞
            } else if (momentPostBy == MomentPostBy.ONES) {
                mViewModel.loadMoreUserMoment(userId, loadMore)//ta的页面
            }
        } else {
            if (momentPostBy == null || momentPostBy.name == MomentPostBy.ALL.name) {
                mViewModel.refreshAll(2)
            } else if (momentPostBy.name == MomentPostBy.RECOMMEND.name) {
                mViewModel.refreshAll(1)
            } else if (momentPostBy.name == MomentPostBy.SUBSCRIBE.name) {
                mViewModel.refreshAll(3)
            } else if (momentPostBy.name == MomentPostBy.MINE.name) {
                mViewModel.refreshMine()
            } else if (momentPostBy == MomentPostBy.ONES) {
                mViewModel.refreshUserMoment(userId, loadMore)
            } else if (momentPostBy == MomentPostBy.MY_LIKE) {
                mViewModel.refreshMomentsMyLike()
            }
        }
    }

    fun setUserId(userId: Long) {
        this.userId = userId
        // The tip depends on whether this id equals the logged-in user's id, compared as strings.
        // For example, id 42 against ConfigManager.userId "42" picks the own-page resource string;
        // any other id picks the literal text.
        tvEmptyTips?.text = if (userId.toString() == ConfigManager.userId) ResUtils.getString(R.string.mine_chat_circle_emptytips) else "ta未发布过聊圈"
        // The refresh is tried at once. If it throws, the same call is wrapped in a Runnable that
        // init runs as its last step, and the Runnable clears itself after one run.
        try {
            requestViewMode()?.refreshUserMoment(this.userId, false)
        } catch (e: Exception) {
            e.printStackTrace()
            // 视图模型尚未就绪时，留到 init 中再刷新
            mRefreshUserMomentTask = Runnable {
                requestViewMode()?.refreshUserMoment(this.userId, false)
                mRefreshUserMomentTask = null
            }
        }
        // Tells the adapter whose page it shows. This is a safe call, so nothing happens while the
        // view model is not available.
        requestViewMode()?.momentAdapter?.pageUserId = this.userId
    }

    /**
     * Pending refresh from setUserId. It is non-null only between a failed immediate refresh and
     * the end of init.
     */
    private var mRefreshUserMomentTask: Runnable? = null

    /**
     * MY_LIKE is handled here directly. Every other channel, null included, goes through
     * loadMomentPostBy.
     */
    private fun loadMyLikeOrOthers(choosedIndex: MomentPostBy?, loadMore: Boolean, useCache: Boolean = true) {
        if (choosedIndex == MomentPostBy.MY_LIKE) {
            if (loadMore) {
                mViewModel.loadMoreMomentsMyLike()
            } else {
                mViewModel.refreshMomentsMyLike()
            }
        } else {
            loadMomentPostBy(choosedIndex, loadMore, useCache)
        }
    }

    /**
     * Lazy, so the activity is read at first use in init rather than at construction, when a
     * fragment is not yet attached to one.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(activity)
    }

    /**
     * False on the ONES channel, so pull-to-refresh is off on another user's page.
     * needRefreshView() can set it from outside.
     */
    private var needRefreshView = true //用以规避自己主页的刷新

    /**
     * 初始化列表、监听与空页面
     */
    override fun init() {
        // Arguments reach the view model before anything below reads mViewModel.momentPostBy or
        // fromView.
        mViewModel.initExtra(arguments)
        // The raw int from newInstance is compared with the ONES ordinal. Missing arguments give
        // null, which keeps refresh enabled.
        val momentPostBy = arguments?.getInt("MOMENT_POST_BY")
        needRefreshView = !(momentPostBy != null && momentPostBy == MomentPostBy.ONES.ordinal)

        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                // Retry from the no-network tip repeats what was in progress: a full refresh while
                // still on page 1, otherwise another load-more. It then posts true to
                // isNetworkAvailable.
                if (mViewModel.currentPage == 1) {
                    mBinding.smartRefreshLayout.autoRefresh()
                } else {
                    mBinding.smartRefreshLayout.autoLoadMore()
                }
                mViewModel.isNetworkAvailable.postValue(true)
            }
        })

        // Observers and the horizontal recommend list are set up before the refresh listeners and
        // the main adapter below.
        initObserver()
        initView()

        mBinding.smartRefreshLayout.setEnableRefresh(needRefreshView)
        // Pull-to-refresh reloads the current channel with loadMore false and useCache false. It
        // also calls refreshRecommendVoiceRoom.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            //区分我的点赞页面和别的
            loadMyLikeOrOthers(mViewModel.momentPostBy, false, false)
            mViewModel.refreshRecommendVoiceRoom()
        }
        // Load-more asks for the next page of the current channel, keeping the default useCache of
        // true.
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            loadMyLikeOrOthers(mViewModel.momentPostBy, true)
        }

        mBinding.rvMoments.layoutManager = linearLayoutManager
        // The list shows the view model's momentAdapter. This is the same object that every event
        // handler below edits in place.
        mBinding.rvMoments.adapter = mViewModel.momentAdapter
        // 关闭局部刷新的动画
        (mBinding.rvMoments.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The outer scroll container also drives preloading. It passes its old scroll Y where the
        // list listener passes a scroll state. Any channel other than recommend or subscribe, null
        // included, maps to code 2.
        mBinding.scrollerLayout.setOnVerticalScrollChangeListener { v, scrollX, scrollY, oldScrollY ->
            // 2:全部; 1: 推荐; 3:关注
            val type = when (mViewModel.momentPostBy?.name) {
                MomentPostBy.ALL.name -> 2
                MomentPostBy.RECOMMEND.name -> 1
                MomentPostBy.SUBSCRIBE.name -> 3
                else -> 2
            }
            mViewModel.handlePreLoad(
                mBinding.rvMoments,
                oldScrollY,
                false,
                type
            )
            // Reports top or not-top to the parent after each outer scroll, the same way the
            // list's own onScrolled does.
            if (scrollIndex != null) {
                if (mBinding.rvMoments.canScrollVertically(-1)) {
                    scrollIndex?.invoke(1)
                } else {
                    scrollIndex?.invoke(0)
                }
            }
        }
        // Scroll-state changes of the list run the preload check with the new state, and each
        // scroll step reports the top status.
        mBinding.rvMoments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //RecyclerView滑动事件
                val type = when (mViewModel.momentPostBy?.name) {
                    MomentPostBy.ALL.name -> 2
                    MomentPostBy.RECOMMEND.name -> 1
                    MomentPostBy.SUBSCRIBE.name -> 3
                    else -> 2
                }
                mViewModel.handlePreLoad(
                    recyclerView,
                    newState,
                    false,
                    type
                )

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (scrollIndex != null) {
                    if (mBinding.rvMoments.canScrollVertically(-1)) {
                        scrollIndex?.invoke(1)
                    } else {
                        scrollIndex?.invoke(0)
                    }
                }
            }
        })

        // Only a true value jumps the list back to position 0. False and null are ignored.
        mViewModel.scrollToTop.observe(this) {
            if (it == true) {
                scrollToHead()
            }
        }

        // Avatar tap handling. With no userId nothing happens. onlineStatus 3 goes to the room:
        // room info is requested, and the getRoomInfoLiveData observer in initObserver navigates,
        // but login is needed first. newWaitSeatStatus 1 opens a private chat, with an empty code
        // when rcCode is null. Otherwise it opens the mine page for the logged-in user, or that
        // user's center.
        mViewModel.momentAdapter.mItemClickListener = (object : ItemClickListener {
            override fun onClickHead(item: MomentItemResponse, holder: BaseViewHolder) {
                //发布的id 决定点击交互
                if (item.userId != null) {
                    if (item.onlineStatus == 3) {
                        //进房
                        if (LoginViewModel.isLogin()) {
                            //直接请求房间信息
                            mViewModel.getRoomInfo(item.userId!!)
                        } else {
                            LoginViewModel.enterLogin(WeakReference(requireActivity()))
                        }
                    } else if (item.newWaitSeatStatus == 1) {
                        //聊天
                        PrivateMessageRouter.goPrivateMessage(
                            item.userId.toString(),
                            item.rcCode ?: "",
                            item.nickname,
                            item.ageRange,
                            ""
                        )
                    } else {
                        if (item.userId == ConfigManager.userId) {
                            PageRouterManager.getIns().jumpMinePage()
                        } else {
                            mViewModel.jumpUserCenter(item.userId!!)
                        }
                    }
                }
            }
        })

        // Own/other-user empty view. Its avatar opens the create-content page only when the page's
        // userId equals the logged-in user's id, and does nothing when no user info is stored.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_my_moment_empty, null)
        view.findViewById<ImageView>(R.id.civ_avatar_photo).setOnClickListener {
            val flag = ConfigManager.userInfo?.let {
                userId == it.id
            } ?: false
            if (flag)
                ARouter.getInstance().build("/user/CreateContentActivity").navigation()
        }
        tvEmptyTips = view.findViewById(R.id.tv_empty_tips)
        ivAvatarPhoto = view.findViewById(R.id.civ_avatar_photo)

        //根据不同类型分别设置空页面
        val viewEmpty = LayoutInflater.from(context).inflate(R.layout.rv_empty_view, null)
        val tvEmpty = viewEmpty.findViewById<TextView>(R.id.tv_empty)
        tvEmpty.gravity = Gravity.CENTER
        // The when both picks the tip text and, for some channels, installs the adapter's empty
        // view. SUBSCRIBE gets viewEmpty, ONES and MINE get the avatar view, and MY_LIKE gets the
        // shared empty layout. ALL and RECOMMEND get no empty view here. The result always goes to
        // tvEmptyTips, which is part of the avatar view only.
        tvEmptyTips?.text = when (mViewModel.momentPostBy) {
            MomentPostBy.RECOMMEND -> {
                getString(com.valrotec.android.tl_common.R.string.empty_view_text)
            }
            MomentPostBy.ALL -> {
                getString(com.valrotec.android.tl_common.R.string.empty_view_text)
            }
            MomentPostBy.SUBSCRIBE -> {
                mViewModel.momentAdapter.setEmptyView(viewEmpty)
                // Both texts use one rule: only an explicit false for hasRecommend picks the
                // followed-users message, while true or null uses the subscribe_empty string.
                tvEmpty.text =
                    if (mViewModel.hasRecommend.value == false) "你关注的人还没有发聊圈哦" else ResUtils.getString(R.string.subscribe_empty)
                if (mViewModel.hasRecommend.value != false) {
                    ResUtils.getString(R.string.subscribe_empty)
                } else {
                    "你关注的人还没有发聊圈哦"
                }
            }
            MomentPostBy.ONES -> {
                mViewModel.momentAdapter.setEmptyView(view)
                getString(com.valrotec.android.tl_common.R.string.publish_moment_empty_tips)
            }
            MomentPostBy.MINE -> {
                mViewModel.momentAdapter.setEmptyView(view)
                getString(com.valrotec.android.tl_common.R.string.slogan)
            }
            MomentPostBy.MY_LIKE -> {
                mViewModel.momentAdapter.setEmptyView(com.valrotec.android.tl_common.R.layout.rv_empty_view)
                getString(com.valrotec.android.tl_common.R.string.empty_view_text)
            }
            else -> {
                getString(com.valrotec.android.tl_common.R.string.empty_view_text)
            }
        }
        // Runs a refresh deferred by setUserId, now that the view model has been set up.
        mRefreshUserMomentTask?.run()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("t_onResume :  MomentFragment")
        // One-time lazy load. The flag is cleared before autoRefresh, so later resumes do not
        // reload.
        if (isNeedLazyLoadData()) {
            setNeedLazyLoadData(false)
            mBinding.smartRefreshLayout.autoRefresh()
        }
    }

    /**
     * The same preload check the scroll listeners run, here with a state of 0. It runs after each
     * refresh, so the first screen is checked without waiting for a scroll.
     */
    private fun defaultScrollEffect() {
        val type = when (mViewModel.momentPostBy?.name) {
            MomentPostBy.ALL.name -> 2
            MomentPostBy.RECOMMEND.name -> 1
            MomentPostBy.SUBSCRIBE.name -> 3
            else -> 2
        }
        mViewModel.handlePreLoad(
            mBinding.rvMoments,
            0,
            false,
            type
        )
        if (scrollIndex != null) {
            if (mBinding.rvMoments.canScrollVertically(-1)) {
                scrollIndex?.invoke(1)
            } else {
                scrollIndex?.invoke(0)
            }
        }
    }

    /**
     * 注册各种观察者
     */
    private fun initObserver() {
        // Room info requested by an avatar tap opens the room page with this fragment's fromView.
        // A null value is ignored.
        mViewModel.getRoomInfoLiveData.observe(this, {
            if (it != null) {
                val roomInfo = it
                PageRouterManager.getIns().goReferrerPage(
                    false,
                    roomInfo.channelName,
                    roomInfo,
                    0,
                    true,
                    mViewModel.fromView
                )
            }
        })
        mBinding.scrollerLayout.isVerticalScrollBarEnabled = false
        // observeForever keeps this mirror updated whatever the fragment's lifecycle state is.
        mViewModel.totalMomentsCount.observeForever {
            totalMomentsCount.value = it
        }
        // Every refresh result first clears any earlier no-more-data state. Fewer than 10 rows
        // after a refresh means no further page, so 7 rows shows no-more at once. Otherwise the
        // layout finishes, counting as success only when the value is true. It then posts
        // FinishMomentRefreshEvent, posts FinishGroupRefreshEvent for the home-chat fromView, and
        // runs the preload check.
        mViewModel.refreshStateLiveData.observe(this) {
            mBinding.smartRefreshLayout.resetNoMoreData()
            mRefreshLayout?.finishRefresh(it == true)

            if (mViewModel.momentAdapter.data.size < 10) {
                mBinding.smartRefreshLayout.finishRefreshWithNoMoreData()
            } else {
                mBinding.smartRefreshLayout.finishRefresh(it == true)
            }
            EventBus.getDefault().post(FinishMomentRefreshEvent())
            if (mViewModel.fromView == "tab_valrotec_dynamic") {//这个fromView，当前来自首页的聊天
                EventBus.getDefault().post(FinishGroupRefreshEvent())
            }
            defaultScrollEffect()
        }
        // For the feed channels every load-more just finishes, counting as success only on true.
        // Other channels stop at totalSize: MINE with 20 rows and totalSize 20 reports no more
        // data, while 15 rows keeps loading allowed.
        mViewModel.loadMoreStateLiveData.observe(this) {
            if (isList() || mViewModel.momentAdapter.data.size < mViewModel.totalSize) {
                mBinding.smartRefreshLayout.finishLoadMore(it == true)
            } else {
                mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // The no-friends panel replaces the list only while hasRecommend is true and the adapter
        // holds no rows. Any other combination shows the list and hides the panel.
        mViewModel.hasRecommend.observeForever(Observer {
            mBinding.inNoFriends.visibility =
                if (it == true && mViewModel.momentAdapter.data.size <= 0) View.VISIBLE else View.GONE

            if (it == true && mViewModel.momentAdapter.data.size <= 0) {
                mBinding.rvMoments.visibility = View.GONE
            } else {
                mBinding.rvMoments.visibility = View.VISIBLE
            }
        })

        // The value is split on commas. "5,9" gives two parts, triggers a full refresh and marks
        // recommend items 5 and 9 as subscribed. "5" marks item 5 without a refresh. An empty
        // string splits into one empty part, so nothing refreshes or matches, but the adapter
        // still redraws.
        mViewModel.idsList.observeForever {
            val split = it.split(",")
            if (split.size > 1) {
                mBinding.smartRefreshLayout.autoRefresh()
            }
            mViewModel.adapter?.let {
                it.data.forEach { sub ->
                    split.forEach { id ->
                        if (id == sub.id.toString()) {
                            sub.subscribe = true
                        }
                    }
                }
            }
            mViewModel.adapter?.notifyDataSetChanged()
        }

        // The follow-all button in the list head calls subscribeAll on the view model.
        mBinding.rvHead.tvAllSubscribe.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                mViewModel.subscribeAll()
            }
        })

        // Recommend adapter callbacks: a subscribe tap follows that id through addFollow. It is a
        // safe call, so nothing is registered while the adapter is null.
        mViewModel.adapter?.setClickListener(object :
            SubscribeRecommendAdapter.ClickItemListener {
            override fun onClickHead() {
                log("SS")
            }

            override fun onClickSubscribe(id: String) {
                //关注
                mViewModel.addFollow(id)
            }

        })
    }

    /**
     * Feed channels are ALL, SUBSCRIBE and RECOMMEND. For these, load-more never reports
     * no-more-data from totalSize.
     */
    private fun isList() =
        mViewModel.momentPostBy == MomentPostBy.ALL || mViewModel.momentPostBy == MomentPostBy.SUBSCRIBE || mViewModel.momentPostBy == MomentPostBy.RECOMMEND

    private fun scrollToHead() {
        mBinding.rvMoments.scrollToPosition(0)
    }

    /**
     * Updates every row whose id matches. The status, count and text are copied into the row. The
     * same values go into a comma-joined payload starting with "like", so notifyItemChanged does a
     * partial rebind instead of a full one.
     */
    fun updateLikeOrUnlike(momentId: Long, likesStatus: Int, likesNum: Int, msg: String) {
        for ((index, value) in mViewModel.momentAdapter.data.withIndex()) {
            if (value.id == momentId) {
                //更新数据
                mViewModel.momentAdapter.data[index].likesStatus = likesStatus
                mViewModel.momentAdapter.data[index].likesNum = likesNum
                mViewModel.momentAdapter.data[index].likesNumText = msg
                mViewModel.momentAdapter.notifyItemChanged(index, "like,$likesStatus,$likesNum,${msg}")
            }
        }
    }


    /**
     * 初始化界面
     */
    private fun initView() {
        // A positive topMargin from the view model is applied to the refresh layout.
        if (mViewModel.topMargin > 0) {
            setMartTop(mViewModel.topMargin)
        }
        // Item decorations pile up on each add. One is therefore added only while the horizontal
        // list has no adapter, which is its first set-up.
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


        // Horizontal row that shows the view model's recommend adapter.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvRecyclerView.adapter = mViewModel.adapter
        mBinding.rvRecyclerView.layoutManager = layoutManager
    }

    /**
     * Removes the first row with momentId; it is used for deletes, unlikes and closed ads. After
     * removing at position p, rows p to the end are rebound: with 10 rows and p = 3 that is 6
     * rows. The break ends the for-each right after the list changes, which its iterator would not
     * tolerate.
     */
    fun updateMyLikeFragment(momentId: Long) {
        val mAdapter = mBinding.rvMoments.adapter as CCProviderMultiAdapter
        for (data in mAdapter.data) {
            if (data.id == momentId) {
                val position = mAdapter.getItemPosition(data)
                mAdapter.data.remove(data)
                mAdapter.notifyItemRemoved(position)
                mAdapter.notifyItemRangeChanged(position, mAdapter.data.size - position)
                break
            }
        }
    }

    /**
     * Changes the channel only when the view model is available; otherwise the call is dropped.
     */
    fun setMomentPostBy(momentPostBy: MomentPostBy?) {
        if (requestViewMode() != null) {
            mViewModel.momentPostBy = momentPostBy
        }
    }

    fun getPageTitle(): String? {
        return "聊圈"
    }

    /**
     * Forwards to the view model, and does nothing when the view model is missing.
     */
    fun cancelInsert(momentItemResponse: MomentItemResponse?) {
        requestViewMode()?.cancelInsert(momentItemResponse)
    }


    /**
     * Removes the first row with this id through the adapter, then redraws the whole list. If no
     * row matches, the data stays the same but the list still redraws.
     */
    fun updateDelete(momentId: Long) {
        val mAdapter = mBinding.rvMoments.adapter as CCProviderMultiAdapter
        for (variable in mAdapter.data) {
            if (variable.id == momentId) {
                mAdapter.remove(variable)
                break
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    fun refreshMine() {
        mViewModel.refreshMine()
    }

    /**
     * A null URL keeps the current image. Before init the avatar view is null and nothing loads.
     */
    fun setAvatarImg(avatarImg: String?) {
        if (avatarImg != null) {
            ivAvatarPhoto?.load(avatarImg)
        }
    }

    /**
     * The flag is stored either way, but it reaches the refresh layout only while the binding
     * exists.
     */
    fun needRefreshView(needRefreshView: Boolean) {
        this.needRefreshView = needRefreshView
        if (requestBinding() != null) {
            mBinding.smartRefreshLayout.setEnableRefresh(needRefreshView)
        }
    }

    /**
     * Likes changed elsewhere are copied into any row of this list that shows the same moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeOrUnlikeEvent(event: LikeOrUnlikeEvent) {
        updateLikeOrUnlike(
            event.momentId,
            event.likesStatus, event.likesNum, event.msg
        )
    }

    /**
     * Only a successful delete removes the row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        if (event.success) {
            updateMyLikeFragment(event.momentId)
        }
    }

    /**
     * An unlike removes the row by dynamicId, whatever the channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: ChatCircleUnlikeEvent) {
        updateMyLikeFragment(event.dynamicId)
    }

    /**
     * A finished post reloads the feed channels by code. MINE instead passes the posted data to
     * refreshFinish. ONES, MY_LIKE and a null channel are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostFinishEvent(event: PostMomentFinishEvent) {

        if (mViewModel.momentPostBy?.name == MomentPostBy.ALL.name) {
            mViewModel.refreshAll(2)
        } else if (mViewModel.momentPostBy?.name == MomentPostBy.RECOMMEND.name) {
            mViewModel.refreshAll(1)
        } else if (mViewModel.momentPostBy?.name == MomentPostBy.SUBSCRIBE.name) {
            mViewModel.refreshAll(3)
        }


        if (mViewModel.momentPostBy == MomentPostBy.MINE) {
            mViewModel.refreshFinish(event.data)
        }
    }

    /**
     * A successful login reloads the current channel without cache. MY_LIKE is included, since
     * loadMomentPostBy has its own branch for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        if (event.success) {
            //刷新
            loadMomentPostBy(mViewModel.momentPostBy, false, false)
        }
    }

    /**
     * A successful logout reloads the same way as a login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        if (event.success) {
            //刷新
            loadMomentPostBy(mViewModel.momentPostBy, false, false)
        }
    }

    /**
     * Type 0 adds num to the stored count and clamps at 0, so a count of 5 with num -7 gives 0.
     * Type 1 sets num directly, and any other type sets 0. A count above zero is shown as digits;
     * otherwise the comment label string is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefreshCommentEvent(event: RefreshCommentEvent) {
        for ((index, value) in mViewModel.momentAdapter.data.withIndex()) {
            if (value.id == event.userDynamicId) {
                //type: 0 在原数量上累加 1 直接设置数量
                var newCount = 0
                if (event.type == 0) {
                    newCount = mViewModel.momentAdapter.data[index].commentNumOfUser + event.num
                    if (newCount <= 0) newCount = 0
                } else if (event.type == 1) {
                    newCount = event.num
                }
                mViewModel.momentAdapter.data[index].commentNumOfUser = newCount
                mViewModel.momentAdapter.data[index].commentNumOfUserText =
                    if (newCount > 0) newCount.toString() else ResUtils.getString(R.string.comment)
                mViewModel.momentAdapter.notifyItemChanged(index, "comment,${newCount}")
            }
        }
    }

    /**
     * Finds the row by uuid; when several rows match, the last one's position is used. It stores
     * the progress and rebinds with an "UploadProgress" payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefreshCCProgressEvent(event: RefreshCCProgressEvent) {
        //只有我的页面需要上传
        if (mViewModel.momentPostBy == MomentPostBy.MINE) {
            if (mViewModel.momentAdapter.data.size > 0) {
                var index = -1
                for (item in mViewModel.momentAdapter.data) {
                    if (event.uuid == item.uuid) {
                        index = mViewModel.momentAdapter.getItemPosition(item)
                    }
                }
                if (index >= 0) {
                    mViewModel.momentAdapter.data[index].progress = event.progress
                    mViewModel.momentAdapter.notifyItemChanged(
                        index,
                        "UploadProgress,${event.progress}"
                    )
                }
            }
        }
    }

    /**
     * Every row by the followed user gets the new status, so all of that user's posts in the list
     * change together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefreshFollowStatusEvent(event: RefreshFollowStatusEvent) {
        for (item in mViewModel.momentAdapter.data) {
            var index = -1
            if (event.userID == item.userId) {
                index = mViewModel.momentAdapter.getItemPosition(item)
            }
            if (index >= 0) {
                mViewModel.momentAdapter.data[index].followStatus = event.followStatus
                mViewModel.momentAdapter.notifyItemChanged(
                    index,
                    "Follow_Status,${event.followStatus}"
                )
            }
        }
    }

    /**
     * Each event adds 10 to the browse count of every matching row. For example, 95 becomes 105,
     * and its text comes from convertBrowseNum. A count that is not positive shows empty text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAddBrowseNumEventEvent(event: AddBrowseNumEvent) {
        for ((index, value) in mViewModel.momentAdapter.data.withIndex()) {
            if (value.id == event.userDynamicId) {
                val newCount = mViewModel.momentAdapter.data[index].browseNum + 10
                mViewModel.momentAdapter.data[index].browseNum = newCount
                mViewModel.momentAdapter.data[index].browseNumText = if (mViewModel.momentAdapter.data[index].browseNum > 0) SubStringUtils.convertBrowseNum(
                    mViewModel.momentAdapter.data[index].browseNum) else ""
                mViewModel.momentAdapter.notifyItemChanged(
                    index,
                    "browse,${newCount}"
                )
            }
        }
    }

    /**
     * The event carries final values: giftNum and its text replace shengMoney and shengMoneyText
     * instead of adding to them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDynamicAddGiftNumEvent(event: DynamicAddGiftNumEvent) {
        for ((index, value) in mViewModel.momentAdapter.data.withIndex()) {
            if (value.id == event.userDynamicId) {
                val newCount = event.giftNum
                val newCountText = event.giftNumText
                mViewModel.momentAdapter.data[index].shengMoney = newCount
                mViewModel.momentAdapter.data[index].shengMoneyText = newCountText
                mViewModel.momentAdapter.notifyItemChanged(
                    index,
                    "gift,${newCount},$newCountText"
                )
            }
        }
    }

    /**
     * Writes giftReceivedNum and the same shengMoneyText field the add-gift handler uses. The
     * payload starts with a comma, leaving its first field empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDynamicReceiveGiftNumEvent(event: DynamicReceiveGiftNumEvent) {
        for ((index, value) in mViewModel.momentAdapter.data.withIndex()) {
            if (value.id == event.userDynamicId) {
                mViewModel.momentAdapter.data[index].giftReceivedNum = event.num
                mViewModel.momentAdapter.data[index].shengMoneyText = event.numText
                mViewModel.momentAdapter.notifyItemChanged(
                    index,
                    ",${event.num},${event.numText}"
                )
            }
        }
    }

    /**
     * A closed ad is removed only when the event's channel name equals the current channel. A null
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCloseChatCircleAdEvent(event: CloseChatCircleAdEvent) {
        if (event.type != null && event.type?.name == mViewModel.momentPostBy?.name)
            updateMyLikeFragment(event.dynamicId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCommentOutEvent(event: CommentOutEvent) {
        // The whole handler is skipped while the view model is missing.
        if (requestViewMode() != null) {
            for ((index, value) in mViewModel.momentAdapter.data.withIndex()) {
                if (value.id == event.dynamicId) {
                    // A missing comment list is created first, so that both insert and replace
                    // have a list to work on.
                    if (mViewModel.momentAdapter.data[index].commentsOfUser == null) {
                        mViewModel.momentAdapter.data[index].commentsOfUser = mutableListOf()
                    }
                    when (event.type) {
                        0 -> {
                            // 添加新数据到首位
                            Log.d("CommentTest", "UpgradeOutCommentType.INSERT")
                            // Inserting keeps at most three comments, with the new ones on top.
                            // For example, 2 old plus 2 new gives 4, and the first 3 remain: both
                            // new comments and the newest old one.
                            mViewModel.momentAdapter.data[index].commentsOfUser?.addAll(0, event.dataList)
                            val comments = mViewModel.momentAdapter.data[index].commentsOfUser
                            if (comments != null && comments.size >= 3) {
                                mViewModel.momentAdapter.data[index].commentsOfUser = comments.take(3).toMutableList()
                            }
                        }

                        1 -> {
                            // 用新数据替换原有数据
                            Log.d("CommentTest", "UpgradeOutCommentType.REPLACE")
                            mViewModel.momentAdapter.data[index].commentsOfUser?.clear()
                            mViewModel.momentAdapter.data[index].commentsOfUser?.addAll(event.dataList)
                        }
                    }
                    // The payload is the row's comment list itself.
                    mViewModel.momentAdapter.notifyItemChanged(
                        index,
                        mViewModel.momentAdapter.data[index].commentsOfUser
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefreshCommentEvent(event: RefreshCommentUserInfoEvent) {
        // Rows are matched by comparing userId with the event's id as a string. Every such row
        // gets the new avatar and nickname, and the row object is the payload.
        for ((index, item) in mViewModel.momentAdapter.data.withIndex()) {
            if (item.userId == event.userId.toString()) {
                item.avatarImg = event.userImage
                item.nickname = event.userNickname
                mViewModel.momentAdapter.notifyItemChanged(index, item)
            }
        }
    }

    /** 接收从 通知首页刷新数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefreshEvent(event: RefreshMomentEvent) {
        if (event.fromView == mViewModel.fromView) { //所有首页tab双击 会发到对应的fragment且只有 1个
            LogUtils.d("收到 通知首页tab RefreshMomentEvent“")
            // Scrolls to the top before refreshing, so the reloaded first page is what shows.
            mBinding.rvMoments.scrollToPosition(0)
            mBinding.smartRefreshLayout.autoRefresh()
            mViewModel.isNetworkAvailable.postValue(true)
        }
    }

    /** 通知首页刷新
     *  fromView 会发到对应的fragment
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMainMomentEvent(event: RefreshMainMomentEvent) {
        // Refreshes only the fragment whose fromView matches, and only when its list is empty or
        // the event asks for a refresh.
        if ((mViewModel.momentAdapter.data.size <= 0 || event.isNeedRefresh) && mViewModel.fromView == event.fromView) {
            LogUtils.d("收到 通知首页tab 监听来自双击 fromView:" + mViewModel.fromView)
            mBinding.rvMoments.scrollToPosition(0)
            mBinding.smartRefreshLayout.autoRefresh()
            mViewModel.isNetworkAvailable.postValue(true)
        }
    }

    /**
     * RefreshListener entry point. It keeps the layout for the refresh-state observer to finish,
     * then reloads without cache if the view model exists.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshLayout = refreshLayout
        if (requestViewMode() != null) {
            loadMyLikeOrOthers(mViewModel.momentPostBy, false, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHandlerReleaseEvent(event: HandlerReleaseEvent) {
        // As in the progress handler, only MINE rows are touched and the last uuid match is used.
        if (mViewModel.momentPostBy == MomentPostBy.MINE) {
            if (mViewModel.momentAdapter.data.size > 0) {
                var index = -1
                for (item in mViewModel.momentAdapter.data) {
                    if (event.uuid == item.uuid) {
                        index = mViewModel.momentAdapter.getItemPosition(item)
                    }
                }
                if (index >= 0) {
                    // Action 0 marks the upload failed, 1 puts it back to waiting, and 2 removes
                    // the row from the adapter's data and notifies the removal.
                    when (event.action) {
                        0 -> {
                            mViewModel.momentAdapter.data[index].failed = true
                            mViewModel.momentAdapter.notifyItemChanged(
                                index
                            )
                        }

                        2 -> {
                            mViewModel.momentAdapter.data.removeAt(index)
                            mViewModel.momentAdapter.notifyItemRemoved(
                                index
                            )
                        }

                        1 -> {
                            mViewModel.momentAdapter.data[index].failed = false
                            mViewModel.momentAdapter.data[index].uploading =
                                false
                            mViewModel.momentAdapter.data[index].waiting = true
                            mViewModel.momentAdapter.notifyItemChanged(
                                index
                            )
                        }
                    }

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHandlerDynamicUploadEvent(event: DynamicUploadEvent) {
        // Each row matching the uuid becomes uploading, with failed and waiting cleared.
        if (mViewModel.momentPostBy == MomentPostBy.MINE) {
            if (mViewModel.momentAdapter.data.size > 0) {
                for (item in mViewModel.momentAdapter.data) {
                    var index = -1
                    if (event.data.uuid == item.uuid) {
                        index = mViewModel.momentAdapter.data.indexOf(item)
                    }
                    if (index >= 0) {
                        mViewModel.momentAdapter.data[index].uploading = true
                        mViewModel.momentAdapter.data[index].failed = false
                        mViewModel.momentAdapter.data[index].waiting = false
                        mViewModel.momentAdapter.notifyItemChanged(
                            index
                        )
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicUploadBean(item: DynamicUploadBean) {
        //只有我的页面需要上传
        if (mViewModel.momentPostBy == MomentPostBy.MINE) {
            // Rows come from DynamicUploadUtils.getUploadList(), not from the event's fields. An
            // empty upload list changes nothing.
            if (DynamicUploadUtils.getUploadList().size > 0) {
                // The list is iterated in reverse and each new row is inserted at position 1. This
                // keeps the upload list's order, with the first entry on top, below whatever
                // occupies position 0. With no existing row, the rows go in at position 0 instead.
                val insertIndex = if (mViewModel.momentAdapter.data.isEmpty()) 0 else 1
                for (value in DynamicUploadUtils.getUploadList().reversed()) {
                    val dynamicDataBean = MomentItemResponse()
                    dynamicDataBean.imgPathWithSuffix = value.pictures
                    dynamicDataBean.imgPath = value.pictures
                    dynamicDataBean.content = value.title
                    dynamicDataBean.avatarImg = ConfigManager.userInfo?.avatarImg
                    // uploadType: 0 图片 1 视频 2 文字
                    if (value.chooseList.size > 0) {
                        if (JudgeFileTypeUtils.isVideo(value.chooseList[0])) {
                            dynamicDataBean.uploadType = 1
                            dynamicDataBean.imgPathWithSuffix = value.chooseList[0]
                            dynamicDataBean.imgPath = value.chooseList[0]
                            dynamicDataBean.duration =
                                JudgeFileTypeUtils.getLocalVideoDuration(
                                    dynamicDataBean.imgPath
                                )
                        } else if (JudgeFileTypeUtils.isImage(value.chooseList[0])) {
                            dynamicDataBean.uploadType = 0
                            var chooseListStr =
                                CollectionUtils.arrayList2StringBySpecialStr(value.chooseList)
                            // A trailing comma from the join is cut, so "a.jpg,b.jpg," becomes
                            // "a.jpg,b.jpg".
                            if (chooseListStr.endsWith(",")) {
                                chooseListStr = chooseListStr.substring(
                                    0,
                                    chooseListStr.length - 1
                                )
                            }
                            dynamicDataBean.imgPathWithSuffix = chooseListStr
                            dynamicDataBean.imgPath = chooseListStr
                        } else {
                            dynamicDataBean.uploadType = 2
                        }
                    } else {
                        dynamicDataBean.uploadType = 2
                    }

                    dynamicDataBean.nickname = ConfigManager.userInfo?.nickname
                    dynamicDataBean.id = 12L

                    // Upload state and uuid are copied from the upload entry. The progress,
                    // release and upload handlers use this uuid to find the row later.
                    dynamicDataBean.uploading = value.isUploading
                    dynamicDataBean.failed = value.isFailed
                    dynamicDataBean.waiting = value.isWaiting
                    dynamicDataBean.uuid = value.uuid

                    //当前时间存入createTime中
                    val simpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // createTime is the current local time at the moment of insertion.
                    dynamicDataBean.createTime = simpleDateFormat.format(Date())

                    // A uuid already in the adapter is skipped, so a repeated event does not add a
                    // second row.
                    var isExist = false
                    for (item in mViewModel.momentAdapter.data) {
                        if (item.uuid == dynamicDataBean.uuid) {
                            isExist = true
                            break
                        }
                    }

                    if (!isExist) {
                        mViewModel.momentAdapter.data.add(
                            insertIndex,
                            dynamicDataBean
                        )
                    }
                }
                // One full redraw after all the inserts.
                mViewModel.momentAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 设置margin top
     * @param topPx px
     */
    fun setMartTop(topPx: Int) {
        // Zero or negative values are ignored. Otherwise the top margin is set, along with a fixed
        // 48dp bottom margin.
        if (topPx > 0) {
            val smartRefreshLayout = mBinding?.smartRefreshLayout
            if (smartRefreshLayout != null) {
                ViewHelper.setMarginTop(smartRefreshLayout, topPx)
                ViewHelper.setMarginBottom(smartRefreshLayout, UiUtils.dp2px(48f))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the fragment posts RedPacketIconHide.
        EventBus.getDefault().post(RedPacketIconHide())
    }

    companion object {
        /**
         * postBy is stored as an int that init compares with MomentPostBy ordinals, so callers
         * pass an ordinal. fromView may be null, and it reaches initExtra with the rest of the
         * arguments.
         */
        fun newInstance(postBy: Int, fromView: String? = null): MomentFragment {
            val args = Bundle()
            args.putInt("MOMENT_POST_BY", postBy)
            args.putString("fromView", fromView)
            val fragment = MomentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
