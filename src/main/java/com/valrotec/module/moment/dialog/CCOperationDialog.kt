/*
 * Shows a bottom sheet of actions for one moment item: delete, unlike, report, follow or unfollow
 * the poster, and close an official post. The constructor picks a mode from who posted the item.
 * initView passes that mode into its own CCOperationDialogVM, binds the VM to the layout through
 * BR.mv, and then wires each button to a VM call. Most actions dismiss the sheet before calling
 * the VM. The follow label is driven by the VM's subscribe LiveData, which the VM fills
 * asynchronously.
 */
package com.valrotec.module.moment.dialog

import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.constant.UserAccountType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.viewmodel.CCOperationDialogVM
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogCcOperationBinding
import java.lang.ref.WeakReference

class CCOperationDialog(
    ctx: Context,
    var data: MomentItemResponse,
    private val deletePath: Int,
    private val momentPostBy: MomentPostBy,
) :
    AbsBindingBottomDialog<DialogCcOperationBinding>(ctx) {

    var mContext = WeakReference<Context>(ctx)
    /**
     * Created per dialog; every button handler and the follow-label observer go through this
     * instance.
     */
    private val mv = CCOperationDialogVM()

    /**
     *  0：动态的拥有者点击删除 、取关， 自己的无法订阅
     *  1: 点击订阅、取关
     *  2:官方点击关闭 取关，订阅
     */
    private var mType = 1

    init {
        // Starts from mode 1 and moves to 0 only when the current user posted the item.
        if (data.userId == ConfigManager.userId) {
            mType = 0
        }
        // Runs after the owner check, so an official account viewing its own post still ends in
        // mode 2.
        if (data.userType == UserAccountType.TYPE_OFFICIAL) {
            mType = 2
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cc_operation

    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Set before the VM is bound, so the binding sees the final mode on its first pass.
        mv.type.value = mType
        mBinding.setVariable(BR.mv, mv)
        initCancel()
        initSubscribe()
        initUnlike()
        initReport()
        initDelete()
        initCloseOfficial()
    }

    private fun initCancel() {
        mBinding.btnCancel.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                dismiss()
            }
        })
    }

    private fun initDelete() {
        mBinding.tvDelete.setOnClickListener {
            dismiss()
            // Deletion takes both the item id and deletePath supplied by the caller; the sheet is
            // already closed when the request starts.
            mv.initDelete(data.id, deletePath)
        }
    }

    private fun initCloseOfficial() {
        mBinding.tvCloseUnlike.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // This is the only action handler that does not dismiss the sheet.
                mv.closeOfficialAd(data.id, momentPostBy)
            }
        })
    }

    private fun initSubscribe() {
        // Requests the current follow state; a null userId is sent as an empty string.
        mv.getSubscribeState(data.userId ?: "")
        mBinding.tvSubscribe.setOnClickListener {
            dismiss()
            // A null value (state not loaded yet) counts as not followed, so a fast tap tries to
            // follow.
            if (mv.subscribe.value == true) {
                mv.deleteFollow(data.userId ?: "")
            } else {
                mv.addSubScribe(data.userId)
            }
        }
        // Every change to subscribe, including the result of getSubscribeState, rewrites the
        // label: the cancel text when followed, the follow text otherwise.
        mv.subscribe.observeForever {
            if (it) {
                mBinding.tvSubscribe.text = ResUtils.getString(R.string.friend_item_status_cancel)
            } else {
                mBinding.tvSubscribe.text = ResUtils.getString(R.string.friend_item_status_attention)
            }

        }
    }

    private fun initUnlike() {
        mBinding.tvUnlike.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                dismiss()
                mv.initUnlike(data.id)
            }
        })
    }

    private fun initReport() {
        mBinding.tvReport.setOnClickListener {
            dismiss()
            mv.initReport(data.id)
        }
    }

}
