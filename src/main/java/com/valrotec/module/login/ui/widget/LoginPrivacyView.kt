/*
 * A horizontal row with an agreement checkbox and two tappable document links, inflated through
 * data binding into itself when constructed. Callers read or drive the checkbox state through the
 * public methods and recolor the link and connector texts. The binding must exist before any of
 * these methods runs, and the init block ensures that.
 */
package com.valrotec.module.login.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil

import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.login.R
import com.valrotec.module.login.databinding.LoginPrivacyViewBinding

class LoginPrivacyView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: LoginPrivacyViewBinding

    init {
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_privacy_view, this, true)

        mBinding.tvPrivacyPolicy.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Passes the link's displayed text together with a fixed key to the web view
                // helper.
                TempConfigUrl.showUrlWebView(mBinding.tvPrivacyPolicy.text.toString(),
                    "private_agreement")
            }
        })

        mBinding.tvUserProtocol.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                TempConfigUrl.showUrlWebView(mBinding.tvUserProtocol.text.toString(),
                    "user_agreement")
            }
        })
    }

    fun getCheckBox() : CheckBox {
        return mBinding.checkboxAgree

    }

    fun clickCheckbox() {
        // Unlike setChecked, performClick toggles the box as a user tap would and also fires its
        // click listener.
        mBinding.checkboxAgree.performClick()
    }

    fun setChecked(checked: Boolean) {
        mBinding.checkboxAgree.isChecked = checked
    }

    fun setCheckBoxDrawable(drawable: Drawable) {
        mBinding.checkboxAgree.buttonDrawable = drawable
    }

    fun setPrivacyOtherColor(@ColorRes color: Int) {
        mBinding.tvStart.setTextColor(context.getColor(color))
        mBinding.tvAnd.setTextColor(context.getColor(color))
    }

    fun setPrivacyColor(@ColorRes color: Int) {
        mBinding.tvUserProtocol.setTextColor(context.getColor(color))
        mBinding.tvPrivacyPolicy.setTextColor(context.getColor(color))
    }

    val isCheck: Boolean
        get() {
        return mBinding.checkboxAgree.isChecked


    }
}
