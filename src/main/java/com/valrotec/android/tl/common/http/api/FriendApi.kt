/*
 * Declares the Retrofit endpoints for following, fan and friend lists, chat-friend search,
 * visitor, like and comment histories, follow-relationship lookups and chat-room invitations. Two
 * call styles sit side by side. Methods returning an RxJava Observable of ApiResult run their
 * request on subscription and need an RxJava call adapter on the Retrofit instance. Methods
 * returning a Call of MoreNetResponse do nothing until execute or enqueue. A path starting with
 * "/" is resolved from the host root and drops any path in the base URL, while a path without it,
 * as in addUserFollow, is appended to the base URL's path.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.CommentMeBean
import com.valrotec.android.tl.common.bean.LikeMeBean
import com.valrotec.android.tl.common.bean.param.InviteFriendParam
import com.valrotec.android.tl.common.bean.roommenu.FriendInfo
import com.valrotec.android.tl.common.http.bean.ApiResult
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.http.response.FriendMyFriendData
import com.valrotec.android.tl.common.http.response.FriendUnReadData
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FriendApi {

    /**
     * Takes no input, and its response envelope is ApiResult rather than MoreNetResponse, so
     * callers unwrap it differently from the Call-based methods.
     */
    @GET("/valrotec-user/user/message/getUserForInviteInToChatRoom")
    fun getMyFriend(): Observable<ApiResult<List<FriendInfo>>>

    @FormUrlEncoded
    @POST("/valrotec-user/user/message/searchUserForInviteInToChatRoom")
    fun queryFriend(@Field("nickname") nickname: String): Observable<ApiResult<List<FriendInfo>>>

    /** 关注用户 */
    @FormUrlEncoded
    @POST("user/follow/addUserFollow")
    fun addUserFollow(@Field("ids") ids: String): Call<MoreNetResponse<Any>>

    /** 取消关注用户 */
    @FormUrlEncoded
    @POST("/user/follow/delUserFollow")
    fun delUserFollow(@Field("beFollowedUserId") beFollowedUserId: String): Call<MoreNetResponse<Any>>

    /** 我的聊天好友 */
    @GET("/user/follow/getMyChatFriendsUnReadNum")
    fun getMyChatFriendsUnReadNum(): Call<MoreNetResponse<FriendUnReadData>>

    /**
     * pageIndexTag is a string sent together with the numeric currentPage; all three go in the
     * form body, with the Ints written as decimal text.
     */
    @FormUrlEncoded
    @POST("/user/follow/getMyChatFriends")
    fun getMyChatFriends(
            @Field("currentPage") currentPage: Int,
            @Field("pageIndexTag") pageIndexTag: String,
            @Field("pageSize") pageSize: Int
    ): Call<MoreNetResponse<FriendMyFriendData>>

    /** 我关注的用户 */
    @FormUrlEncoded
    @POST("/user/follow/getMyFollow")
    fun getMyFollow(
            @Field("currentPage") currentPage: Int,
            @Field("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<FriendListItemData>>>

    /**
     * 看过我的
     */
    @FormUrlEncoded
    @POST("/user/follow/getMyLookMessage")
    fun getMyLookMessage(
            @Field("currentPage") currentPage: Int,
            @Field("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<FriendListItemData>>>

    /**
     * 我的粉丝
     */
    @FormUrlEncoded
    @POST("/user/follow/getMyFans")
    fun getMyFans(
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<FriendListItemData>>>

    /** 我的相互关注 */
    @FormUrlEncoded
    @POST("/user/follow/getMyFollowBothSides")
    fun getMyFollowBothSides(
            @Field("currentPage") currentPage: Int,
            @Field("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<FriendListItemData>>>


    @FormUrlEncoded
    @POST("/user/follow/searchMyChatFriends")
    fun searchMyChatFriends(
        @Field("nickname") nickname: String
    ): Call<MoreNetResponse<List<FriendListItemData>>>

    /**
     * All three values travel as URL query parameters of a body-less POST, and the Kotlin name
     * searchContent goes out under the key keyword.
     */
    @POST("/valrotec-referrer/referrerRoom/search")
    fun searchRoom(
        @Query("keyword") searchContent: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<FriendListItemData>>>


    @GET("/user/follow/getRecommendFollowUser")
    fun getRecommendFollowUser(): Call<MoreNetResponse<List<FriendListItemData>>>


    @POST("/user/follow/clearMyLookMessageUnReadNum")
    fun clearMyLookMessageUnReadNum(): Call<MoreNetResponse<Any>>


    @POST("/user/follow/clearMyFansUnReadNum")
    fun clearMyFansUnReadNum(): Call<MoreNetResponse<Any>>

    /**
     * Same inputs as searchRoom, but this is a GET to a versioned path and the text goes out under
     * the key searchContent.
     */
    @GET("/valrotec-user/user/follow/v4_6/searchChatFriends")
    fun searchChatFriends(
        @Query("searchContent") searchContent: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<FriendListItemData>>>

    /**
     * Paging goes in the URL query of a POST with no body; getCommentHistoryList below has the
     * same shape but yields CommentMeBean items.
     */
    @POST("/valrotec-user/user/message/whoLikeMe")
    fun getLikeMeHistoryList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<LikeMeBean>>>

    @POST("/valrotec-user/user/dynamic/v2/listUserDynamicCommentReceivePage")
    fun getCommentHistoryList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ):Call<MoreNetResponse<List<CommentMeBean>>>

    /**
     * Posts to the same path and form key as relationship below; only the Kotlin type of userId
     * differs, String here and Long there.
     */
    @POST("/user/follow/relationship")
    @FormUrlEncoded
    fun getFollowRelation(
        @Field("userId") userId: String
    ): Call<MoreNetResponse<Int>>

    /**
     * Unlike the other calls here, this one sends a body object, which the Retrofit converter
     * serializes. Like getMyFriend, it uses the Observable/ApiResult style.
     */
    @POST("/valrotec-chatroom/chatRoom/invite/inviteJoinChatroom")
    fun inviteFriend(@Body inviteFriendParam: InviteFriendParam): Observable<ApiResult<Any>>

    @POST("/user/follow/relationship")
    @FormUrlEncoded
    fun relationship(
        @Field("userId") userId: Long
    ): Call<MoreNetResponse<Int>>

    /**
     * Versioned sibling of relationship with the same form field. getRelationship below posts to
     * this same path but puts userId in the URL query instead of a form body.
     */
    @POST("/user/follow/v3.2/relationship")
    @FormUrlEncoded
    fun relationship2(
        @Field("userId") userId: Long
    ): Call<MoreNetResponse<Int>>

    @POST("/user/follow/v3.2/relationship")
    fun getRelationship(
        @Query("userId") userId: Long
    ): Call<MoreNetResponse<Int>>

}
