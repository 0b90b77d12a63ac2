/*
 * Singleton that forwards friend, follow, fan, visitor and search requests to the FriendApi proxy
 * from ApiService. Every public method passes its arguments unchanged to one FriendApi call and
 * enqueues it asynchronously, wrapping the caller's MoreResponseCallback in a
 * MoreRetrofitCallback, so results arrive only through that callback and nothing is cached here.
 */
package com.valrotec.android.tl.common.http.repository;

import com.valrotec.android.tl.common.bean.CommentMeBean;
import com.valrotec.android.tl.common.bean.LikeMeBean;
import com.valrotec.android.tl.common.http.api.FriendApi;
import com.valrotec.android.tl.common.http.internal.ApiService;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;
import com.valrotec.android.tl.common.http.response.FriendListItemData;
import com.valrotec.android.tl.common.http.response.FriendMyFriendData;
import com.valrotec.android.tl.common.http.response.FriendUnReadData;

import java.util.List;

public class FriendRepository {

    private final FriendApi mFriendApi;

    private FriendRepository() {
        mFriendApi = ApiService.INSTANCE.get(FriendApi.class);
    }

    /**
     * Holder.INS is read when the public ins field below is initialized, so the instance and its
     * API proxy are created as soon as FriendRepository is first initialized, not lazily on
     * getIns.
     */
    private static class Holder {
        private final static FriendRepository INS = new FriendRepository();
    }

    /**
     * The same instance as getIns(), for Kotlin callers that read it as FriendRepository.ins.
     */
    public static final FriendRepository ins = getIns();

    public static FriendRepository getIns() {
        return Holder.INS;
    }

    /**
     * page	页码
     * type	列表分类
     * pageSize	每页条数
     */
    public void getMyChatFriends(int page, String type, int pageSize,
                                 MoreResponseCallback<FriendMyFriendData> callback) {
        // page, type and pageSize are forwarded in that order; type is passed as a String and not
        // checked here.
        mFriendApi.getMyChatFriends(page, type, pageSize)
                .enqueue(new MoreRetrofitCallback<>(callback));
    }



    /**
     * 新增关注
     *
     * @param passiveUserId 被关注者id
     */
    public void addUserFollow(String passiveUserId,
                              MoreResponseCallback<Object> callback) {
        // passiveUserId is a String here, while the relationship lookups below take numeric ids.
        mFriendApi.addUserFollow(passiveUserId)
                .enqueue(new MoreRetrofitCallback<>(callback));
    }




    /**
     * 取消关注
     * @param passiveUserId 被关注者id
     */
    public void delUserFollow(String passiveUserId,
                              MoreResponseCallback<Object> callback) {
        mFriendApi.delUserFollow(passiveUserId)
                .enqueue(new MoreRetrofitCallback<>(callback));
    }


    /**
     * 获取与另一个用户之间的关系
     */
    public void getRelationship(long otherUid,
                              MoreResponseCallback<Integer> callback) {
        // Overloaded with getRelationship(Long): a primitive long argument selects this version
        // and the getRelationship endpoint, while a Long object or null selects the other, which
        // calls relationship instead, because overload resolution prefers a match that needs no
        // boxing or unboxing.
        mFriendApi.getRelationship(otherUid)
                .enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取 我的粉丝 列表
     */
    public void getMyFans(int page, int pageSize,
                                 MoreResponseCallback<List<FriendListItemData>> callback) {
        // page and pageSize are forwarded as given, with no range check; the same holds for the
        // other paged lists in this class.
        mFriendApi.getMyFans(page, pageSize)
                .enqueue(new MoreRetrofitCallback<>(callback));
    }


    /**
     * 获取 我的关注 列表
     */
    public void getMyFollow(int page, int pageSize,
                          MoreResponseCallback<List<FriendListItemData>> callback) {
        mFriendApi.getMyFollow(page, pageSize)
                .enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取推荐关注用户列表
     */
    public void getRecommendFollowUser(MoreResponseCallback<List<FriendListItemData>> callback) {
        // Takes no paging arguments and yields one list result.
        mFriendApi.getRecommendFollowUser().enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取 我的好友列表 未读数量
     */
    public void getMyChatFriendsUnReadNum(MoreResponseCallback<FriendUnReadData> callback) {
        mFriendApi.getMyChatFriendsUnReadNum()
                .enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取 我的互相关注 列表
     */
    public void getMyFollowBothSides(int page, int pageSize,
                                     MoreResponseCallback<List<FriendListItemData>> callback) {
        mFriendApi.getMyFollowBothSides(page, pageSize)
                .enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取 谁看过我 列表
     */
    public void getMyLookMessage(int page, int pageSize,
                                 MoreResponseCallback<List<FriendListItemData>> callback) {
        mFriendApi.getMyLookMessage(page, pageSize)
                .enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取点赞我的历史列表
     */
    public void getLikeMeHistoryList(int page, int pageSize,
                                     MoreResponseCallback<List<LikeMeBean>> callback) {
        mFriendApi.getLikeMeHistoryList(page, pageSize)
                .enqueue(new MoreRetrofitCallback<>(callback));
    }
    
    /**
     * 清空我的粉丝未读数量
     */
    public void clearMyFansUnReadNum(MoreResponseCallback<Object> callback) {
        // The clear methods expect no payload, so their callbacks are typed Object.
        mFriendApi.clearMyFansUnReadNum()
                .enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 清空谁看过我未读数量
     */
    public void clearMyLookMessageUnReadNum(MoreResponseCallback<Object> callback) {
        mFriendApi.clearMyLookMessageUnReadNum()
                .enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 搜索我的聊天好友
     * @param nameOrId 昵称或者用户id
     */
    public void searchMyChatFriends(String nameOrId, MoreResponseCallback<List<FriendListItemData>> callback) {
        // The search term is sent exactly as passed, without trimming.
        mFriendApi.searchMyChatFriends(nameOrId)
            .enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 搜索用户
     */
    public void searchChatFriends(String name,
                                  int page, int pageSize,
                                  MoreResponseCallback<List<FriendListItemData>> callback) {
        // searchChatFriends and searchRoom take the same arguments and both yield
        // FriendListItemData lists, but call separate endpoints.
        mFriendApi.searchChatFriends(name, page, pageSize)
            .enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 搜索房间
     */
    public void searchRoom(String name,
                                  int page, int pageSize,
                                  MoreResponseCallback<List<FriendListItemData>> callback) {
        mFriendApi.searchRoom(name, page, pageSize)
            .enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 查询该用户demandId的关注状态
     * @param demandId 目标id
     */
    public void getFollowStatus(String demandId, MoreResponseCallback<Integer> callback){
        // The demandId string goes to getFollowRelation, and the Integer status is passed to the
        // callback unconverted.
        mFriendApi.getFollowRelation(demandId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取与目标用户的关系
     * @param userId 目标id
     */
    public void getRelationship(Long userId, MoreResponseCallback<Integer> callback){
        // Reached when the id is a Long object or null; see the long overload above for how the
        // endpoint is chosen.
        mFriendApi.relationship(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取最新的关注状态信息
     * @param userId 目标id
     */
    public void getRelationship2(Long userId, MoreResponseCallback<Integer> callback){
        // Same argument type as getRelationship(Long) but calls the separate relationship2
        // endpoint.
        mFriendApi.relationship2(userId).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * 获取评论我的历史列表
     */
    public void getCommentHistoryList(int page, int pageSize,
                                     MoreResponseCallback<List<CommentMeBean>> callback) {
        // Works like getLikeMeHistoryList but yields CommentMeBean items.
        mFriendApi.getCommentHistoryList(page, pageSize)
                .enqueue(new MoreRetrofitCallback<>(callback));
    }
}
