/*
 * Shows the group chat room list in a pull-to-refresh list whose data, adapter and loading state
 * all live in GroupViewModel. Pull-down, load-more and retry taps go to the view model, which
 * reports back through LiveData that the fragment observes to end the refresh or load-more
 * animation. A first load starts in init, and the slide data is fetched again on each resume.
 * EventBus events for room creation, topic changes and external refresh requests also trigger a
 * reload, so the list stays in step with changes made elsewhere.
 */
package com.valrotec.module.main.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.event.CreateChatRoomEvent
import com.valrotec.android.tl.common.event.FinishGroupRefreshEvent
import com.valrotec.android.tl.common.event.RefreshGroupEvent
import com.valrotec.android.tl.common.event.chatroom.VoiceRoomNotificationEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.StatusBarCompat
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.main.BR
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.FragmentGroupBinding
import com.valrotec.module.main.ui.viewmodel.GroupViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_GROUP_FRAGMENT)
class GroupFragment : BaseFragment<FragmentGroupBinding, GroupViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_group
    }

    override fun getBindingVariable(): Int {
        return BR.groupViewModel
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun init() {
        // The spacer's height is the status bar height plus the common top bar height, so the list
        // starts below the bar that overlays it.
        val statusTopHeight =
            StatusBarCompat.getStatusBarHeight(requireContext()) + ResUtils.getDimen(
                com.valrotec.android.tl_common.R.dimen.top_bar_height
            )
        ViewHelper.setViewHeight(mBinding.emptyTopView, statusTopHeight.toInt())

        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                // The retry button on the no-network tip runs the same path as a pull-down, so the
                // refresh header is shown while reloading.
                onPullToRefresh()
            }
        })

        //RecyclerView刷新完成
        mViewModel.refreshStateLiveData.observe(this) { success ->
            //结束SmartRefreshLayout的刷新状态
            mBinding.smartRefreshLayout.finishRefresh(success)
            // After each refresh, success or not, the list jumps back to the first item and other
            // screens are told through FinishGroupRefreshEvent that the group refresh ended.
            mBinding.rvGroup.scrollToPosition(0)
            EventBus.getDefault().post(FinishGroupRefreshEvent())
        }

        //加载更多完成
        mViewModel.loadMoreStateLiveData.observe(this) {
            //结束SmartRefreshLayout的加载更多状态
            mBinding.smartRefreshLayout.finishLoadMore(it)
        }

        //设置RecyclerView参数
        mBinding.rvGroup.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is owned by the view model, so its data outlives this view.
        mBinding.rvGroup.adapter = mViewModel.groupAdapter

        //SmartRefreshLayout刷新请求
        mBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.refreshRoomList()
        }

        //SmartRefreshLayout加载更多的请求
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        //监听需要刷新的地方
        mViewModel.observeData(this)

        //加载结束后停止Loading动画
        mViewModel.loading.observe(this) { loading ->
            if (!loading)
                // Only a false value stops the Lottie-style animation; a true value leaves it
                // running.
                mBinding.animationView.cancelAnimation()
        }

        // First load; this runs before any pull-down, so the list is filled when the page opens.
        mViewModel.refreshRoomList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the slide data is fetched again each time
        // the page returns to the foreground.
        mViewModel.getChatRoomSlideData()
    }

    override fun onDestroyView() {
        // The animation is cancelled before super.onDestroyView, while the binding is still
        // usable.
        mBinding.animationView.cancelAnimation()
        super.onDestroyView()
    }

    /**
     * 下拉刷新
     */
    fun onPullToRefresh() {
        // autoRefresh plays the header animation and fires the refresh listener, which calls
        // refreshRoomList, so this does not call the view model's load directly.
        mBinding.smartRefreshLayout.autoRefresh()
        // postValue delivers on the main thread later, so observers see the network flag reset
        // after this method returns.
        mViewModel.isNetworkAvailable.postValue(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveCreateChatroomEvent(event: CreateChatRoomEvent) {
        // Any newly created room triggers a full reload from the first page.
        mViewModel.refreshRoomList()
    }

    /**
     * 修改聊天室标题后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomNotificationEvent(event: VoiceRoomNotificationEvent) {
        // Only the topic-change notification reloads the list; every other
        // VoiceRoomNotificationEvent is ignored here.
        if (event.name == "MODIFY_ROOM_TOPIC")
            mViewModel.refreshRoomList()
    }

    /**
     * 收到刷新事件，回到顶部并刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefreshEvent(event: RefreshGroupEvent) {
        // Scrolls up first so the refresh header is visible when autoRefresh runs.
        mBinding.rvGroup.scrollToPosition(0)
        onPullToRefresh()
    }
}
