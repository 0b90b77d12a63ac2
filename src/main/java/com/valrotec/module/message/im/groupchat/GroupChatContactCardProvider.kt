/*
 * Renders a shared contact card in a group chat: the avatar, the nickname with emoji support, and
 * a row of age, location and constellation details taken from the message's JSON extra. Subclasses
 * supply only the view type and layout. convert fills each field and sets each row's visibility.
 * It then calls setDot, which reads those visibilities to decide which separator dots to show, so
 * setDot has to run after every row has been decided.
 */
package com.valrotec.module.message.im.groupchat

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.constant.GenderType
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.imkit.bean.ContactMessageExtra
import com.valrotec.module.imkit.rcmsg.ContactMessage
import com.valrotec.module.message.R

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji

/**
 * 好友名片
 */
abstract class GroupChatContactCardProvider : BaseGroupChatItemProvider() {

    /**
     * Bails out silently when the message content is not a ContactMessage, leaving only what the
     * base class bound.
     */
    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        // Runs the shared item binding before the card-specific fields are filled in.
        super.convert(helper, item)
        (item.message?.content as? ContactMessage)?.let { msg ->
            val itemView = helper.itemView
            //头像
            val imageView = helper.getView<ImageView>(R.id.rc_img)
            // The default portrait shows while the image loads and stays when imgUrl is missing or
            // fails.
            Glide.with(imageView).load(msg.imgUrl)
                .placeholder(R.drawable.rc_default_portrait)
                .into(imageView)
            //昵称
            if (TextUtils.isEmpty(msg.name)) {
                //do nothing
            } else {
                // When the name is empty the name view is not touched, so a recycled holder can
                // keep the previous card's name.
                helper.setText(
                    R.id.rc_name,
                    SpannableStringBuilder(msg.name).apply {
                        // Converts emoji sequences inside the builder so the nickname shows them
                        // as images.
                        AndroidEmoji.ensure(this)
                    }
                )
            }
            //其他信息
            val extraInfo = GsonHelper.fromJson<ContactMessageExtra>(msg.extra, ContactMessageExtra::class.java)
            // An extra that is missing or does not parse hides the whole detail block. Each branch
            // below sets visibility both ways because holders are reused between messages.
            if (extraInfo == null) {
                ViewHelper.setVisible(itemView.findViewById(R.id.linearLayout), false)
            } else {
                ViewHelper.setVisible(itemView.findViewById(R.id.linearLayout), true)
                //年龄
                val idItemAgeRl = itemView.findViewById<View>(R.id.id_item_age_rl)
                // The age row is hidden when the text is empty or is the literal "保密".
                if (!TextUtils.isEmpty(extraInfo.ageRangeText)
                    && extraInfo.ageRangeText != "保密"
                ) {
                    itemView.findViewById<TextView>(R.id.id_item_age_text).text =
                        extraInfo.ageRangeText
                    ViewHelper.setVisible(idItemAgeRl, true)
                } else {
                    ViewHelper.setVisible(idItemAgeRl, false)
                }

                //地区
                val idItemLocationTv =
                    itemView.findViewById<View>(R.id.id_item_location_rl)
                // Location needs both province and city, but only the city is displayed.
                if (!TextUtils.isEmpty(extraInfo.province) && !TextUtils.isEmpty(
                        extraInfo.city
                    )
                ) {
                    // The length is compared before truncating: a 3-character city shows in full,
                    // while a 5-character city "ABCDE" becomes "AB...".
                    val city = if (extraInfo.city?.length ?: 0 > 3) {
                        "${extraInfo.city?.substring(0, 2)}..."
                    } else {
                        extraInfo.city ?: ""
                    }
                    itemView.findViewById<TextView>(R.id.idLocation).text = city
                    ViewHelper.setVisible(idItemLocationTv, true)
                } else {
                    ViewHelper.setVisible(idItemLocationTv, false)
                }
                //星座
                val iemItemConstellationRl =
                    itemView.findViewById<View>(R.id.id_item_constellation_rl)
                // The constellation row also needs a nonzero constellation code, not just a text.
                if (!TextUtils.isEmpty(extraInfo.constellationText)
                    && extraInfo.constellation != 0
                ) {
                    itemView.findViewById<TextView>(R.id.id_item_constellation_text).text =
                        extraInfo.constellationText
                    ViewHelper.setVisible(iemItemConstellationRl, true)
                } else {
                    ViewHelper.setVisible(iemItemConstellationRl, false)
                }

                // When age is hidden or "保密", the constellation text is empty and the location is
                // incomplete, the location row is reused to show "保密" so the block is not blank.
                if ((TextUtils.isEmpty(extraInfo.ageRangeText) || "保密" == extraInfo.ageRangeText)
                    && TextUtils.isEmpty(extraInfo.constellationText) && (TextUtils.isEmpty(
                        extraInfo.province
                    ) || TextUtils.isEmpty(
                        extraInfo.city
                    ))
                ) {
                    ViewHelper.setVisible(idItemLocationTv, true)
                    itemView.findViewById<TextView>(R.id.idLocation).text = "保密"
                }

                // A nonzero sex writes the gender text and forces the age row visible, even if the
                // age check above hid it.
                if (extraInfo.sex != 0) {
                    val genderText = GenderType.getGenderText(extraInfo.sex)
                    itemView.findViewById<TextView>(R.id.id_item_gender_text).text = genderText
                    ViewHelper.setVisible(idItemAgeRl, true)
                }
                // Must come last because the dots follow the row visibilities set above.
                itemView.setDot()
            }
        }

    }

    /**
     * Dot 0 follows the age row, dot 1 the location row, and dot 2 the constellation row. The
     * gender row is looked up here but never used.
     */
    private fun View.setDot() {
        val mIdItemGenderTv =
            findViewById<View>(R.id.id_item_gender_rl)
        val idItemAgeRl = findViewById<View>(R.id.id_item_age_rl)

        val idItemLocationTv = findViewById<View>(R.id.id_item_location_rl)
        val iemItemConstellationRl =
            findViewById<View>(R.id.id_item_constellation_rl)

        //如果年龄，地区，星座的某一项不展示，则不显示对应的点
        ViewHelper.setVisible(
            findViewById(R.id.viewDot0),
            idItemAgeRl.visibility == View.VISIBLE
        )
        ViewHelper.setVisible(
            findViewById(R.id.viewDot1),
            idItemLocationTv.visibility == View.VISIBLE
        )
        ViewHelper.setVisible(
            findViewById(R.id.viewDot2),
            iemItemConstellationRl.visibility == View.VISIBLE
        )
    }
}
