/*
 * Loads the user's bank cards into mAdapter on init and removes a card after the server confirms
 * unbinding. The adapter is the only state, and the position given to unBindCard indexes into its
 * current list.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.BankCardInfoBean
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.user.adapter.BankCardAdapter

class AddBankCardViewModel : BaseViewModel() {

    var mAdapter: BankCardAdapter = BankCardAdapter()

    override fun init() {
        getListUserBank()
    }

    /**
     * 查询用户的银行卡列表
     */
    fun getListUserBank() {
        UserRepository.getIns().getListUserBank(object : MoreResponseCallback<List<BankCardInfoBean?>?> {
            override fun onSuccess(response: MoreResponse<List<BankCardInfoBean?>?>) {
                // Failures and non-200 codes leave the adapter's list unchanged; the cast treats
                // the received list as having no null elements.
                if (response.data != null && response.code == 200) {
                    mAdapter.setList(response.data as Collection<BankCardInfoBean>)
                }
            }

            override fun onFail(response: MoreResponse<List<BankCardInfoBean?>?>) {

            }
        })
    }

    /**
     * 解绑银行卡
     */
    fun unBindCard(position: Int) {
        // The position is read again when the reply arrives, so if the list shifts in between, a
        // different row is removed from the adapter.
        UserRepository.getIns().unBindCard(mAdapter.getItem(position).id, object : MoreResponseCallback<Any?> {
            override fun onSuccess(response: MoreResponse<Any?>) {
                if(response.code == 200){
                    mAdapter.removeAt(position)
                    ToastUtils.show("解绑成功")
                }
            }

            override fun onFail(response: MoreResponse<Any?>) {

            }

        })
    }
}
