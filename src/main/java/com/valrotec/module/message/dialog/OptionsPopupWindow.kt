package com.valrotec.module.message.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.module.message.R

import io.rong.imkit.conversation.ITLLongClickOptionWindow
import io.rong.imkit.conversation.messgelist.viewmodel.MessageItemLongClickBean
import io.rong.imkit.widget.dialog.OptionsPopupDialog.OnOptionsItemClickedListener

/**
 * Horizontal row of options shown above a long-pressed message.
 */
class OptionsPopupWindow constructor(val context: Context) : ITLLongClickOptionWindow() {

    private val adapter: OptionAdapter
    private val options: MutableList<OptionsBean>
    private var bean:MessageItemLongClickBean? = null
    private var mItemClickedListener: OnOptionsItemClickedListener? = null

    private val width = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Fixed 41dp height; width wraps the option row.
     */
    private val height = DisplayHelper.dip2px(41)
    private val popupWindow :PopupWindow
    private val contentView :View
    private var rvOptions :RecyclerView? = null

    init {
        options = mutableListOf()
        adapter = OptionAdapter(options)

        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_message_item_long_click, null)
        popupWindow = PopupWindow(width,height)
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        rvOptions = contentView.findViewById<RecyclerView>(R.id.rvOptions)
        rvOptions?.adapter  = adapter
        rvOptions?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    }

    override fun show(anchor: View) {
        // Options are rebuilt from the current bean on each show, in action order, so an adapter
        // position maps straight to its action index. With no bean set, the previous list is shown
        // again.
        bean?.run {
            options.clear()
            messageItemLongClickActions?.forEach {
                OptionsBean().run {
                    title = it.getTitle(context)
                    options.add(this)
                }
            }
        }
        adapter.setList(options)
        // Negative y offset lifts the popup above the anchor: twice the anchor height plus 10dp.
        // For example, an anchor of 100px and 10dp = 30px gives -230px.
        popupWindow.showAsDropDown(anchor,0,-(anchor.measuredHeight*2+DisplayHelper.dip2px(10)),Gravity.TOP)
    }

    override fun show(
        anchor: View,
        xOffset: Int,
        yOffset: Int
    ) {
        bean?.run {
            options.clear()
            messageItemLongClickActions?.forEach {
                OptionsBean().run {
                    title = it.getTitle(context)
                    options.add(this)
                }
            }
        }
        adapter.setList(options)
        popupWindow.showAsDropDown(anchor,xOffset,yOffset,Gravity.TOP)
    }

    override fun setItemClickListener(itemClickListener: OnOptionsItemClickedListener) {
        mItemClickedListener = itemClickListener
        // The reported position is the index into messageItemLongClickActions, and the popup
        // closes after any click.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            mItemClickedListener?.onOptionsItemClicked(position)
            popupWindow.dismiss()
        }
    }

    override fun setItemLongClickBean(bean: MessageItemLongClickBean) {
        this.bean = bean
    }

    class OptionAdapter(data:MutableList<OptionsBean>) : BaseQuickAdapter<OptionsBean, BaseViewHolder>(R.layout.item_message_long_click, data) {
        override fun convert(holder: BaseViewHolder, item: OptionsBean) {
            holder.setText(R.id.tvItem,item.title)
            holder.itemView.setOnClickListener {
                // A tap anywhere on the row is sent as a child click so the listener set in
                // setItemClickListener receives it.
                setOnItemChildClick(it,getItemPosition(item) )
            }
        }
    }

    class OptionsBean{
        var title :String = ""
    }

}
