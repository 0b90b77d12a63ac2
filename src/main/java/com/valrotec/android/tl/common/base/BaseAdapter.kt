/*
 * Keeps a mutable list of items for a RecyclerView and builds its rows in two steps:
 * onCreateViewHolder inflates the layout id that onBindLayout returns for the view type, then
 * hands the view to onCreateHolder. onBindViewHolder passes each item, both click listeners and
 * the position to the holder's own bind method, so the row logic lives in the holder. Every change
 * to the list calls notifyDataSetChanged, so all visible rows rebind instead of single rows
 * animating.
 */
package com.valrotec.android.tl.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

@Deprecated(message = "使用BaseRecyclerViewAdapterHelper库")
abstract class BaseAdapter<E, VH : BaseViewHolder>(mContext: Context) :
    RecyclerView.Adapter<VH>() {
    protected var mContext: Context
    protected var mList: MutableList<E> = ArrayList()
    protected var mItemClickListener: OnItemClickListener<*>? = null
    protected var mOnItemLongClickListener: OnItemLongClickListener<*>? = null

    init {
        this.mContext = mContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val id = onBindLayout(viewType)
        val view = LayoutInflater.from(mContext).inflate(id, parent, false)
        return onCreateHolder(view, viewType)
    }

    protected abstract fun onBindLayout(viewType: Int): Int
    protected abstract fun onCreateHolder(view: View, viewType: Int): VH
    override fun onBindViewHolder(holder: VH, position: Int) {
        // Both listeners are passed through unchanged and may be null when none has been set.
        holder.onBindViewHolder(mList[position], mItemClickListener, mOnItemLongClickListener, position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    open fun addAll(list: List<E>?) {
        // A null or empty list adds nothing and skips the redraw, while refresh with the same
        // input still clears the list and redraws.
        if (list == null || list.size <= 0) return
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun refresh(list: List<E>?) {
        mList.clear()
        if (null != list && list.size > 0) mList.addAll(list)
        notifyDataSetChanged()
    }

    fun remove(positon: Int) {
        // An index outside 0 until size throws IndexOutOfBoundsException from removeAt.
        mList.removeAt(positon)
        notifyDataSetChanged()
    }

    fun remove(e: E) {
        // Removes only the first equal item and redraws even when nothing matched.
        mList.remove(e)
        notifyDataSetChanged()
    }

    fun add(e: E) {
        mList.add(e)
        notifyDataSetChanged()
    }

    fun addLast(e: E) {
        add(e)
    }

    fun addFirst(e: E) {
        mList.add(0, e)
        notifyDataSetChanged()
    }

    fun clear() {
        mList.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself with a read-only type, so later changes made through the
     * adapter show through it; listData below returns the same list.
     */
    val dataList: List<E>
        get() = mList

    fun setItemClickListener(itemClickListener: OnItemClickListener<*>?) {
        mItemClickListener = itemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener<*>?) {
        mOnItemLongClickListener = onItemLongClickListener
    }

    interface OnItemClickListener<E> {
        fun onItemClick(e: E, position: Int, type: Int, view: View)
    }

    interface OnItemLongClickListener<E> {
        fun onItemLongClick(e: E, postion: Int): Boolean
    }

    /**
     * 如果有条目类型请务必重写此方法
     */
    override fun getItemViewType(position: Int): Int {
        // The inherited version returns 0 for every position, so onBindLayout and onCreateHolder
        // then receive viewType 0 for all rows.
        return super.getItemViewType(position)
    }

    val listData: List<E>
        get() = mList

}
