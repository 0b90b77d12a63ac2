/*
 * Bottom sheet of actions on a single album image at position: preview it, delete it, or make it
 * the cover. The host sets onSetCoverListener and onDeleteListener before the sheet is shown. Each
 * action passes position back and then dismisses, while cancel only dismisses.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.ui.PreviewImageActivity
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogEditAlbumBinding

class EditAlbumDialog(context: Context, val avatarImg: String, val position: Int): AbsBindingBottomDialog<DialogEditAlbumBinding>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_edit_album

    /**
     * 设置封面监听
     */
    var onSetCoverListener: ((Int) -> Unit)? = null

    /**
     * 删除图片监听
     */
    var onDeleteListener: ((Int) -> Unit)? = null
    override fun initView() {
        mBinding.tvCancel.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                dismiss()
            }
        })

        // Position 0 gets no set-cover option, so onSetCoverListener is never called with 0.
        if(position == 0) {
            mBinding.tvSetCover.visibility = View.GONE
        }

        mBinding.tvSetCover.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // If no listener is set, the tap only closes the sheet.
                onSetCoverListener?.invoke(position)
                dismiss()
            }
        })

        mBinding.tvDelete.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                onDeleteListener?.invoke(position)
                dismiss()
            }
        })

        // The preview gets a one-item list holding avatarImg, so index 0 always opens that image.
        val urls = ArrayList<String>()
        urls.add(avatarImg)
        mBinding.tvLook.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                PreviewImageActivity.startPreviewImageActivity(this@EditAlbumDialog.context, urls, 0)
            }
        })
    }
}
