/*
 * Bottom sheet that shows the user's avatar and current online-visibility setting, with three
 * choices: show to all, hide from all, or hide from selected users. The popup library inflates the
 * layout from getImplLayoutId, then calls initPopupContent, which wires the row clicks and paints
 * the starting state from the constructor's status object. A tap on a show or hide row only
 * reports a type code through userStealthListener and changes no view, so the caller repaints with
 * updateStatus. The third row opens a nested ChooseHidePartDialog, and its id lists are passed on
 * through hidePartListener.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.noober.background.view.BLImageView
import com.noober.background.view.BLTextView
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.response.UserInvisibilityStatus
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.user.R

class SelectOnlineStatusDialog(
    context: Context,
    val userInvisibilityStatus: UserInvisibilityStatus?,
) : BottomPopupView(context), View.OnClickListener {

    /**
     * Receives 0 or 1 when the user taps a show or hide row that is not already checked; the
     * dialog does not repaint itself, so the handler is expected to call updateStatus.
     */
    var userStealthListener: ((Int) -> Unit)? = null

    /**
     * Each view is looked up on first access, so none of these may be touched before the layout
     * from getImplLayoutId has been inflated.
     */
    private val llSetOnlineArea: LinearLayout by lazy { findViewById(R.id.ll_set_online_area) }
    private val rivHead: RoundedImageView by lazy { findViewById(R.id.riv_head) }
    private val rivOnline: RoundedImageView by lazy { findViewById(R.id.riv_online) }
    private val tvOnlineStatus: TextView by lazy { findViewById(R.id.tv_online_status) }
    private val tvStatusTip: TextView by lazy { findViewById(R.id.tv_status_tip) }
    private val rlShowOnline: RelativeLayout by lazy { findViewById(R.id.rl_show_online) }
    private val ivShowOnline: BLImageView by lazy { findViewById(R.id.iv_show_online) }
    private val tvShowOnline: BLTextView by lazy { findViewById(R.id.tv_show_online) }
    private val ivShowOnlineChecked: BLImageView by lazy { findViewById(R.id.iv_show_online_checked) }
    private val rlHideOnline: RelativeLayout by lazy { findViewById(R.id.rl_hide_online) }
    private val ivHideOnline: BLImageView by lazy { findViewById(R.id.iv_hide_online) }
    private val tvHideOnline: BLTextView by lazy { findViewById(R.id.tv_hide_online) }
    private val ivHideOnlineChecked: BLImageView by lazy { findViewById(R.id.iv_hide_online_checked) }
    private val rlHidePartOnline: RelativeLayout by lazy { findViewById(R.id.rl_hide_part_online) }
    private val ivHidePartOnline: BLImageView by lazy { findViewById(R.id.iv_hide_part_online) }
    private val tvHidePartOnline: BLTextView by lazy { findViewById(R.id.tv_hide_part_online) }
    private val ivEdit: ImageView by lazy { findViewById(R.id.iv_edit) }
    private val ivHidePartOnlineChecked: BLImageView by lazy { findViewById(R.id.iv_hide_part_online_checked) }

    /**
     * Called with the original and the newly selected user id lists from the nested
     * ChooseHidePartDialog; this dialog passes them on unchanged.
     */
    var hidePartListener: ((List<String>, List<String>) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_online_status
    }

    /**
     * The superclass call comes first so the layout is in place before initListener and initData
     * touch the lazily found views.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        initListener()
        initData()
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Sets only the matching row's flags to true and never clears the others, so it relies on a
     * freshly inflated layout where nothing is selected; later repaints go through updateStatus.
     * With a null status only the avatar is loaded and no row is checked.
     */
    private fun initData() {
        val userInfo = ConfigManager.userInfo
        userInfo?.avatarImg?.let {
            rivHead.load(it)
        }

        userInvisibilityStatus?.let {
            // The count label is set before the branch, so the hide-from-selected row shows its
            // count even while another type is active.
            updateUserStealthSize(it.userStealthSize)
            // 0: visible to all, 1: hidden from all, 2: hidden from selected users
            when (it.userStealthType) {
                0 -> {
                    rivOnline.visibility = View.VISIBLE
                    tvOnlineStatus.text = "展示在线状态"
                    tvStatusTip.text = "已设置为展示，平台聊友可以看到我的在线状态"
                    ivShowOnline.isSelected = true
                    tvShowOnline.isSelected = true
                    ivShowOnlineChecked.isSelected = true
                    ivEdit.isSelected = false
                }
                1 -> {
                    rivOnline.visibility = View.GONE
                    tvOnlineStatus.text = "隐藏在线状态"
                    tvStatusTip.text = "已设置为隐藏，平台聊友无法看到我的在线状态"
                    ivHideOnline.isSelected = true
                    tvHideOnline.isSelected = true
                    ivHideOnlineChecked.isSelected = true
                    ivEdit.isSelected = false
                }
                // Type 2 keeps the online badge visible because only selected users are hidden,
                // and it is the only branch that marks ivEdit as selected.
                2 -> {
                    rivOnline.visibility = View.VISIBLE
                    tvOnlineStatus.text = "展示在线状态"
                    tvStatusTip.text = "已设置为展示，平台聊友可以看到我的在线状态"
                    ivHidePartOnline.isSelected = true
                    tvHidePartOnline.isSelected = true
                    ivHidePartOnlineChecked.isSelected = true
                    ivEdit.isSelected = true
                }
            }
        }
    }

    private fun initListener() {
        rlShowOnline.setOnClickListener(this)
        rlHideOnline.setOnClickListener(this)
        rlHidePartOnline.setOnClickListener(this)
    }

    /**
     * The checked icon's selected flag serves as the current state, so tapping the row that is
     * already checked does nothing. For example, with type 0 active, a tap on show-online is
     * ignored, while a tap on hide-online calls userStealthListener with 1. Nothing fires while
     * the listener is null.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_show_online -> {
                userStealthListener?.let {
                    if (!ivShowOnlineChecked.isSelected) {
                        it(0)
                    }
                }
            }
            R.id.rl_hide_online -> {
                userStealthListener?.let {
                    if (!ivHideOnlineChecked.isSelected) {
                        it(1)
                    }
                }
            }
            // Always opens the picker, even when type 2 is already active, so the chosen users can
            // be edited.
            R.id.rl_hide_part_online -> {
                showChooseHidePartDialog()
            }
        }

    }

    /**
     * Keyboard handling is turned off for the nested popup. The forwarding lambda reads this
     * dialog's hidePartListener only when the picker reports, so a listener set after the picker
     * opens is still used.
     */
    private fun showChooseHidePartDialog() {
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .autoFocusEditText(false)
            .asCustom(ChooseHidePartDialog(context, userInvisibilityStatus).apply {
                this.hidePartListener = { originalUserIds, selectedUserIds ->
                    this@SelectOnlineStatusDialog.hidePartListener?.invoke(originalUserIds, selectedUserIds)
                }
            })
            .show()
    }

    /**
     * Unlike initData, each branch sets every row's flags, so the row checked before is cleared.
     * The count is read again from the constructor's status object and changes only if that
     * object's userStealthSize has changed. A type other than 0, 1 or 2 updates only the count and
     * leaves every row as it was.
     */
    fun updateStatus(userStealthType: Int) {
        userInvisibilityStatus?.let {
            updateUserStealthSize(it.userStealthSize)
        }
        when (userStealthType) {
            0 -> {
                rivOnline.visibility = View.VISIBLE
                tvOnlineStatus.text = "展示在线状态"
                tvStatusTip.text = "已设置为展示，平台聊友可以看到我的在线状态"
                ivShowOnline.isSelected = true
                tvShowOnline.isSelected = true
                ivShowOnlineChecked.isSelected = true
                ivHideOnline.isSelected = false
                tvHideOnline.isSelected = false
                ivHideOnlineChecked.isSelected = false
                ivHidePartOnline.isSelected = false
                tvHidePartOnline.isSelected = false
                ivHidePartOnlineChecked.isSelected = false
                ivEdit.isSelected = false
            }
            1 -> {
                rivOnline.visibility = View.GONE
                tvOnlineStatus.text = "隐藏在线状态"
                tvStatusTip.text = "已设置为隐藏，平台聊友无法看到我的在线状态"
                ivShowOnline.isSelected = false
                tvShowOnline.isSelected = false
                ivShowOnlineChecked.isSelected = false
                ivHideOnline.isSelected = true
                tvHideOnline.isSelected = true
                ivHideOnlineChecked.isSelected = true
                ivHidePartOnline.isSelected = false
                tvHidePartOnline.isSelected = false
                ivHidePartOnlineChecked.isSelected = false
                ivEdit.isSelected = false
            }
            2 -> {
                rivOnline.visibility = View.VISIBLE
                tvOnlineStatus.text = "展示在线状态"
                tvStatusTip.text = "已设置为展示，平台聊友可以看到我的在线状态"
                ivShowOnline.isSelected = false
                tvShowOnline.isSelected = false
                ivShowOnlineChecked.isSelected = false
                ivHideOnline.isSelected = false
                tvHideOnline.isSelected = false
                ivHideOnlineChecked.isSelected = false
                ivHidePartOnline.isSelected = true
                tvHidePartOnline.isSelected = true
                ivHidePartOnlineChecked.isSelected = true
                ivEdit.isSelected = true
            }
        }
    }

    /**
     * With a size of 3, the edit icon is shown and the label ends in "(3)"; with 0 or a negative
     * size, the icon is hidden and the label carries no count.
     */
    private fun updateUserStealthSize(userStealthSize: Long) {
        if (userStealthSize > 0) {
            ivEdit.visibility = View.VISIBLE
            tvHidePartOnline.text = "不给谁看(${userStealthSize})"
        } else {
            ivEdit.visibility = View.GONE
            tvHidePartOnline.text = "不给谁看"
        }
    }
}
