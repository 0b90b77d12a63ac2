/*
 * Base adapter for lists of BaseMessageBean subtypes. The row layout id and backing list pass
 * straight to BaseQuickAdapter.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.BaseMessageBean

abstract class BaseMsgAdapter<BEAN : BaseMessageBean>(resId: Int, data: MutableList<BEAN>) :
    BaseQuickAdapter<BEAN, BaseViewHolder>(resId, data)
