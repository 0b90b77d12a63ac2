/*
 * Holds one current IDialog and forwards show, hide and isShowing to it. The target is set by
 * parentContext (a YHFloatWindow built on the activity), by setDialog, or by show(dialog). One of
 * these must run first, or the lateinit baseDialog throws when accessed.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

class DialogManager : IDialogManager {

    private var dialogParams:DialogParams? = null

    fun setDialogParams(dialogParams: DialogParams){
        this.dialogParams = dialogParams
    }

    private lateinit var baseDialog:IDialog

    /**
     * Weak, so the manager does not keep the activity alive.
     */
    private lateinit var ctxRef: WeakReference<Context>

    fun parentContext(activity:Activity){
        this.ctxRef = WeakReference(activity)
        initBaseDialog()
    }

    private fun initBaseDialog(){
        // Read right after it is assigned, so the reference is still set here. The context must be
        // an Activity.
        val window = YHFloatWindow(ctxRef.get() as Activity)
        baseDialog = window
    }

    fun setDialog(baseDialog:IDialog){
        this.baseDialog = baseDialog
    }



    /**
     * 显示dialog
     * */
    override fun show(){
        baseDialog.show()
    }

    /**
     * 显示特定的dialog
     * */
    override fun show(dialog: IDialog){
        // Replaces the current dialog, so later hide() and isShowing() act on this one.
        this.baseDialog = dialog
        this.show()
    }

    override fun isShowing(): Boolean {
        return baseDialog.isShowing()
    }

    open class DialogParams{
        var title:String = ""
        var content:String = ""
        var dismissTxt:String = ""
        var confirmTxt:String = ""
    }

    override fun hide() {
        baseDialog.hide()
    }
}
