/*
 * Centered tip dialog with two actions. Cancel only dismisses the dialog. The upload action
 * dismisses first and then navigates through ARouter to the avatar editing route with
 * isSelectAvatar set to false. Both clicks are wired in initView, which runs on first show.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogAlbumTipsBinding

/**
 * 相册入口点击提示弹框
 */
class AlbumTipDialog(context: Context) : AbsBindingBottomDialog<DialogAlbumTipsBinding>(context) {
    private var userActionListener: UserActionListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_album_tips
    }

    override fun initView() {
        // initView runs during first show, after show() has already made the dialog cancelable.
        setCanceledOnTouchOutside(true)
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        //上传相册
        mBinding.tvUploadAlbum.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                dismiss()
                ARouter.getInstance()
                    .build("/user/EditAvatarActivity")
                    .withBoolean("isSelectAvatar", false)
                    .navigation()
            }
        })
    }

    /**
     * Overrides the parent's bottom gravity; it is read once during construction.
     */
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    fun setUserActionListener(userActionListener: UserActionListener) {
        this.userActionListener = userActionListener
    }

    class UserActionListener {
        fun onClickCancel(){

        }
    }
}
