/*
 * Runs a user profile screen: a list whose adapter is owned by the view model, a refresh layout
 * for pull-to-refresh and load-more, a header image and a right-side drawer. init wires the list,
 * its scroll tracking and the refresh callbacks first, then observers that end refresh and
 * load-more with the view model's results, and then grows the title background and header by the
 * status bar height. The fragment listens on EventBus from onCreate to onDestroy. Its main-thread
 * handlers pass profile edits, posted or deleted moments, likes and logout on to the view model or
 * its moment fragment, and a non-http avatar is compressed with Luban before getCertificate.
 */
package com.valrotec.module.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.event.LikeOrUnlikeEvent
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.android.tl.common.event.MomentDeleteEvent
import com.valrotec.android.tl.common.event.PostMomentFinishEvent
import com.valrotec.android.tl.common.event.UploadPerSonInfoEvent
import com.valrotec.android.tl.common.util.StatusBarCompat
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.HeadRefreshUserAdapter
import com.valrotec.module.user.databinding.FragmentHeadRefreshUserBinding
import com.valrotec.module.user.viewmodel.HeadRefreshUserViewMode
import java.io.File
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class HeadRefreshUserFragment : BaseFragment<FragmentHeadRefreshUserBinding, HeadRefreshUserViewMode>() {


    override fun getLayoutId(): Int {
        return R.layout.fragment_head_refresh_user
    }

    override fun getBindingVariable(): Int {
        return BR.refreshUserViewMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so the @Subscribe handlers below receive events for
        // the fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun init() {
        initAdapter()
        initView()
    }

    private fun initAdapter() {

        // The view model creates and keeps the adapter, and the list reads it back from
        // headRefreshUserAdapter, so this call must come first.
        mViewModel.initAdapter(this, HeadRefreshUserAdapter(requireActivity()))
        // Starts true; the child scroll listener below switches it as the child reports its state.
        mBinding.rvUserContent.needDistribution = true
        mBinding.rvUserContent.layoutManager = LinearLayoutManager(activity)
        mBinding.rvUserContent.adapter = mViewModel.headRefreshUserAdapter


        mBinding.rvUserContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val topPosition = layoutManager.findFirstVisibleItemPosition()
                    // topIndex is written only when the first visible position changes, not on
                    // every scroll step within the same item.
                    if (topPosition != mViewModel.topIndex.get()) {
                        mViewModel.topIndex.set(topPosition)
                    }
                }
            }
        })

        mViewModel.addChildScrollListener {
            Log.i(tag, "childScroll" + it)
            // A reported value of 0 turns needDistribution off, and any other value turns it back
            // on.
            if (it == 0) {
                //支持嵌套，父容器截断所有事件
                mBinding.rvUserContent.needDistribution = false
            } else {
                //不需要嵌套，父容器滑动事件不用截断
                mBinding.rvUserContent.needDistribution = true
            }
        }

        mBinding.idUserDrawerMenu.setOnClickListener {
            mBinding.idDrawerDl.openDrawer(Gravity.RIGHT)
            // Positions are fetched again each time the drawer is opened.
            mViewModel.getAllPosition()
        }

        //刷新
        mBinding.srlContent.setOnRefreshListener {
            Log.i("TAG", "刷新")
            mViewModel.refreshView()
        }
        //上拉加载
        mBinding.srlContent.setOnLoadMoreListener {
            Log.i("TAG", "加载")
            mViewModel.loadMore()
        }
        // Each new headUrl is loaded into ivHeadBg with Glide, and the fragment is the lifecycle
        // owner of this observer.
        mViewModel.headUrl.observe(this) {
            Glide.with(requireContext())
                .load(it)
                .into(mBinding.ivHeadBg)
        }
        // Ties ivHeadBg to the refresh header's translation, so the image moves with the
        // pull-down.
        mBinding.srlContent.setHeaderTranslationViewId(R.id.iv_head_bg)
    }

    private fun initView() {
        mViewModel.refreshStateLiveData.observe(this) {
            // The emitted value goes straight to finishRefresh, which closes the refresh state the
            // listener above started.
            mBinding.srlContent.finishRefresh(it)
        }

        mViewModel.loadMoreStateLiveData.observe(this) {
            mBinding.srlContent.finishLoadMore(it)
        }

        val statusBarHeight = StatusBarCompat.getStatusBarHeight(requireContext())
        val layoutName = mBinding.viewTitleBg.layoutParams
        // Adds to the height already set, e.g. a 56px title background with a 24px status bar
        // becomes 80px, so content clears the status bar.
        layoutName.height += statusBarHeight
        mBinding.viewTitleBg.layoutParams = layoutName

        val head = mBinding.ivHeadBg.layoutParams
        head.height += statusBarHeight
        mBinding.ivHeadBg.layoutParams = head

        // Nested scrolling is turned off on the refresh layout; the list's needDistribution flag
        // handles nesting instead.
        mBinding.srlContent.setEnableNestedScroll(false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads person info on every resume through the binding variable, and the safe call
        // skips it when that variable is unset.
        mBinding.refreshUserViewMode?.getPersonInfoData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveUploadPersonInfoEvent(event: UploadPerSonInfoEvent) {
        Log.d("PersonInfo", "receiveUploadPersonInfoEvent")
        // The bean is stored on the view model before either branch, and the http branch reads it
        // back from there.
        mViewModel.mUpgradeBean = event.updatePersonalVoBean
        val imgUrl = event.updatePersonalVoBean.avatarImg
        // An avatar containing "http" is uploaded unchanged; anything else, null included, is
        // treated as a local file and compressed first.
        if (imgUrl?.contains("http") == true) {
            Log.d("PersonInfo", "contains http")
            mViewModel.upLoadPersonData(mViewModel.mUpgradeBean!!)
        } else {

            val pictureDirectory = requireActivity().cacheDir.absolutePath + File.separator + "HSI"

            val file = File(pictureDirectory)
            // Stops with a toast when the HSI folder under the cache dir neither exists nor can be
            // created.
            if (!(file.exists()) && !file.mkdirs()) {
                ToastUtils.show("压缩图片失败，请允许存储权限后再重试~")
                Log.d("PersonInfo", "return")
                return
            }
            // Taken before launch so that onSuccess uses the application context rather than the
            // fragment's.
            val appContext = requireContext().applicationContext
            // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter passes over
            // empty paths and any .gif regardless of case.
            Luban.with(requireContext())
                .load(event.updatePersonalVoBean.avatarImg)
                .ignoreBy(100)
                .setTargetDir(pictureDirectory)
                .filter { path ->
                    !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault())
                        .endsWith(".gif"))
                }

                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File) {
                        Log.d("PersonInfo", "Luban onSuccess")
                        val filePath = file.absolutePath
                        // The compressed file's path is handed to getCertificate; onStart and
                        // onError take no action.
                        mViewModel.getCertificate(appContext, filePath)
                    }

                    override fun onError(e: Throwable) {

                    }
                }).launch()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostFinishEvent(event: PostMomentFinishEvent) {
        // Reloads the MINE moments once a post finishes.
        mViewModel.momentFragment.loadMomentPostBy(MomentPostBy.MINE, false, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLogoutEvent(event: LogoutEvent) {
        mBinding.idDrawerDl.closeDrawers()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeOrUnlikeEvent(event: LikeOrUnlikeEvent) {
        // Like state and count are updated in place by moment id.
        mViewModel.momentFragment.updateLikeOrUnlike(event.momentId, event.likesStatus, event.likesNum, event.msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        // The deleted moment is removed by id, and then the user's own list is reloaded.
        mViewModel.momentFragment.updateDelete(event.momentId)
        mViewModel.momentFragment.refreshMine()
    }


}
