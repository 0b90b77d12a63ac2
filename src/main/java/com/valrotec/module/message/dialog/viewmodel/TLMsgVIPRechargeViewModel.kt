/*
 * Holds the price options and guide settings for a VIP recharge dialog. getPayFeeListBean loads
 * the fee list into payFeeListBeanList, marks a default choice and then signals getDataLiveData.
 * getSystemConfigByParamsByCode separately publishes the config for the "private_chat_vip_guide"
 * code. The selection lives in each bean's select flag, which getSelectPayFee reads and
 * reSetSelectPayFee rewrites.
 */
package com.valrotec.module.message.dialog.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.BaseSystemParam
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.log.log

class TLMsgVIPRechargeViewModel : BaseViewModel() {

    /**
     * Replaced only when a non-empty list arrives, so an empty or failed response keeps the
     * earlier entries.
     */
    val payFeeListBeanList: MutableList<PayFeeListBean> = ArrayList()

    /**
     * Only ever posted as true, once per non-empty list load.
     */
    val getDataLiveData = MutableLiveData<Boolean>()

    val getSystemParamLiveData = MutableLiveData<BaseSystemParam>()

    /**
     * Returns the first bean whose select flag is set. Returns null when the list is empty or
     * nothing is selected.
     */
    fun getSelectPayFee(): PayFeeListBean? {
        payFeeListBeanList.forEach {
            if (it.select) {
                return it
            }
        }
        return null
    }

    /**
     * Any position outside the list clears every flag. For three items and position 1, the flags
     * become false, true, false.
     */
    fun reSetSelectPayFee(selectPosition: Int) {
        payFeeListBeanList.forEachIndexed { position, it ->
            it.select = position == selectPosition
        }
    }

    fun getPayFeeListBean() {
        WalletRepository.getIns()
            .getPayFeeListBean(5, object : MoreResponseCallback<List<PayFeeListBean>> {
                override fun onSuccess(response: MoreResponse<List<PayFeeListBean>>) {
                    // Non-null data and a success code are both required. Failures have no handler
                    // and leave the state unchanged.
                    if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                        checkDefaultSelect(response)
                    }
                }
            })
    }

    private fun checkDefaultSelect(response: MoreResponse<List<PayFeeListBean>>) {
        // An empty list skips everything below, including the LiveData post.
        if (response.data!!.isNotEmpty()) {
            payFeeListBeanList.clear()
            response.data?.let { data ->
                var isFindSelect = false
                data.forEach {
                    // Every bean flagged 1 is selected. Default flags 0,1,0 select the second
                    // bean; flags 0,0,0 fall back to the first bean.
                    if (1 == it.getIsDefaultSelect()) {
                        it.select = true
                        isFindSelect = true
                    }
                }
                payFeeListBeanList.addAll(data)
                if (!isFindSelect && payFeeListBeanList.size > 0) {
                    payFeeListBeanList[0].select = true
                }
                log("payFeeListBeanList:${payFeeListBeanList.size}")
                // postValue is used because it may be called from any thread.
                getDataLiveData.postValue(true)
            }
        }
    }

    fun getSystemConfigByParamsByCode() {
        SystemRepository.getSystemConfigByParamsByCode(
            "private_chat_vip_guide",
            object : MoreResponseCallback<BaseSystemParam> {
                override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                    val data = response.data
                    if (data != null) {
                        getSystemParamLiveData.postValue(data!!)
                    }
                }
            })
    }

    override fun init() {
    }
}
