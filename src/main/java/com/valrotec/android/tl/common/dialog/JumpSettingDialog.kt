/*
 * Deprecated centered dialog that sends the user to the settings screen for a given request code.
 * The window is styled and the content view is set in init, so findViewById works even before
 * onCreate. initView runs in onCreate, binds the confirm button and applies the constructor's
 * title and description.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl_common.R

@Deprecated("使用内部跳转dialog")
class JumpSettingDialog(context: Context, val requestCode: Int, val listener: Listener? = null, var title: String? = "", var description: String? = "") : Dialog(context) {
    private var tvTitle: TextView? = null
    private var tvDesc: TextView? = null

    init {
        window?.setGravity(getGravity())
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        setContentView(getLayoutId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun getLayoutId(): Int {
        return R.layout.dialog_jump_setting
    }

    private fun initView() {
        findViewById<View>(R.id.tvConfirm).setOnClickListener {
            // The order is the settings jump, then dismiss, then the optional listener callback.
            PermissionHelper.jumpSetting(context, requestCode)
            dismiss()
            listener?.onClickConfirm()
        }
        tvTitle = findViewById(R.id.tvTitle)
        tvDesc = findViewById(R.id.tvDescription)
        // Any non-null value is applied, so the default empty string blanks the layout text, while
        // null keeps it.
        title?.let { tvTitle?.text = it }
        description?.let { tvDesc?.text = it }
    }

    fun show(title: String? = "", description: String? = "") {
        // The first show runs onCreate and initView, which apply the constructor text. The
        // non-empty arguments below are set afterwards and win: for example, show("Camera")
        // replaces the title but leaves the description as initView set it.
        super.show()
        if (this.tvTitle == null) {
            this.tvTitle = findViewById(R.id.tvTitle)
        }
        if (this.tvDesc == null) {
            this.tvDesc = findViewById(R.id.tvDescription)
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle?.text = title
        }

        if (!TextUtils.isEmpty(description)) {
            tvDesc?.text = description
        }
    }

    fun getGravity(): Int {
        return Gravity.CENTER
    }

    interface Listener {
        fun onClickConfirm()
    }
}
