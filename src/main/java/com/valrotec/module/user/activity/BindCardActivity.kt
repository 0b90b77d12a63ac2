/*
 * Lets the user bind a bank card by filling in owner, bank, card number, address, phone and SMS
 * code, then passing them to BindCardViewModel.bindCard. The bank list comes from the view model's
 * mDataList: it is shown in a picker, and on submit the chosen name is matched back to an id.
 * Requesting a code calls getCode, and when mFinishCode reports success a 60-second countdown is
 * written into mCodeText while the button stays unclickable. Every field change runs checkInput,
 * which enables confirm only when all six fields have text, and mAddCard closes the page on
 * success.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.CardTypeBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.KeyboardUtil
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityBindCardBinding
import com.valrotec.module.user.viewmodel.BindCardViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@Route(path = RouterPath.PAGE_USER_BIND_CARD)
class BindCardActivity : BaseActivity<ActivityBindCardBinding, BindCardViewModel>(),
    TextWatcher {

    override fun getLayoutId() = R.layout.activity_bind_card

    override fun getBindingVariable() = BR.bindCardViewModel

    override fun init() {
        ViewHelper.adaptStatusBarView(
            mBinding.statusBarView,
            ResUtils.getColor(R.color.alpha)
        )
        mBinding.includeTopBar.tvTitle.text = "添加银行卡"
        initData()
        initListener()
    }

    /**
     * Shows the stored phone masked only when it has exactly 11 characters, so 13812345678 becomes
     * 138****5678. The real number stays in ConfigManager and is swapped back in wherever the
     * field text still contains "****".
     */
    private fun initData() {
        val phone = ConfigManager.userInfo?.phone
        if (phone?.length == 11) {
            mBinding.editPhone.setText(
                phone.substring(0, 3) +
                        "****"
                        + phone.substring(7, 11)
            )
            // The watcher is added after setText, so the masked text set above does not trigger it
            // and wipe itself out.
            mBinding.editPhone.addTextChangedListener(object : TextWatcher {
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
                    // Editing the masked number clears it so the full number has to be typed
                    if (s != null) {
                        if (s.contains("*")) {
                            // Clearing re-enters afterTextChanged with empty text, which has no
                            // "*", so that pass only rechecks the inputs.
                            mBinding.editPhone.setText("")
                        }
                    }
                    checkInput()
                }
            })
        }
    }

    var mTimCount: Any? = null

    /**
     * The activity is its own TextWatcher for five fields. The phone field relies on the separate
     * watcher from initData, which exists only when a masked number was shown.
     */
    private fun initListener() {
        mBinding.editHoster.addTextChangedListener(this)
        mBinding.editBankType.addTextChangedListener(this)
        mBinding.editCardNum.addTextChangedListener(this)
        mBinding.editCode.addTextChangedListener(this)
        mBinding.bankAddress.addTextChangedListener(this)
        mBinding.includeTopBar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.chooseBank.setOnClickListener(object : ClickListener() {
            override fun click(view: View) {
                KeyboardUtil.closeKeyboard(this@BindCardActivity)
                showBankChoosePickView()
            }
        })
        mBinding.getCode.setOnClickListener(object : ClickListener() {
            override fun click(view: View) {
                var phone = mBinding.editPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.toast_input_phone)
                    return
                }
                // Accepts any text that starts with "1" and has at least 11 characters. The masked
                // form 138****5678 passes because its length is 11.
                if (phone.startsWith("1") && phone.length >= 11) {

                } else {
                    ToastUtils.show(R.string.toast_input_phone_error)
                    return
                }
                // Sends the stored full number instead of the masked text shown in the field.
                if (phone.contains("****")) {
                    phone = ConfigManager.userInfo?.phone.toString()
                }
                showLoading(false)
                // The button stays unclickable until mFinishCode reports back: false re-enables it
                // at once, and true re-enables it only when the countdown completes.
                mBinding.getCode.isClickable = false
                mViewModel.getCode(phone)
            }
        })
        // Checks the fields in the order owner, bank, card number, address, phone, code and stops
        // at the first empty one with that field's own toast.
        mBinding.confirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                if (ConfigManager.verifyResult == false) {
                    ToastUtils.show(R.string.toast_verify_tip)
                }
                var phone = mBinding.editPhone.text.toString()
                val hostName = mBinding.editHoster.text.toString()
                val bankName = mBinding.editBankType.text.toString()
                val cardNum = mBinding.editCardNum.text.toString()
                val code = mBinding.editCode.text.toString()
                val bankAddress = mBinding.bankAddress.text.toString()
                if (TextUtils.isEmpty(hostName)) {
                    ToastUtils.show(R.string.toast_input_card_owner)
                    return
                }
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtils.show(R.string.toast_select_bank)
                    return
                }
                // Stays -1 if no entry in mDataList has exactly the bank name in the field; the
                // first matching entry wins.
                var bankId: Long = -1
                for (bean: CardTypeBean in mViewModel.mDataList) {
                    if (bean.name == bankName) {
                        bankId = bean.id
                        break;
                    }
                }
                if (TextUtils.isEmpty(cardNum)) {
                    ToastUtils.show(R.string.toast_input_bank_card_num)
                    return
                }
                if (TextUtils.isEmpty(bankAddress)) {
                    ToastUtils.show(R.string.toast_input_bank_address)
                    return
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.toast_input_phone)
                    return
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(R.string.toast_input_code)
                    return
                }
                if (phone.contains("****")) {
                    phone = ConfigManager.userInfo?.phone.toString()
                }
                mViewModel.bindCard(cardNum, bankId, hostName, phone, code, bankAddress)
            }
        })
        // Dismisses the loading shown by the getCode click. Null values are ignored and leave the
        // button as it is.
        mViewModel.mFinishCode.observe(this, Observer {
            dismissLoading()
            if (it == null) {
                return@Observer
            }
            if (it) {
                // interval emits 0..59 one second apart, take(60) stops after sixty values, and
                // the map turns them into 60..1. The label therefore reads "60s" one second after
                // the start and "1s" last, before onComplete restores the text.
                mTimCount = io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
                    .take(60)
                    .map { aLong -> 60L - aLong }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : io.reactivex.Observer<Long> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(aLong: Long) {
                            mViewModel.mCodeText.value = "${aLong}s"
                        }

                        override fun onError(e: Throwable) {

                        }

                        override fun onComplete() {
                            mViewModel.mCodeText.value = getString(R.string.toast_input_again)
                            mBinding.getCode.isClickable = true
                        }
                    })
            } else {
                mBinding.getCode.isClickable = true
            }
        })
        // Success shows a toast and closes the page. Failure only logs, so the form stays filled
        // for another try.
        mViewModel.mAddCard.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            if (it) {
                ToastUtils.show("绑定成功")
                finish()
            } else {
                Log.d("BindCardLLL", "bind card fail")
            }
        })
    }

    /**
     * Index of the last bank chosen in the picker, -1 until one is chosen; it is passed back as
     * the picker's default selection.
     */
    var mSelectIndex = -1

    /**
     * Builds the name list in the same order as mDataList, so the picker's options1 index maps
     * straight back to the matching entry.
     */
    private fun showBankChoosePickView() {
        val bankNames = ArrayList<String>()
        for (bean: CardTypeBean in mViewModel.mDataList) {
            bankNames.add(bean.name)
        }
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            mSelectIndex = options1
            mBinding.editBankType.setText(mViewModel.mDataList[mSelectIndex].name)
        }
            .setSubmitText(getString(R.string.user_person_info_confirm)) //确定按钮文字
            .setSubmitColor(Color.parseColor(getString(R.string.pickview_confirm_color))) //确定按钮文字颜色
            .setCancelText(getString(R.string.user_person_info_cancel)) //取消按钮文字
            .setCancelColor(Color.parseColor(getString(R.string.pickview_cancel_color))) //取消按钮文字颜色
            .setTextColorCenter(Color.parseColor(getString(R.string.pickview_confirm_color))) //设置选中项文字颜色
            .setSelectOptions(mSelectIndex) //设置默认选中项
            .build()
        pvOptions.setPicker(bankNames)
        pvOptions.show()
    }


    /**
     * Runs on every text change. Confirm is enabled only when all six fields are non-empty, so a
     * blank code keeps it disabled.
     */
    private fun checkInput() {
        val hostName = mBinding.editHoster.text.toString()
        val bankName = mBinding.editBankType.text.toString()
        val cardNum = mBinding.editCardNum.text.toString()
        val phone = mBinding.editPhone.text.toString()
        val code = mBinding.editCode.text.toString()
        val bankAddress = mBinding.bankAddress.text.toString()
        mBinding.confirm.isEnabled = hostName.isNotEmpty() &&
                bankName.isNotEmpty() && cardNum.isNotEmpty() &&
                phone.isNotEmpty() && code.isNotEmpty() && bankAddress.isNotEmpty()
    }

    override fun afterTextChanged(s: Editable?) {
        checkInput()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
