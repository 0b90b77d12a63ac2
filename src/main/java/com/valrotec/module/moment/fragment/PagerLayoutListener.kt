/*
 * Forwards pager events from a PagerLayoutManager to a ChatCircleDetailFragment, reading and
 * writing the fragment's fields directly. onInitComplete sets the current position from the first
 * visible item and may read the fragment's nextPage when the list is near its end. It then starts
 * playback, hides that item's video and audio play icons, and records a read for the item's id.
 * Page release and selection go straight to the fragment's pageRelease and pageSelected, and
 * scrollIdle reports a browse count for the current item through the view model.
 */
package com.valrotec.module.moment.fragment

import android.util.Log
import android.view.View
import android.widget.ImageView

import com.valrotec.module.moment.R
import com.valrotec.module.moment.listener.OnViewPagerListener
import com.valrotec.module.moment.widget.PagerLayoutManager

internal class PagerLayoutListener(
    private val pagerLayoutManager: PagerLayoutManager,
    private val detailFragment: ChatCircleDetailFragment,
) :
    OnViewPagerListener {
    override fun onInitComplete() {
        Log.d("IIII", "onInitComplete1111")
        val position = pagerLayoutManager.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition gives -1 when nothing is visible, and in that case
        // mCurrentPosition keeps its previous value.
        if (position != -1) {
            detailFragment.mCurrentPosition = position
        }

        // 判断是否划到了底部，实现上滑加载更多
        val itemCount: Int = detailFragment.detailsAdapter?.itemCount ?: 0
        // nextPage is read only when fewer than 10 items remain after position (25 items at
        // position 16 gives 9). It is skipped while loading, at the end, or when isOnlyOne is set;
        // with no adapter, itemCount counts as 0.
        if (itemCount - position < 10 && !detailFragment.mIsLoadingData && !detailFragment.isEnd && !detailFragment.isOnlyOne) {
            detailFragment.nextPage
        }

        // 播放第一条视频
        detailFragment.startPlay(detailFragment.mCurrentPosition)
        detailFragment.mLastStopPosition = -1

        val viewHolder =
            detailFragment.mBinding.recyclerView.findViewHolderForLayoutPosition(
                detailFragment.mCurrentPosition
            )
        viewHolder?.let {
            // 隐藏播放按钮
            viewHolder.itemView.findViewById<ImageView>(R.id.video_play).setVisibility(View.INVISIBLE)
            viewHolder.itemView.findViewById<ImageView>(R.id.audio_play).visibility = View.INVISIBLE
        }
        // 更新动态浏览量
        detailFragment.detailsAdapter?.data?.get(detailFragment.mCurrentPosition)?.id?.let { detailFragment.handleAddReadData(it) }
    }

    override fun onPageRelease(isNext: Boolean, position: Int, view: View) {
        return detailFragment.pageRelease(isNext, position, view)
    }

    override fun onPageSelected(position: Int, bottom: Boolean, view: View) {
        detailFragment.pageSelected(position, bottom, view)
    }

    override fun scrollIdle() {
        // 更新动态浏览量
        detailFragment.detailsAdapter?.data?.get(detailFragment.mCurrentPosition)?.id?.let { detailFragment.mViewModel.updateUserDynamicBrowseNum(it) }
    }
}
