/*
 * Tells the IM kit how to find profiles for user ids: it returns null to the kit at once and fills
 * the kit's user cache later. Each id that passes the filters is looked up once on the server. On
 * success the kit cache is refreshed and the profile is saved locally. On failure the cached copy
 * is loaded back into the kit. Ids the server rejects as invalid users, and ids that are neither
 * numeric nor the one allowed name, have their private conversation and messages deleted.
 */
package com.valrotec.module.message.im;

import android.net.Uri;

import com.valrotec.android.tl.common.http.HttpCode;
import com.valrotec.android.tl.common.http.internal.GsonHelper;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.response.MoreResponse;
import com.valrotec.android.tl.common.http.repository.UserRepository;
import com.valrotec.android.tl.common.http.response.UserInfoVosData;
import com.valrotec.android.tl.common.util.ExecutorHelper;
import com.valrotec.module.imkit.RcUserExtraInfo;
import com.valrotec.module.message.im.cache.RcUserInfoCacheManager;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashSet;
import java.util.Set;

public class UserInfoProvider implements UserDataProvider.UserInfoProvider {
    /**
     * Ids with a server lookup in flight, so repeated calls for the same id send only one request;
     * each id is removed again in both the success and the failure callback.
     */
    private final Set<String> mRcUserCodeSet = new HashSet<>();

    /**
     * Always returns null. For example "push_session_1" is ignored without deletion, because that
     * check runs first, and "12345" matches the digits pattern and is fetched. "abc" and "" (the
     * pattern needs at least one digit) have their conversation removed.
     */
    @Override
    public UserInfo getUserInfo(String userId) {

        //push_session 开头的会话不加载用户信息
        if (userId.startsWith("push_session")) return null;

        //小天天的用户信息也需要加载
        //其余非纯数字的会话：移除会话，不加载
        if (!"xiaotiantian".equals(userId) && !userId.matches("[0-9]+")) {
            removeConversation(userId);
            return null;
        }

        //针对需要加载网络用户信息的userId，尝试获取一下
        getUserData(userId);
        return null;
    }

    /**
     * Marking the id before the request stops duplicate lookups while the call is pending.
     */
    private void getUserData(String rcUserId) {
        if (mRcUserCodeSet.contains(rcUserId)) return;
        mRcUserCodeSet.add(rcUserId);

        UserRepository.getIns().getUserByRcUserCode(rcUserId, new MoreResponseCallback<UserInfoVosData>() {
            @Override
            public void onSuccess(MoreResponse<UserInfoVosData> response) {
                // The request counts as failed when the code is not a success code or there is no
                // data; only the invalid-user code leads to deleting the conversation, and any
                // other failure falls back to the local cache.
                if (!HttpCode.INSTANCE.isSuccessCode(response.getCode()) || response.getData() == null) {
                    if (response.getCode() == HttpCode.ERROR_USER) {
                        //移除会话+聊天记录
                        removeConversation(rcUserId);
                    } else {
                        handleFailure(rcUserId);
                    }
                } else {

                    UserInfoVosData userData = response.getData();
                    // Copies the full server profile into an extra-info object that is stored as
                    // JSON in the kit's UserInfo extra field.
                    RcUserExtraInfo rcUserExtraInfo = new RcUserExtraInfo();
                    rcUserExtraInfo.setUserId(userData.getId());
                    rcUserExtraInfo.setRcUserCode(rcUserId);
                    rcUserExtraInfo.setHeadImg(userData.getAvatarImg());
                    rcUserExtraInfo.setNickname(userData.getNickname());
                    rcUserExtraInfo.setGender(userData.getSex());
                    rcUserExtraInfo.setAgeRange(userData.getAgeRange());
                    rcUserExtraInfo.setProvince(userData.getProvince());
                    rcUserExtraInfo.setCity(userData.getCity());
                    rcUserExtraInfo.setConstellation(userData.getConstellation());
                    rcUserExtraInfo.setOnlineStatus(userData.getOnlineStatus());
                    rcUserExtraInfo.setUserType(userData.getUserType());
                    rcUserExtraInfo.setValrotecUserId(userData.getId().toString());
                    rcUserExtraInfo.setAgeRangeText(userData.getAgeRangeText());
                    rcUserExtraInfo.setConstellationText(userData.getConstellationText());
                    if (userData.getUserLabel() != null) {
                        rcUserExtraInfo.setPrivateCall(userData.getUserLabel().getPrivateCall());
                        rcUserExtraInfo.setRecharge(userData.getUserLabel().getRecharge());
                        rcUserExtraInfo.setExpense(userData.getUserLabel().getExpense());
                    }

                    String extra = GsonHelper.INSTANCE.toJson(rcUserExtraInfo);

                    // The kit profile itself holds only the rc id, the nickname and the avatar URI
                    // parsed from the avatar string.
                    Uri uri = Uri.parse(userData.getAvatarImg());
                    UserInfo userInfo = new UserInfo(rcUserId, userData.getNickname(), uri);
                    userInfo.setExtra(extra);
                    // Pushing the profile into the kit's cache is how the result reaches the UI,
                    // since getUserInfo has already returned null.
                    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);

                    //保存用户信息到本地
                    ExecutorHelper.INSTANCE.getCacheExecutor().execute(() ->
                            RcUserInfoCacheManager.INSTANCE.saveRcUserCache(rcUserId, userInfo));
                }
                // Clearing the mark lets a later getUserInfo call fetch this id again.
                mRcUserCodeSet.remove(rcUserId);
            }

            @Override
            public void onFail(MoreResponse<UserInfoVosData> response) {
                handleFailure(rcUserId);
                mRcUserCodeSet.remove(rcUserId);
            }
        });
    }

    private void handleFailure(String rcUserId) {
        // Runs on the cache executor; if nothing was saved for this id it returns without touching
        // the kit, and an exception from the refresh is printed rather than thrown.
        ExecutorHelper.INSTANCE.getCacheExecutor().execute(() -> {
            //加载用户缓存并更新用户信息
            UserInfo rcUserCache = RcUserInfoCacheManager.INSTANCE.getRcUserCache(rcUserId, UserInfo.class);
            if (rcUserCache == null) {
                return;
            }
            try {
                RongUserInfoManager.getInstance().refreshUserInfoCache(rcUserCache);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Deletes the private messages with the target and then the conversation entry, passing no
     * result callbacks.
     */
    private void removeConversation(String targetId) {
        RongIM.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, targetId, null);
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, null);
    }
}
