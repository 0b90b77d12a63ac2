/*
 * Lists referrer show messages, wrapping every provider's content view inside a shared
 * item_wrapper_message frame. Creation inflates the wrapper, builds the provider's content holder
 * inside flContentContainer and records the pair in holderMap. Binding looks up the content holder
 * from the outer holder and passes it to the provider chosen by the item's layoutType.
 */
package com.valrotec.module.liveroom.provider

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.model.TLReferrerShowMessage

open class TLReferrerItemWrapperAdapter : BaseProviderMultiAdapter<TLReferrerShowMessage>() {

    private val holderMap = ArrayMap<BaseViewHolder, BaseViewHolder>()

    init {
        addItemProvider(TLReferrerTextMessageProvider())
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wrapper_message, null, false) as ViewGroup
        val contentLayout = view.findViewById<FrameLayout>(R.id.flContentContainer)
        val contentHolder = super.onCreateDefViewHolder(contentLayout, viewType)
        val holder = BaseViewHolder(view)
        contentLayout.addView(contentHolder.itemView)
        // convert relies on this entry, because it is the only link from the outer holder to the
        // content views.
        holderMap[holder] = contentHolder
        return holder
    }

    override fun getItemType(data: List<TLReferrerShowMessage>, position: Int): Int {
        val item = data[position]
        // Items without message content get type 0, while the text provider registered in init
        // answers only type 1.
        return item.messageContent?.layoutType ?: 0
    }

    override fun convert(holder: BaseViewHolder, item: TLReferrerShowMessage) {
        val contentHolder = holderMap[holder]!!
        getItemProvider(holder.itemViewType)!!.convert(contentHolder, item)
        val itemView = holder.itemView
    }
}
