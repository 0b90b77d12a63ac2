/*
 * Bottom dialog for editing the signature, capped at 100 characters, with a live counter. Save
 * posts a PersonUpdateEvent with the trimmed text but does not close the dialog. It closes on a
 * tap on transView or when a CloseNickNameEvent arrives. initData registers the dialog with
 * EventBus and dismissal unregisters it, so initData must run once per showing, since EventBus
 * rejects a second registration of the same subscriber.
 */
package com.valrotec.module.user.activity

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.constant.PersonUpdateType
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.CloseNickNameEvent
import com.valrotec.android.tl.common.event.PersonUpdateEvent
import com.valrotec.android.tl.common.http.response.UpdatePersonalVoBean
import com.valrotec.android.tl.common.util.KeyboardUtil
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivitySignatureBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用于更新个签
 */
class SignatureActivity(context: Context, var signature: String?) :
    AbsBindingBottomDialog<ActivitySignatureBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.activity_signature
    }


    override fun initView() {
        initData()
        KeyboardUtil.openKeyboard(context, mBinding.idContent)
    }


    fun initData() {
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)

        // A null or empty signature leaves the field blank with the default hint, so the counter
        // starts at 0/100.
        if (TextUtils.isEmpty(signature)) {
            mBinding.idContent.setText("")
            mBinding.idContent.setHint(ResUtils.getString(R.string.default_signature))
        } else {
            mBinding.idContent.setText(signature)
        }

        mBinding.idTextNum.text = "${mBinding.idContent.text.toString().length}/100"
        mBinding.transView.setOnClickListener {
            KeyboardUtil.closeKeyboard(ownerActivity)
            this.dismiss()
        }
        mBinding.btnSave.setOnClickListener {
            KeyboardUtil.closeKeyboard(ownerActivity)
            val bean = UpdatePersonalVoBean()
            bean.signature = mBinding.idContent.text.toString()
            EventBus.getDefault().post(
                PersonUpdateEvent(
                    PersonUpdateType.TypeSignature, bean.signature!!.trim().toString()
                )
            )
        }
        mBinding.idContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Cutting the text calls setText, which runs this callback once more, and that
                // second pass sees exactly 100 and stops. For example, pasting up to 120
                // characters keeps the first 100 and shows 100/100. Length counts UTF-16 units.
                if (mBinding.idContent.text.toString().length > 100) {
                    mBinding.idContent.setText(mBinding.idContent.text.toString().substring(0, 100))
                }
                mBinding.idTextNum.text = "${mBinding.idContent.text.toString().length}/100"
                // Cleared on any edit, so the default hint does not come back when the field is
                // later emptied.
                mBinding.idContent.setHint("")
            }
        })
        setOnDismissListener {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseNickNameEvent(event: CloseNickNameEvent?) {
        this.dismiss()
    }
}
