/*
 * Full-height dialog that shows a red packet amount, with a confirm button and a cancel area that
 * share one click listener. update switches the button between a claimable and an already-claimed
 * state. show does nothing until ConfigManager reports the gender or age range as set.
 */
package com.valrotec.module.main.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl_common.R

class RedPacketDialog : Dialog {
    private var tvMoney: TextView? = null
    private lateinit var mConfirmBtn: TextView
    private lateinit var mCancelLl: LinearLayout

    /**
     * create a default dialog
     *
     * @param context context
     */
    constructor(context: Context) : this(context, 0) {}
    /**
     * create a default dialog
     *
     * @param context context
     * @param theme   dialog theme
     */
    constructor(context: Context, theme: Int) : super(context, R.style.red_packet_dialog) {
        setContentView(R.layout.dialog_red_packet)
        window?.setGravity(Gravity.CENTER)
        // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height.
        window?.setLayout(-2, -1)
        tvMoney = findViewById(R.id.red_packet_num)
        mConfirmBtn = findViewById(R.id.confirm_btn)
        mCancelLl = findViewById(R.id.delete_ll)
    }

    fun setOnclickListener(listener: View.OnClickListener) {
        mConfirmBtn.setOnClickListener(listener)
        mCancelLl.setOnClickListener(listener)
    }

    fun updateMoneyTv(money: Number?) {
        // toInt truncates, so 12.8 shows as "12"; a null amount shows the text "null".
        tvMoney?.text = "${money?.toInt()}"
    }

    fun update(isReceived: Boolean) {
        if (isReceived) {
            mConfirmBtn.text = "已领取"
            mConfirmBtn.isEnabled = false
            mConfirmBtn.isClickable = false
        } else {
            // Only the label changes here, so a button disabled by an earlier true call stays
            // disabled.
            mConfirmBtn.text = "立即领取"
        }
    }

    override fun show() {
        if (!ConfigManager.isSettingGenderOrAgeRange) return
        super.show()
    }
}
