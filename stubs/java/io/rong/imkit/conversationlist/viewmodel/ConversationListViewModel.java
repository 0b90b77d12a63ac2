// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel),
// written from the app's callers: holds the current user's conversation list (from the in-memory
// engine) and reloads it whenever a message or conversation changes, or when the info of a listed
// conversation's user or group arrives (its row is then titled and bound with it).
package io.rong.imkit.conversationlist.viewmodel;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.event.Event;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class ConversationListViewModel extends AndroidViewModel {
    protected final MediatorLiveData<List<BaseUiConversation>> mConversationListLiveData = new MediatorLiveData<>();
    protected final MutableLiveData<Event.RefreshEvent> mRefreshEventLiveData = new MutableLiveData<>();
    protected Conversation.ConversationType[] mSupportedTypes = {
            Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP,
            Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PUSH_SERVICE};
    private final RongCoreClient.StoreListener storeListener = changed -> getConversationList(false, false);
    private final RongUserInfoManager.UserDataObserver userDataObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            reloadIfListed(info.getUserId());
        }

        @Override
        public void onGroupUpdate(Group group) {
            reloadIfListed(group.getId());
        }
    };

    public ConversationListViewModel(@NonNull Application application) {
        super(application);
        RongCoreClient.getInstance().addStoreListener(storeListener);
        RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver);
    }

    private void reloadIfListed(String targetId) {
        List<BaseUiConversation> listed = mConversationListLiveData.getValue();
        for (BaseUiConversation c : listed == null ? new ArrayList<BaseUiConversation>() : listed) {
            if (c.mCore != null && targetId.equals(c.mCore.getTargetId())) {
                getConversationList(false, false);
                return;
            }
        }
    }

    public LiveData<List<BaseUiConversation>> getConversationListLiveData() {
        return mConversationListLiveData;
    }

    public LiveData<Event.RefreshEvent> getRefreshEventLiveData() {
        return mRefreshEventLiveData;
    }

    /** Reloads every conversation of the supported types and reports the load finished. */
    public void getConversationList(boolean loadMore, boolean isEventManual) {
        // isEventManual is never read, and loadMore only decides which finish state is reported,
        // so each call reloads the whole list at once; IMKit's view model instead loads
        // conversations page by page, with loadMore fetching the next page.
        List<BaseUiConversation> list = new ArrayList<>();
        for (Conversation c : RongCoreClient.getInstance().getConversationList(mSupportedTypes)) {
            list.add(new BaseUiConversation(getApplication(), c));
        }
        Event.RefreshEvent event = new Event.RefreshEvent(loadMore ? RefreshState.LoadFinish : RefreshState.RefreshFinish);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mConversationListLiveData.setValue(list);
            mRefreshEventLiveData.setValue(event);
        } else {
            mConversationListLiveData.postValue(list);
            mRefreshEventLiveData.postValue(event);
        }
    }

    @Override
    protected void onCleared() {
        RongCoreClient.getInstance().removeStoreListener(storeListener);
        RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver);
        super.onCleared();
    }
}
