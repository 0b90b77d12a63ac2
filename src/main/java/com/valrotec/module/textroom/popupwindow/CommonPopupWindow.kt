package com.valrotec.module.textroom.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A PopupWindow whose content is a data-binding layout. Built with [ViewDataBindingBuilder]:
 * size, outside-touch and clipping settings, the layout, and an intercept callback that gets the
 * window and its binding once the content is inflated (before the window is first shown).
 */
class CommonPopupWindow<V : View, B : ViewDataBinding> private constructor(
    contentView: V,
    width: Int,
    height: Int,
    val binding: B
) : PopupWindow(contentView, width, height) {

    class ViewDataBindingBuilder<B : ViewDataBinding> {
        private var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        private var outsideTouchable: Boolean = true
        private var clippingEnabled: Boolean = true
        private var layoutId: Int = 0
        private var intercept: ((CommonPopupWindow<View, B>, B) -> Unit)? = null

        fun width(width: Int) = apply { this.width = width }

        fun height(height: Int) = apply { this.height = height }

        fun outsideTouchable(outsideTouchable: Boolean) = apply { this.outsideTouchable = outsideTouchable }

        fun clippingEnabled(clippingEnabled: Boolean) = apply { this.clippingEnabled = clippingEnabled }

        /**
         * The layout must be a data-binding layout; ctx is kept for the caller's symmetry with build.
         */
        fun layoutId(ctx: Context, layoutId: Int) = apply { this.layoutId = layoutId }

        fun intercept(intercept: (CommonPopupWindow<View, B>, B) -> Unit) = apply { this.intercept = intercept }

        /**
         * Inflates the layout, makes the window and hands both to the intercept callback.
         * Throws IllegalStateException when no layout was given or it is not a data-binding layout.
         */
        fun build(ctx: Context): CommonPopupWindow<View, B> {
            check(layoutId != 0) { "CommonPopupWindow: layoutId not set" }
            val binding: B = DataBindingUtil.inflate(LayoutInflater.from(ctx), layoutId, null, false)
                ?: throw IllegalStateException("CommonPopupWindow: layout is not a data-binding layout")
            val window = CommonPopupWindow<View, B>(binding.root, width, height, binding)
            window.isOutsideTouchable = outsideTouchable
            // Outside touches only dismiss when the window is focusable and has a background.
            window.isFocusable = outsideTouchable
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.isClippingEnabled = clippingEnabled
            intercept?.invoke(window, binding)
            return window
        }
    }
}
