/*
 * Base provider for official-message rows. It inflates a subclass-chosen layout, replaces the left
 * avatar's click with a listener that does nothing, and reports item clicks as handled. Subclasses
 * are expected to override getItemLayout.
 */
package com.valrotec.module.message.im.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.valrotec.module.imkit.custommsg.BaseOfficialMsg
import com.valrotec.module.message.im.provider.BaseMessageItemProvider
import io.rong.imkit.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder

abstract class BaseOfficialMsgProvider<MSG : BaseOfficialMsg> : BaseMessageItemProvider<MSG>() {

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?, viewType: Int
    ): ViewHolder {
        // Same two-argument inflate as the chat-circle base: with a non-null parent, the view is
        // attached to parent and parent is returned.
        return ViewHolder.createViewHolder(
            parent?.context,
            LayoutInflater.from(parent?.context).inflate(getItemLayout(), parent)
        )
    }

    override fun handleClickPortrait(
        holder: ViewHolder?,
        uiMessage: UiMessage?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Setting an empty listener on the left portrait means tapping the avatar has no effect on
        // these rows. The !! throws if the holder is null.
        holder!!.setOnClickListener(
            R.id.rc_left_portrait
        ) { }
    }

    /**
     * The default 0 is not a layout resource, so subclasses override this to give each row a real
     * layout.
     */
    @LayoutRes
    open fun getItemLayout(): Int = 0

    override fun onItemClick(
        holder: ViewHolder?,
        t: MSG,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return true
    }
}
