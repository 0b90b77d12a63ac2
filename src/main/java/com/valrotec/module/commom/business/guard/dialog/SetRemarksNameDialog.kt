/*
 * Bottom dialog for setting another user's remark name. It shows their nickname and current
 * remark. On save it sends the edited text, with every space removed, to the server. Only a
 * success code then triggers, in order, a toast, a local database update, dismissal and a
 * SetRemarkSuccessEvent carrying the same cleaned text.
 */
package com.valrotec.module.commom.business.guard.dialog

import android.content.Context
import android.text.TextUtils

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.SetRemarkSuccessEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.DialogSetRemarksNameBinding

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * 设置备注
 */
class SetRemarksNameDialog(
    val mContext: Context,
    val notesUserId: String,
    val userNickname: String,
    val remark: String,
) : AbsBindingBottomDialog<DialogSetRemarksNameBinding>(mContext) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_set_remarks_name
    }

    override fun initView() {
        mBinding!!.tvNickname.text = "昵称：${userNickname}"
        mBinding!!.editRemarkName.setText(remark)
        mBinding!!.tvSave.setOnClickListener {
            saveFriendNotes()
        }
    }

    /**
     * 备注接口
     */
    private fun saveFriendNotes() {
        // An empty target id stops before any request; an empty remark is still sent.
        if (TextUtils.isEmpty(notesUserId)) {
            toast("用户id不能为空")
            return
        }
        // replace strips every space, not just the ends: "Tom Lee " becomes "TomLee". The event
        // and the database write repeat the same transformation, so all three receive identical
        // text.
        UserRepository.getIns().setFriendNote(notesUserId, mBinding!!.editRemarkName.text.toString().replace(" ",""), object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                // onSuccess can still carry a failure code, in which case the server message is
                // shown and the dialog stays open.
                if (HttpCode.isSuccessCode(response.code)) {
                    toast("设置成功")
                    saveFriendNotesToDb()
                    dismiss()
                    EventBus.getDefault().post(SetRemarkSuccessEvent(mBinding!!.editRemarkName.text.toString().replace(" ","")))
                } else {
                    toast(response.msg)
                }
            }

            // After the base handling, the server message is shown and the dialog stays open for
            // another try.
            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
                toast(response.msg)
            }
        })
    }

    /**
     * 备注信息保存到本地
     */
    private fun saveFriendNotesToDb() {
        // The write runs in the CoroutineHelper.MAIN scope and stores the pair of current user id
        // and target id with the cleaned remark.
        CoroutineHelper.MAIN.launch {
            DBHelper.updateRemarkFriendNameInfoAsync(
                ConfigManager.userId,
                notesUserId,
                mBinding!!.editRemarkName.text.toString().replace(" ",""))
        }
    }
}
