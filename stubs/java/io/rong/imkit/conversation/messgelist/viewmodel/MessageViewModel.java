// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel),
// written from the app's callers: the messages of one conversation for a message list (oldest
// first), read from the in-memory engine a page (DEFAULT_COUNT) at a time and reloaded when the
// conversation changes; opening a conversation marks its messages read; page events (e.g. scroll to end) go to the page through a LiveData.
package io.rong.imkit.conversation.messgelist.viewmodel;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.event.uievent.PageEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class MessageViewModel extends AndroidViewModel {
    /** Messages per page. */
    public static final int DEFAULT_COUNT = 10;

    /** True while the list is reloaded only because user info changed (no history load). */
    public boolean refreshForUpdateUser;

    private final MediatorLiveData<List<UiMessage>> uiMessageLiveData = new MediatorLiveData<>();
    private final MutableLiveData<PageEvent> pageEventLiveData = new MutableLiveData<>();
    private final List<UiMessage> uiMessages = new ArrayList<>();
    private Conversation.ConversationType curConversationType;
    private String curTargetId;
    private int loadedCount = DEFAULT_COUNT;
    private boolean scrollToBottom;
    private final RongCoreClient.StoreListener storeListener = changed -> {
        if (changed == null || (changed.getConversationType() == curConversationType
                && changed.getTargetId() != null && changed.getTargetId().equals(curTargetId))) {
            reload();
        }
    };

    public MessageViewModel(@NonNull Application application) {
        super(application);
        RongCoreClient.getInstance().addStoreListener(storeListener);
    }

    /** Shows the given conversation, starting with its newest page; its messages are read now. */
    public void bindConversation(Conversation.ConversationType type, String targetId) {
        this.curConversationType = type;
        this.curTargetId = targetId;
        this.loadedCount = DEFAULT_COUNT;
        RongCoreClient.getInstance().clearMessagesUnreadStatus(type, targetId);
        reload();
    }

    /** Loads one more page of older messages. */
    public void loadMoreHistory() {
        loadedCount += DEFAULT_COUNT;
        reload();
    }

    /** Re-reads the loaded messages and publishes them. */
    public void reload() {
        if (curTargetId == null) {
            return;
        }
        List<Message> newestFirst = RongCoreClient.getInstance()
                .getHistoryMessages(curConversationType, curTargetId, -1, loadedCount);
        List<UiMessage> list = new ArrayList<>();
        for (Message m : newestFirst) {
            list.add(findOrCreate(m));
        }
        Collections.reverse(list);
        synchronized (uiMessages) {
            uiMessages.clear();
            uiMessages.addAll(list);
        }
        publish(new ArrayList<>(list));
    }

    private UiMessage findOrCreate(Message m) {
        synchronized (uiMessages) {
            for (UiMessage u : uiMessages) {
                if (u.getMessage() == m) {
                    return u;
                }
            }
        }
        return new UiMessage(m);
    }

    private void publish(List<UiMessage> list) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            uiMessageLiveData.setValue(list);
        } else {
            uiMessageLiveData.postValue(list);
        }
    }

    public LiveData<List<UiMessage>> getUiMessageLiveData() {
        return uiMessageLiveData;
    }

    public List<UiMessage> getUiMessages() {
        synchronized (uiMessages) {
            return new ArrayList<>(uiMessages);
        }
    }

    public LiveData<PageEvent> getPageEventLiveData() {
        return pageEventLiveData;
    }

    public void executePageEvent(PageEvent event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pageEventLiveData.setValue(event);
        } else {
            pageEventLiveData.postValue(event);
        }
    }

    public String getCurTargetId() {
        return curTargetId;
    }

    public Conversation.ConversationType getCurConversationType() {
        return curConversationType;
    }

    public void setScrollToBottom(boolean scrollToBottom) {
        this.scrollToBottom = scrollToBottom;
    }

    public boolean isScrollToBottom() {
        return scrollToBottom;
    }

    @Override
    protected void onCleared() {
        RongCoreClient.getInstance().removeStoreListener(storeListener);
        super.onCleared();
    }
}
