/*
 * Renders wish-list help tip messages as a horizontal row of gift icons plus a button that posts a
 * ShowWishListDialogEvent on the default EventBus. Unlike the other providers here, it extends the
 * RongCloud notification provider directly and inflates its own layout. Each bind reuses the
 * RecyclerView's existing GiftAdapter or creates and attaches one, then fills it by splitting
 * giftIconUrls. GiftAdapter loads each URL into an ImageView.
 */
package com.valrotec.module.message.im.message.private_

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.event.privatechat.ShowWishListDialogEvent
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.imkit.custommsg.privatechat.WishListHelpTipsMessage
import com.valrotec.module.message.R

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji
import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import org.greenrobot.eventbus.EventBus

class PrivateChatWishListTipsProvider: BaseNotificationMessageItemProvider<WishListHelpTipsMessage>() {

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is WishListHelpTipsMessage
    }

    override fun getSummarySpannable(
        context: Context?,
        t: WishListHelpTipsMessage?
    ): Spannable? {
        return SpannableString(
            AndroidEmoji.ensure("我许下了心愿，希望你帮我完成心愿")
        )
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            parent!!.context,
            LayoutInflater.from(parent.context).inflate(R.layout.item_private_chat_wish_list_tips, parent, false)
        )
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        message: WishListHelpTipsMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<out UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // giftIconUrls is a single comma-separated string; a null or empty value clears the gift
        // row.
        val rowAdapter = holder?.getView<RecyclerView>(R.id.rvGift)?.let { rv ->
            (rv.adapter as? GiftAdapter) ?: GiftAdapter(null).also {
                // The adapter and layout manager are installed only the first time a view is
                // bound; later binds find the GiftAdapter through the as? cast and only replace
                // its data.
                rv.adapter = it
                rv.layoutManager =
                    LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
        // Clearing here keeps a recycled row from still showing the previous message's gifts when
        // this message has none.
        if (message?.giftIconUrls.isNullOrEmpty()) rowAdapter?.setList(null)
        message?.giftIconUrls?.let {
            if (it.isNotEmpty()) {
                // Example: "a.png,b.png" yields two items, and "a.png," yields "a.png" plus an
                // empty string, because split keeps empty parts.
                it.split(",").let { urls ->
                    holder?.getView<RecyclerView>(R.id.rvGift)?.apply {

                        // split always returns at least one element, so this check passes whenever
                        // it is reached.
                        if (urls.isNotEmpty()) {
                            rowAdapter?.setList(urls)
                        }
                    }
                }
            }
        }

        // The listener is set again on every bind; the event carries a fixed source string and
        // does not depend on the message.
        holder?.setOnClickListener(R.id.ivBtn) {
            // 点亮心愿
            EventBus.getDefault().post(
                ShowWishListDialogEvent("privatechat_IlluminateGuardianLightBoard")
            )
        }
    }

    /**
     * Built with null data, the adapter starts empty until setList is called from the bind.
     */
    class GiftAdapter(data: MutableList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_wish_list_tips_gift_item, data) {

        /**
         * Each item is one URL string taken from the split, loaded as is with no trimming.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.ivGiftUrl).load(item)
        }
    }
}
