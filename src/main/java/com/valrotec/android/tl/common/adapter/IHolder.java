package com.valrotec.android.tl.common.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View holder contract whose setters return T so calls can be chained on one holder.
 */
public interface IHolder<T extends IHolder> {
    /**
     * Attempts to return a View with the given ID.
     * @param viewId The view id.
     * @param <V> The View type.
     * @return A view with the given ID if found, or null otherwise.
     */
    <V extends View> V getView(int viewId);

    /**
     * Returns the item's root view, the one every other lookup searches within.
     */
    View rootView();

    T setAlpha(int viewId, float alpha);

    T setVisible(int viewId, boolean visible);

    T setTag(int viewId, Object tag);

    T setChecked(int viewId, boolean checked);

    T setSelected(int viewId, boolean selected);

    T setText(int viewId, CharSequence charSequence);

    T setTextColor(int viewId, int color);

    T setImageDrawable(int viewId, Drawable drawable);

    T setImageBitmap(int viewId, Bitmap bitmap);

    T setImageResource(int viewId, int imgResId);

    T setBackgroundColor(int viewId, int color);

    T setBackgroundResource(int viewId, int backgroundRes);

    T setOnClickListener(int viewId, View.OnClickListener listener);
}
