/*
 * Shows signed red-packet entries in rv_welfare_list_item rows. It supplies BaseRedPacketAdapter
 * with the view ids that hold each entry's status, name and money. These ids must exist in that
 * layout.
 */
package com.valrotec.android.tl.common.ui.adapter

import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData
import com.valrotec.android.tl_common.R

class RedPacketSignAdapter(data: MutableList<RedPacketWelfareResponseData.RedPacketSigned>) :
    BaseRedPacketAdapter<RedPacketWelfareResponseData.RedPacketSigned>(
        R.layout.rv_welfare_list_item,
        data
    ) {

    override fun getStatusViewId(): Int {
        return  R.id.tv_status
    }

    override fun getNameViewId(): Int {
       return R.id.day_num
    }

    override fun getMoneyViewId(): Int {
       return R.id.num
    }
}
