package com.valrotec.module.moment.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.module.moment.fragment.ChatCircleDetailFragment
import com.valrotec.module.moment.listener.OnViewPagerListener
import java.lang.ref.WeakReference

/**
 * Vertical one-item-per-page layout of the moment detail list: a PagerSnapHelper snaps each
 * fling to a whole page, and the OnViewPagerListener hears when the first page is laid out, when
 * a page leaves (released in the scroll direction) and which page the scroll settled on.
 * Callbacks stop once the detail fragment held here is gone.
 */
class PagerLayoutManager(context: Context?) : LinearLayoutManager(context, VERTICAL, false) {

    private val mPagerSnapHelper = PagerSnapHelper()
    private var mOnViewPagerListener: OnViewPagerListener? = null
    private var mChatCircleFragment: WeakReference<ChatCircleDetailFragment>? = null

    /**
     * Sign of the last scroll: 0 or more means the content moved up (towards the next page).
     */
    private var mDrift = 0

    private val mChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // The first attached child is the first page: the list is ready to play.
            if (childCount == 1 && isHostAlive()) {
                mOnViewPagerListener?.onInitComplete()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            if (!isHostAlive()) return
            mOnViewPagerListener?.onPageRelease(mDrift >= 0, getPosition(view), view)
        }
    }

    fun setMChatCircleFragment(fragment: WeakReference<ChatCircleDetailFragment>) {
        mChatCircleFragment = fragment
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        mOnViewPagerListener = listener
    }

    fun viewPagerListenerIsNull(): Boolean = mOnViewPagerListener == null

    /**
     * Without a fragment reference the manager works on its own; with one, it stays quiet once the
     * fragment has been collected.
     */
    private fun isHostAlive(): Boolean = mChatCircleFragment == null || mChatCircleFragment?.get() != null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        mPagerSnapHelper.attachToRecyclerView(view)
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE || !isHostAlive()) return
        val snapView = mPagerSnapHelper.findSnapView(this) ?: return
        val position = getPosition(snapView)
        mOnViewPagerListener?.onPageSelected(position, position == itemCount - 1, snapView)
        mOnViewPagerListener?.scrollIdle()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        mDrift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
