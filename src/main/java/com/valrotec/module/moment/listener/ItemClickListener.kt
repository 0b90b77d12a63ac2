/*
 * Declares a single callback, onClickHead, which takes a moment item and its view holder.
 */
package com.valrotec.module.moment.listener

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.MomentItemResponse

interface ItemClickListener {
    fun onClickHead(item: MomentItemResponse, holder: BaseViewHolder)
}
