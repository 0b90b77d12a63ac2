/*
 * Shows a centered dialog that confirms sending a contact card, with a recipient header filled
 * either from a full UserInfoVosData profile or from a plain avatar and name. When the profile is
 * present, initView fills the portrait and nickname, decides which of the age, location and
 * constellation rows are visible, applies a "保密" location fallback and a gender override, and only
 * then calls setDot so the separator dots match the final row states. The send button hands the
 * dialog to sendCallback, while the cancel button and a cancel by back press or outside touch each
 * log their own statistics event.
 */
package com.valrotec.module.message.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valrotec.android.tl.common.constant.GenderType
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.imkit.rcmsg.ContactMessage
import com.valrotec.module.message.R
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * 发送名片弹窗
 */
class SendContactCardDialog(
    context: Context,
    private val contactMessage: ContactMessage,
    private val mTargetUserInfo: UserInfoVosData? = null, //归属者用户信息
    private var mAvatar: String? = null, //归属者头像
    private var mTargetName: String? = null, //归属者昵称
    private val sendCallback: ((dialog: Dialog) -> Unit)? = null
) :
    AbstractCenterDialog(context) {
    private val DISMISS_BY_CANCEL = ""

    private var dismissBy = DISMISS_BY_CANCEL

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = R.layout.rc_ac_contact_detail

    override fun initView() {
        // The dialog does not dismiss itself on send; closing it is left to sendCallback, which
        // receives this dialog.
        findViewById<View>(R.id.send).setOnClickListener {
            sendCallback?.invoke(this)
        }
        val layoutArea = findViewById<View>(R.id.targetInfoContainer)
        // With no profile the whole info container is hidden, yet the else branch below still
        // fills the portrait and name from mAvatar and mTargetName.
        layoutArea.visibility = if (mTargetUserInfo != null) View.VISIBLE else View.GONE
        if (mTargetUserInfo != null) {
            findViewById<ImageView>(R.id.target_portrait).load(mTargetUserInfo!!.avatarImg)
            findViewById<TextView>(R.id.target_name).text = mTargetUserInfo.nickname
            val idItemAgeRl: View = findViewById<View>(R.id.id_item_age_rl)
            val idItemLocationRl: View = findViewById(R.id.id_item_location_rl)
            val idItemConstellationRl: View =
                findViewById(R.id.id_item_constellation_rl)

            // The age row shows only for a non-empty range other than the "保密" placeholder.
            if (!TextUtils.isEmpty(mTargetUserInfo.ageRangeText) && mTargetUserInfo.ageRangeText != "保密") {
                (findViewById<View>(R.id.id_item_age_text) as TextView).text =
                    mTargetUserInfo.ageRangeText
                ViewHelper.setVisible(idItemAgeRl, true)
            } else {
                ViewHelper.setVisible(idItemAgeRl, false)
            }
            // Both province and city must be non-empty, but only the city is displayed.
            if (!TextUtils.isEmpty(mTargetUserInfo.province) && !TextUtils.isEmpty(mTargetUserInfo.city)) {
                var location: String = mTargetUserInfo.city
                // A city longer than three characters is cut to its first two plus "...", so a
                // five-character name becomes two characters and an ellipsis, while a
                // three-character name is kept whole.
                if (location.length > 3) {
                    location = location.substring(0, 2) + "..."
                }
                (findViewById<View>(R.id.idLocation) as TextView).text = location
                ViewHelper.setVisible(idItemLocationRl, true)
            } else {
                ViewHelper.setVisible(idItemLocationRl, false)
            }
            // The constellation row needs non-empty text and a constellation code that is null or
            // non-zero, so a code of 0 hides the row even when text exists.
            if (!TextUtils.isEmpty(mTargetUserInfo.constellationText) && (mTargetUserInfo.constellation == null || mTargetUserInfo.constellation != 0  )) {
                (findViewById<View>(R.id.id_item_constellation_text) as TextView).text =
                    mTargetUserInfo.constellationText
                ViewHelper.setVisible(idItemConstellationRl, true)
            } else {
                ViewHelper.setVisible(idItemConstellationRl, false)
            }
            //年龄、星座、地区都没有时，地区显示“保密”
            if (TextUtils.isEmpty(mTargetUserInfo.ageRangeText) || "保密" == mTargetUserInfo.ageRangeText) {
                // Only the constellation text is tested here, not the code checked above.
                if (TextUtils.isEmpty(mTargetUserInfo.constellationText)) {
                    if (TextUtils.isEmpty(mTargetUserInfo.province) ||
                        TextUtils.isEmpty(mTargetUserInfo.city)
                    ) {
                        // Re-shows the location row, which may have been hidden above, and
                        // replaces its text with "保密".
                        ViewHelper.setVisible(idItemLocationRl, true)
                        findViewById<TextView>(R.id.idLocation).text = "保密"
                    }
                }
            }
            // A non-zero sex sets the gender text and forces the age row visible even when the age
            // check above hid it; a null or 0 sex leaves both untouched.
            if (mTargetUserInfo.sex != null && mTargetUserInfo.sex!!.toInt() != 0) {
                val genderText: String = GenderType.getGenderText(mTargetUserInfo.sex!!)
                (findViewById<View>(R.id.id_item_gender_text) as TextView).text = genderText
                ViewHelper.setVisible(idItemAgeRl, true)
            }
            // Must run after every visibility change above, because it reads the rows' final
            // visibility.
            setDot()
        } else {
            // A null avatar or name falls back to an empty string.
            findViewById<ImageView>(R.id.target_portrait).load(mAvatar ?: "")
            findViewById<TextView>(R.id.target_name).text = mTargetName ?: ""
        }
        (findViewById<View>(R.id.contact_name) as TextView).text = "[个人名片]" + contactMessage.name

        // Logs action "cancel" and then dismisses; dismiss() does not fire the cancel listener
        // below, so this path is logged only once.
        findViewById<View>(R.id.cancel).setOnClickListener {
            //推荐Ta弹窗埋点
            StatisticHelper.statistics(
                eventId = "privatechat_recommend_ta_share",
                params = { params ->
                    params["action"] = "cancel"
                },
            )

            dismiss()
        }

        // Fires on cancel paths such as a back press or an outside touch and logs action
        // "outside"; dismissals from the buttons do not reach it.
        setOnCancelListener {
            StatisticHelper.statistics(
                eventId = "privatechat_recommend_ta_share",
                params = { params ->
                    params["action"] = "outside"
                },
            )
        }
    }

    /**
     * Shows each separator dot only when its row is visible: viewDot0 follows the age row,
     * viewDot1 the location row and viewDot2 the constellation row. It is called only when a
     * profile is present.
     */
    private fun setDot() {
        findViewById<View>(R.id.id_item_gender_rl)
        val idItemAgeRl: View = findViewById<View>(R.id.id_item_age_rl)
        val idItemLocationRl: View = findViewById<View>(R.id.id_item_location_rl)
        val idItemConstellationRl: View =
            findViewById<View>(R.id.id_item_constellation_rl)
        ViewHelper.setVisible(findViewById(R.id.viewDot0), idItemAgeRl.visibility == View.VISIBLE)
        ViewHelper.setVisible(
            findViewById(R.id.viewDot1),
            idItemLocationRl.visibility == View.VISIBLE
        )
        ViewHelper.setVisible(
            findViewById(R.id.viewDot2),
            idItemConstellationRl.visibility == View.VISIBLE
        )
    }
}
