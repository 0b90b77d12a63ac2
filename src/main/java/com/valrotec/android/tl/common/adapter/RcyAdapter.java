package com.valrotec.android.tl.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T: each item's layout comes from getItemLayoutId and is
 * bound in convert through an RcyHolder (VH). The layout id given to the constructor is the
 * default one.
 */
public abstract class RcyAdapter<T, VH extends IHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IAdapte<T, VH> {

    protected final Context context;
    protected final int layoutId;
    protected final List<T> datas = new ArrayList<>();
    private View refreshView;
    private DataObserver dataObserver;

    public RcyAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * The item's type, handed to getItemLayoutId and convert; one type unless a subclass says
     * otherwise.
     */
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is the view type, so onCreateViewHolder knows what to inflate.
        return getItemLayoutId(getItem(position), getItemType(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int id = viewType != 0 ? viewType : layoutId;
        View view = LayoutInflater.from(context).inflate(id, parent, false);
        return new RcyHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        convert((VH) holder, getItem(position), position, getItemType(position));
        if (dataObserver != null) {
            dataObserver.onObserve(position);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Replaces the list, or appends to it when isLoadMore; a refresh view set through
     * setRefreshView is told the refresh or load is done.
     */
    @Override
    public void setData(List<T> list, boolean isLoadMore) {
        if (!isLoadMore) {
            datas.clear();
        }
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
        if (refreshView instanceof RefreshLayout) {
            RefreshLayout refreshLayout = (RefreshLayout) refreshView;
            if (isLoadMore) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public <V extends View> void setRefreshView(V view) {
        refreshView = view;
    }

    @Override
    public List<T> getData() {
        return datas;
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }

    @Override
    public boolean removeItem(T t) {
        int position = datas.indexOf(t);
        if (position < 0) {
            return false;
        }
        datas.remove(position);
        notifyItemRemoved(position);
        return true;
    }

    @Override
    public void setDataObserver(DataObserver observer) {
        dataObserver = observer;
    }
}
