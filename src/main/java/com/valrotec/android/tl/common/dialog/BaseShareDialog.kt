/*
 * Bottom dialog that shows share actions in a horizontal RecyclerView. Callers add ShareFunction
 * items with addFunction and then call refresh to show them. Tapping an item runs its execute and
 * then closes the dialog.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.ShareFunction
import com.valrotec.android.tl_common.R

open class BaseShareDialog(ctx: Context ): AbstractBottomDialog(ctx) {

    private var shareItem: MutableList<ShareFunction> = ArrayList()

    /**
     * The adapter is built over this same list instance, cast to a mutable list.
     */
    private val adapter = ShareAdapter(shareItem)

    override fun getLayoutId(): Int {
        return R.layout.dialog_private_chat_share
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.rvShareItem).apply {

            // A horizontal layout puts all share items in a single scrolling row.
            layoutManager = LinearLayoutManager(this@BaseShareDialog.context,LinearLayoutManager.HORIZONTAL,false)
            adapter = this@BaseShareDialog.adapter
        }
    }


    /**
     * Adding an item does not notify the adapter; refresh passes the list to setList so the row is
     * redrawn.
     */
    fun addFunction(functionItem: ShareFunction){
        shareItem.add(functionItem)
    }

    fun refresh(){
        adapter.setList(shareItem)
    }

    /**
     * Declared inner so that an item's click handler can call this dialog's dismiss.
     */
    inner class ShareAdapter(shareItem: List<ShareFunction>) : BaseQuickAdapter<ShareFunction,BaseViewHolder>(R.layout.rv_item_share, shareItem as MutableList<ShareFunction>) {
        override fun convert(holder: BaseViewHolder, item: ShareFunction) {
            holder.setText(R.id.tvItemName, item.itemName)
            holder.setImageResource(R.id.ivItemIcon, item.iconResId)

            holder.itemView.setOnClickListener {
                item.execute()
                dismiss()
            }
        }

    }
}
