/*
 * Shows a full-width popup of a fixed height at the top of the screen, built from the dialog_like
 * layout, that displays another user's profile details. In init it registers itself with
 * baseUserInfoDialog as the PersonalInfoCapability, which supplies the views to fill. Each view
 * property looks its view up in the popup's content view on every access, and returns null when
 * this layout has no such view. A single tap closes the popup and opens a private chat through
 * baseUserInfoDialog.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valrotec.android.tl.common.tlactivityhelper.TLActivityHelper
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl_common.R

class PrivateChatLikeDialog(ctx: Context) : TLPopupWindow(ctx), PersonalInfoCapability {

    init {
            baseUserInfoDialog.enableCapability(this)

        contentView = R.layout.dialog_like

        popupWindow.contentView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            hide()
        }

        // The empty listener makes the content view clickable.
        popupWindow.contentView.setOnClickListener {

        }

        popupWindow.elevation = DisplayHelper.dip2px(10).toFloat()
    }

    /**
     * The screen width minus 20 dp, so there is a margin at the sides.
     */
    override fun getWidth(): Int = DisplayHelper.getScreenWidth() - DisplayHelper.dip2px(20)
    override fun getHeight(): Int = DisplayHelper.dip2px(88)

    override fun show(anchor: View) {
        // super.show runs before the check, so it still runs when the text chat screen is on top,
        // even though the popup is then not shown.
        super.show(anchor)
        if (TLActivityHelper.isTextChatActivityAtTop())
            return

        // If the popup is already visible, it calls resetRunnable instead of showing it a second
        // time.
        if (isShowing) {
            resetRunnable()
        } else {
            showAtLocation(anchor, Gravity.TOP, 0, DisplayHelper.dip2px(0))
        }
    }

    override fun onSingleTapUp() {
        super.onSingleTapUp()
        // Dismisses the popup before opening the private chat.
        popupWindow.dismiss()

        baseUserInfoDialog.jumpToPrivateChat()
    }

    override val locationTv: TextView?
        get() = popupWindow.contentView.findViewById(R.id.tvLocation)
    override val locationLl: LinearLayout?
        get() = popupWindow.contentView.findViewById(R.id.llLocation)
    /**
     * Returning null tells the capability that this layout has no such view.
     */
    override val locationRl: RelativeLayout?
        get() = null

    override val dot1: View?
        get() = popupWindow.contentView.findViewById(R.id.viewDot1)

    override val dot2: View?
        get() = popupWindow.contentView.findViewById(R.id.viewDot2)

    override val ageRangeTv: TextView?
        get() = popupWindow.contentView.findViewById(R.id.tvAgeRange)
    override val ageRangeLl: LinearLayout?
        get() = popupWindow.contentView.findViewById(R.id.llAgeRange)
    override val ageRangeRl: RelativeLayout?
        get() = null

    override val portraitView: ImageView?
        get() = popupWindow.contentView.findViewById(R.id.civPortrait)

    override val constellationLl: LinearLayout?
        get() = popupWindow.contentView.findViewById(R.id.llConstellation)
    override val constellationTv: TextView?
        get() = popupWindow.contentView.findViewById(R.id.tvConstellation)
    override val constellationRl: RelativeLayout?
        get() = null

    override val nicknameTv: TextView?
        get() = popupWindow.contentView.findViewById(R.id.tvTitle)

    override val genderTv: TextView?
        get() = null
    override val genderIv: ImageView?
        get() = null
    override val genderRl: RelativeLayout?
        get() = null
}
