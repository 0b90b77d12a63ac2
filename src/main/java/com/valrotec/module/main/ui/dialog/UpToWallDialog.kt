/*
 * A centred task dialog with three buttons: personal info, share moment and chat room. Each button
 * routes to the page for its task. Callers report each task's state through the three update
 * methods, and these share `updateTextView`: status 0 labels the button "去完成" on yellow and
 * enables it, and any other status labels it "已完成" on grey and disables it. A separate cancel card
 * only dismisses the dialog.
 */
package com.valrotec.module.main.ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.main.R

class UpToWallDialog(context: Context) : AbstractCenterDialog(context) {

    override fun getLayoutId(): Int =
            R.layout.dialog_up_to_wall

    /**
     * These fields are set in `initView` and then overwritten by each update method, which looks
     * the view up again.
     */
    private var personalInfo: TextView? = null
    private var shareMoment: TextView? = null
    private var chatRoom: TextView? = null

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun initView() {
        personalInfo = findViewById(R.id.btnFinishPersonInfo)
        personalInfo?.setOnClickListener {
            PageRouterManager.getIns().navigate("/user/PersonInfoActivity")
        }
        shareMoment = findViewById(R.id.btnFinishShareMoment)
        shareMoment?.setOnClickListener {
            PageRouterManager.getIns().navigate("/user/CreateContentActivity")
        }
        chatRoom = findViewById(R.id.btnFinishChatRoom)
        chatRoom?.setOnClickListener {
            PageRouterManager.getIns().navigate("/user/CreateChatRoomActivity")
        }
        // The cancel card is the only control here that dismisses the dialog. The task buttons
        // route without closing it.
        findViewById<CardView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
    }

    fun updatePersonalInfo(status: Int) {
        // The button is looked up again here rather than relying on the field set in `initView`.
        personalInfo = findViewById(R.id.btnFinishPersonInfo)
        updateTextView(personalInfo, status)
    }

    fun updateDynamicInfo(status: Int) {
        shareMoment = findViewById(R.id.btnFinishShareMoment)
        updateTextView(shareMoment, status)
    }

    fun updateChatRoomInfo(status: Int) {
        chatRoom = findViewById(R.id.btnFinishChatRoom)
        updateTextView(chatRoom, status)
    }

    private fun updateTextView(tv: TextView?, status: Int) {
        //0：不显示已完成
        //1：显示已完成
        if (status == 0) {
            tv?.text = "去完成"
            setEnable(tv)
        } else {
            tv?.text = "已完成"
            setDisable(tv)
        }
    }

    private fun setEnable(view: View?) {
        // Casting to GradientDrawable requires the drawable resource to be a shape; setColor
        // recolours a mutated copy, so other views using the same resource keep their own colour.
        val shape = (ResUtils.getDrawable(com.valrotec.android.tl_common.R.drawable.welfare_task_yellow_btn) as GradientDrawable).mutate() as GradientDrawable
        shape.setColor(ResUtils.getColor(com.valrotec.android.tl_common.R.color.color_FFE60A))
        view?.background = shape
        // Enabling restores the click that routes to the task page. A disabled button ignores taps
        // until status 0 comes back.
        view?.isEnabled = true
    }

    private fun setDisable(view: View?) {
        // This is the same mutated shape as in `setEnable`, only grey, so the shared drawable is
        // not recoloured.
        val shape = (ResUtils.getDrawable(com.valrotec.android.tl_common.R.drawable.welfare_task_yellow_btn) as GradientDrawable).mutate() as GradientDrawable
        shape.setColor(ResUtils.getColor(com.valrotec.android.tl_common.R.color.color_DFDFDF))
        view?.background = shape
        view?.isEnabled = false
    }
}
