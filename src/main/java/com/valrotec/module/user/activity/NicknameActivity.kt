/*
 * Bottom dialog for editing the nickname, prefilled with name. Saving strips all spaces, rejects
 * an empty result with a toast, and posts a PersonUpdateEvent instead of saving directly. The
 * dialog stays open until a CloseNickNameEvent arrives. It registers itself on EventBus when
 * initView runs and unregisters on dismiss. Input is capped at 16 characters, and the save button
 * turns yellow while the field has text.
 */
package com.valrotec.module.user.activity

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.constant.PersonUpdateType
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.CloseNickNameEvent
import com.valrotec.android.tl.common.event.PersonUpdateEvent
import com.valrotec.android.tl.common.http.response.UpdatePersonalVoBean
import com.valrotec.android.tl.common.util.KeyboardUtil
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityNicknameBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NicknameActivity(context: Context,
                       var name: String?) : AbsBindingBottomDialog<ActivityNicknameBinding>( context = context) {
    override fun getLayoutId(): Int = R.layout.activity_nickname

    override fun initView() {
        initData()
        // The listeners and the prefilled text are set first, so the keyboard opens on a field
        // that is already filled.
        KeyboardUtil.openKeyboard(context,mBinding.idEdit)
    }


    fun initData() {
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        mBinding.idEdit.setText(name)
        mBinding.transView.setOnClickListener {
            KeyboardUtil.closeKeyboard(ownerActivity)
            dismiss()
        }
        mBinding.btnSave.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // Removes every space, not just the ends: " a b " becomes "ab", and input made
                // only of spaces becomes empty.
                val nickname = mBinding.idEdit.text.toString().replace(" ", "")
                if (TextUtils.isEmpty(nickname)) {
                    "请输入昵称".toast()
                    return
                }

                KeyboardUtil.closeKeyboard(ownerActivity)
                val updateBody = UpdatePersonalVoBean().apply {
                    this.nickname = nickname
                }
                // The dialog is not dismissed here; onCloseNickNameEvent closes it when that event
                // is posted.
                EventBus.getDefault().post(PersonUpdateEvent(PersonUpdateType.TypeNickname, updateBody.nickname!!))
            }
        })
        mBinding.idDeleteImg.setOnClickListener {
            mBinding.idEdit.setText("")
        }
        mBinding.idEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Pasting 20 characters keeps the first 16. setText fires this watcher again,
                // which then finds length 16 and only recolors the button.
                if (mBinding.idEdit.text.toString().length > 16) {
                    val newStr = mBinding.idEdit.text.toString().substring(0, 16)
                    mBinding.idEdit.setText(newStr)
                    mBinding.idEdit.setSelection(newStr.length)
                }
                // The color follows the raw text, so input made only of spaces still shows the
                // active style, even though save rejects it.
                val hasText = editable?.length!! > 0
                if (hasText) {
                    mBinding.btnSave.setTextColor(Color.BLACK)
                    mBinding.btnSave.setBackgroundColor(Color.parseColor("#FFE60A"))
                } else {
                    mBinding.btnSave.setTextColor(Color.parseColor("#999A9C"))
                    mBinding.btnSave.setBackgroundColor(Color.parseColor( "#0A000000"))
                }
            }
        })
        // Pairs with the register in initData, so a dismissed dialog no longer receives
        // CloseNickNameEvent.
        setOnDismissListener {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseNickNameEvent(event: CloseNickNameEvent) {
        dismiss()
    }
}
