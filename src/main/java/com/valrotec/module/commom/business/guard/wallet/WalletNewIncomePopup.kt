/*
 * Small floating popup that plays a wallet GIF and briefly pops up a "+amount" label, switching
 * between a full view and a minimized view. The window is built once in the constructor and wired
 * to the optional onClickCallBack, which the owner sets afterwards. show() places the window,
 * fills the label, applies the minimized state and restarts the animation and the GIF. Close and
 * minimize taps change the view here first, then report the new state through setMiniShow so the
 * owner can sync its other popups.
 */
package com.valrotec.module.commom.business.guard.wallet

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.imageloader.loadGif
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.commom.business.R
import com.valrotec.module.umeng.statistics.StatisticHelper

class WalletNewIncomePopup(val activity: FragmentActivity) {

    var popupWindow: PopupWindow? = null
    //显示时间
    var showTime = 0L
    var ivIncome: ImageView? = null
    var contentView: View? = null
    private var count = 0
    var onClickCallBack: OnClickCallBack? = null

    var clWalletIncome: View? = null
    var llMiniView: View? = null
    private var mIsMiniShow = false
    init {
        initView()

    }

    private fun initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_wallet_new_income, null)
        // Wrap-content and non-focusable, so it floats over the activity without taking key input
        // from it.
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.contentView = contentView
        popupWindow?.isFocusable = false

        ivIncome = contentView!!.findViewById<ImageView>(R.id.ivIncome)
        clWalletIncome = contentView!!.findViewById(R.id.clWalletIncome)
        llMiniView = contentView!!.findViewById(R.id.llMiniView)
        loadGif()

        contentView!!.findViewById<View>(R.id.ivClose).setOnClickListener {
            setIsShowMint(true)
            onClickCallBack?.setMiniShow(true)
        }
        llMiniView?.setOnClickListener {
            setIsShowMint(false)
            onClickCallBack?.setMiniShow(false)
        }
        clWalletIncome?.setOnClickListener {
            // Taps are ignored when no activity is on top, because the owner's callback opens a
            // dialog on the top activity.
            if(ActivityHelper.getTopActivity()!=null){
                StatisticHelper.statistics("My_income")
                onClickCallBack?.onClickIncome()
            }
        }

    }

    private fun loadGif() {
        ivIncome?.let {
            count = 0
            it.loadGif(R.drawable.base_gif_wallet_new_income)
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
        // After this the instance cannot be shown again, because show() calls showAtLocation
        // through a null reference.
        popupWindow = null
    }

    /**
     * Exactly one of the full view and the mini view is visible at a time.
     */
    fun setIsShowMint(isMiniShow: Boolean){
        mIsMiniShow = isMiniShow
        if(isMiniShow){
            clWalletIncome?.visibility = View.GONE
            llMiniView?.visibility = View.VISIBLE
        }else{
            clWalletIncome?.visibility = View.VISIBLE
            llMiniView?.visibility = View.GONE
        }

    }

    fun show(activity: Activity?, money: String, isMiniShow: Boolean) {

        log("钱包感应 showWalletNewIncome show")
        showTime = System.currentTimeMillis()
        activity?.let {
            val screenWidth = UiUtils.getScreenWidth(it)

            // x is set to the full screen width and y to 222 dp below the top of the decor view.
            popupWindow?.showAtLocation(
                activity.window.decorView,
                Gravity.TOP,
                screenWidth,
                UiUtils.dp2px(222f)
            )
            val incomeNum = contentView!!.findViewById<TextView>(R.id.tvIncomeNum)
            // Blank input such as "  " clears the label instead of showing a bare "+".
            if (!TextUtils.isEmpty(money.trim())) {
                incomeNum.text = "+" + money
            } else {
                incomeNum.text = ""
            }

            setIsShowMint(isMiniShow)

            startAnimation(incomeNum)

            loadGif()
        }
    }

    private fun startAnimation(tvIncomeNum: TextView? = null) {
        log("钱包感应 showWalletNewIncome startAnimation")
        // Grows the label from normal size to 2.5 times around its centre. With a 1000 ms duration
        // and one repeat it runs twice, about 2 s in all, and then hides the label.
        val scaleAnimation = ScaleAnimation(
            1f,
            2.5f,
            1f,
            2.5f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 1000
        scaleAnimation.repeatCount = 1
        tvIncomeNum?.let {
            it.animation = scaleAnimation
            it.visibility = View.VISIBLE
            scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    it.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            scaleAnimation.start()
        }

    }

}
