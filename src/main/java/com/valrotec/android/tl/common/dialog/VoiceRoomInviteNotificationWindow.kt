/*
 * Shows a voice-room invitation as a popup anchored at the top of the screen, with the inviter's
 * avatar, nickname, gender, age range, location and constellation. The init block inflates the
 * layout, wires confirm and cancel, and renders whatever bean was passed in. Later beans go
 * through setInviteBean, which re-renders the same views. Confirm hides the popup and routes to
 * the invited room by its room code. Cancel only hides it.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valrotec.android.tl.common.bean.VoiceRoomInviteBean
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.ConstellationType
import com.valrotec.android.tl.common.constant.GenderType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl_common.R

@Deprecated("旧版聊天室邀请功能已移除")
class VoiceRoomInviteNotificationWindow(
    var mInviteBean: VoiceRoomInviteBean? = null,
    context: Context
) : TLPopupWindow(context) {

    init {
        setContentView(R.layout.dialog_invite_handle)
        // An empty listener makes the content view clickable, so taps on its background are
        // consumed and do nothing.
        popupWindow.contentView.setOnClickListener {
        }
        popupWindow.elevation = DisplayHelper.dip2px(10).toFloat()
        popupWindow.contentView.findViewById<TextView>(R.id.text_confirm).setOnClickListener {
            doConfirm()
        }
        popupWindow.contentView.findViewById<TextView>(R.id.text_cancel).setOnClickListener {
            hide()
        }
        // The bean from the constructor can be null, in which case refreshUI leaves the layout's
        // default content.
        refreshUI()
    }

    override fun onSingleTapUp() {
        super.onSingleTapUp()
        // After the base handling, the popup is dismissed directly through popupWindow rather than
        // through hide().
        popupWindow.dismiss()
    }

    override fun getWidth(): Int {
        return DisplayHelper.screenWidth - DisplayHelper.dip2px(20)
    }

    override fun getHeight(): Int {
        return DisplayHelper.dip2px(84)
    }

    override fun show(anchor: View) {
        super.show(anchor)
        // The base show runs first, but the popup is only placed when the gender/age-range flag is
        // set and the user is not already in a voice room.
        if(!ConfigManager.isSettingGenderOrAgeRange) return
        if(ConfigManager.isInVoiceRoom) return
        // When the popup is already visible it is not placed again; resetRunnable is called
        // instead.
        if (isShowing) {
            resetRunnable()
        } else {
            showAtLocation(
                anchor,
                Gravity.TOP,
                0,
                DisplayHelper.dip2px(0)
            )
        }
    }

    private fun refreshUI() {
        // A null bean returns early, so the views keep whatever was rendered before.
        val bean = mInviteBean ?: return
        var headUrl = bean.fromUserAvatarImg
        // TextUtils.isEmpty treats null and "" alike, so either falls back to bean.avatar.
        if (TextUtils.isEmpty(headUrl)) {
            headUrl = bean.avatar
        }
        popupWindow.contentView.findViewById<ImageView>(R.id.image_head).load(
            headUrl
        )
        // 昵称
        popupWindow.contentView.findViewById<TextView>(R.id.text_name).text = bean.nickname
        // 性别
        popupWindow.contentView.findViewById<TextView>(R.id.text_sex).text =
            GenderType.getGenderText(bean.sex ?: 0)
        // 年龄
        bean.ageRange!!.let {
            val showText = AgeRangeType.getAgeRangeText(it)
            popupWindow.contentView.findViewById<TextView>(R.id.text_age).visibility =
                if (TextUtils.isEmpty(showText) || TextUtils.equals(showText, "保密")) View.GONE else View.VISIBLE
            popupWindow.contentView.findViewById<TextView>(R.id.text_age).text = showText
        }
        // 城市
        popupWindow.contentView.findViewById<TextView>(R.id.text_city).visibility =
            if (TextUtils.isEmpty(bean.city)) View.GONE else View.VISIBLE
        popupWindow.contentView.findViewById<TextView>(R.id.text_city).text =
            "${bean.province}${bean.city}"

        // 星座
        bean.constellation!!.let {
            val showText = ConstellationType.getConstellationName(it)

            popupWindow.contentView.findViewById<TextView>(R.id.text_constellation).text = showText
            popupWindow.contentView.findViewById<TextView>(R.id.text_constellation).visibility =
                if (TextUtils.isEmpty(showText) || TextUtils.equals("未确定",showText)) View.GONE else View.VISIBLE
        }

    }

    private fun doConfirm() {
        // The popup is hidden before navigation, so it stays hidden even when there is no room
        // code.
        hide()
        PageRouterManager.getIns()
            .jumpVoiceRoom(
                arrayListOf<String>().apply {
                    // The elvis return exits doConfirm itself, so a null bean or room code skips
                    // jumpVoiceRoom entirely.
                    add(mInviteBean?.roomCode ?: return)
                }, 0, false,true
            )
    }

    fun setInviteBean(inviteBean: VoiceRoomInviteBean?) {
        mInviteBean = inviteBean
        refreshUI()
    }
}
