/*
 * Shows image URLs from the intent in a full-screen pager, with a one-based page counter and a
 * horizontal thumbnail strip kept in step with it. The companion launcher packs the list, start
 * index, indicator flag and rongMsgUid into extras, and init reads them back. Page changes update
 * the counter and the strip selection, and a strip that settles on a snapped thumbnail moves the
 * pager back to match. When a recall event matches the stored rongMsgUid, both lists are emptied,
 * a toast is shown and the activity finishes two seconds later.
 */
package com.valrotec.android.tl.common.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.adapter.BottomAlbumAdapter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.event.TextLiveMessageRecallEvent
import com.valrotec.android.tl.common.ui.adapter.BannerImageAdapter
import com.youth.banner.adapter.BannerAdapter
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.viewmodel.PreviewImageViewModel
import com.valrotec.android.tl.common.widget.CenterLayoutManager
import com.valrotec.android.tl.common.widget.GalleryItemDecoration2
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.ActivityPreviewImageBinding
import com.youth.banner.listener.OnPageChangeListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PreviewImageActivity : BaseActivity<ActivityPreviewImageBinding, PreviewImageViewModel>() {
    var bannerImageAdapter: BannerImageAdapter ? = null
    private lateinit var bottomAlbumAdapter: BottomAlbumAdapter
    private val mLinearSnapHelper = LinearSnapHelper()

    var mImageList: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Bound to the creating thread's looper. It holds only the delayed finish posted after a
     * recall, and onDestroy clears and nulls it so that finish cannot run afterwards.
     */
    var recallHandler: Handler? = Handler(Looper.myLooper()!!)

    override fun getLayoutId(): Int {
        return R.layout.activity_preview_image
    }

    override fun getBindingVariable(): Int {
        return BR.mBaseViewModel
    }

    override fun init() {
        initTopBar("")
        adaptStatusBarView(mBinding.statusBarView)
        mBinding.statusBarView.visibility = View.INVISIBLE
        mBinding.includeTopBar.ivBack.setColorFilter(Color.WHITE)
        mBinding.includeTopBar.tvTitle.setTextColor(Color.WHITE)
        mBinding.includeTopBar.topBar.setBackgroundColor(Color.TRANSPARENT)

        // When the extras are absent, the indicator is shown and the pager starts at index 0.
        val isShowIndicator = intent.getBooleanExtra(IMAGE_GUIDE, true)
        val position = intent.getIntExtra(IMAGE_INDEX, 0)
        val imageList = intent.getStringArrayListExtra(IMAGE_LIST)
        val rongMsgUid = intent.getStringExtra("rongMsgUid")
        if (rongMsgUid != null) {
            mViewModel.rongMsgUid = rongMsgUid
        }
        // The banner is set up before the strip, and its page listener calls bottomAlbumAdapter.
        // Both are built in the same call here, so the adapter exists before the user can change
        // pages.
        if (imageList != null && imageList.isNotEmpty()) {
            initBanner(imageList, position)
            initBottomAlbumAdapter(imageList, position)
        }
        // Hiding the indicator removes both the counter and the thumbnail strip; the pager stays.
        if (!isShowIndicator) {
            mBinding.tvCount.visibility = View.GONE
            mBinding.mBottomRecyclerView.visibility = View.GONE
        }
    }


    private fun initBanner(imageList: java.util.ArrayList<String>, position: Int) {
        mBinding.mBanner.setStartPosition(position)
        // Position is zero-based, so starting at index 2 of 5 images shows "3/5".
        mBinding.tvCount.text = "${position + 1}/${imageList.size}"
        val adapter = BannerImageAdapter(imageList)
        bannerImageAdapter = adapter
        @Suppress("UNCHECKED_CAST")
        mBinding.mBanner.setAdapter(adapter as BannerAdapter<Any, *>)
        mBinding.mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each page change rewrites the counter, moves the strip's highlight and scrolls the
            // strip so the thumbnail tracks the pager.
            override fun onPageSelected(position: Int) {
                mBinding.tvCount.text = "${position + 1}/${imageList.size}"
                bottomAlbumAdapter.refreshSelectPosition(position)
                mBinding.mBottomRecyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initBottomAlbumAdapter(imageList: java.util.ArrayList<String>, position: Int) {
        mImageList.clear()
        mImageList.addAll(imageList)
        mBinding.mBottomRecyclerView.layoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter is given mImageList rather than the intent list, so the recall handler can
        // empty it in place.
        bottomAlbumAdapter = BottomAlbumAdapter(mImageList)
        mLinearSnapHelper.attachToRecyclerView(mBinding.mBottomRecyclerView)
        mBinding.mBottomRecyclerView.addItemDecoration(
            GalleryItemDecoration2()
        )
        mBinding.mBottomRecyclerView.adapter = bottomAlbumAdapter
        // A tap only highlights and scrolls the strip. The pager follows through the scroll
        // listener below once the strip comes to rest on a snapped item.
        bottomAlbumAdapter.onItemClickListener = {
            bottomAlbumAdapter.refreshSelectPosition(it)
            mBinding.mBottomRecyclerView.smoothScrollToPosition(it)
        }
        // Posted on the banner with a 100 ms delay. It then jumps to the start index without
        // animation and scrolls the strip there too.
        mBinding.mBanner.postDelayed({
            mBinding.mBanner.setCurrentItem(position,false)
            mBinding.mBottomRecyclerView.smoothScrollToPosition(position)
        },100)
        mBinding.mBottomRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs only when scrolling has stopped and the strip has children. The snap
                // helper's chosen view gives the adapter position: if the strip settles centred on
                // thumbnail 4, the pager jumps to page 4 and that thumbnail is highlighted.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.childCount > 0) {
                    val view = mLinearSnapHelper.findSnapView(mBinding.mBottomRecyclerView.layoutManager)
                    if(view != null){
                        val currentPosition = recyclerView.getChildAdapterPosition(view)
                        mBinding.mBanner.setCurrentItem(currentPosition, false)
                        bottomAlbumAdapter.refreshSelectPosition(currentPosition)
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        recallHandler?.removeCallbacksAndMessages(null)
        recallHandler = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextLiveMessageRecallEvent(event: TextLiveMessageRecallEvent){
        // An empty messageUid never matches. Otherwise, only a recall whose uid equals the one
        // passed in at launch clears this screen.
        if(!TextUtils.isEmpty(event.messageUid) && event.messageUid == mViewModel.rongMsgUid){
            mImageList.clear()
            // Clears the shared list, reassigns it and redraws the strip, then gives the banner a
            // new empty list.
            bottomAlbumAdapter.dataList = mImageList
            bottomAlbumAdapter.notifyDataSetChanged()
            bannerImageAdapter?.setDatas(arrayListOf())
            ToastUtils.hide()
            ToastUtils.showDelayed("消息已被撤回",200)
            // Drops any pending finish, so a repeated matching event restarts the two-second
            // countdown.
            recallHandler?.removeCallbacksAndMessages(null)
            recallHandler?.postDelayed({
                finish()
            },2000)
        }
    }

    /**
     * Turns on event bus registration so that onTextLiveMessageRecallEvent receives recall events.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    companion object {
        const val IMAGE_LIST = "imageList"
        const val IMAGE_INDEX = "index"
        const val IMAGE_GUIDE = "isGuide"

        /**
         * 启动预览图片Activity
         * @param imageList 图片url集合
         * @param index 点击的那个的下标
         * @param isGuide 是否显示指示器
         */
        fun startPreviewImageActivity(
            mcontext: Context,
            imageList: java.util.ArrayList<String>,
            index: Int,
            isGuide: Boolean = true,
            rongMsgUid:String = ""
        ) {
            // An empty list starts nothing.
            if (imageList.isEmpty()) {
                return
            }
            val intent = Intent(mcontext, PreviewImageActivity::class.java)
            intent.putStringArrayListExtra(IMAGE_LIST, imageList)
            intent.putExtra(IMAGE_INDEX, index)
            intent.putExtra(IMAGE_GUIDE, isGuide)
            // Stored under a literal key that init reads back with the same string. When the
            // caller passes no value, the default argument is sent.
            intent.putExtra("rongMsgUid",rongMsgUid)
            mcontext.startActivity(intent)
        }
    }
}
