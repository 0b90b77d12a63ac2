/*
 * Bottom sheet for creating or editing a broadcast notice from a topic and a start time. The time
 * comes from a date picker that is limited to between 30 minutes and four days from when it opens.
 * On submit the inputs are checked and a zero seconds field is moved to :01. When editing, the
 * notice is refused if its saved start is ten minutes away or less. Otherwise the bean goes to the
 * repository, and only a success code reaches OnCallBack and closes the sheet.
 */
package com.valrotec.module.user.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.valrotec.android.tl.common.bean.AdvanceNoticeBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogAdvanceNoticeBinding
import java.text.SimpleDateFormat
import java.util.Date

class CreateAdvanceNoticeDialog(
    val activity: Activity,
    val oldBean: AdvanceNoticeBean?,
    val onCallBack: OnCallBack
) : AbsBindingBottomDialog<DialogAdvanceNoticeBinding>(activity) {
    override fun getLayoutId() = R.layout.dialog_advance_notice
    /**
     * These picker bounds are only assigned in selectDateDialog, and they are recomputed each time
     * the picker opens.
     */
    private var defaultDate: Long = 0
    private var minDate: Long = 0
    private var maxDate: Long = 0
    /**
     * Ten minutes in milliseconds, 600000, compared against a Long difference at the edit check.
     */
    private val tenMinute = 10 * 60 * 1000

    override fun initView() {
        setCanceledOnTouchOutside(true)
        // Editing starts from the old bean's time, topic and counter; a null oldBean leaves the
        // fields empty.
        oldBean?.apply {
            mBinding.tvTime.text = broadcastTime
            mBinding.etInput.setText(broadcastSubject)
            mBinding.tvLength.text = "${broadcastSubject?.length}/20"
        }
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 20 after every edit.
                mBinding.tvLength.text = "${s?.length}/20"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mBinding.tvTime.setOnClickListener {
            selectDateDialog()
        }

        mBinding.tvSubmit.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                val inputStr = mBinding.etInput.text.toString()
                var timeStr = mBinding.tvTime.text.toString()
                // The topic is checked before the time; isBlank also rejects input made only of
                // spaces.
                if (inputStr.isBlank()) {
                    ToastUtils.show("请输入话题")
                    return
                }
                if (timeStr.isBlank()) {
                    ToastUtils.show("请选择开播时间")
                    return
                }

                // A time such as 10:00:00 becomes 10:00:01, because lastIndexOf finds the seconds
                // field and not the earlier :00.
                if (timeStr.endsWith(":00")) {
                    timeStr =
                        timeStr.substring(0, timeStr.lastIndexOf(":00")) + ":01"
                }
                val bean = AdvanceNoticeBean()
                bean.broadcastSubject = inputStr
                bean.broadcastTime = timeStr
                bean.broadcastNum = 0
                bean.userId = ConfigManager.userId
                // Only edits carry the old id and set updateBroadcastTime to 1.
                oldBean?.also {
                    bean.id = it.id
                    bean.updateBroadcastTime = 1
                }
                if (oldBean != null) {
                    // parse relies on the old bean's start time holding yyyy-MM-dd HH:mm:ss.
                    // A different format throws ParseException.
                    val selectTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(oldBean.broadcastTime ?: timeStr).time
                    // The old start time is tested, not the new one. A start 8 minutes away gives
                    // 480000 <= 600000 and is refused, and a start already past gives a negative
                    // value and is refused too.
                    if (selectTime - System.currentTimeMillis() <= tenMinute) {
                        ToastUtils.show("已通知聊友10分钟后开播，错过修改时间哦")
                        return
                    }
                }
                insertOrUpdate(bean)
            }
        })
    }

    /**
     * Touches outside cannot cancel the sheet while the request runs, and either callback turns
     * that back on. On success the bean as sent, not a server copy, goes to onCallBack before the
     * toast and dismiss. A non-success code keeps the sheet open and shows the server message.
     */
    fun insertOrUpdate(advanceNoticeBean: AdvanceNoticeBean) {
        setCanceledOnTouchOutside(false)
        UserRepository.getIns()
            .insertOrUpdate(advanceNoticeBean, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    setCanceledOnTouchOutside(true)
                    if (HttpCode.isSuccessCode(response.code)) {
                        onCallBack.onResult(advanceNoticeBean)
                        ToastUtils.show(80f, "保存成功")
                        dismiss()
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    setCanceledOnTouchOutside(true)
                    ToastUtils.show(80f, "保存失败")
                }
            })
    }

    /**
     * Receives the submitted bean only after the server returns a success code.
     */
    interface OnCallBack {
        fun onResult(result: AdvanceNoticeBean)
    }

    /**
     * Bounds follow the clock at open time: opened at 14:00, the earliest choice is 14:30 and the
     * latest is 14:00 four days later. The default is the earliest.
     */
    private fun selectDateDialog() {
        val fourDay = 4 * 24 * 60 * 60 * 1000L
        val thirtyMin = 30 * 60 * 1000L
        val now = System.currentTimeMillis()
        maxDate = now + fourDay
        minDate = now + thirtyMin
        defaultDate = minDate
        val includeDateTimes: ArrayList<Int> = ArrayList()
        includeDateTimes.add(1)
        includeDateTimes.add(2)
        includeDateTimes.add(3)
        includeDateTimes.add(4)
        val backGroundModel = R.drawable.shape_bg_dialog_custom //Custom background
        val dialog = CardDatePickerDialog.builder(activity)
            .setTitle("开播时间")
            .setDisplayType(includeDateTimes)
            .setBackGroundModel(backGroundModel)
            .showBackNow(false)
            .setMaxTime(maxDate)
            .setPickerLayout(0)
            .setMinTime(minDate)
            .setDefaultTime(defaultDate)
            .setTouchHideable(true)
            .setWrapSelectorWheel(false)
            .setThemeColor(
                if (backGroundModel == R.drawable.shape_bg_dialog_custom) Color.parseColor("#FF8000") else 0
            )
            .showDateLabel(true)
            .showFocusDateInfo(false)
            .setOnChoose(ResUtils.getString(R.string.confirm)) {
                // The yyyy-MM-dd HH:mm:ss pattern matches the one parsed in the edit check and
                // yields the seconds field tested on submit.
                mBinding.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it))
            }
            .setOnCancel(ResUtils.getString(R.string.cancel)) {

            }.build()
        dialog.show()
        //禁止滑动关闭
        (dialog as BottomSheetDialog).behavior.isHideable = false

    }
}
