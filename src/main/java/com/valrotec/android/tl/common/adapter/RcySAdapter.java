/*
 * Adapter for lists where every item uses one layout. getItemLayoutId returns the constructor's
 * layoutId for every item and type, and the type-aware convert drops the type and forwards to the
 * three-argument convert that subclasses implement.
 */
package com.valrotec.android.tl.common.adapter;

import android.content.Context;

/**
 * 单一布局的RCY适配器
 */
public abstract class RcySAdapter<T,VH extends IHolder> extends RcyAdapter<T,VH> {
    private int layoutId;
    public RcySAdapter(Context context, int layoutId) {
        super(context,layoutId);
        this.layoutId=layoutId;
    }

    @Override
    public int getItemLayoutId(T t, int type) {
        return layoutId;
    }

    @Override
    public void convert(VH holder, T bean, int position, int type) {
        convert(holder,bean,position);
    }
    public abstract void convert(VH holder, T bean, int position);//不区分type的绑定方法
}
