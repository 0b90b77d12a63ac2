/*
 * Works out whether the user already owns a chat room and, if not, whether a moment has been
 * published. getMyChatRoom starts the check. A successful reply sets isCreatedChatRoomLiveData
 * and, only when no room exists, triggers checkPublishMoment, which stores its answer in
 * isPublishMoment. createChatGroup only opens the room-creation page.
 */
package com.valrotec.module.user.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel;
import com.valrotec.android.tl.common.http.HttpCode;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.response.MoreResponse;
import com.valrotec.android.tl.common.http.repository.ChatRoomRepository;
import com.valrotec.android.tl.common.http.repository.MomentRepository;
import com.valrotec.android.tl.common.http.response.MyChatRoomResponseData;
import com.valrotec.android.tl.common.router.PageRouterManager;
import com.valrotec.android.tl.common.util.ToastUtils;

import java.util.ArrayList;

public class CreateSplashViewModel extends BaseViewModel {
    //是否发表心情
    public boolean isPublishMoment = false;
    //是否创建聊天室
    public MutableLiveData<Boolean> isCreatedChatRoomLiveData = new MutableLiveData<>();
    //房间列表
    public final ArrayList<String> roomCodeList = new ArrayList<>();


    @Override
    public void init() {
    }

    /**
     * 创建聊天室
     */
    public void createChatGroup() {
        PageRouterManager.getIns().navigate("/user/CreateChatRoomActivity");
    }

    /**
     * 检测用户创建聊天室状态
     */
    public void getMyChatRoom() {
        ChatRoomRepository.Companion.getINS().getMyChatRoom(null, new MoreResponseCallback<MyChatRoomResponseData>() {
            @Override
            public void onSuccess(MoreResponse<MyChatRoomResponseData> response) {
                // A reply with a non-success code shows its message and stops, so the LiveData
                // keeps its last value.
                if (!HttpCode.INSTANCE.isSuccessCode(response.getCode())) {
                    ToastUtils.show(response.getMsg());
                    return;
                }
                MyChatRoomResponseData data = response.getData();
                // The code is appended on each successful check that carries one, with no
                // duplicate check or clearing, so repeated calls can list the same code more than
                // once.
                if (data != null && !TextUtils.isEmpty(data.getRcCode()))
                    roomCodeList.add(data.getRcCode());
                //true:创建完聊天室 否则false
                boolean created = response.getData() != null;
                // Created depends only on data being non-null, so a room with an empty code still
                // counts as created. setValue requires the main thread, so this callback must
                // arrive there.
                isCreatedChatRoomLiveData.setValue(created);
                if (!created) {
                    checkPublishMoment();
                }
            }

            @Override
            public void onFail(MoreResponse<MyChatRoomResponseData> response) {
                ToastUtils.show(response.getMsg());
            }
        });
    }

    /**
     * 判断是否发布心情
     */
    public void checkPublishMoment() {
        MomentRepository.getIns().checkPublishMoment(new MoreResponseCallback<Object>() {
            @Override
            public void onSuccess(MoreResponse<Object> response) {
                // This only ever sets the flag to true; null data or a failure keeps the old
                // value, and as a plain field it notifies no observer.
                if (response.getData() != null) {
                    isPublishMoment = response.getData() != null;
                }
            }

            @Override
            public void onFail(MoreResponse<Object> response) {

            }
        });
    }

}
