/*
 * A centered dialog marks one of two images as selected by status: 2 selects the upload image, 1
 * the improve-data image, and any other value neither. It closes when the know text is tapped.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.module.user.R

class ImproveInfoAndUploadPicTipDialog(
    context: Context,
    val status: Int
) : AbstractCenterDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_improve_info_and_upload_pic_tip
    }

    override fun initView() {
        if (status == 2) {
            findViewById<ImageView>(R.id.iv_upload).isSelected = true
        }
        if (status == 1) {
            findViewById<ImageView>(R.id.iv_improve_data).isSelected = true
        }
        findViewById<TextView>(R.id.tv_know).setOnClickListener {
            dismiss()
        }
    }
}
