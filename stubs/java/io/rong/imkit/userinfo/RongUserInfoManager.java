// Stand-in for RongCloud IMKit (io.rong.imkit.userinfo.RongUserInfoManager), written from the
// app's callers: in-memory cache of user and group info. A cache miss asks the provider the app
// set; a non-null answer is cached.
package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.Map;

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
