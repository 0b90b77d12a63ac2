// Stand-in for RongCloud IMKit (io.rong.imkit.userinfo.RongUserInfoManager), written from the
// app's callers: in-memory cache of user and group info. A cache miss asks the provider the app
// set; a non-null answer is cached. A refresh of the cache tells the observers (the conversation
// list reloads its rows with it, as IMKit's does).
package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private UserDataProvider.UserInfoProvider userInfoProvider;
    private UserDataProvider.GroupInfoProvider groupInfoProvider;
    private UserInfo currentUserInfo;
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();

    /** Told when user or group info is refreshed. */
    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);

        void onGroupUpdate(Group group);
    }

    protected RongUserInfoManager() {
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.userInfoProvider = provider;
    }

    public void setGroupInfoProvider(UserDataProvider.GroupInfoProvider provider, boolean isCacheGroupInfo) {
        this.groupInfoProvider = provider;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo info;
        synchronized (users) {
            info = users.get(userId);
        }
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) {
                synchronized (users) {
                    users.put(userId, info);
                }
            }
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) {
            return;
        }
        synchronized (users) {
            users.put(info.getUserId(), info);
        }
        if (currentUserInfo != null && info.getUserId().equals(currentUserInfo.getUserId())) {
            currentUserInfo = info;
        }
        for (UserDataObserver observer : observers) {
            observer.onUserUpdate(info);
        }
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }

    /** The cached info of a user or group, or null; no provider is asked. */
    public UserInfo getCachedUserInfo(String userId) {
        synchronized (users) {
            return users.get(userId);
        }
    }

    public Group getCachedGroupInfo(String groupId) {
        synchronized (groups) {
            return groups.get(groupId);
        }
    }

    public Group getGroupInfo(String groupId) {
        if (groupId == null) {
            return null;
        }
        Group group;
        synchronized (groups) {
            group = groups.get(groupId);
        }
        if (group == null && groupInfoProvider != null) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null) {
                synchronized (groups) {
                    groups.put(groupId, group);
                }
            }
        }
        return group;
    }

    public void refreshGroupInfoCache(Group group) {
        if (group == null || group.getId() == null) {
            return;
        }
        synchronized (groups) {
            groups.put(group.getId(), group);
        }
        for (UserDataObserver observer : observers) {
            observer.onGroupUpdate(group);
        }
    }

    /** The info set by setCurrentUserInfo, else the cached info of the connected user. */
    public UserInfo getCurrentUserInfo() {
        if (currentUserInfo != null) {
            return currentUserInfo;
        }
        String id = RongCoreClient.getInstance().getCurrentUserId();
        synchronized (users) {
            return id == null ? null : users.get(id);
        }
    }

    public void setCurrentUserInfo(UserInfo info) {
        this.currentUserInfo = info;
        refreshUserInfoCache(info);
    }
}
