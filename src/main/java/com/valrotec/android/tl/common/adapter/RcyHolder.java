/*
 * Wraps one RecyclerView item view and caches its child views by id in a SparseArray, so repeated
 * lookups skip findViewById. Each setter fetches the child through getView, changes one property
 * and returns the holder itself, so calls can be chained, for example holder.setText(a,
 * s).setVisible(b, true). The setters that cast to TextView, ImageView or Checkable throw
 * ClassCastException when the id belongs to another kind of view. Any setter throws
 * NullPointerException when the id is not found in the item view.
 */
package com.valrotec.android.tl.common.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RcyHolder extends RecyclerView.ViewHolder implements IHolder<RcyHolder>{

    private SparseArray<View> viewArrays;

    public RcyHolder(View itemView) {
        super(itemView);
        viewArrays= new SparseArray<>();
    }

    /**
     * Attempts to return a View with the given ID.
     *
     * @param viewId The view id.
     * @param <T>    The View type.
     * @return A view with the given ID if found, or null otherwise.
     */
    @Override
    public <T extends View> T getView(int viewId) {
        // The cache is checked first. On a miss the item view's hierarchy is searched and the
        // result is stored, so a second call for the same id returns the stored view. A null
        // result is stored too, but get then returns null again, so an id that is absent is
        // searched on every call.
        View view=viewArrays.get(viewId);
        if(view==null){
            view=itemView.findViewById(viewId);
            viewArrays.put(viewId,view);
        }
        // The cast is unchecked, so a caller expecting the wrong view type only fails with
        // ClassCastException where the result is used.
        return (T) view;
    }

    @Override
    public View rootView() {
        return itemView;
    }

    @Override
    public RcyHolder setAlpha(int viewId, float alpha) {
        // View.setAlpha exists from API level 11. On older platforms, a zero-length AlphaAnimation
        // from alpha to alpha with fillAfter keeps the view drawn at that alpha.
        if(Build.VERSION.SDK_INT>=11){
            getView(viewId).setAlpha(alpha);
        }else{
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            getView(viewId).startAnimation(alphaAnimation);
        }
        return this;
    }

    @Override
    public RcyHolder setVisible(int viewId, boolean visible) {
        // False maps to GONE, not INVISIBLE, so the hidden view also gives up its space in the
        // layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public RcyHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    @Override
    public RcyHolder setChecked(int viewId, boolean checked) {
        // The view must implement Checkable, such as a CheckBox; any other view type fails on this
        // assignment.
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    @Override
    public RcyHolder setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    @Override
    public RcyHolder setText(int viewId, CharSequence charSequence) {
        ((TextView)getView(viewId)).setText(charSequence);
        return this;
    }

    @Override
    public RcyHolder setTextColor(int viewId, int color) {
        ((TextView)getView(viewId)).setTextColor(color);
        return this;
    }

    @Override
    public RcyHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ((ImageView)getView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    @Override
    public RcyHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView)getView(viewId)).setImageDrawable(drawable);
        return this;
    }

    @Override
    public RcyHolder setImageResource(int viewId, int imgResId) {
        ((ImageView)getView(viewId)).setImageResource(imgResId);
        return this;
    }

    @Override
    public RcyHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    @Override
    public RcyHolder setBackgroundResource(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    @Override
    public RcyHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
