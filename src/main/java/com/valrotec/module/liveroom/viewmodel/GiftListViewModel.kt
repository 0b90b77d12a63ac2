/*
 * Pages the gift records of a referrer room. The channel, gift type and object type come from a
 * Bundle (defaults "", 1 and 1) and are passed to the repository. init creates the
 * GiftListAdapter. initIntent must run after it, because it casts that adapter and copies giftType
 * into it. refreshOrLoadMore asks for page 1 on refresh and for currentPage otherwise, and passes
 * the result to the base class's onSuccess or onFail.
 */
package com.valrotec.module.liveroom.viewmodel

import android.os.Bundle
import com.valrotec.android.tl.common.bean.referrer.ReferrerSendGiftBean
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.viewmodel.BaseDataListViewModel
import com.valrotec.module.liveroom.adapter.GiftListAdapter

class GiftListViewModel :BaseDataListViewModel<ReferrerSendGiftBean>(){

    var channelName = ""
    var giftType = 1
    var objectType = 1
    override fun init() {
        adapter = GiftListAdapter()
        adapter?.setOnItemChildClickListener { adapter, view, position ->

        }
    }

    fun initIntent(bundle: Bundle) {
        channelName = bundle.getString("REFERRER_CHANNEL_NAME")?:""
        giftType = bundle.getInt("REFERRER_GIFT_TYPE",1)
        objectType = bundle.getInt("REFERRER_OBJECT_TYPE",1)
        (adapter as GiftListAdapter).giftType = giftType
    }

    override fun refreshOrLoadMore(isRefresh: Boolean) {
        ReferrerRepository.MYSELF.getPageOfReferrerRoom(channelName, if (isRefresh) 1 else currentPage,
            defaultSize,giftType,objectType,object:MoreResponseCallback<List<ReferrerSendGiftBean>>{
                override fun onSuccess(response: MoreResponse<List<ReferrerSendGiftBean>>) {
                    // The List response is cast to the MutableList form that the base class's
                    // onSuccess takes.
                    this@GiftListViewModel.onSuccess(isRefresh, response as MoreResponse<MutableList<ReferrerSendGiftBean>>)
                }

                override fun onFail(response: MoreResponse<List<ReferrerSendGiftBean>>) {
                    this@GiftListViewModel.onFail(isRefresh)
                }
            })
    }

}
