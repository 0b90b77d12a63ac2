// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.ConversationListAdapter), written
// from the app's callers: the conversation list adapter; rows come from mProviderManager (private
// conversations first, any other conversation with the default row).
package io.rong.imkit.conversationlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;

/**
 * Copies the list it is given, so later changes to the caller's list show only once it is set
 * again.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> {
    protected ProviderManager<BaseUiConversation> mProviderManager;
    protected List<BaseUiConversation> mDataList = new ArrayList<>();
    protected IViewProviderListener<BaseUiConversation> mListener;
    private final BaseConversationProvider defaultProvider = new BaseConversationProvider();

    public ConversationListAdapter() {
        // The manager is built here with only the private-chat provider, so providers registered
        // in IMKit's conversation list config are not used, unlike in IMKit's adapter.
        mProviderManager = new ProviderManager<>();
        mProviderManager.addProvider(new PrivateConversationProvider());
    }

    public void setItemClickListener(IViewProviderListener<BaseUiConversation> listener) {
        this.mListener = listener;
    }

    public void setDataCollection(List<BaseUiConversation> data) {
        mDataList = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<BaseUiConversation> getData() {
        return mDataList;
    }

    public BaseUiConversation getItem(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mProviderManager.getItemViewType(mDataList.get(position), position);
    }

    private IViewProvider<BaseUiConversation> providerFor(int viewType) {
        IViewProvider<BaseUiConversation> p = mProviderManager.getProvider(viewType);
        return p == null ? defaultProvider : p;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return providerFor(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IViewProvider<BaseUiConversation> p = providerFor(getItemViewType(position));
        p.bindViewHolder(holder, mDataList.get(position), position, mDataList, mListener);
    }
}
