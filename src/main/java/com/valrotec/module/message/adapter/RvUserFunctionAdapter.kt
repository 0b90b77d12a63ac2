/*
 * Lists user actions as text rows, and tapping a row's label runs the function held by that item.
 */
package com.valrotec.module.message.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.message.R
import com.valrotec.module.message.bean.UserFunction

class RvUserFunctionAdapter(functions: MutableList<UserFunction>) :
    BaseQuickAdapter<UserFunction, BaseViewHolder>(R.layout.rv_item_user_functions, functions) {
    override fun convert(holder: BaseViewHolder, item: UserFunction) {
        holder.getView<TextView>(R.id.tvReport).apply {
            text = item.functionName
            // A new listener is set on every bind, so a recycled row always runs the current
            // item's function rather than an earlier one.
            setOnClickListener(object : ClickListener() {
                override fun click(v: View) {
                  item.executeFunction()
                }
            })
        }
    }
}
