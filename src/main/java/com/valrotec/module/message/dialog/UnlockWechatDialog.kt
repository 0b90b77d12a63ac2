/*
 * Shows a dialog where the user sends a gift to unlock another user's WeChat ID. `initView` builds
 * a `WeChatSettingModel` for the given user and wires the buttons. `show` attaches two observers
 * and then starts loading the gift price and the WeChat info; `dismiss` detaches them again. A
 * successful send opens `WechatGuideDialog` with the same model, closes this dialog and records
 * the unlock in `DataStore` on a background executor.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.privatechat.UnlockWechatGiftBean
import com.valrotec.android.tl.common.bean.user.WechatInfo
import com.valrotec.android.tl.common.business.WeChatSettingModel
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.giftmanager.GiftManager
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.ExecutorHelper
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.message.R

class UnlockWechatDialog(val ctx: Context, val userInfoVosData: UserInfoVosData) :
    AbstractCenterDialog(ctx) {
    /**
     * Created in `initView`. Every later use goes through safe calls, so those steps are skipped
     * while it is null.
     */
    private var model: WeChatSettingModel? = null
    private var ivSend: ImageView? = null
    private var ivClose: ImageView? = null
    private var tvLiaoMoney: TextView? = null
    private var tvWechat: TextView? = null
    private var ivIcon: ImageView? = null
    override fun getLayoutId(): Int = R.layout.dialog_unlock_wechat

    override fun initView() {
        model = WeChatSettingModel()
        model?.createFriendWeChatModel(userInfoVosData)

        ivSend = findViewById(R.id.ivSend)
        // The gift is sent only when the model already has user info and a model exists; otherwise
        // the tap does nothing.
        ivSend?.setOnClickListener {
            val userInfo = model?.friendWechatModel?.getUserInfo()
            if (userInfo != null && model != null) {
                GiftManager.sendPrivateGift(
                    userInfo.nickname,
                    userInfo.rcUserCode,
                    model!!.giftItem,
                    userInfo.id.toString(),
                    2,
                    object : GiftManager.SendGiftCallback {
                        override fun onSuccess(giftItem: GiftItem) {
                            // Succeeded
                            toast("解锁成功")
                            // Passing the same model lets the guide dialog show the WeChat info
                            // already loaded here. It only fetches again when that code is empty.
                            WechatGuideDialog(ctx, model).show()
                            dismiss()

                            // The flag key joins the current user's id and the other user's
                            // `rcUserCode`, so each pair of users gets its own flag. The write
                            // runs off the calling thread.
                            ExecutorHelper.getCacheExecutor().execute {
                                // Remember that this user's WeChat has been shown
                                DataStore.putBoolean(
                                    ConfigManager.userId + "_hasShowWechat_" + userInfo.rcUserCode,
                                    true
                                )
                            }
                        }
                    },
                    1
                )
            }
        }

        ivClose = findViewById(R.id.ivClose)
        ivClose?.setOnClickListener {
            // Close
            dismiss()
        }

        tvLiaoMoney = findViewById(R.id.tvLiaoMoney)

        tvWechat = findViewById(R.id.tvWechat)
        ivIcon = findViewById(R.id.ivIcon)
    }

    override fun show() {
        super.show()
        // The observers are attached before the two requests below are started, so the results
        // reach the views.
        model?.friendWechatModel?.getWechatLiveData?.observeForever(getWechatObserver)
        model?.getUnlockWechatGiftLiveData?.observeForever(getUnlockGiftObserver)
        model?.getUnLockWechatGift()
        model?.friendWechatModel?.getWechat()
    }

    /**
     * The observers were added with `observeForever`, which has no lifecycle. Without removing
     * them here, the model's LiveData would keep updating this closed dialog.
     */
    override fun dismiss() {
        model?.friendWechatModel?.getWechatLiveData?.removeObserver(getWechatObserver)
        model?.getUnlockWechatGiftLiveData?.removeObserver(getUnlockGiftObserver)
        super.dismiss()
    }

    /**
     * Ignores the emitted value and reads `formatWechatCode` from the model. When that is null,
     * the fixed fallback text is shown instead.
     */
    private val getWechatObserver = Observer<WechatInfo> {
        tvWechat?.let { textView ->
            val formatWechatCode =
                model?.friendWechatModel?.formatWechatCode ?: "对方没有设置微信号"
            textView.text = formatWechatCode
        }

    }
    private val getUnlockGiftObserver = Observer<UnlockWechatGiftBean> {
        ivIcon?.load(it.imgPath)
        // `toInt` truncates the amount, so 12.9 is shown as 12.
        tvLiaoMoney?.text = "${it.liaoMoney.toInt()}聊币"
    }

    class MyViewModel : BaseViewModel() {
        override fun init() {
        }

    }
}
