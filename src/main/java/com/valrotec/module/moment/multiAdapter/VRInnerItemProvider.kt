/*
 * Shows the rooms of one moment item as banner pages. convert builds a new VoiceRoomBannerAdapter
 * on each bind, and the adapter fills each page through bindRoom. VROutItemProvider also calls
 * bindRoom, so its single room is filled the same way as a banner page.
 */
package com.valrotec.module.moment.multiAdapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.CCListRecommendVoiceRoomData
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.module.moment.R
import com.valrotec.module.moment.widget.CustomVoiceRoomLabelAdapter
import com.valrotec.module.moment.widget.CustomVoiceRoomLabelHolder
import com.youth.banner.Banner

/**
 * Voice rooms inside the moment list (view type 0): the item's chatRoomVOS as a banner of
 * VoiceRoomLabelView pages, each with the room topic and today's vitality.
 */
internal class VRInnerItemProvider : BaseItemProvider<MomentItemResponse>() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.include_banner

    override fun convert(helper: BaseViewHolder, item: MomentItemResponse) {
        // The banner's generic types must match the adapter set on the next line. toMutableList
        // gives the adapter its own list, and a null chatRoomVOS gives an empty banner instead of
        // keeping the pages of the row bound before.
        val banner = helper.getView<Banner<CCListRecommendVoiceRoomData, CustomVoiceRoomLabelAdapter<CCListRecommendVoiceRoomData>>>(R.id.banner)
        banner.setAdapter(VoiceRoomBannerAdapter(item.chatRoomVOS?.toMutableList() ?: mutableListOf()))
    }

    /**
     * Fills one VoiceRoomLabelView per room.
     */
    class VoiceRoomBannerAdapter(rooms: MutableList<CCListRecommendVoiceRoomData>) :
        CustomVoiceRoomLabelAdapter<CCListRecommendVoiceRoomData>(rooms) {
        override fun onBindView(holder: CustomVoiceRoomLabelHolder, data: CCListRecommendVoiceRoomData, position: Int, size: Int) {
            bindRoom(holder.voiceRoomLabelView, data)
        }
    }

    companion object {
        /**
         * Called from two places, so both view types fill a VoiceRoomLabelView the same way. A
         * null topic shows as empty text, and the third label shows how many online user avatars
         * the room carries (three avatars show "3").
         */
        fun bindRoom(view: com.valrotec.module.moment.widget.VoiceRoomLabelView, data: CCListRecommendVoiceRoomData) {
            view.mTitle?.text = data.topic ?: ""
            view.mFireNumber?.text = data.todayVitality.toString()
            view.mEnter?.text = data.onlineUserAvatarImg.size.toString()
        }
    }
}
