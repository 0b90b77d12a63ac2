// Stand-in for RongCloud IMKit (io.rong.imkit.userinfo.UserDataProvider), written from the app's
// callers: the app supplies user and group info on demand through these.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    public interface UserInfoProvider {
        /** The user's info, or null when it is not known yet (the app refreshes the cache later). */
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }
}
