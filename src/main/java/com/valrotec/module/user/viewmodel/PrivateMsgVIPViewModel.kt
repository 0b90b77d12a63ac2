/*
 * Holds the pay-fee offers for the private chat VIP prompt along with which one is selected, and
 * fetches a system config entry for it. getPayFeeListBean fills payFeeListBeanList and posts true
 * to getDataLiveData once a default choice is set. The screen then reads or changes that choice
 * with getSelectPayFee and reSetSelectPayFee, which work on each bean's select flag in place. The
 * config request posts its data to getSystemParamLiveData.
 */
package com.valrotec.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.BaseSystemParam
import com.valrotec.android.tl.common.bean.MyPrivateMsgVIPBean
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.log.log

/**
 * 描述 : 私聊VIP购买提示弹窗viewModel类
 */
class PrivateMsgVIPViewModel : BaseViewModel() {

    var myPrivateMsgVIPBean: MyPrivateMsgVIPBean? = null
    val payFeeListBeanList: MutableList<PayFeeListBean> = mutableListOf()
    val getDataLiveData = MutableLiveData<Boolean>()
    val getPrivateMsgVipLiveData = MutableLiveData<Boolean>()
    val getSystemParamLiveData = MutableLiveData<BaseSystemParam?>()

    override fun init() {

    }

    /**
     * Returns the first bean whose select flag is true, or null when the list is empty or nothing
     * is selected.
     */
    fun getSelectPayFee(): PayFeeListBean? {
        for (bean in payFeeListBeanList) {
            if (bean.select) {
                return bean
            }
        }
        return null
    }

    /**
     * Selects only the bean at selectPosition and clears the rest; with three beans and position 1
     * the flags become false, true, false, and an out-of-range position such as -1 clears them
     * all.
     */
    fun reSetSelectPayFee(selectPosition: Int) {
        payFeeListBeanList.forEachIndexed { index, bean ->
            bean.select = index == selectPosition
        }
    }

    fun getPayFeeListBean() {
        WalletRepository.getIns()
            .getPayFeeListBean(
                5,
                object : MoreResponseCallback<List<PayFeeListBean>> {

                    override fun onSuccess(response: MoreResponse<List<PayFeeListBean>>) {
                        if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                            checkDefaultSelect(response)
                        }
                    }

                    override fun onFail(response: MoreResponse<List<PayFeeListBean>>) {
                        super.onFail(response)
                    }

                })
    }

    /**
     * An empty list is ignored, so the previous beans and selection stay and nothing is posted.
     * Otherwise every bean whose isDefaultSelect is 1 is selected, which can be more than one
     * bean; flags 0, 1, 0 select the second bean, and flags 0, 0 fall back to selecting the first.
     */
    private fun checkDefaultSelect(response: MoreResponse<List<PayFeeListBean>>) {
        if (response.data!!.isNotEmpty()) {
            payFeeListBeanList.clear()
            var isSelect = false
            response.data?.let {
                it.forEach {
                    if (it.isDefaultSelect == 1) {
                        isSelect = true
                        it.select = true
                    }
                }
                payFeeListBeanList.addAll(it)
                if (!isSelect && payFeeListBeanList.size > 0) {
                    payFeeListBeanList[0].select = true
                }
                log("payFeeListBeanList:${payFeeListBeanList.size}")
                getDataLiveData.postValue(true)
            }

        }
    }

    fun getPrivateMsgVIPInfo() {
    }

    /**
     * Requests the config under the fixed code private_chat_vip_tip and posts any non-null data
     * without checking the response code.
     */
    fun getSystemConfigByParamsByCode() {
        SystemRepository.getSystemConfigByParamsByCode(
            "private_chat_vip_tip",
            object :
                MoreResponseCallback<BaseSystemParam> {
                override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                    response.data?.let {
                        getSystemParamLiveData.postValue(it)
                    }

                }

                override fun onFail(response: MoreResponse<BaseSystemParam>) {
                    super.onFail(response)
                }

            })
    }

}
