/*
 * Backs a private-chat friend list screen: it pages friend lists from ChatRoomRepository into
 * mListData and runs the waiting-seat, live-room and guard-setting requests through the user,
 * system and referrer repositories. Every request is asynchronous; replies are stored in fields of
 * this view model and announced to the UI through LiveData posts, and list loads also post
 * FinishGroupRefreshEvent on EventBus. The two list loaders share isLoadData, mCurrentPage,
 * isCanLoadMore and mListData, so while one list request is pending, further calls to either
 * loader return at once. checkIsLiving and quitLiveRoom both end by calling joinUserWaitingSeat
 * when the user is not, or no longer, in a room.
 */
package com.valrotec.module.friend.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.app.LoginPageImgBean
import com.valrotec.android.tl.common.bean.referrer.GuardSettingItem
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomInfoBean
import com.valrotec.android.tl.common.bean.user.UserWaitingSeatBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.FinishGroupRefreshEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ChatRoomRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PrivateChatFriendResponseData
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.umeng.statistics.StatisticHelper
import org.greenrobot.eventbus.EventBus

class NewFriendListViewModel: BaseViewModel() {

    var isJoin: Boolean? = null  //true 加入等待上车， false 退出等待上车
    /**
     * Busy flag shared by getRecommendList and getNewChatFriendList; it is set before a request
     * and cleared in both callbacks, so a call made while it is true is dropped rather than
     * queued.
     */
    var isLoadData: Boolean = false
    /**
     * Last waiting-seat record from a join or a detail fetch; it is cleared only when an exit
     * succeeds.
     */
    var userWaitingSeatBean : UserWaitingSeatBean? = null
    /**
     * Posted true after an exit succeeds and after every detail fetch, success or failure, so
     * observers should read isJoin and userWaitingSeatBean rather than the posted value.
     */
    var waitingSeatLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Posted true once fetchWaitingCount gets a reply with any code; the count itself is in
     * waitingCount.
     */
    var getWaitingCountLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var joinSeatLiveData: MutableLiveData<Boolean> = MutableLiveData() //加入等座
    var getRoomInfoLiveData: MutableLiveData<ReferrerRoomResponse?> = MutableLiveData() //查看直播间详情
    /**
     * Keeps its previous value whenever a reply fails or carries no data.
     */
    var waitingCount: String? = ""

    /**
     * Accumulated pages of friends; it is replaced by a new deduplicated list after every
     * successful load, so a holder of an older reference won't see later pages.
     */
    var mListData = mutableListOf<PrivateChatFriendResponseData>()
    /**
     * Posted with the isRefresh flag of the finished request, on success and failure alike, so
     * observers can tell a refresh from a load-more.
     */
    var refreshResult: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Last page whose load succeeded; a successful refresh sets it back to 1.
     */
    private var mCurrentPage: Int = 1
    private val pageSize = 20
    /**
     * Cleared when a reply brings an empty list; a null data list leaves it as it was.
     */
    var isCanLoadMore = true

    fun getRecommendList(isRefresh: Boolean) {
        if (isLoadData)
            return
        isLoadData = true

        // Example: after pages 1 to 3 have loaded, mCurrentPage is 3 and a load-more asks for page
        // 4, while a refresh always asks for page 1.
        val page = if (isRefresh)  1 else mCurrentPage + 1
        // listType is 2 for a refresh and 1 for a load-more, and is passed on unchanged.
        val listType = if (isRefresh) 2 else 1
        ChatRoomRepository.INS
            .getPrivateChatUserList(
                page,
                pageSize,
                listType,
                object : MoreResponseCallback<List<PrivateChatFriendResponseData>> {
                    override fun onSuccess(response: MoreResponse<List<PrivateChatFriendResponseData>>) {
                        isLoadData = false
                        // An empty or null load-more reply does not advance the page: with
                        // mCurrentPage 3 and an empty page 4, the counter stays 3 and
                        // isCanLoadMore becomes false.
                        if (isRefresh) {
                            mCurrentPage = page
                        } else {
                            if (!response.data.isNullOrEmpty())
                                mCurrentPage = page
                        }
                        response.data?.let { isCanLoadMore = it.isNotEmpty() }
                        // The old list is cleared only after a successful refresh, so a failed
                        // refresh keeps what was shown.
                        if (isRefresh) {
                            mListData.clear()
                        }
                        response.data?.let { mListData.addAll(it) }
                        // distinct uses equals of PrivateChatFriendResponseData and keeps the
                        // first occurrence, so an item repeated across pages stays at its earlier
                        // position.
                        mListData = mListData.distinct().toMutableList()
                        refreshResult.postValue(isRefresh)
                        // The event carries whether the load succeeded.
                        EventBus.getDefault().post(FinishGroupRefreshEvent(true))
                    }

                    override fun onFail(response: MoreResponse<List<PrivateChatFriendResponseData>>) {
                        super.onFail(response)
                        // A failed load leaves mCurrentPage unchanged, so the next load-more asks
                        // for the same page again.
                        isLoadData = false
                        refreshResult.postValue(isRefresh)
                        EventBus.getDefault().post(FinishGroupRefreshEvent(false))
                    }
                })
    }

    /**
     * Same paging as getRecommendList but against getNewChatFriendList; since both share the page
     * counter, switching between them without a refresh continues from the other loader's page.
     */
    fun getNewChatFriendList(isRefresh: Boolean) {
        if (isLoadData)
            return
        isLoadData = true
        val page = if (isRefresh) 1 else mCurrentPage + 1
        val listType = if (isRefresh) 2 else 1
        ChatRoomRepository.INS.getNewChatFriendList(page, pageSize, listType, object :
            MoreResponseCallback<List<PrivateChatFriendResponseData>> {
            override fun onSuccess(response: MoreResponse<List<PrivateChatFriendResponseData>>) {
                isLoadData = false
                if (isRefresh) {
                    mCurrentPage = page
                } else {
                    if (!response.data.isNullOrEmpty())
                        mCurrentPage = page
                }
                response.data?.let { isCanLoadMore = it.isNotEmpty() }
                if (isRefresh) {
                    mListData.clear()
                }
                response.data?.let { mListData.addAll(it) }
                mListData = mListData.distinct().toMutableList()
                refreshResult.postValue(isRefresh)
                EventBus.getDefault().post(FinishGroupRefreshEvent(true))
            }
            override fun onFail(response: MoreResponse<List<PrivateChatFriendResponseData>>) {
                super.onFail(response)
                isLoadData = false
                refreshResult.postValue(isRefresh)
                EventBus.getDefault().post(FinishGroupRefreshEvent(false))
            }
        })

    }

    override fun init() {
    }

    //加入等座
    fun joinUserWaitingSeat() {
        // The statistics event is sent on every call, before the request and whatever its outcome.
        StatisticHelper.statistics("tab_valrotec_privatechat_join_waitingseat")
        UserRepository.getIns().joinUserWaitingSeat(object :
            MoreResponseCallback<UserWaitingSeatBean> {
            override fun onSuccess(response: MoreResponse<UserWaitingSeatBean>) {
                // joinSeatLiveData is posted only when the code is a success and data is present;
                // a failed join posts nothing, so observers get no reply.
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        isJoin = it.status == 1
                        userWaitingSeatBean = it
                        joinSeatLiveData.postValue(true)
                    }
                }
            }
            override fun onFail(response: MoreResponse<UserWaitingSeatBean>) {
                super.onFail(response)
            }
        })
    }

    //退出等座
    fun exitUserWaitingSeat() {
        StatisticHelper.statistics("tab_valrotec_privatechat_exit_confirm")
        UserRepository.getIns().exitUserWaitingSeat(object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                // isJoin becomes false on any reply that reaches onSuccess, even one whose code is
                // not a success, while the bean is cleared and the event posted only on a success
                // code.
                isJoin = false
                if (HttpCode.isSuccessCode(response.code)) {
                    userWaitingSeatBean = null
                    waitingSeatLiveData.postValue(true)
                }
            }
            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }
        })
    }

    //获取等座状态
    fun getUserWaitingSeatDetail() {
        UserRepository.getIns().getUserWaitingSeatDetail(object :
            MoreResponseCallback<UserWaitingSeatBean> {
            override fun onSuccess(response: MoreResponse<UserWaitingSeatBean>) {
                // isJoin starts false, so a non-success code or null data reads as not joined.
                isJoin = false
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        userWaitingSeatBean = it
                        isJoin = it.status == 1 //1加入
                    }
                }
                // Posted on both paths, so an observer is always answered once a reply arrives.
                waitingSeatLiveData.postValue(true)
            }
            override fun onFail(response: MoreResponse<UserWaitingSeatBean>) {
                super.onFail(response)
                isJoin = false
                waitingSeatLiveData.postValue(true)
            }
        })
    }

    //等座人数
    fun fetchWaitingCount() {
        // The waiting count is read from the userNumText field of the login-page image reply.
        SystemRepository.getLoginPageImg(object : MoreResponseCallback<LoginPageImgBean> {
                override fun onSuccess(response: MoreResponse<LoginPageImgBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        response.data?.let {
                            waitingCount = it.userNumText
                        }
                    }
                    // Posted even when the code is not a success; onFail posts nothing.
                    getWaitingCountLiveData.postValue(true)
                }
                override fun onFail(response: MoreResponse<LoginPageImgBean>) {
                    super.onFail(response)
                }
            })
    }

    //检查是否在直播间
    val checkIsLivingLiveDAta = MyMutableLiveData<ReferrerRoomResponse?>()
    /**
     * Posts to checkIsLivingLiveDAta when the user is already in a room, and otherwise joins the
     * waiting seat.
     */
    fun checkIsLiving() {
        ReferrerRepository.MYSELF.getMyTextRoom(object : MoreResponseCallback<MyReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                var roomId = ""
                response.data?.let {
                    // The room is reported only when status and objectType are both 1 and
                    // channelName is non-empty; in every other reply, null data included, roomId
                    // stays empty and the user is joined to the waiting seat instead.
                    if (it.status ==1 && it.objectType == 1 && !TextUtils.isEmpty(it.channelName)) {
                        roomId = it.channelName ?: ""
                        checkIsLivingLiveDAta.postValue(it)
                    }
                }

                if (TextUtils.isEmpty(roomId)) {
                    joinUserWaitingSeat()
                }
            }
            // A failed check neither posts nor joins.
            override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                super.onFail(response)
            }
        }) }

    fun getGuardSetting() {
        // The request is made only when the cached list in ConfigManager is null or empty, so a
        // filled cache is never reloaded here.
        if (ConfigManager.mGuardSettingList.isNullOrEmpty())
            ReferrerRepository.MYSELF.getGuardSetting(object : MoreResponseCallback<MutableList<GuardSettingItem>> {
                override fun onSuccess(response: MoreResponse<MutableList<GuardSettingItem>>) {
                    // The cache is cleared before adding, so a reply replaces it rather than
                    // extending it; a failure leaves it untouched.
                    ConfigManager.mGuardSettingList.clear()
                    response.data?.let {  ConfigManager.mGuardSettingList.addAll(it) }
                }

                override fun onFail(response: MoreResponse<MutableList<GuardSettingItem>>) {

                }
            })
    }

    fun quitLiveRoom(channelName: String) {
        ReferrerRepository.MYSELF.quitRoom(channelName, object : MoreResponseCallback<ReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
               // Leaving the room leads straight into joining the waiting seat, as checkIsLiving
               // does when no room is found.
               joinUserWaitingSeat()
            }
            override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                super.onFail(response)
                ToastUtils.show("请求失败")
            }
        })
    }

    fun getLiveRoomInfo(privateChatFriendResponseData: PrivateChatFriendResponseData) {
        // The room is looked up by the friend's id as a string.
        ReferrerRepository.MYSELF.getRoomInfo(privateChatFriendResponseData.id.toString(), object: MoreResponseCallback<RoomInfoBean> {
            override fun onSuccess(response: MoreResponse<RoomInfoBean>) {
                var isOnlineLive = false;
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        // Any roomType other than 5 counts as live and is copied into a new
                        // ReferrerRoomResponse for getRoomInfoLiveData.
                        if (it.roomType != 5) {
                            isOnlineLive = true
                            val response = ReferrerRoomResponse()
                            response.apply {
                                userId = it.userId
                                // A null channelName, avatarImgOfRoom or nicknameOfRoom falls
                                // back to an empty string, so the room is still posted.
                                channelName = it.channelName ?: ""
                                avatarImgOfRoom = it.avatarImgOfRoom ?: ""
                                nicknameOfRoom = it.nicknameOfRoom ?: ""
                                objectType = it.objectType
                                roomType = it.roomType
                            }
                            getRoomInfoLiveData.postValue(response)
                        }
                    }
                }

                // A non-success code, null data or roomType 5 all show the toast and post null, so
                // observers must treat null as no live room.
                if (!isOnlineLive){
                    toast("直播已结束")
                    getRoomInfoLiveData.postValue(null)
                }
            }
            override fun onFail(response: MoreResponse<RoomInfoBean>) {
                super.onFail(response)
                // A failed request only shows the server message; getRoomInfoLiveData is not
                // posted.
                toast(response.msg)
            }
        })
    }

    companion object {
        const val Times: Int = 3;
    }

}
