package com.valrotec.module.moment.multiAdapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.module.moment.R
import com.valrotec.module.moment.widget.VoiceRoomLabelView

/**
 * A single voice room shown on its own in the moment list (view type 1): the first room of the
 * item's chatRoomVOS in a VoiceRoomLabelView; the row is hidden when the item carries no room.
 */
internal class VROutItemProvider : BaseItemProvider<MomentItemResponse>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.include_voice_room_label_item

    override fun convert(helper: BaseViewHolder, item: MomentItemResponse) {
        val room = item.chatRoomVOS?.firstOrNull()
        val labelView = helper.getView<VoiceRoomLabelView>(R.id.voice_room_label)
        helper.setGone(R.id.voice_room_label, room == null)
        room?.let { VRInnerItemProvider.bindRoom(labelView, it) }
    }
}
