package com.valrotec.android.tl.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.adapter.BasePayListAdapter
import com.valrotec.android.tl.common.adapter.PayListAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.util.ToastUtils

/**
 * The recharge options of one kind (the type is the server's rechargeLabel, e.g. 1 call
 * recharge, 2 unlock, 4 private chat) shown as a selectable list. One item is selected at a
 * time: the server's default item, else the first; a click selects the clicked item.
 */
class PayListViewModel : BaseViewModel() {

    /** The last list loaded by getPayFeeListBean. */
    val rechargeFeeListLD = MutableLiveData<List<PayFeeListBean>>()

    /** The adapter built here; used unless a caller sets its own [adapter]. */
    val payListAdapter: BasePayListAdapter = PayListAdapter(arrayListOf())

    /** The adapter the loaded list is shown in. */
    var adapter: BasePayListAdapter = payListAdapter
        set(value) {
            field = value
            bindClick(value)
        }

    private var onClickItemListener: ((PayFeeListBean) -> Unit)? = null

    init {
        bindClick(payListAdapter)
    }

    override fun init() {
    }

    /**
     * The adapter to show the list in; every type shares the one adapter of this view model.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getAdapterByType(type: Int): BasePayListAdapter = adapter

    /**
     * Called after a click has selected the item.
     */
    fun setOnClickItemListener(listener: ((PayFeeListBean) -> Unit)?) {
        onClickItemListener = listener
    }

    fun getSelectedItem(): PayFeeListBean? = adapter.data.firstOrNull { it.select }

    /**
     * Loads the options of the type into the adapter and rechargeFeeListLD. A failed request
     * shows its message and leaves the list as it was.
     */
    fun getPayFeeListBean(type: Int) {
        WalletRepository.getIns().getPayFeeListBean(type, object : MoreResponseCallback<List<PayFeeListBean>> {
            override fun onSuccess(response: MoreResponse<List<PayFeeListBean>>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                val list = response.data?.toMutableList() ?: mutableListOf()
                if (list.isNotEmpty()) {
                    val default = list.firstOrNull { it.isDefaultSelect == 1 } ?: list[0]
                    list.forEach { it.setSelect(it === default) }
                }
                adapter.setList(list)
                rechargeFeeListLD.value = list
            }

            override fun onFail(response: MoreResponse<List<PayFeeListBean>>) {
                ToastUtils.show(response.msg)
            }
        })
    }

    private fun bindClick(target: BasePayListAdapter) {
        target.onClickItemListener = { item ->
            target.data.forEach { it.setSelect(it === item) }
            target.notifyDataSetChanged()
            onClickItemListener?.invoke(item)
        }
    }
}
