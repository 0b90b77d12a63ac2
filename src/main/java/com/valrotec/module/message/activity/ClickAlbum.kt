/*
 * Action that opens the image preview on the given list, starting at the given position, using a
 * strongly held context rather than the weak one.
 */
package com.valrotec.module.message.activity

import android.content.Context
import com.valrotec.android.tl.common.ui.PreviewImageActivity

class ClickAlbum(ctx: Context, list: java.util.ArrayList<String>, position: Int) :
    ActionBeforeQuitTCA(ctx) {
    val mList = list
    val mPosition = position
    val mCtx: Context = ctx

    override fun execute() {
        super.execute()
        PreviewImageActivity.startPreviewImageActivity(
            mCtx,
            mList,
            mPosition
        )
    }
}
