// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.ConversationListFragment), written
// from the app's callers: a refresh layout around a RecyclerView showing the conversation list
// from ConversationListViewModel.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.widget.refresh.SimpleRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.constant.RefreshState;

public class ConversationListFragment extends Fragment {
    public ConversationListAdapter mAdapter;
    public RefreshLayout mRefreshLayout;
    public RecyclerView mList;
    public ConversationListViewModel mConversationListViewModel;
    protected View mEmptyView;
    protected int mEmptyViewLayoutId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the refresh layout and list in code, with no connection-status notice bar above
        // the list; IMKit's fragment inflates its own layout, which carries such a notice area.
        SimpleRefreshLayout refreshLayout = new SimpleRefreshLayout(inflater.getContext());
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        refreshLayout.addView(mList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setListener(new SimpleRefreshLayout.Listener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                onConversationListRefresh(layout);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                onConversationListLoadMore();
            }
        });
        mRefreshLayout = refreshLayout;
        return refreshLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = onResolveAdapter();
        mList.setAdapter(mAdapter);
        subscribeUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mConversationListViewModel != null) {
            mConversationListViewModel.getConversationList(false, false);
        }
    }

    protected ConversationListAdapter onResolveAdapter() {
        return new ConversationListAdapter();
    }

    protected void subscribeUi() {
        mConversationListViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        mConversationListViewModel.getConversationListLiveData().observe(getViewLifecycleOwner(), list -> {
            mAdapter.setDataCollection(list);
            updateEmptyView();
        });
        mConversationListViewModel.getRefreshEventLiveData().observe(getViewLifecycleOwner(), event -> {
            if (event.state == RefreshState.LoadFinish) {
                mRefreshLayout.finishLoadMore();
            } else if (event.state == RefreshState.RefreshFinish) {
                mRefreshLayout.finishRefresh();
            }
        });
        mConversationListViewModel.getConversationList(false, false);
    }

    protected void onConversationListRefresh(RefreshLayout refreshLayout) {
        if (mConversationListViewModel != null) {
            mConversationListViewModel.getConversationList(false, true);
        }
    }

    protected void onConversationListLoadMore() {
        if (mConversationListViewModel != null) {
            mConversationListViewModel.getConversationList(true, true);
        }
    }

    /** A layout shown instead of the list while it is empty. */
    public void setEmptyView(int emptyLayoutId) {
        this.mEmptyViewLayoutId = emptyLayoutId;
        this.mEmptyView = null;
    }

    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
    }

    protected void updateEmptyView() {
        if (mRefreshLayout == null || mAdapter == null) {
            return;
        }
        ViewGroup root = mRefreshLayout.getLayout();
        if (mEmptyView == null && mEmptyViewLayoutId != 0) {
            mEmptyView = LayoutInflater.from(root.getContext()).inflate(mEmptyViewLayoutId, root, false);
        }
        if (mEmptyView == null) {
            return;
        }
        if (mEmptyView.getParent() == null) {
            root.addView(mEmptyView);
        }
        boolean empty = mAdapter.getItemCount() == 0;
        mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
