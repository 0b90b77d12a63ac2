/*
 * Wraps a RecyclerView item view with a per-holder cache of child views and helpers that set text,
 * color, images, background, visibility and enabled state by view id. An adapter calls the generic
 * onBindViewHolder with the data, the listeners and the position, which stores them and then hands
 * the data to the subclass's abstract onBindViewHolder. Subclasses call the onItemClick overloads
 * to put a click listener on the whole item or on one child. That listener reads the stored click
 * listener and position only when the click happens. getView goes through getViewOrNull, which
 * checks the SparseArray cache before calling findViewById.
 */
package com.valrotec.android.tl.common.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valrotec.android.tl.common.base.BaseAdapter.OnItemClickListener
import com.valrotec.android.tl.common.base.BaseAdapter.OnItemLongClickListener

/**
 * RecyclerView ViewHolder
 * 独立封装，解耦
 */
@Deprecated("使用BaseRecyclerViewAdapterHelper库")
abstract class BaseViewHolder(var mView: View, var context: Context) : RecyclerView.ViewHolder(
    mView
) {
    /**
     * Set by onBindViewHolder or setMItemClickListener and read inside the click lambda, so
     * rebinding changes which listener handles clicks attached earlier.
     */
    private var mItemClickListener: OnItemClickListener<Any?>? = null
    /**
     * Set by onBindViewHolder or setMOnItemLongClickListener.
     */
    private var mOnItemLongClickListener: OnItemLongClickListener<Any?>? = null

    protected fun getMItemClickListener(): OnItemClickListener<Any?>? {
        return mItemClickListener
    }

    protected fun setMItemClickListener(mItemClickListener: OnItemClickListener<Any?>?) {
        this.mItemClickListener = mItemClickListener
    }

    protected fun getMOnItemLongClickListener(): OnItemLongClickListener<Any?>? {
        return mOnItemLongClickListener
    }

    protected fun setMOnItemLongClickListener(mOnItemLongClickListener: OnItemLongClickListener<Any?>?) {
        this.mOnItemLongClickListener = mOnItemLongClickListener
    }

    /**
     * 绑定数据
     * @param object                数据
     * @param mItemClickListener          item点击监听
     * @param mOnItemLongClickListener    item长按监听
     * @param position              位置
     */
    fun <T> onBindViewHolder(
        `object`: T?, mItemClickListener: OnItemClickListener<out Any?>?,
        mOnItemLongClickListener: OnItemLongClickListener<out Any?>?, position: Int
    ) {
        // The listeners and position are stored before the subclass bind runs, so onItemClick
        // calls made inside onBindViewHolder(object) already see this bind's values. The unchecked
        // casts widen the out-projected listeners so they can be called with any data.
        this.mOnItemLongClickListener = mOnItemLongClickListener as OnItemLongClickListener<Any?>?
        this.position = position
        this.mItemClickListener = mItemClickListener as OnItemClickListener<Any?>?
        this.position = position
        // Subclass hook that maps the data onto the views.
        onBindViewHolder(`object`)
    }

    /**
     * 绑定数据
     * @param object 数据
     */
    abstract fun onBindViewHolder(`object`: Any?)

    /**
     * Looks the child up with findViewById, which bypasses the views cache. If no child has
     * viewId, the null view makes the call fail with an exception.
     */
    fun onItemClick(`object`: Any, viewId: Int, type: Int) {
        val view = mView.findViewById<View>(viewId)
        setOnItemClick(`object`, type, view)
    }

    /**
     * item 点击监听事件
     *
     * @param object 数据
     * @param type 类型
     */
    fun onItemClick(`object`: Any, type: Int) {
        setOnItemClick(`object`, type, mView)
    }

    /**
     * 绑定点击监听
     *
     * @param object
     */
    fun onItemClick(`object`: Any) {
        // Uses type 0 and the whole item view.
        setOnItemClick(`object`, 0, mView)
    }

    /**
     * The parameter shadows the field, so the listener is put on the given view, possibly a child,
     * and that view is passed on. The data is captured when the listener is attached, but the
     * position is read at click time.
     */
    private fun setOnItemClick(`object`: Any, type: Int, mView: View) {
        mView.setOnClickListener {
            if (mItemClickListener != null && position != null) {
                mItemClickListener!!.onItemClick(`object`, position!!, type, mView)
            }
        }
    }

    /**
     * Nullable and starts at 0; every generic bind overwrites it.
     */
    var position: Int? = 0

    /**
     * 设置TextView的值
     */
    open fun setText(viewId: Int, value: CharSequence?) {
        // getView throws IllegalStateException when no view has viewId, so a missing id fails here
        // instead of being skipped.
        val textView = getView<TextView>(viewId)
        textView?.text = value
    }

    /**
     * strId is a string resource id, resolved by TextView.setText.
     */
    open fun setText(viewId: Int, strId: Int) {
        val textView = getView<TextView>(viewId)
        textView?.setText(strId)
    }

    /**
     * 设置字体颜色
     *
     * @param viewId viewId
     * @param color 颜色值
     */
    open fun setTextColor(viewId: Int, @ColorInt color: Int) {
        val textView = getView<TextView>(viewId)
        textView?.setTextColor(color)
    }

    /**
     * Resolves the color resource through the item view's context first, whereas setTextColor
     * takes an already resolved ARGB value.
     */
    open fun setTextColorRes(viewId: Int, @ColorRes colorId: Int) {
        val textView = getView<TextView>(viewId)
        textView?.setTextColor(ContextCompat.getColor(itemView.context, colorId))
    }

    /**
     * 给ImageView设置资源，传递资源id
     */
    open fun setImageResource(viewId: Int, @DrawableRes resId: Int) {
        val imageView = getView<ImageView>(viewId)
        imageView?.setImageResource(resId)
    }

    /**
     * 设置图片
     */
    open fun setImageDrawable(viewId: Int, drawable: Drawable?) {
        val view = getView<ImageView>(viewId)
        view.setImageDrawable(drawable)
    }

    /**
     * 显示图片
     */
    open fun setImageBitmap(viewId: Int, bitmap: Bitmap?) {
        val view = getView<ImageView>(viewId)
        view.setImageBitmap(bitmap)
    }

    /**
     * 设置背景颜色
     */
    open fun setBackgroundColor(viewId: Int, color: Int) {
        val view = getView<View>(viewId)
        view?.setBackgroundColor(color)
    }

    /**
     * 设置背景资源
     */
    open fun setBackgroundResource(viewId: Int, resId: Int) {
        val view = getView<View>(viewId)
        view.setBackgroundResource(resId)
    }

    open fun setVisible(viewId: Int, isVisible: Boolean) {
        val view = getView<View>(viewId)
        // Passing false gives INVISIBLE, which keeps the view's layout space, unlike setGone.
        view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    open fun setGone(viewId: Int, isGone: Boolean) {
        val view = getView<View>(viewId)
        // Passing true gives GONE, which removes the view from layout; false always restores
        // VISIBLE.
        view.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    /**
     * 设置点击是否可用
     */
    open fun setEnabled(viewId: Int, isEnabled: Boolean) {
        val view = getView<View>(viewId)
        view.isEnabled = isEnabled
    }

    /**
     * 通过viewId获取控件，带控件缓存
     *
     * @param viewId viewId
     */
    open fun <T : View?> getView(viewId: Int): T {
        // Non-null variant: converts a failed lookup into IllegalStateException naming the id.
        return getViewOrNull(viewId) ?: throw IllegalStateException("No view found with id $viewId")
    }

    // Might be incorrect when accessing by different view types with the same ID.
    private val views = SparseArray<View>()

    /**
     * Tries to find a view with the given ID and returns it if possible.
     * Otherwise returns `null`.
     */
    open fun <T : View?> getViewOrNull(viewId: Int): T? {
        // A cache hit returns at once; a miss falls through to findViewById on the item view.
        var childView = views[viewId]
        if (childView != null) {
            return childView as T
        }
        childView = mView.findViewById(viewId)
        if (childView != null) {
            // Only found views are cached, so an id that is absent is searched again on every
            // call.
            views.put(viewId, childView)
            return childView as T
        }
        // Reached only when findViewById found nothing, so the result is null.
        return childView as T
    }

    /**
     * 根据id获取view 所有的View
     *
     * 例如ImageView,Button,View
     *
     * @param id   id
     * @param <T>  范型
     * @return 返回相应View
     */
    open fun <T : View?> findView(id: Int): T {
        // Searches itemView directly on each call, without reading or filling the views cache.
        return itemView.findViewById(id)
    }
}
