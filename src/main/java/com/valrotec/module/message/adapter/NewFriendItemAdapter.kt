/*
 * Binds new-friend rows. Avatar and nickname are set through data binding; age, location and
 * constellation tags are set through holder view ids. setDot then chooses the separator dots from
 * the tags' resulting visibility. tvChat is registered as a child click view so its taps reach the
 * adapter's child click listener.
 */
package com.valrotec.module.message.adapter

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.view.recycler.RefreshRVAdapter
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.bean.NewFriendItem
import com.valrotec.module.message.databinding.RvMessageNewFriendItemBinding

class NewFriendItemAdapter :
    RefreshRVAdapter<NewFriendItem, BaseDataBindingHolder<RvMessageNewFriendItemBinding>>(
        R.layout.rv_message_new_friend_item
    ) {
    init {
        addChildClickViewIds(R.id.tvChat)
    }


    override fun convert(
        holder: BaseDataBindingHolder<RvMessageNewFriendItemBinding>, item: NewFriendItem
    ) {
        // Without a binding the row is left unbound.
        val binding = holder.dataBinding ?: return
        binding.ivAvatar.load(item.avatar)
        binding.tvNickname.text = item.nickname
        // The placeholder age text 保密 is treated as no age.
        if (!TextUtils.isEmpty(item.ageRangeText) && item.ageRangeText != "保密") {//年龄
            holder.setText(R.id.id_item_age_text, item.ageRangeText)
            holder.setVisible(R.id.id_item_age_rl, true)
        } else {
            holder.setGone(R.id.id_item_age_rl, true)
        }
        // With both province and city, each part longer than 3 characters is cut to 2 characters
        // plus "...", so a 4-character city shows 2 characters and "...", while a 3-character one
        // stays whole.
        if (!TextUtils.isEmpty(item.province) && !TextUtils.isEmpty(item.city)) {//省市
            var province = item.province
            var city = item.city
            if (province.length > 3) {
                province = province.substring(0, 2) + "..."
            }
            if (city.length > 3) {
                city = city.substring(0, 2) + "..."
            }
            holder.setText(R.id.idLocation, "$province | $city")
            holder.setVisible(R.id.id_item_location_rl, true)
        } else {
            // City alone is shown without truncation; province alone hides the location tag.
            if (!TextUtils.isEmpty(item.city)) {
                holder.setText(R.id.idLocation, item.city)
                holder.setVisible(R.id.id_item_location_rl, true)
            } else {
                holder.setGone(R.id.id_item_location_rl, true)
            }
        }
        // A constellation value of 0 hides the tag even when text is present.
        if (TextUtils.isEmpty(item.constellationText) || item.constellation == 0) {
            holder.setGone(R.id.id_item_constellation_rl, true)
        } else {
            holder.setText(R.id.id_item_constellation_text, item.constellationText)
            holder.setVisible(R.id.id_item_constellation_rl, true)
        }
        // Must run after the three tag blocks, because it reads their visibility.
        setDot(holder)
    }

    /**
     * Dot 1 follows age and dot 2 precedes constellation. Every combination ends with both dots
     * set. All three tags: both show. Age and location: dot 1 only. Age and constellation: dot 2
     * only. Location and constellation: dot 2 only. One tag or none: both hidden.
     */
    private fun setDot(holder: BaseViewHolder) {
        val age = holder.getView<View>(R.id.id_item_age_rl)
        val location = holder.getView<View>(R.id.id_item_location_rl)
        val constellation = holder.getView<View>(R.id.id_item_constellation_rl)
        if (location.visibility == View.VISIBLE && constellation.visibility == View.VISIBLE && age.visibility == View.VISIBLE) {
            holder.setVisible(R.id.viewDot1, true)
            holder.setVisible(R.id.viewDot2, true)
        }
        // This also shows dot 1 for age and constellation without location; the next block undoes
        // that.
        if (age.visibility == View.VISIBLE && location.visibility == View.VISIBLE || age.visibility == View.VISIBLE && constellation.visibility == View.VISIBLE) {
            holder.setVisible(R.id.viewDot1, true)
        }
        if (location.visibility == View.VISIBLE && constellation.visibility == View.VISIBLE) {
            holder.setVisible(R.id.viewDot2, true)
        }
        if (age.visibility == View.VISIBLE && constellation.visibility == View.VISIBLE && location.visibility == View.GONE) {
            holder.setGone(R.id.viewDot1, true)
            holder.setVisible(R.id.viewDot2, true)
        }
        if (age.visibility != View.VISIBLE) {
            holder.setGone(R.id.viewDot1, true)
        }
        if (constellation.visibility != View.VISIBLE) {
            holder.setGone(R.id.viewDot2, true)
        }
        // With two or more tags gone, no separator is needed, so this overrides every earlier
        // step.
        if (age.visibility == View.GONE && location.visibility == View.GONE || age.visibility == View.GONE && constellation.visibility == View.GONE || constellation.visibility == View.GONE && location.visibility == View.GONE) {
            holder.setGone(R.id.viewDot2, true)
            holder.setGone(R.id.viewDot1, true)
        }
    }
}
