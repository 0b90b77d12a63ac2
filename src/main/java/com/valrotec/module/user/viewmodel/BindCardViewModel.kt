/*
 * Backs a bank-card binding screen: init loads the bank list into mDataList, getCode asks for an
 * SMS code for a phone number, and bindCard submits the card details together with that code. Each
 * request goes through a repository callback. The results of the code request and the bind request
 * are published as Booleans in mFinishCode and mAddCard. mDataList is a plain list, so filling it
 * sends no notification to anyone.
 */
package com.valrotec.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.CardTypeBean
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.LoginRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.user.R

class BindCardViewModel:BaseViewModel() {
    /**
     * Replaced as a whole only when the response has code 200 and a non-empty list. An empty list,
     * another code or a failure leaves the earlier contents in place, which on the first load
     * means an empty list.
     */
    var mDataList: MutableList<CardTypeBean> = ArrayList()

    override fun init() {
        getAllBankType()
    }

    private fun getAllBankType() {
        UserRepository.getIns().getListBank(object : MoreResponseCallback<List<CardTypeBean>> {
            override fun onSuccess(response: MoreResponse<List<CardTypeBean>>) {
                if (response.data != null && response.code == 200) {
                    // An empty list is ignored rather than used to clear the existing entries.
                    if (response.data!!.size > 0) {
                        mDataList.clear()
                        mDataList.addAll(response.data!!)
                    }
                }
            }

            // Failures are ignored silently, and mDataList is left as it was.
            override fun onFail(response: MoreResponse<List<CardTypeBean>>) {

            }
        })
    }

    /**
     * Label for the send-code control, starting as the send_code string resource. Nothing in this
     * class changes it afterward.
     */
    var mCodeText = MutableLiveData(ResUtils.getString(R.string.send_code))
    /**
     * Becomes true only when sendCode replies with code 200. Any other code or a failure sets it
     * to false.
     */
    var mFinishCode = MutableLiveData(false)
    var mAddCard = MutableLiveData(false)

    fun getCode(phone: String) {
        LoginRepository.getIns().sendCode(5, phone, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (response.code == 200) {
                    mFinishCode.value = true
                } else {
                    mFinishCode.value = false
                    ToastUtils.show(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                mFinishCode.value = false
                response.msg.toast()
            }
        });
    }

    fun bindCard(
        bankCardNum: String,//银行卡号
        bankId: Long,//银行id
        cardHolderName: String,//银行卡户主姓名
        phone: String,//银行卡预留手机号
        smsCode: String,//验证码
        bankAddress: String //银行卡开卡城市
    ) {
        UserRepository.getIns().addBankCard(
            bankCardNum,
            bankId,
            cardHolderName,
            phone,
            smsCode,
            bankAddress,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (response.code == 200) {
                        mAddCard.value = true
                    } else {
                        mAddCard.value = false
                        ToastUtils.show(response.msg)
                    }
                }

                // Unlike the non-200 branch, a failure shows no message; it only sets mAddCard to
                // false.
                override fun onFail(response: MoreResponse<Any>) {
                    mAddCard.value = false
                }
            })
    }
}
