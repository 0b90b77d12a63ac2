/*
 * Adapter for a two-part user header. Position 1 uses item_user_type_3 through a
 * HeadRefreshBottomUserViewHolder, and every other position uses item_user_type_1 through a
 * HeadRefreshUserViewHolder. Each of these two holders is created once and returned again for
 * later requests of its type, which lets scrollToIndex reach the bottom holder directly. setData
 * replaces the list and refreshes only the given index.
 */
package com.valrotec.module.user.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.base.BaseAdapter
import com.valrotec.android.tl.common.base.BaseViewHolder
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.viewholder.HeadRefreshBottomUserViewHolder
import com.valrotec.module.user.adapter.viewholder.HeadRefreshUserViewHolder

class HeadRefreshUserAdapter(private val context: FragmentActivity) : BaseAdapter<Any, BaseViewHolder>(context) {

    private var headRefreshUserViewHolder: HeadRefreshUserViewHolder? = null
    private var headRefreshBottomUserViewHolder: HeadRefreshBottomUserViewHolder? = null

    /**
     * Scroll callback copied into the bottom holder when that holder is first created, so it must
     * be assigned before then; later changes are not passed on.
     */
    var pageScroll: ((Int) -> Unit)? = null
    fun setData(listItemData: ArrayList<Any>, index: Int) {
        mList = listItemData
        // Only the row at index is redrawn now; other rows pick up the new list when they are next
        // bound.
        notifyItemChanged(index)
    }

    override fun onBindLayout(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_user_type_1
            2 -> R.layout.item_user_type_3
            else -> {
                // getItemViewType returns only 1 or 2, so this branch is not reached.
                0
            }
        }
    }

    override fun onCreateHolder(view: View, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                if (headRefreshUserViewHolder == null) {
                    headRefreshUserViewHolder = HeadRefreshUserViewHolder(view!!, mContext)
                }
                headRefreshUserViewHolder!!
            }
            2 -> {
                if (headRefreshBottomUserViewHolder == null) {
                    headRefreshBottomUserViewHolder = HeadRefreshBottomUserViewHolder(view!!, context).also {
                        it.pageScroll = pageScroll
                    }
                }
                headRefreshBottomUserViewHolder!!
            }
            else -> {
                HeadRefreshUserViewHolder(view!!, mContext)
            }
        }
    }

    /**
     * Does nothing until the bottom holder has been created.
     */
    fun scrollToIndex(index: Int) {
        headRefreshBottomUserViewHolder?.scrollToIndex(index)
    }

    /**
     * Position 1 is the bottom section, and positions 0 and 2 onward get type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            1 -> {
                2
            }
            else -> {
                1
            }
        }
    }
}
