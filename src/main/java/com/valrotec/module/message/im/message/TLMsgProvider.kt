/*
 * Serves as a base template for message item providers bound to TLMessage subtypes. Subclasses
 * name a layout resource, which this class inflates when it creates a view holder, and every item
 * click is swallowed. Type matching, binding and summary text are left to subclasses.
 */
package com.valrotec.module.message.im.message

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valrotec.module.imkit.custommsg.TLMessage
import com.valrotec.module.message.im.provider.BaseMessageItemProvider

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder

/**
 * @Description: 消息基础模板
 */
abstract class TLMsgProvider<MSG : TLMessage> : BaseMessageItemProvider<MSG>() {

    /**
     * 创建vh
     */
    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.createViewHolder(
            parent?.context,
            LayoutInflater.from(parent?.context).inflate(getItemLayout(), parent)
        )
    }

    /**
     * Must return a layout resource id; it is read each time a view holder is created.
     */
    abstract fun getItemLayout(): Int

    /**
     * 不响应点击
     */
    override fun onItemClick(
        holder: ViewHolder?,
        t: MSG,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returning true without doing anything marks the click as consumed.
        return true
    }
}
