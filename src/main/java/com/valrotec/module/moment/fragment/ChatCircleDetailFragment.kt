/*
 * Drives a full-screen, page-at-a-time list of moments in which only the current page plays media,
 * through one list player held by the adapter and drawn into one shared TextureView container.
 * Paging callbacks call pageSelected and pageRelease, which move that container between item
 * views, switch the player source with moveTo, and fetch the page's gift history and unread
 * messages. LiveData observers for that data then cycle gift popups and a message overlay on
 * timers. Pull-to-refresh and load-more call one of four repository methods, chosen by detailType,
 * and every loaded item is registered with the player under its id string. EventBus handlers patch
 * like, comment, browse, gift and subscribe state in place through notifyItemChanged payload
 * strings, and delete events remove items along with their player sources.
 */
package com.valrotec.module.moment.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.os.Build
import android.util.SparseArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.util.keyIterator
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.source.StsInfo
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.dialog.GiftEnterPopupWindow
import com.valrotec.android.tl.common.event.AddBrowseNumEvent
import com.valrotec.android.tl.common.event.ChatCircleDetailGiftPlayEvent
import com.valrotec.android.tl.common.event.ChatCircleDetailStopPlayEvent
import com.valrotec.android.tl.common.event.ChatCircleUnlikeEvent
import com.valrotec.android.tl.common.event.DynamicAddGiftNumEvent
import com.valrotec.android.tl.common.event.LikeOrUnlikeEvent
import com.valrotec.android.tl.common.event.MomentDeleteEvent
import com.valrotec.android.tl.common.event.RefreshCommentEvent
import com.valrotec.android.tl.common.event.UpdateSubscribeEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.response.CCListResponse
import com.valrotec.android.tl.common.http.response.CommentGiftResponse
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.http.response.UserGiftMessageVoResponseData
import com.valrotec.android.tl.common.util.AliPlayerUtils
import com.valrotec.android.tl.common.util.CollectionUtils
import com.valrotec.android.tl.common.util.ExecutorHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.view.RecyclerViewRefreshHeader
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.moment.BR
import com.valrotec.module.moment.R
import com.valrotec.module.moment.activity.ChatCircleDetailsActivity
import com.valrotec.module.moment.adapter.DetailsAdapter
import com.valrotec.module.moment.databinding.FragmentChatCircleDetailsBinding
import com.valrotec.module.moment.listener.OnViewPagerListener
import com.valrotec.module.moment.viewmodel.ChatCircleFragmentModel
import com.valrotec.module.moment.widget.PagerLayoutManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Constructor arguments seed the first screen: data and position choose the starting page, and
 * itemPosition and action are stored on that item. detailType picks which list refresh and
 * load-more fetch, and userId is the owner passed to getOnes when detailType is 2. isOnlyOne
 * disables refresh and load-more and makes any delete close the activity. isUserPage and
 * pageUserId are handed to the adapter.
 */
class ChatCircleDetailFragment(var momentId: Long = 0, var data: ArrayList<MomentItemResponse>? = null,
                               var position: Int = 0,
                               var itemPosition: Int = 0,
                               var action: Int = 0,
                               var isUserPage: Boolean = false,
                               var detailType: Int = 0, var userId: Long = 0,
                               var isOnlyOne: Boolean = false,
                               var pageUserId: Long = 0)
    : BaseFragment<FragmentChatCircleDetailsBinding, ChatCircleFragmentModel>() {
    /**
     * True while a refresh or load-more request is in flight. refreshData and nextPage return at
     * once while it is set, and every success and failure callback clears it, so a second pull or
     * a fast scroll does not start another request.
     */
    internal var mIsLoadingData = false
    private var bigAvatarAnimator: ObjectAnimator? = null
    private var smallAvatarAnimator: ObjectAnimator? = null
    private var visibleAnimator: ObjectAnimator? = null
    /**
     * Set by updateDelete. The next onRenderingStart clears it and may pause playback, depending
     * on which tab the activity has selected.
     */
    var isDelete = false
    /**
     * While true, the four list loaders and addVid return immediately, so no request starts and no
     * source is added to the player.
     */
    var destroying = false

    /**
     * Two gift popups shown together, in slots 0 and 1 (the third constructor argument). Each
     * place that cancels timeDisposable also dismisses and nulls both popups.
     */
    var giftEnterPopupWindow1: GiftEnterPopupWindow? = null
    var giftEnterPopupWindow2: GiftEnterPopupWindow? = null

    /**
     * Timer that rotates the unread comment and gift overlay. loopVisibleView disposes the
     * previous timer before starting a new one.
     */
    private var visibleDisposable: Disposable? = null
    /**
     * Timer that pops gift history two at a time. It is disposed on each page change, in init and
     * in onDestroy.
     */
    var timeDisposable: Disposable? = null


    /**
     * Ids of moments the user has paged onto, held as strings until ten build up and
     * handleAddReadData posts them as one batch.
     */
    var alreadyReadData: MutableList<String> = ArrayList()
    /**
     * Registers the two LiveData observers with this fragment as lifecycle owner. It is called
     * once, from init.
     */
    private fun initListener() {
        mViewModel.historyGiftList.observe(this, Observer { t: List<UserGiftMessageVoResponseData>? ->
            if (t != null && t.isNotEmpty()) {
                // Each non-empty gift history starts a timer that ticks at once and then every
                // 2500 ms. It takes (size + 1) / 2 ticks, so each tick covers two gifts. With five
                // gifts there are three ticks: tick 0 shows gifts 0 and 1, tick 1 shows 2 and 3,
                // and tick 2 shows only gift 4, because index 5 fails the size check. Each tick
                // first dismisses the previous pair.
                timeDisposable = Observable.interval(0, 2500, TimeUnit.MILLISECONDS)
                        .take((t.size + 1) / 2.toLong())
                        .observeOn(AndroidSchedulers.mainThread()) //回调线程为主线程
                        .subscribeOn(Schedulers.io()) //执行线程为IO线程
                        .subscribe { l ->
                            giftEnterPopupWindow1?.dismissPop()
                            giftEnterPopupWindow1 = null
                            giftEnterPopupWindow2?.dismissPop()
                            giftEnterPopupWindow2 = null
                            if (l * 2 < t.size) {
                                giftEnterPopupWindow1 = context?.let { GiftEnterPopupWindow(it, t[(l * 2).toInt()], 0) }
                                // Popups anchor to the messageShowFL of whichever holder sits at
                                // mCurrentPosition when the tick fires. If that page is not laid
                                // out, the holder is null and the popup is built but not shown.
                                val holder: RecyclerView.ViewHolder? = mBinding.recyclerView.findViewHolderForLayoutPosition(mCurrentPosition)
                                val messageShowFL: FrameLayout? = holder?.itemView?.findViewById(R.id.messageShowFL)
                                messageShowFL?.let { giftEnterPopupWindow1?.showPop(it) }
                            }
                            if ((l * 2 + 1) < t.size) {
                                giftEnterPopupWindow2 = context?.let { GiftEnterPopupWindow(it, t[(l * 2 + 1).toInt()], 1) }
                                val holder: RecyclerView.ViewHolder? = mBinding.recyclerView.findViewHolderForLayoutPosition(mCurrentPosition)
                                val messageShowFL: FrameLayout? = holder?.itemView?.findViewById(R.id.messageShowFL)
                                messageShowFL?.let { giftEnterPopupWindow2?.showPop(it) }
                            }
                        }
            }
        })
        // 未读评论及礼物
        mViewModel.messageListData.observe(this, Observer { t: List<CommentGiftResponse?>? ->
            if (t != null) {
                // Looks up the overlay in the current page's view. A non-empty list makes it
                // visible and starts the rotation, and an empty one hides it.
                val holder: RecyclerView.ViewHolder? = mBinding.recyclerView.findViewHolderForLayoutPosition(mCurrentPosition)
                val messageShowRL: RelativeLayout? = holder?.itemView?.findViewById(R.id.messageShowRL)
                if (t.isNotEmpty()) { //如果服务器相应的数据不为空
                    messageShowRL?.visibility = View.VISIBLE
                    if (messageShowRL != null) {
                        loopVisibleView(t, messageShowRL)
                    }
                } else {
                    // On an empty list, if ChatCircleDetailsActivity.currentPage has gone past 1,
                    // the counter is reset to 0 and the current moment's messages are requested
                    // again. At 0 or 1 this branch only hides the overlay.
                    if (ChatCircleDetailsActivity.currentPage > 1) {
                        ChatCircleDetailsActivity.currentPage = 0
                        if (!detailsAdapter?.data.isNullOrEmpty()) {
                            detailsAdapter?.data?.get(mCurrentPosition)?.let {
                                mViewModel.getCurrentMessageList(it.id!!)
                            }
                        }
                    }
                    messageShowRL?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Tears down the adapter, resets the shared companion page counter, disposes both timers,
     * cancels the fade animator and dismisses both gift popups. A timer left alive would keep
     * ticking into views that no longer exist.
     */
    override fun onDestroy() {
        super.onDestroy()
        detailsAdapter?.release()
        currentPage = 0
        if (visibleDisposable != null && visibleDisposable?.isDisposed == false) {
            visibleDisposable?.dispose()
            visibleDisposable = null
        }
        if (timeDisposable != null && timeDisposable?.isDisposed == false) {
            timeDisposable?.dispose()
            timeDisposable = null
        }
        if (visibleAnimator != null) {
            visibleAnimator?.cancel()
            visibleAnimator = null
        }
        giftEnterPopupWindow1?.dismissPop()
        giftEnterPopupWindow1 = null
        giftEnterPopupWindow2?.dismissPop()
        giftEnterPopupWindow2 = null
    }

    /**
     * Runs on the main thread because it changes adapter data and calls notifyItemChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeOrUnlikeEvent(event: LikeOrUnlikeEvent) {
        updateLikeOrUnlike(event.momentId, event.likesStatus, event.likesNum, event.msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefreshCommentEvent(event: RefreshCommentEvent) {
        // position counts the list index during the scan, while the index used for the notify
        // comes from getItemPosition. Type 0 treats num as a change: 3 comments with num -5 give
        // -2, which is clamped to 0, and the text falls back to the comment string. Type 1 takes
        // num as the new total. Any other type writes 0. Only the first matching item is updated.
        var position = 0
        for (item in detailsAdapter?.data!!) {
            if (item.id == event.userDynamicId) {
                val mPosition = detailsAdapter?.getItemPosition(item)
                var commentNum = 0
                when (event.type) {
                    0 -> {
                        commentNum = detailsAdapter?.data!![position].commentNumOfUser!! + event.num
                        commentNum = if (commentNum > 0) commentNum else 0
                    }
                    1 -> {
                        commentNum = event.num
                    }
                }
                detailsAdapter?.data!![position].commentNumOfUser = commentNum
                detailsAdapter?.data!![position].commentNumOfUserText = if (commentNum > 0) "$commentNum" else ResUtils.getString(R.string.comment)
                detailsAdapter?.notifyItemChanged(mPosition!!, "comment,$commentNum")
                break
            }
            position++
        }
    }

    /**
     * Updates every item whose id matches, without stopping at the first one. It notifies with the
     * list index i as the adapter position, and the payload packs status, count and text separated
     * by commas.
     */
    private fun updateLikeOrUnlike(momentId: Long, likesStatus: Int, likesNum: Int, msg: String?) {
        var i = 0
        detailsAdapter!!.data.forEach { response ->
            if (response.id == momentId) {
                detailsAdapter!!.data[i].likesStatus = likesStatus
                detailsAdapter!!.data[i].likesNum = likesNum
                detailsAdapter!!.data[i].likesNumText = msg
                detailsAdapter!!.notifyItemChanged(i, "like,$likesStatus,$likesNum,$msg")
            }
            i++
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveUpdateSubscribeEvent(event: UpdateSubscribeEvent) {
        // Only items by that user whose onlineStatus is 1 are notified. The model is not changed,
        // so the visibility flag travels only in the payload.
        var i = 0
        detailsAdapter!!.data.forEach { response ->
            if (response.userId == event.userId && response.onlineStatus == 1) {
                detailsAdapter!!.notifyItemChanged(i, "subscribeVisibility,${event.visible}")
            }
            i++
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAddBrowseNumEventEvent(event: AddBrowseNumEvent) {
        // Starts at -1 and increments before the check, so position equals the index of the
        // matched item. Each event adds 10 to the browse count, for example 35 becomes 45. The
        // text comes from SubStringUtils.convertBrowseNum when the count is positive and is empty
        // otherwise. Only the first match is updated.
        var position = -1
        for (item in detailsAdapter?.data!!) {
            position += 1
            if (item.id == event.userDynamicId) {
                val oldBrowse = detailsAdapter?.data!![position].browseNum
                val newBrowse = oldBrowse!! + 10
                detailsAdapter?.data!![position].browseNum = newBrowse
                detailsAdapter?.data!![position].browseNumText = if (detailsAdapter?.data!![position].browseNum!! > 0) SubStringUtils.convertBrowseNum(detailsAdapter?.data!![position].browseNum!!) else ""
                detailsAdapter?.notifyItemChanged(position, "browse,$newBrowse")
                break
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDynamicAddGiftNumEvent(event: DynamicAddGiftNumEvent) {
        // Like updateLikeOrUnlike, every item with the matching id gets the new gift amount and
        // text and is notified at its list index.
        var i = 0
        detailsAdapter!!.data.forEach { response ->
            if (response.id == event.userDynamicId) {
                val giftNum: Double = event.giftNum
                val giftNumText = event.giftNumText
                detailsAdapter!!.data[i].shengMoney = giftNum
                detailsAdapter!!.data[i].shengMoneyText = giftNumText
                detailsAdapter!!.notifyItemChanged(i, "gift,$giftNum,$giftNumText")
            }
            i++
        }
    }

    override fun enableEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChatCircleDetailGiftPlayEvent(event: ChatCircleDetailGiftPlayEvent) {
    }

    /**
     * Pauses whenever the fragment stops, leaving playStatus at 2 so the next tap through
     * onPauseClick resumes the same source.
     */
    override fun onStop() {
        super.onStop()
        pausePlay()
    }

    override fun getLayoutId(): Int = R.layout.fragment_chat_circle_details

    override fun getBindingVariable(): Int = BR.mv

    private var pagerLayoutManager: PagerLayoutManager? = null

    /**
     * Holds the data list, the list player and playStatus. Almost every method here reaches the
     * player and the rows through it.
     */
    var detailsAdapter: DetailsAdapter? = null

    /**
     * Maps sequential integer keys to the moment id strings registered as player sources. A
     * refresh replaces it with an empty array, and appends start at its current size, so new keys
     * follow the existing ones.
     */
    private var mSparseArray: SparseArray<String>? = SparseArray()


    /**
     * currentPage lives in the companion object, so every instance of this fragment shares one
     * page counter. It becomes 1 on refresh, and onDestroy resets it to 0.
     */
    companion object {
        var currentPage = 0
    }

    /**
     * Order matters here. The adapter must exist before initAliListPlayer stores the player on it,
     * the player must exist before addVid registers each item, and initListPlayerView must run
     * before any startPlay reaches mListPlayerContainer. The starting page then gets its browse
     * count update, gift history and unread messages, and the list scrolls to it.
     */
    override fun init() {
        mBinding.statusBarView.setBackgroundResource(R.color.alpha)

        // With no data passed, an empty list is used. The adapter then shows its empty view, and
        // checkInit can start a refresh.
        if (data == null) {
            data = ArrayList()
        }
        // The bounds check stops an out-of-range position, such as 0 with an empty list, from
        // indexing into data.
        if (position < data!!.size && position >= 0) {
            data!![position].mInitPosition = itemPosition
            data!![position].mAction = action
        }

        detailsAdapter = DetailsAdapter(data!!)
        detailsAdapter!!.chatCircleType = detailType
        initAliListPlayer()

        // Keys start after any existing entries. On a fresh fragment the array is empty, so three
        // items get keys 0, 1 and 2 mapped to their id strings, and each is added as a player
        // source from its onDemandId.
        val sparseArraySize = mSparseArray!!.size()
        var count = 0
        data!!.forEach {
            val uid = it.id.toString()
            addVid(it.onDemandId, uid)
            mSparseArray!!.put(count + sparseArraySize, uid)
            count++
        }

        initListPlayerView()
        initPagerLayoutManager()
        detailsAdapter?.isFromUSerPage = isUserPage
        detailsAdapter?.userIdOfPage = pageUserId
        detailsAdapter?.setEmptyView(com.valrotec.android.tl_common.R.layout.rv_empty_view)
        mBinding.recyclerView.adapter = detailsAdapter
        mBinding.recyclerView.layoutManager = pagerLayoutManager
        // For a valid starting page: reset the activity page counter, bump the view count, and
        // drop any gift timer or popups left over. Then request gift history and unread messages
        // for that moment, which the observers registered just below receive.
        if (position < data?.size!! && position >= 0) {
            ChatCircleDetailsActivity.currentPage = 0
            mViewModel.updateUserDynamicBrowseNum(data!![this.position].id!!)
            if (timeDisposable != null && timeDisposable?.isDisposed == false) {
                timeDisposable?.dispose()
                timeDisposable = null
            }
            giftEnterPopupWindow1?.dismissPop()
            giftEnterPopupWindow1 = null
            giftEnterPopupWindow2?.dismissPop()
            giftEnterPopupWindow2 = null
            mViewModel.getDynamicGiftList(data!![this.position].id!!)
            mViewModel.getCurrentMessageList(data!![this.position].id!!)
        }


        detailsAdapter?.setEmptyView(com.valrotec.android.tl_common.R.layout.rv_empty_view)
        initListener()
        initLoadData()
        // mLastStopPosition is still -1, so a later pageSelected for this same position returns
        // early and does not repeat the fetches made above.
        mCurrentPosition = position

        if (!data.isNullOrEmpty()) {
            mBinding.recyclerView.scrollToPosition(position)
        }
        // A single-moment screen disables the refresh layout, and pageSelected also skips
        // load-more when isOnlyOne is set.
        if (isOnlyOne) {
            mBinding.smartRefreshLayout.isEnabled = false
        }
    }

    /**
     * Creates the list player on the application context and stores it on the adapter, along with
     * a weak reference back to this fragment. It uses hardware decoding, clears the last frame on
     * stop, does not loop, plays once prepared and preloads one source ahead. The listeners below
     * keep detailsAdapter.playStatus in step with the player: 1 playing, 2 paused, 3 finished.
     */
    private fun initAliListPlayer() {
        detailsAdapter?.aliPlayer = AliPlayerFactory.createAliListPlayer(App.app)
        detailsAdapter?.fragment = WeakReference(this)
        detailsAdapter?.aliPlayer?.enableHardwareDecoder(true)

        // 停止时清除画面
        val config = detailsAdapter?.aliPlayer?.config
        config?.mClearFrameWhenStop = true
        detailsAdapter?.aliPlayer?.config = config
        detailsAdapter?.aliPlayer?.isLoop = false
        detailsAdapter?.aliPlayer?.isAutoPlay = true
        detailsAdapter?.aliPlayer?.setPreloadCount(1)//设置提前缓存数量

        detailsAdapter?.aliPlayer?.setOnPreparedListener {
            // 2: 暂停
            if (detailsAdapter?.playStatus != 2 && !mIsOnBackground) {
                detailsAdapter?.aliPlayer?.start()
            }
        }
        detailsAdapter?.aliPlayer?.setOnRenderingStartListener(object : IPlayer.OnRenderingStartListener {

            // The current page's cover image hides once frames render. After a delete, the first
            // render compares the activity's selected index with this fragment's detailType: when
            // both are among 0, 4 and 5 and they differ, playback pauses. For example, selectIndex
            // 4 with detailType 0 pauses, and selectIndex 4 with detailType 4 keeps playing. The
            // cast throws if the host is not ChatCircleDetailsActivity.
            override fun onRenderingStart() {
                val holder: RecyclerView.ViewHolder? =
                        mBinding.recyclerView.findViewHolderForLayoutPosition(mCurrentPosition)
                if (holder != null) {
                    holder.itemView.findViewById<ImageView>(R.id.cover_image).visibility = View.GONE
                }
                if (isDelete) {
                    isDelete = false
                    when ((activity as ChatCircleDetailsActivity).selectIndex) {
                        0 -> {
                            if (detailType == 4 || detailType == 5) pausePlay()
                        }
                        4 -> {
                            if (detailType == 0 || detailType == 5) pausePlay()
                        }
                        5 -> {
                            if (detailType == 0 || detailType == 4) pausePlay()
                        }
                    }
                }
            }
        })
        detailsAdapter?.aliPlayer?.setTraceId(Build.SERIAL.toString())
        // 失败回调
        detailsAdapter?.aliPlayer?.setOnErrorListener { errorInfo: ErrorInfo? ->
            playComplete()
            // Runs after playComplete has set status 3, so an error is handled like a finished
            // video. The next tap goes through startPlay and calls moveTo again with STS info from
            // AliPlayerUtils.
            AliPlayerUtils.getRefreshPlayVideoCertification()
        }

        // 资源准备完成回调
        detailsAdapter?.aliPlayer?.setOnPreparedListener {
            detailsAdapter?.aliPlayer?.start()
            // 1: 播放中
            detailsAdapter?.playStatus = 1
        }
        // On completion the cover is shown again only for items whose uploadType is 1 and hidden
        // for all others. playComplete then stops the player.
        detailsAdapter?.aliPlayer?.setOnCompletionListener(IPlayer.OnCompletionListener {
            val holder: RecyclerView.ViewHolder? =
                    mBinding.recyclerView.findViewHolderForLayoutPosition(mCurrentPosition)
            if (holder != null) {
                val releaseType = if (detailsAdapter!!.data!![mCurrentPosition].uploadType == 1) 1 else 0
                holder.itemView.findViewById<ImageView>(R.id.cover_image).visibility =
                        if (releaseType == 0) View.GONE else View.VISIBLE
            }
            playComplete()
        })

        detailsAdapter?.aliPlayer?.setOnInfoListener {

        }
        detailsAdapter?.aliPlayer?.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {}

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {}

            override fun onLoadingEnd() {}
        })
    }


    /**
     * Stops rather than pauses, so playing again needs moveTo: onPauseClick sees status 3 and
     * calls startPlay. The payload passes playVisibility 1 to the current item.
     */
    private fun playComplete() {
        detailsAdapter?.aliPlayer?.stop()
        // 3: 播放完成
        detailsAdapter?.playStatus = 3
        detailsAdapter?.notifyItemChanged(mCurrentPosition, "playVisibility,1")
    }

    private var autoLikeFlag = false
    private fun autoLikeAction() {
        if (mCurrentPosition >= 0 && mCurrentPosition < detailsAdapter?.data!!.size) {
            val item = detailsAdapter?.getItem(mCurrentPosition)
            if (item != null && item?.likesStatus == 0 && LoginViewModel.isLogin()) {
                val holder: RecyclerView.ViewHolder =
                        mBinding.recyclerView.findViewHolderForLayoutPosition(mCurrentPosition)
                        ?: return
                val tvLike = holder.itemView.findViewById<TextView>(R.id.tv_like)
                autoLikeFlag = true
                tvLike.performClick()
            }
        }
    }


    /**
     * The layout manager is created once and keeps only a weak reference to this fragment. The
     * paging listener is attached only when none is set, so repeated calls do not stack listeners.
     */
    private fun initPagerLayoutManager() {
        if (pagerLayoutManager == null) {
            pagerLayoutManager = PagerLayoutManager(context)
            pagerLayoutManager!!.setMChatCircleFragment(WeakReference(this))
            pagerLayoutManager?.isItemPrefetchEnabled = true
        }
        val layoutManager: PagerLayoutManager? = pagerLayoutManager
        layoutManager?.let {
            if (layoutManager.viewPagerListenerIsNull()) {
                layoutManager.setOnViewPagerListener(PagerLayoutListener(layoutManager, this))
            }

        }
    }

    /**
     * Adapter index of the page treated as current. Gift popups, the message overlay, completion
     * handling and payload notifies all use it.
     */
    var mCurrentPosition = 0
    /**
     * Last position passed to pageRelease. pageSelected uses it to tell a return to a released
     * page apart from a repeated selection of the current one.
     */
    internal var mLastStopPosition = -1
    /**
     * Returns early when the page is already current and was not released. For example, with
     * mCurrentPosition 3 and mLastStopPosition 2, selecting 3 does nothing, but after
     * pageRelease(3) selecting 3 runs again. Load-more starts when fewer than 10 items remain:
     * with 20 items, position 11 leaves 9. Playback starts before mCurrentPosition moves. Unread
     * messages and gifts for the new moment are then fetched, and its id is recorded as read.
     */
    fun pageSelected(position: Int, isBottom: Boolean, itemView: View?) {
        if (mCurrentPosition == position && mLastStopPosition != position) return

        val count: Int = detailsAdapter?.itemCount ?: 0
        if (count - position < 10 && !mIsLoadingData && !isEnd && !isOnlyOne) {
            // Reading the nextPage property runs its getter, which performs the load; the value
            // itself is Unit.
            nextPage
        }
        startPlay(position)
        mCurrentPosition = position
        if (detailsAdapter?.data?.get(mCurrentPosition) != null) {
            ChatCircleDetailsActivity.currentPage = 0
            mViewModel.getCurrentMessageList(detailsAdapter?.data?.get(mCurrentPosition)?.id!!)
            if (timeDisposable != null && timeDisposable?.isDisposed == false) {
                timeDisposable?.dispose()
                timeDisposable = null
            }
            giftEnterPopupWindow1?.dismissPop()
            giftEnterPopupWindow1 = null
            giftEnterPopupWindow2?.dismissPop()
            giftEnterPopupWindow2 = null
            mViewModel?.getDynamicGiftList(detailsAdapter?.data?.get(mCurrentPosition)?.id!!)
            val holder: RecyclerView.ViewHolder? = mBinding.recyclerView.findViewHolderForLayoutPosition(mCurrentPosition)
            if (holder != null) {
                holder.itemView.findViewById<ImageView>(R.id.video_play).visibility = View.INVISIBLE
                holder.itemView.findViewById<ImageView>(R.id.audio_play).visibility = View.INVISIBLE
            }
        }
        if (detailsAdapter?.data?.get(mCurrentPosition) != null) {
            handleAddReadData(detailsAdapter?.data?.get(mCurrentPosition)?.id!!)
        }
    }

    //滑动隐藏后
    fun pageRelease(isNext: Boolean, position: Int, itemView: View?) {
        // Only the page that was current is stopped; releasing any other page does nothing. The
        // player is stopped and its container detached before the holder lookup, so playback ends
        // even when the view is already gone. The cover is then restored for uploadType 1 items.
        if (mCurrentPosition == position) {
            mLastStopPosition = position
            stopPlay()
            val holder: RecyclerView.ViewHolder = mBinding.recyclerView.findViewHolderForLayoutPosition(position)
                    ?: return


            if (detailsAdapter!!.data.size <= 0 || position < 0 || position >= detailsAdapter!!.data.size) return
            val releaseType = if (detailsAdapter!!.data[position].uploadType == 1) 1 else 0
            holder.itemView.findViewById<ImageView>(R.id.cover_image).visibility =
                    if (releaseType == 0) View.GONE else View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.video_play).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.audio_play).visibility = View.INVISIBLE
            // 释放动画
            if (bigAvatarAnimator != null) {
                if (bigAvatarAnimator!!.isRunning) {
                    bigAvatarAnimator!!.cancel()
                }
                bigAvatarAnimator = null
            }
            if (smallAvatarAnimator != null) {
                if (smallAvatarAnimator!!.isRunning) {
                    smallAvatarAnimator!!.cancel()
                }
                smallAvatarAnimator = null
            }
        }
    }

    /**
     * Same cleanup as in pageSelected: cancels the gift timer and dismisses both popups, leaving
     * the message overlay timer running.
     */
    fun releaseEnterGiftAndMessage() {
        if (timeDisposable != null && timeDisposable?.isDisposed == false) {
            timeDisposable?.dispose()
            timeDisposable = null
        }
        if (giftEnterPopupWindow1 != null) {
            giftEnterPopupWindow1?.dismissPop()
            giftEnterPopupWindow1 = null
        }
        if (giftEnterPopupWindow2 != null) {
            giftEnterPopupWindow2?.dismissPop()
            giftEnterPopupWindow2 = null
        }
    }

    /**
     * Set after each load, even one with a non-success code, when the page returned fewer than 10
     * items, for example 7. nextPage then finishes load-more with no more data instead of making a
     * request.
     */
    internal var isEnd = false

    /**
     * A null data or null list counts as size 0, so it also marks the end.
     */
    private fun checkIsLoadEnd(momentItemResponseResponseMoreResponse: MoreResponse<CCListResponse?>) {
        val data = momentItemResponseResponseMoreResponse.data
        isEnd = (data?.userDynamicVOS?.size ?: 0) < 10
    }

    /**
     * One container with one TextureView is built and moved into whichever item is playing.
     * mListPlayerSurface is the Surface wrapped around its texture and handed to the player.
     */
    private var mListPlayerContainer: View? = null
    private var mListPlayerTextureView: TextureView? = null
    private var mListPlayerSurface: Surface? = null

    /**
     * A new texture releases any earlier Surface before wrapping the new one, and the player gets
     * it only if the player already exists. When the texture is destroyed, the player's surface is
     * cleared before the Surface is released.
     */
    private fun initListPlayerView() {
        mListPlayerContainer = View.inflate(context, R.layout.layout_list_player_view, null)
        mListPlayerTextureView = mListPlayerContainer?.findViewById(R.id.list_player_textureview)
        mListPlayerTextureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture, width: Int,
                    height: Int
            ) {
                mListPlayerSurface?.release()
                val textureViewSurface = Surface(surface)
                mListPlayerSurface = textureViewSurface
                if (detailsAdapter?.aliPlayer != null) {
                    detailsAdapter!!.aliPlayer?.setSurface(textureViewSurface)
                    detailsAdapter?.aliPlayer?.redraw()
                }
            }

            override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture, width: Int,
                    height: Int
            ) {
                if (detailsAdapter?.aliPlayer != null) {
                    detailsAdapter!!.aliPlayer?.redraw()
                }
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                detailsAdapter?.aliPlayer?.setSurface(null)
                mListPlayerSurface?.release()
                mListPlayerSurface = null
                // Returning true lets the TextureView release the SurfaceTexture.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }

        // onDown returns true so the detector keeps receiving the rest of the gesture. Only a
        // confirmed single tap toggles playback, so a double tap does not.
        val listener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onPauseClick()
                return true
            }
        }
        mGestureDetector = GestureDetector(context, listener)
        mListPlayerContainer?.setOnTouchListener { v, event ->
            mGestureDetector!!.onTouchEvent(
                    event
            )
        }
    }

    private var mGestureDetector: GestureDetector? = null
    /**
     * Changes the first screen only if it runs before init, since init builds the adapter from
     * data. The list is copied by writing it to JSON and reading it back with Gson, so later edits
     * to data do not touch the caller's objects. The shared page counter becomes the number of
     * 10-item pages already held: 25 items give 2 + 1 = 3, and 20 items give 2.
     */
    fun handleInitData(initData: List<MomentItemResponse>, position: Int, action: Int) {
        this.position = position
        this.action = action
        val list = Gson().toJson(initData)
        val type: Type = object : TypeToken<ArrayList<MomentItemResponse>>() {}.type
        data = Gson().fromJson<ArrayList<MomentItemResponse>>(list, type)
        if (data != null) {
            currentPage = data!!.size / 10 + if ((data!!.size % 10 != 0)) 1 else 0
            if (position < data!!.size && position >= 0) {
                data!![position].mInitPosition = itemPosition
                data!![position].mAction = action

            }
        }
    }

    fun restartPlay() {
        startPlay(mCurrentPosition)
    }


    /**
     * Ignores positions outside the data. The shared container is removed from its old parent
     * first, because a View can have only one parent. It is then inserted at index 0 of the item's
     * video_root, so it sits beneath the item's other children. The cover stays visible for
     * uploadType 1 and is hidden otherwise. moveTo is called even when the holder is not laid out
     * yet.
     */
    internal fun startPlay(mPosition: Int) {
        if (mPosition < 0 || mPosition >= detailsAdapter!!.data.size) return
        val holder: RecyclerView.ViewHolder? =
                mBinding.recyclerView.findViewHolderForLayoutPosition(mPosition)

        // 加入之前，先将改View从原来的parentView中删除
        val parent = mListPlayerContainer!!.parent
        if (parent is FrameLayout) {
            (parent as ViewGroup).removeView(mListPlayerContainer)
        }
        if (holder != null) {
            if (mListPlayerContainer == null) {
                initListPlayerView()
            }
            holder.itemView.findViewById<FrameLayout>(R.id.video_root).addView(mListPlayerContainer, 0)
            val uploadType = if (detailsAdapter!!.data[mPosition].uploadType == 1) 1 else 0
            detailsAdapter?.releaseType = detailsAdapter!!.data[mPosition].uploadType
            if (uploadType != 0) {
                holder.itemView.findViewById<ImageView>(R.id.cover_image).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.cover_image).visibility = View.GONE
            }
            holder.itemView.findViewById<ImageView>(R.id.video_play).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.audio_play).visibility = View.INVISIBLE
        }
        if (!mIsOnBackground) {
            moveTo(detailsAdapter!!.data[mPosition].id.toString(), AliPlayerUtils.getSTSInfo())
        }
    }

    /**
     * Pull-down reads refreshData and pull-up reads nextPage, and the getters do the work. The
     * header is black with 40 px of top padding.
     */
    private fun initLoadData() {
        mBinding.smartRefreshLayout.setOnRefreshListener { refreshlayout: RefreshLayout ->
            refreshData
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { refreshlayout: RefreshLayout ->
            nextPage
        }

        context?.let {
            val recyclerViewRefreshHeader = RecyclerViewRefreshHeader(it)
            recyclerViewRefreshHeader.setBackgroundColor(Color.BLACK)
            recyclerViewRefreshHeader.setPadding(0, 40, 0, 0)
            mBinding.smartRefreshLayout.setRefreshHeader(recyclerViewRefreshHeader)
        }
    }

    /**
     * Getter-only Unit property; reading it reloads page 1 of the list chosen by detailType.
     * Values 0, 4 and 5 call getRefreshList with types 2, 1 and 3. Value 1 loads the user's own
     * list, 2 loads another user's list via userId, and 3 loads liked moments.
     */
    private val refreshData: Unit
        get() {
            if (mIsLoadingData) {
                return
            }
            mIsLoadingData = true
            currentPage = 1
            when (detailType) {
                0 -> getRefreshList(2, more = false)
                1 -> getMine(more = false)
                2 -> getOnes(userId, more = false)
                3 -> myLike(more = false)
                4 -> getRefreshList(1, more = false)
                5 -> getRefreshList(3, more = false)
            }
        }

    /**
     * Uses the same mapping as refreshData, for the next page. The shared counter is incremented
     * before the request, and isEnd short-circuits into the no-more-data state.
     */
    internal val nextPage: Unit
        get() {
            if (mIsLoadingData) {
                return
            }
            if (isEnd) {
                mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                return
            }
            mIsLoadingData = true
            currentPage += 1
            when (detailType) {
                0 -> getRefreshList(2, more = true)
                1 -> getMine(more = true)
                2 -> getOnes(userId, more = true)
                3 -> myLike(more = true)
                4 -> getRefreshList(1, more = true)
                5 -> getRefreshList(3, more = true)
            }
        }

    /**
     * Loads the feed lists for detailType 0, 4 and 5. It updates the adapter itself instead of
     * using syncListData, because load-more here filters out duplicates.
     */
    private fun getRefreshList(type: Int, more: Boolean) {
        if (destroying) {
            return
        }
        MomentRepository.getIns().getMoments(currentPage, type, object : MoreResponseCallback<CCListResponse?> {

            override fun onSuccess(response: MoreResponse<CCListResponse?>) {
                // A missing or empty page decrements currentPage, so the next load-more asks for
                // the same page again.
                if (response.data == null || response.data!!.userDynamicVOS == null || response.data!!.userDynamicVOS?.isEmpty() != false) {
                    currentPage--
                }
                mIsLoadingData = false
                if (more) {
                    mBinding.smartRefreshLayout.finishLoadMore()
                } else {
                    mBinding.smartRefreshLayout.finishRefresh()
                }
                if (HttpCode.isSuccessCode(response.code)) {
                    val momentItemResponseList = ArrayList<MomentItemResponse>()
                    response.data?.userDynamicVOS?.forEach {
                        momentItemResponseList.add(it)
                    }
                    if (more) { //当加载更多
                        // Items already shown are dropped by id. A page that repeats two visible
                        // moments adds only the rest, and only those are registered as sources and
                        // appended.
                        val iterator = momentItemResponseList.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            for (existing in detailsAdapter!!.data) {
                                if (existing.id == item.id) {
                                    iterator.remove()
                                    break
                                }
                            }
                        }
                        val sparseArraySize = mSparseArray!!.size()
                        for (i in momentItemResponseList.indices) {
                            val uid = momentItemResponseList[i].id.toString()
                            addVid(momentItemResponseList[i].onDemandId, uid)
                            mSparseArray!!.put(i + sparseArraySize, uid)
                        }
                        detailsAdapter!!.data.addAll(momentItemResponseList)
                        detailsAdapter?.notifyDataSetChanged()
                    } else {
                        // Refresh starts a new key map, registers the new sources, and stops the
                        // player before replacing the list contents in place.
                        if (mSparseArray != null) {
                            mSparseArray?.clear()
                            mSparseArray = null
                            mSparseArray = SparseArray()
                        }
                        val sparseArraySize = mSparseArray!!.size()
                        for (i in momentItemResponseList.indices) {
                            val uid = momentItemResponseList[i].id.toString()
                            addVid(momentItemResponseList[i].onDemandId, uid)
                            mSparseArray!!.put(i + sparseArraySize, uid)
                        }
                        detailsAdapter?.aliPlayer?.stop()
                        detailsAdapter!!.data.clear()
                        detailsAdapter!!.data.addAll(momentItemResponseList)
                        detailsAdapter?.notifyDataSetChanged()
                    }
                }
                checkIsLoadEnd(response)
            }

            override fun onFail(response: MoreResponse<CCListResponse?>) {
                mIsLoadingData = false
                if (more) {
                    mBinding.smartRefreshLayout.finishLoadMore()
                } else {
                    mBinding.smartRefreshLayout.finishRefresh()
                }
            }
        })
    }

    /**
     * Loads the user's own moments. The callback follows the same pattern as getOnes and myLike:
     * list updates go through syncListData, and the end flag comes from the raw page size.
     */
    private fun getMine(more: Boolean) {
        if (destroying) {
            return
        }
        MomentRepository.getIns().getMyMoments(currentPage, object : MoreResponseCallback<List<MomentItemResponse>?> {

            override fun onSuccess(response: MoreResponse<List<MomentItemResponse>?>) {
                mIsLoadingData = false
                if (more) {
                    mBinding.smartRefreshLayout.finishLoadMore()
                } else {
                    mBinding.smartRefreshLayout.finishRefresh()
                }
                if (HttpCode.isSuccessCode(response.code)) {
                    val momentItemResponseList = ArrayList<MomentItemResponse>()
                    response.data?.forEach {
                        momentItemResponseList.add(it)
                    }
                    syncListData(momentItemResponseList, more)
                }
                isEnd = (response.data?.size ?: 0) < 10
            }

            override fun onFail(response: MoreResponse<List<MomentItemResponse>?>) {
                mIsLoadingData = false
                if (more) {
                    mBinding.smartRefreshLayout.finishLoadMore()
                } else {
                    mBinding.smartRefreshLayout.finishRefresh()
                }
            }
        })
    }

    /**
     * Append keeps existing keys and continues from size(): with 12 entries, three new items get
     * keys 12 to 14. Replace starts an empty array so keys restart at 0, stops the player before
     * clearing, and swaps the contents of the adapter's list in place, so the adapter keeps the
     * same list object.
     */
    private fun syncListData(data: ArrayList<MomentItemResponse>, more: Boolean) {
        if (more) {
            val sparseArraySize = mSparseArray!!.size()
            for (i in data.indices) {
                val uid = data[i].id.toString()
                addVid(data[i].onDemandId, uid)
                mSparseArray!!.put(i + sparseArraySize, uid)
            }
            detailsAdapter!!.data.addAll(data)
            detailsAdapter?.notifyDataSetChanged()
        } else {
            if (mSparseArray != null) {
                mSparseArray?.clear()
                mSparseArray = null
                mSparseArray = SparseArray()
            }
            val sparseArraySize = mSparseArray!!.size()
            for (i in data.indices) {
                val uid = data[i].id.toString()
                addVid(data[i].onDemandId, uid)
                mSparseArray!!.put(i + sparseArraySize, uid)
            }
            detailsAdapter?.aliPlayer?.stop()
            detailsAdapter!!.data.clear()
            detailsAdapter!!.data.addAll(data)
            detailsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Loads the moments of the user given by userId, which comes from the constructor argument.
     */
    private fun getOnes(userId: Long, more: Boolean) {
        if (destroying) {
            return
        }
        MomentRepository.getIns().getMoments(currentPage, userId, object : MoreResponseCallback<List<MomentItemResponse>?> {

            override fun onSuccess(response: MoreResponse<List<MomentItemResponse>?>) {
                mIsLoadingData = false
                if (more) {
                    mBinding.smartRefreshLayout.finishLoadMore()
                } else {
                    mBinding.smartRefreshLayout.finishRefresh()
                }
                if (HttpCode.isSuccessCode(response.code)) {
                    val momentItemResponseList = ArrayList<MomentItemResponse>()
                    response.data?.forEach {
                        momentItemResponseList.add(it)
                    }

                    syncListData(momentItemResponseList, more)
                }
                isEnd = (response.data?.size ?: 0) < 10
            }

            override fun onFail(response: MoreResponse<List<MomentItemResponse>?>) {
                mIsLoadingData = false
                if (more) {
                    mBinding.smartRefreshLayout.finishLoadMore()
                } else {
                    mBinding.smartRefreshLayout.finishRefresh()
                }
            }
        })
    }

    /**
     * Loads the moments the current user liked. It is handled the same way as getMine.
     */
    private fun myLike(more: Boolean) {
        if (destroying) {
            return
        }
        MomentRepository.getIns().getMomentsMyLike(currentPage, object : MoreResponseCallback<List<MomentItemResponse>?> {

            override fun onSuccess(response: MoreResponse<List<MomentItemResponse>?>) {
                mIsLoadingData = false
                if (more) {
                    mBinding.smartRefreshLayout.finishLoadMore()
                } else {
                    mBinding.smartRefreshLayout.finishRefresh()
                }
                if (HttpCode.isSuccessCode(response.code)) {
                    val momentItemResponseList = ArrayList<MomentItemResponse>()
                    response.data?.forEach {
                        momentItemResponseList.add(it)
                    }
                    syncListData(momentItemResponseList, more)
                }
                isEnd = (response.data?.size ?: 0) < 10
            }

            override fun onFail(response: MoreResponse<List<MomentItemResponse>?>) {
                mIsLoadingData = false
                if (more) {
                    mBinding.smartRefreshLayout.finishLoadMore()
                } else {
                    mBinding.smartRefreshLayout.finishRefresh()
                }
            }
        })
    }

    /**
     * While true, startPlay attaches the view but skips moveTo, and only then.
     */
    private var mIsOnBackground = false

    /**
     * Handles a tap: paused resumes the same source, finished restarts through startPlay and
     * moveTo, and playing or any other status pauses.
     */
    fun onPauseClick() {
        // 2: 暂停  3: 播放完成
        if (detailsAdapter?.playStatus == 2) {
            resumePlay()
        } else if (detailsAdapter?.playStatus == 3) {
            startPlay(mCurrentPosition)
        } else {
            pausePlay()
        }
    }

    /**
     * 切换到指定uid对应的视频源
     */
    private fun moveTo(uid: String, stsInfo: StsInfo) {
        detailsAdapter!!.aliPlayer?.moveTo(uid, stsInfo)
    }

    /**
     * vid is the item's onDemandId and uid is its id string; moveTo later selects a source by that
     * uid.
     */
    fun addVid(vid: String?, uid: String?) {
        if (destroying) {
            return
        }
        detailsAdapter!!.aliPlayer?.addVid(vid, uid)
    }

    /**
     * Removes the uid from both the key map and the player, so a deleted moment can no longer be
     * moved to.
     */
    private fun deleteVid(uid: String) {
        removeSparseUid(uid)
        detailsAdapter!!.aliPlayer?.removeSource(uid)
    }

    /**
     * Every key whose value equals uid is removed, and the remaining keys are not renumbered.
     */
    private fun removeSparseUid(uid: String) {
        if (mSparseArray != null) {
            val iterator = mSparseArray!!.keyIterator()
            while (iterator.hasNext()) {
                val key = iterator.nextInt()
                if (mSparseArray!!.get(key) == uid) {
                    mSparseArray!!.remove(key)
                }
            }
        }
    }

    /**
     * The container is detached first. stop runs on a cached executor so the caller is not
     * blocked, while status 2 and the surface clear happen at once on the calling thread, so the
     * stop may finish after them.
     */
    private fun stopPlay() {
        val parent = mListPlayerContainer!!.parent
        if (parent is FrameLayout) {
            (parent as FrameLayout).removeView(mListPlayerContainer)
        }
        // 停止播放使用异步线程
        ExecutorHelper.getCacheExecutor().execute { detailsAdapter!!.aliPlayer?.stop() }
        detailsAdapter!!.playStatus = 2
        detailsAdapter!!.aliPlayer?.setSurface(null)
    }

    /**
     * Starts an automatic refresh only when the adapter exists and holds no items.
     */
    fun checkInit() {
        if (detailsAdapter != null) {
            if (detailsAdapter!!.data.isEmpty()) {
                mBinding.smartRefreshLayout.autoRefresh()
            }
        }

    }

    /**
     * Sets status 2 and passes playVisibility 1 before pausing; resumePlay below does the reverse,
     * with status 1 and playVisibility 0.
     */
    fun pausePlay() {
        detailsAdapter?.playStatus = 2
        detailsAdapter?.notifyItemChanged(mCurrentPosition, "playVisibility,1")
        detailsAdapter?.aliPlayer?.pause()
    }

    fun resumePlay() {
        detailsAdapter?.playStatus = 1
        detailsAdapter?.notifyItemChanged(mCurrentPosition, "playVisibility,0")
        detailsAdapter?.aliPlayer?.start()
    }

    /**
     * The four alpha values make three equal segments over 2000 ms with linear timing. The view
     * stays fully opaque for about the first 1333 ms, then fades to 0 over the last 667 ms, so
     * each message is gone just as the next two-second tick shows the next one.
     */
    private fun visibleView(point: View) {
        visibleAnimator = ObjectAnimator.ofFloat(point, "alpha", 1F, 1F, 1F, 0F)
        visibleAnimator?.interpolator = LinearInterpolator()
        visibleAnimator?.repeatCount = 0 // 重复次数
        visibleAnimator?.duration = 2000 // 动画时长
        visibleAnimator?.addUpdateListener { }
        visibleAnimator?.start() // 开始动画
    }


    /**
     * Ticks at once and then every 2 seconds, for size + 1 ticks. With 3 messages, ticks 0 to 2
     * show each message, and tick 3, at 6 seconds, requests the current moment's message list
     * again; the result comes back through the messageListData observer. Any earlier timer is
     * disposed first, so two rotations never share the view.
     */
    private fun loopVisibleView(data: List<CommentGiftResponse?>, root: RelativeLayout) {
        if (visibleDisposable != null && visibleDisposable?.isDisposed == false) {
            visibleDisposable?.dispose()
            visibleDisposable = null
        }
        visibleDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
                .take((data.size + 1).toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { l ->
                    if (l < data.size) {
                        initMessageText(data[l.toInt()]!!, root)
                    } else {
                        // Guards the index before reading the current moment, since the list may
                        // have shrunk or been cleared during the rotation.
                        if (detailsAdapter != null && detailsAdapter?.data != null && detailsAdapter?.data!!.size > mCurrentPosition && detailsAdapter?.data!!.size > 0 && mCurrentPosition >= 0 && detailsAdapter?.data!![mCurrentPosition] != null) {
                            mViewModel.getCurrentMessageList(detailsAdapter?.data!![mCurrentPosition].id!!)
                        }
                    }
                }
    }

    //初始化文字留言
    private fun initMessageText(data: CommentGiftResponse, root: RelativeLayout) {
        initMessageViewData(data, root)
        visibleView(root)
    }

    /**
     * Fills in the avatar, nickname and content. A msgType of 2 switches to the gift row, with
     * receiver, gift name, count and image, and hides the text. Any other or null msgType shows
     * the text and hides the gift row.
     */
    private fun initMessageViewData(data: CommentGiftResponse, root: RelativeLayout) {
        val rollImg: RoundedImageView = root.findViewById(R.id.rv_head)
        val rollNickname: TextView = root.findViewById(R.id.tv_message_Nickname)
        val rollMessage: TextView = root.findViewById(R.id.tv_messageText)
        val giftLL: LinearLayout = root.findViewById(R.id.gift_ll)
        context?.let { Glide.with(it).load(data.sendAvatarImg).into(rollImg) }
        rollNickname.text = data.sendNickname
        rollMessage.text = data.content
        if (data.msgType != null && data.msgType == 2) {
            //礼物
            giftLL.visibility = View.VISIBLE
            rollMessage.visibility = View.GONE
            val giftReceiver: TextView = giftLL.findViewById(R.id.gift_receiver)
            val giftName: TextView = giftLL.findViewById(R.id.gift_name)
            val giftNum: TextView = giftLL.findViewById(R.id.gift_num)
            val giftImg: ImageView = giftLL.findViewById(R.id.gift_image)
            giftReceiver.text = data.receiveNickname
            giftName.text = data.giftName
            giftNum.text = activity?.getString(R.string.num_gift_times, data.giftNum.toString())
            context?.let { Glide.with(it).load(data.giftImg).into(giftImg) }
        } else {
            giftLL.visibility = View.GONE
            rollMessage.visibility = View.VISIBLE
        }
    }

    /**
     * Ids are queued one per page view, duplicates included. At ten, the queue is copied into a
     * batch and emptied before the request, so ids viewed meanwhile start a new queue. The batch
     * is joined into one string and a trailing comma is dropped. If the call fails or returns a
     * non-success code, the batch is put back, so the next id added sends it all again.
     */
    fun handleAddReadData(data: Long) {
        alreadyReadData.add(data.toString())
        if (alreadyReadData.size >= 10) {
            val batch = ArrayList<String>()
            batch.addAll(alreadyReadData)
            alreadyReadData.clear()
            var result = CollectionUtils.arrayList2String(batch)
            if (result.endsWith(",")) result = result.substring(0, result.length - 1)
            MomentRepository.getIns().postReadMoments(result, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (!HttpCode.isSuccessCode(response.code))
                        alreadyReadData.addAll(batch)
                }

                override fun onFail(response: MoreResponse<Any>) {
                    alreadyReadData.addAll(batch)
                }
            })
        }
    }

    /**
     * While the current page is playing (status 1), a click is performed on its tv_content view.
     * Whatever that view's click handler does is what this event triggers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChatCircleDetailStopPlayEvent(event: ChatCircleDetailStopPlayEvent) {
        val holder: RecyclerView.ViewHolder? = mBinding.recyclerView.findViewHolderForLayoutPosition(mCurrentPosition)
        val tvContent: TextView? = holder?.itemView?.findViewById(R.id.tv_content)
        if (tvContent != null && detailsAdapter?.playStatus == 1) {
            tvContent.performClick()
        }
    }

    /**
     * Applies only successful deletions. The unlike event below removes the moment the same way,
     * without a success check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        if (event.success) {
            updateDelete(event.momentId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: ChatCircleUnlikeEvent) {
        updateDelete(event.dynamicId)
    }

    /**
     * A single-moment screen closes its activity, as does the user's own list (detailType 1) when
     * it holds only one item. Otherwise isDelete is set for onRenderingStart, and the first
     * matching item's source and key are removed before it leaves the adapter. A full notify
     * follows only if an item was found.
     */
    fun updateDelete(momentId: Long) {
        if (isOnlyOne) {
            activity?.finish()
        } else if (data != null && data!!.size == 1 && detailType == 1) {
            activity?.finish()
        } else {
            this.isDelete = true
            var position = -1
            val adapter = mBinding.recyclerView.adapter as DetailsAdapter
            val iterator = adapter.data.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.id == momentId) {
                    position = adapter.getItemPosition(item)
                    deleteVid(item.id.toString())
                    adapter.remove(item)
                    break
                }
            }
            if (position == -1) return
            detailsAdapter?.notifyDataSetChanged()
        }
    }
}
