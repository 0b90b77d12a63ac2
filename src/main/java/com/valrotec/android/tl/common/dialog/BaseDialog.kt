/*
 * Implements IDialog by wrapping a BaseUserInfoDialog made from the same context and passing user
 * data to it through setBean, either as a PersonInfoData or as a JSON string. Here show and hide
 * do nothing and isShowing returns false; subclasses override them.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context

import com.valrotec.android.tl.common.http.response.PersonInfoData

import java.lang.ref.WeakReference

abstract class BaseDialog(ctx: Context ) : IDialog{

    protected var baseUserInfoDialog = BaseUserInfoDialog(ctx)
    protected var ctxRef = WeakReference(ctx)

    fun setBean(personalInfoBean: PersonInfoData) {
        baseUserInfoDialog.setBean(personalInfoBean)
    }

    fun setBean(json: String) {
        baseUserInfoDialog.setBean(json)
    }

    override fun show() {

    }

    override fun hide() {

    }

    override fun isShowing(): Boolean = false

}
