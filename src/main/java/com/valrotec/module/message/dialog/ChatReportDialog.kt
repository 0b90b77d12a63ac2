/*
 * Shows a bottom sheet that lists report options in a vertical RecyclerView, plus a button that
 * hands the dialog to the listener's onClickCancel. The adapter starts empty. setFunction replaces
 * its items, but each show() reloads them from PrivateChatReportManager, so a list set before
 * showing is overwritten.
 */
package com.valrotec.module.message.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.dialog.AbstractBottomDialog
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.RvUserFunctionAdapter
import com.valrotec.module.message.bean.UserFunction
import com.valrotec.module.message.privatechatreport.PrivateChatReportManager

class ChatReportDialog(context: Context, val listener: Listener?) : AbstractBottomDialog(context) {

    interface Listener {
        fun onClickCancel(dialog: Dialog)
        fun onClickReport(dialog: Dialog)
    }

    private var functions: List<UserFunction> = mutableListOf()

    /**
     * Built from a mutable copy of the empty initial list, so later changes to functions reach the
     * adapter only through setList.
     */
    private var rvUserFunctionAdapter: RvUserFunctionAdapter = RvUserFunctionAdapter(functions.toMutableList())

    override fun getLayoutId(): Int {
        return R.layout.dialog_chat_report
    }

    override fun initView() {
        findViewById<View>(R.id.btnConfirm).apply {
            setOnClickListener {
                listener?.onClickCancel(this@ChatReportDialog)
            }
        }

        findViewById<RecyclerView>(R.id.rvUserFunction).apply {
            layoutManager = LinearLayoutManager(this@ChatReportDialog.context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = rvUserFunctionAdapter
        }
    }

    override fun show() {
        super.show()
        // Runs after super.show(), so on every show the manager's list replaces whatever the
        // adapter held.
        rvUserFunctionAdapter.setList(PrivateChatReportManager.getList())
    }

    fun setFunction(functions: List<UserFunction>) {
        this.functions = functions
        rvUserFunctionAdapter.setList(functions)
    }
}
