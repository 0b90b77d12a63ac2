package com.valrotec.module.message.im.provider

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valrotec.android.tl.common.constant.GenderType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.imkit.bean.ContactMessageExtra
import com.valrotec.module.imkit.rcmsg.ContactMessage
import com.valrotec.module.message.R

import io.rong.imkit.IMCenter
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji
import io.rong.imkit.model.UiMessage
import io.rong.imkit.picture.tools.ScreenUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * 张名片
 */
class ContactMessageItemProvider : BaseMessageItemProvider<ContactMessage>() {

    companion object {
        private const val TAG = "ContactMessageItemProvider"
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rc_message_contact_card, parent, false)
        return ViewHolder(parent.context, view)
    }

    /**
     * Burn-after-reading contact messages return false here, so this provider only renders the
     * non-destruct ones.
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return if (messageContent is ContactMessage) {
            // 如果开启了阅后即焚
            !messageContent.isDestruct
        } else {
            false
        }
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        contactMessage: ContactMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // Rows without a holder or content are skipped before any view work, so views keep what an
        // earlier bind set.
        val imageView = holder?.getView<ImageView>(R.id.rc_img) ?: return
        contactMessage ?: return
        // This rounded-corner option set is built but never applied to the Glide request below.
        val centerInside = RequestOptions.bitmapTransform(
            RoundedCorners(
                ScreenUtils.dip2px(
                    IMCenter.getInstance().context, 6f
                )
            )
        )
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        Glide.with(imageView)
            .load(contactMessage.imgUrl).placeholder(R.drawable.rc_default_portrait).into(imageView)
        if (!TextUtils.isEmpty(contactMessage.name)) {
            val temp: Spannable? = SpannableStringBuilder(contactMessage.name)
            AndroidEmoji.ensure(temp)
            holder.setText(R.id.rc_name, temp)
        }
        // Throws if uiMessage is null; both directions get the same bubble background.
        if (uiMessage!!.message.messageDirection == Message.MessageDirection.RECEIVE) {
            holder.setBackgroundRes(
                R.id.rc_layout, R.drawable.bg_private_chat_contact_card_bubble_right
            )
        } else {
            holder.setBackgroundRes(
                R.id.rc_layout, R.drawable.bg_private_chat_contact_card_bubble_right
            )
        }

        val view = holder.convertView
        // Extra that is missing or fails to parse hides the whole detail row and ends the bind
        // early, leaving age, location, constellation and dots as an earlier bind of a reused view
        // left them.
        val contactMessageExtra =
            GsonHelper.fromJson(contactMessage.extra, ContactMessageExtra::class.java)
                ?: run {
                    ViewHelper.setVisible(
                        view.findViewById<View>(R.id.linearLayout),
                        false
                    )
                    return@bindMessageContentViewHolder
                }
        ViewHelper.setVisible(view.findViewById<View>(R.id.linearLayout), true)
        val ageViewRelativeLayout = view.findViewById<View>(R.id.id_item_age_rl)
        // An age text of "保密" is treated like no age, so the age chip stays hidden.
        if (contactMessageExtra.ageRangeText.isNullOrEmpty() || contactMessageExtra.ageRangeText == "保密") {
            ViewHelper.setVisible(ageViewRelativeLayout, false)
        } else {
            view.findViewById<TextView>(R.id.id_item_age_text)
                .text = contactMessageExtra.ageRangeText
            ViewHelper.setVisible(ageViewRelativeLayout, true)
        }

        val locationViewRelativeLayout = view.findViewById<View>(R.id.id_item_location_rl)
        if (contactMessageExtra.province.isNullOrEmpty() || contactMessageExtra.city.isNullOrEmpty()) {
            ViewHelper.setVisible(locationViewRelativeLayout, false)
        } else {
            // Cities longer than three characters are cut to two plus "...", so "ABCD" shows
            // "AB..." while "ABC" shows in full.
            val city: String =
                if ((contactMessageExtra.city?.length ?: 0) > 3) {
                    contactMessageExtra.city?.substring(0, 2) + "..."
                } else contactMessageExtra.city ?: ""
            view.findViewById<TextView>(R.id.idLocation).text = city
            ViewHelper.setVisible(locationViewRelativeLayout, true)
        }

        val constellationViewRelativeLayout = view.findViewById<View>(R.id.id_item_constellation_rl)
        // Constellation shows only with both a text and a nonzero code.
        if (contactMessageExtra.constellationText.isNullOrEmpty() || contactMessageExtra.constellation == 0) {
            ViewHelper.setVisible(constellationViewRelativeLayout, false)
        } else {
            view.findViewById<TextView>(R.id.id_item_constellation_text)
                .text = contactMessageExtra.constellationText
            ViewHelper.setVisible(constellationViewRelativeLayout, true)
        }

        // When age and constellation are both absent and location is incomplete, the location chip
        // is forced visible with "保密" so the card never shows an empty detail row.
        if (contactMessageExtra.ageRangeText.isNullOrEmpty() || "保密" == contactMessageExtra.ageRangeText) {
            if (contactMessageExtra.constellationText.isNullOrEmpty()) {
                if (contactMessageExtra.province.isNullOrEmpty() || contactMessageExtra.city.isNullOrEmpty()) {
                    ViewHelper.setVisible(locationViewRelativeLayout, true)
                    view.findViewById<TextView>(R.id.idLocation).text = "保密"
                }
            }
        }

        // 性别
        if (0 != contactMessageExtra.sex) {
            val genderText = GenderType.getGenderText(contactMessageExtra.sex)
            view.findViewById<TextView>(R.id.id_item_gender_text)
                .text = genderText
            ViewHelper.setVisible(ageViewRelativeLayout, true)
        }
        // Must run last: the dots read the final visibility of each chip set above.
        setDot(view)
    }

    /**
     * 消息展示区域点击事件监听
     *
     * true 表示该事件由应用层处理，默认返回 false，IMKit 不会处理.
     */
    override fun onItemClick(
        holder: ViewHolder?,
        message: ContactMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        try {
            val contactMessageExtra =
                GsonHelper.fromJson(message?.extra, ContactMessageExtra::class.java)
            // message.id is compared with the local user's code, which decides between opening the
            // user center and opening a private chat.
            if (message?.id == ConfigManager.userInfo?.rcUserCode) {
                // 分享自己的出去
                PageRouterManager.getIns().jumpUserCenter(
                    contactMessageExtra?.id.toString(), false, "TextChatActivity", "用户信息卡片"
                )
            } else {
                // 分享给别人名片
                (holder?.context as? Activity)?.finish()
                // The current Activity is finished before the private chat opens; with no extra,
                // the id passes as the string "null" and the age range as 0.
                PageRouterManager.getIns().jumpPrivateChat(
                    contactMessageExtra?.id.toString(),
                    contactMessageExtra?.rcUserCode,
                    message?.name,
                    contactMessageExtra?.ageRange ?: 0
                )
            }
        } catch (e: Exception) {
            // Parse or routing failures are only printed, so a bad card does nothing on tap.
            e.printStackTrace()
        }
        // Always false, so the click is never reported as handled.
        return false
    }

    override fun getSummarySpannable(context: Context, t: ContactMessage?): Spannable {
        return SpannableString("聊友名片")
    }

    /**
     * Each dot's visibility follows its chip's final visibility: dot 0 the age chip, dot 1 the
     * location chip, dot 2 the constellation chip.
     */
    private fun setDot(root: View) {
        val genderViewRelativeLayout = root.findViewById<View>(R.id.id_item_gender_rl)
        val ageViewRelativeLayout = root.findViewById<View>(R.id.id_item_age_rl)
        val locationViewRelativeLayout = root.findViewById<View>(R.id.id_item_location_rl)
        val constellationViewRelativeLayout = root.findViewById<View>(R.id.id_item_constellation_rl)

        ViewHelper.setVisible(
            root.findViewById<View>(R.id.viewDot0),
            ageViewRelativeLayout.visibility == View.VISIBLE
        )
        ViewHelper.setVisible(
            root.findViewById<View>(R.id.viewDot1),
            locationViewRelativeLayout.visibility == View.VISIBLE
        )
        ViewHelper.setVisible(
            root.findViewById<View>(R.id.viewDot2),
            constellationViewRelativeLayout.visibility == View.VISIBLE
        )
    }
}
