/*
 * Supplies user names and avatars to the chat kit lazily. getUserInfo never answers directly but
 * starts a server lookup, and a successful reply is pushed into the kit's user cache. A set of ids
 * with a lookup in flight stops repeat requests for the same id until that lookup ends.
 */
package com.valrotec.module.imkit.user;

import android.net.Uri;

import com.valrotec.android.tl.common.http.HttpCode;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.response.MoreResponse;
import com.valrotec.android.tl.common.http.repository.UserRepository;
import com.valrotec.android.tl.common.http.response.UserInfoVosData;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.UserInfo;

import java.util.HashSet;
import java.util.Set;

public class UserInfoProvider implements UserDataProvider.UserInfoProvider {

    /**
     * Holds ids whose lookup is pending; each is removed on either callback, so a later call can
     * retry.
     */
    private final Set<String> mRcUserCodeSet = new HashSet<>();

    @Override
    public UserInfo getUserInfo(String rcUserId) {
        getUserData(rcUserId);
        // Always null; the caller gets the data later through the cache refresh.
        return null;
    }

    /**
     * 获取用户数据并刷新用户信息缓存
     */
    private void getUserData(String rcUserId) {
        // These two ids are never looked up.
        if ("interactive".equals(rcUserId)
                || "push_session_interactive".equals(rcUserId)) {
            return;
        }
        if (mRcUserCodeSet.contains(rcUserId)) {
            return;
        }
        mRcUserCodeSet.add(rcUserId);
        UserRepository
                .getIns()
                .getUserByRcUserCode(rcUserId, new MoreResponseCallback<UserInfoVosData>() {
                    @Override
                    public void onFail(MoreResponse<UserInfoVosData> response) {
                        mRcUserCodeSet.remove(rcUserId);
                    }

                    @Override
                    public void onSuccess(MoreResponse<UserInfoVosData> response) {
                        // A failed code or missing data leaves the cache unchanged, but the id is
                        // still released below.
                        if (HttpCode.INSTANCE.isSuccessCode(response.getCode()) && response.getData() != null) {
                            UserInfo userInfo = new UserInfo(rcUserId, response.getData().getNickname(), Uri.parse(response.getData().getAvatarImg()));
                            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                        }
                        mRcUserCodeSet.remove(rcUserId);
                    }

                });
    }
}
