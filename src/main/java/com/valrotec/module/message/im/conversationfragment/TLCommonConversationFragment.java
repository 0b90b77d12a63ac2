/*
 * Builds the conversation screen in code and feeds it from IMKit's MessageViewModel. onCreateView
 * stacks a pull-to-refresh RecyclerView, which takes all spare height, above the input bar.
 * onViewCreated then binds both the list and the bar to the conversation and observes the view
 * model. Every emitted message list passes through handleMessages, which runs the subclass hooks
 * and replaces the adapter data. It then either closes a pending history load or scrolls to the
 * bottom. onLoadMore and handleMessages share the loadingMore flag, so an emission that follows a
 * history request is read as that request's page.
 */
package com.valrotec.module.message.im.conversationfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.MessageItemLongClickActionManager;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.InputMode;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.event.uievent.ScrollToEndEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imkit.widget.refresh.SimpleRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import com.valrotec.module.message.dialog.OptionsPopupWindow;

/**
 * The app's conversation page (private chats, the official accounts): the message list drawn by
 * the registered message providers above IMKit's input bar (RongExtension). The conversation is
 * read from the arguments or the activity's intent ("targetId", "ConversationType"). Pulling the
 * list loads older history; subclasses hook into the list updates ({@link #onGetMessage},
 * {@link #insertUserCardIfNeeded}, {@link #onLoadMoreIsEmpty}, {@link #onNoMoreData}) to add their
 * cards and tips.
 */
public class TLCommonConversationFragment extends Fragment {
    /**
     * Both keys are looked up first in the fragment arguments and then in the hosting activity's
     * intent extras.
     */
    public static final String KEY_TARGET_ID = "targetId";
    public static final String KEY_CONVERSATION_TYPE = "ConversationType";

    protected RecyclerView mList;
    protected MessageListAdapter mAdapter;
    protected RefreshLayout mRefreshLayout;
    protected MessageViewModel mMessageViewModel;
    protected RongExtension mRongExtension;
    protected RongExtensionViewModel mRongExtensionViewModel;
    /** The options popup of the page; subclasses create it (getOptionsPopupWindow) once they have a context. */
    protected OptionsPopupWindow window;
    /** The long-press action a subclass adds to the shared manager for its screen; onDestroy removes it. */
    protected MessageItemLongClickAction longClickAction;

    /**
     * Set by onLoadMore and cleared by the next handleMessages call, which treats whatever list
     * arrives as the answer to the history request.
     */
    private boolean loadingMore;
    /**
     * The first emission scrolls to the bottom even when the view model's isScrollToBottom is
     * false.
     */
    private boolean firstLoad = true;

    /**
     * The rows of the list: header views, then the messages (each drawn by the first registered
     * provider that takes it), then footer views.
     */
    public static class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Header rows use -1000 minus the header index and footer rows use -2000 minus the footer
         * index. Message rows use their provider's index in the provider list. For example, the
         * second header is -1001 and the first footer is -2000. -1 marks a message that no
         * provider takes.
         */
        private static final int TYPE_UNKNOWN = -1;
        private static final int TYPE_HEADER = -1000;
        private static final int TYPE_FOOTER = -2000;
        private final List<UiMessage> data = new ArrayList<>();
        private final List<View> headers = new ArrayList<>();
        private final List<View> footers = new ArrayList<>();
        /** The rows' click types reach the conversation here; it handles none (the rows handle their own taps). */
        private IViewProviderListener<UiMessage> listener = new IViewProviderListener<UiMessage>() {
            @Override
            public void onViewClick(int clickType, UiMessage data) {
            }

            @Override
            public boolean onViewLongClick(int clickType, UiMessage data) {
                return false;
            }
        };

        public List<UiMessage> getData() {
            return data;
        }

        /**
         * Copies the given rows into the adapter's own list, so later changes to the caller's list
         * are not seen; null leaves the list empty.
         */
        public void setDataCollection(List<UiMessage> list) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
            notifyDataSetChanged();
        }

        public void setItemClickListener(IViewProviderListener<UiMessage> listener) {
            this.listener = listener;
        }

        /**
         * A view already present is ignored. A new header shifts every message position, so the
         * whole list is refreshed.
         */
        public void addHeaderView(View view) {
            if (view != null && !headers.contains(view)) {
                headers.add(view);
                notifyDataSetChanged();
            }
        }

        public void addFooterView(View view) {
            if (view != null && !footers.contains(view)) {
                footers.add(view);
                notifyDataSetChanged();
            }
        }

        public int getHeaderCount() {
            return headers.size();
        }

        /**
         * Read from the shared config on every call, so a view type is only meaningful while that
         * list keeps the same order between getItemViewType and onCreateViewHolder.
         */
        private static List<IMessageProvider<?>> providers() {
            return RongConfigCenter.conversationConfig().getMessageListProvider();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return TYPE_HEADER - position;
            }
            int index = position - headers.size();
            if (index >= data.size()) {
                return TYPE_FOOTER - (index - data.size());
            }
            UiMessage item = data.get(index);
            List<IMessageProvider<?>> providers = providers();
            // The first provider that accepts the message wins, so provider order decides which
            // row draws a message several providers could show.
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).isItemViewType(item)) {
                    return i;
                }
            }
            return TYPE_UNKNOWN;
        }

        private static ViewHolder wrap(ViewGroup parent, View view) {
            // A header or footer view can be handed to a new holder while still attached to an old
            // row, and a View may have only one parent. It is detached first so that the
            // RecyclerView can add it.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return ViewHolder.createViewHolder(parent.getContext(), view);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Footers are tested first because footer types (-2000 and below) also satisfy the
            // header test. -2001 maps to footers.get(1), while -1001 maps to headers.get(1).
            if (viewType <= TYPE_FOOTER) {
                return wrap(parent, footers.get(TYPE_FOOTER - viewType));
            }
            if (viewType <= TYPE_HEADER) {
                return wrap(parent, headers.get(TYPE_HEADER - viewType));
            }
            List<IMessageProvider<?>> providers = providers();
            if (viewType >= 0 && viewType < providers.size()) {
                return providers.get(viewType).onCreateViewHolder(parent, viewType);
            }
            // A message that no provider draws still gets a row: a plain full-width TextView
            // filled with the message summary in onBindViewHolder.
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return ViewHolder.createViewHolder(parent.getContext(), text);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            // Footer types are also at or below TYPE_HEADER, so both headers and footers leave
            // here, and only message rows are bound.
            if (viewType <= TYPE_HEADER) {
                return;
            }
            // Message rows follow the headers, so with two headers, position 5 is data index 3.
            UiMessage item = data.get(position - headers.size());
            List<IMessageProvider<?>> providers = providers();
            if (viewType >= 0 && viewType < providers.size()) {
                providers.get(viewType).bindViewHolder(holder, item, position - headers.size(), data, listener);
            } else if (holder.itemView instanceof TextView) {
                ((TextView) holder.itemView).setText(RongConfigCenter.conversationConfig()
                        .getMessageSummary(holder.getContext(), item.getContent()));
            }
        }

        @Override
        public int getItemCount() {
            return headers.size() + data.size() + footers.size();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        SimpleRefreshLayout refreshLayout = new SimpleRefreshLayout(context);
        mList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Stacking from the end keeps a short conversation against the input bar instead of at the
        // top of the screen.
        layoutManager.setStackFromEnd(true);
        mList.setLayoutManager(layoutManager);
        refreshLayout.addView(mList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A pull down and a pull up both lead to the same history load.
        refreshLayout.setListener(new SimpleRefreshLayout.Listener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                onLoadMore(layout);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                TLCommonConversationFragment.this.onLoadMore(layout);
            }
        });
        mRefreshLayout = refreshLayout;
        // Zero height with weight 1 lets the list fill the space left after the input bar has
        // taken its natural height.
        root.addView(refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mRongExtension = new RongExtension(context);
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String targetId = readTargetId();
        Conversation.ConversationType type = readConversationType();
        mAdapter = new MessageListAdapter();
        mList.setAdapter(mAdapter);
        // Scoped to the fragment, so the same view model, and its loaded messages, outlive a
        // rebuilt view.
        mMessageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        mRongExtension.bindToConversation(this, type, targetId);
        mRongExtensionViewModel = mRongExtension.getExtensionViewModel();
        // Observing with the view lifecycle owner drops the observers when the view is destroyed.
        // The next onViewCreated then adds fresh ones without doubling.
        mMessageViewModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), this::handleMessages);
        mMessageViewModel.getPageEventLiveData().observe(getViewLifecycleOwner(), event -> {
            if (event instanceof ScrollToEndEvent) {
                scrollToBottom();
            }
        });
        // Without a target id, the view model is never bound and the list stays empty, though the
        // input bar is still bound.
        if (!TextUtils.isEmpty(targetId)) {
            mMessageViewModel.bindConversation(type, targetId);
        }
    }

    private void handleMessages(List<UiMessage> uiMessages) {
        // A null emission is treated as an empty conversation.
        List<UiMessage> list = uiMessages == null ? new ArrayList<>() : new ArrayList<>(uiMessages);
        List<Message> messages = new ArrayList<>();
        for (UiMessage uiMessage : list) {
            messages.add(uiMessage.getMessage());
        }
        // Taken before onGetMessage replaces the adapter data, so the difference from list.size()
        // is the number of rows this emission added. insertUserCardIfNeeded runs while the old
        // rows are still shown.
        int oldSize = mAdapter.getData().size();
        insertUserCardIfNeeded(messages, list.size());
        onGetMessage(list);
        if (loadingMore) {
            loadingMore = false;
            // Both are closed because the pull could have started either a refresh or a load more.
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
            // If 20 rows were shown and the page still holds 20, nothing new came back. Both
            // onLoadMoreIsEmpty and onNoMoreData then fire, since 0 is below DEFAULT_COUNT.
            if (list.size() <= oldSize) {
                onLoadMoreIsEmpty();
            }
            if (list.size() - oldSize < MessageViewModel.DEFAULT_COUNT) {
                onNoMoreData();
            }
        } else if (firstLoad || mMessageViewModel.isScrollToBottom()) {
            firstLoad = false;
            // A first load shorter than one page means the whole history is already on screen.
            if (list.size() < MessageViewModel.DEFAULT_COUNT) {
                onNoMoreData();
            }
            scrollToBottom();
        }
    }

    private void scrollToBottom() {
        // The item count includes headers and footers, so with a footer present the list stops at
        // the last footer, not the last message.
        if (mList != null && mAdapter != null && mAdapter.getItemCount() > 0) {
            mList.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    private String readTargetId() {
        Bundle args = getArguments();
        // Only a non-null argument wins; otherwise the activity's intent is read, and null is
        // returned when there is no activity or intent.
        if (args != null && args.getString(KEY_TARGET_ID) != null) {
            return args.getString(KEY_TARGET_ID);
        }
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        return intent == null ? null : intent.getStringExtra(KEY_TARGET_ID);
    }

    private Conversation.ConversationType readConversationType() {
        Bundle args = getArguments();
        String value = args == null ? null : args.getString(KEY_CONVERSATION_TYPE);
        if (value == null && getActivity() != null && getActivity().getIntent() != null) {
            value = getActivity().getIntent().getStringExtra(KEY_CONVERSATION_TYPE);
        }
        if (!TextUtils.isEmpty(value)) {
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                // Matches either the enum name in any case or the lower-cased value against the
                // type's getName. A missing or unmatched value falls back to PRIVATE.
                if (type.name().equalsIgnoreCase(value) || value.toLowerCase(Locale.ROOT).equals(type.getName())) {
                    return type;
                }
            }
        }
        return Conversation.ConversationType.PRIVATE;
    }

    /** The input bar of the page. */
    public RongExtension getRongExtension() {
        return mRongExtension;
    }

    /** Adds a view above the messages (e.g. the friend's info card). */
    public void addHeaderView(View view) {
        // Before onViewCreated has created the adapter, the view is dropped without being stored.
        if (mAdapter != null) {
            mAdapter.addHeaderView(view);
        }
    }

    /** Adds a view below the messages. */
    public void addFooterView(View view) {
        if (mAdapter != null) {
            mAdapter.addFooterView(view);
        }
    }

    /** Shows the conversation's messages (oldest first). */
    protected void onGetMessage(List<UiMessage> uiMessageList) {
        // Replaces every row on each emission. Subclasses that add rows must do so here or after
        // calling this.
        mAdapter.setDataCollection(uiMessageList);
    }

    /**
     * Called with a new page of messages before it is shown; messageSize minus the rows shown
     * tells how many messages the page added.
     */
    protected void insertUserCardIfNeeded(List<Message> messages, int messageSize) {
    }

    /** A history request brought nothing new. */
    protected void onLoadMoreIsEmpty() {
    }

    /** The oldest message of the conversation is shown. */
    protected void onNoMoreData() {
    }

    /** Loads one more page of older messages. */
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Before the view model exists, the loading spinner is closed at once, so it does not spin
        // forever.
        if (mMessageViewModel == null) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Set before the request, so the emission it triggers is handled as a history page and not
        // as a new message.
        loadingMore = true;
        mMessageViewModel.loadMoreHistory();
    }

    /** Back closes the plugin or emoji board first; true when it did. */
    public boolean onBackPressed() {
        if (mRongExtensionViewModel == null) {
            return false;
        }
        // The value is null until the bar has reported a mode; back is then not consumed.
        InputMode mode = mRongExtensionViewModel.getInputModeLiveData().getValue();
        if (mode == InputMode.PluginMode || mode == InputMode.EmoticonMode || mode == InputMode.MoreInputMode) {
            mRongExtensionViewModel.collapseExtensionBoard();
            return true;
        }
        return false;
    }
}
