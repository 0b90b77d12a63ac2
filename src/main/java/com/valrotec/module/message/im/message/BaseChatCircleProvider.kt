/*
 * Base provider for chat-circle message rows. It creates each row's view from the layout a
 * subclass supplies and reports every item click as handled.
 */
package com.valrotec.module.message.im.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.valrotec.module.imkit.custommsg.BaseChatCircleMsg
import com.valrotec.module.message.im.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder

abstract class BaseChatCircleProvider<MSG : BaseChatCircleMsg> : BaseMessageItemProvider<MSG>() {

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?, viewType: Int
    ): ViewHolder {
        // The two-argument inflate attaches the layout to parent when parent is non-null and then
        // returns parent rather than the new layout.
        return ViewHolder.createViewHolder(
            parent?.context,
            LayoutInflater.from(parent?.context).inflate(getItemLayout(), parent)
        )
    }

    /**
     * Each subclass must return the layout resource used for its rows.
     */
    @LayoutRes
    abstract fun getItemLayout(): Int

    override fun onItemClick(
        holder: ViewHolder?,
        t: MSG,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // True marks the click as consumed, so no default click behaviour follows.
        return true
    }
}
