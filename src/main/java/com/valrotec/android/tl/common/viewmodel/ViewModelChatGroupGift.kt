/*
 * Exposes a follow state that starts as false, and checkScribe asks FriendRepository for the
 * relationship with a user id; its success callback ignores the returned value, so scribe keeps
 * its value.
 */
package com.valrotec.android.tl.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository

class ViewModelChatGroupGift : BaseViewModel(){
    //关注状态
    var scribe = MutableLiveData<Boolean>(false)
    fun checkScribe(userId : Long){
        FriendRepository.getIns().getRelationship(userId,object :MoreResponseCallback<Int>{
            override fun onSuccess(response: MoreResponse<Int>) {
                // 结果暂不处理
            }
        })
    }
    override fun init() {

    }
}
