/*
 * Holds the state for the send red packet dialog: the template list with at most one selected
 * item, the chosen type and the channel name. getData replaces the list from ReferrerRepository
 * and preselects the first entry before signalling getDataLiveData. sendRedPacket submits the
 * selected item with channelName and redPacketType and reports the outcome on
 * sendRedPacketLiveData. sendRedPacket does nothing while no item is selected, so the list must be
 * loaded first.
 */
package com.valrotec.module.liveroom.dialog

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerSendRedPacketItem
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UserLabelUtil

class SendRedPacketDialogViewModel():BaseViewModel() {
    val redPacketList:MutableList<ReferrerSendRedPacketItem> = mutableListOf()
    val getDataLiveData = MyMutableLiveData<Boolean>()
    /**
     * Carries 200 for success, the response code for a non-success reply, or null when the request
     * fails.
     */
    val sendRedPacketLiveData = MyMutableLiveData<Int?>()
    /**
     * Either 1 or 2, as set by the dialog's two options, and passed unchanged as the type argument
     * of the send request.
     */
    var redPacketType:Int = 1
    var channelName:String = ""

    override fun init() {
        redPacketType = 1
    }

    fun setSelectType(type:Int){
        redPacketType = type
    }

    fun getData(){
        // Cleared again in onSuccess, so if two loads overlap, only the last response's items
        // remain instead of both being appended.
        redPacketList.clear()
        ReferrerRepository.MYSELF.getReferrerRedPacketTemp(object : MoreResponseCallback<List<ReferrerSendRedPacketItem>>{
            override fun onSuccess(response: MoreResponse<List<ReferrerSendRedPacketItem>>) {
                redPacketList.clear()
                val list = response.data
                list?.let {
                    redPacketList.addAll(list)
                }
                // Ensures a selection exists whenever the list is non-empty, so sending works
                // without a tap.
                if (redPacketList.isNotEmpty()){
                    redPacketList[0].isSelect = true
                }
                getDataLiveData.postValue(true)
            }

            // Nothing is posted on failure, so the dialog keeps its previous list and visibility.
            override fun onFail(response: MoreResponse<List<ReferrerSendRedPacketItem>>) {
                super.onFail(response)
            }
        })
    }

    /**
     * Keeps exactly one item selected; position must be a valid index or this throws
     * IndexOutOfBoundsException.
     */
    fun reSetSelect(position: Int){
        redPacketList.forEach {
            it.isSelect = false
        }
        redPacketList[position].isSelect = true
    }

    /**
     * Returns the first selected item, or null for an empty list or no selection.
     */
    fun getSelectItem() : ReferrerSendRedPacketItem?{
        redPacketList.forEach {
            if (it.isSelect){
                return it
            }
        }
        return null
    }

    fun sendRedPacket(){
        getSelectItem()?.let {
            ReferrerRepository.MYSELF.getReferrerRedPacketAdd(channelName,it.liaoMoney,it.userNum,redPacketType,object : MoreResponseCallback<Any>{
                override fun onSuccess(response: MoreResponse<Any>) {
                    // onSuccess can still carry a non-success code, so the code is checked before
                    // addExpenseLiaoMoney is called with the item's liaoMoney.
                    if (HttpCode.isSuccessCode(response.code)){
                        UserLabelUtil.instance.addExpenseLiaoMoney(it.liaoMoney)
                        sendRedPacketLiveData.postValue(200)
                    }else{
                        // Passes the server code through so the dialog can branch on it, for
                        // example 1002.
                        sendRedPacketLiveData.postValue(response.code)
                        // Hides any current toast and then shows the server message after a delay
                        // of 200.
                        ToastUtils.hide()
                        ToastUtils.showDelayed(response.msg,200)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                    // null signals a failure without a code; the dialog only closes its loading
                    // dialog for it.
                    sendRedPacketLiveData.postValue(null)
                    ToastUtils.hide()
                    ToastUtils.showDelayed("发送失败",200)
                }
            })
        }
    }


}
