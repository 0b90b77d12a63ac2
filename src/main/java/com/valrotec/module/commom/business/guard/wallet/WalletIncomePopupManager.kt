/*
 * Queues incoming wallet amounts and shows them one at a time in a small floating popup on
 * whichever activity is on top. addNewIncomeMsg() adds an amount and starts a one-second timer on
 * the main thread. Each tick takes at most one amount, once the app has run for 5 s and 2 s have
 * passed since the last amount, and passes it to showWalletNewIncome(). Popups are cached per
 * activity class name in walletNewIncomePopupMap and share the minimized flag mIsMiniShow, so
 * minimizing one minimizes all of them. Losing login tears everything down through dismissAll().
 */
package com.valrotec.module.commom.business.guard.wallet

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.manager.OnActivityRemoveCallBack
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.commom.business.guard.wallet.dialog.WalletNewIncomeDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class WalletIncomePopupManager(val mainActivity: FragmentActivity) {

    private var checkWalletDisposable: Disposable? = null
    private val walletIncomeMsgList = mutableListOf<String>()

    private var currentShowTime = 0L
    /**
     * Minimum gap in milliseconds between two queued amounts being shown.
     */
    private val SHOW_TIME = 2000
    /**
     * Queue cap: an amount that arrives while five are already waiting is dropped.
     */
    private val MAX_COUNT = 5
    var isShowing = false
    var mIsMiniShow = false
    var walletNewIncomePopupMap = mutableMapOf<String, WalletNewIncomePopup>()

    init {
        // Dismiss the popup that belongs to an activity when it is added or removed
        ActivityHelper.onActivityRemoveCallBack = (object : OnActivityRemoveCallBack {
            override fun onRemove(activity: Activity?) {
                if (activity?.localClassName != null && !walletNewIncomePopupMap.isEmpty()) {
                    // Popups are keyed by class name, so when another instance of the top
                    // activity's class goes away, the popup still belongs to the top one and is
                    // kept.
                    if (ActivityHelper.getTopActivity()!!.localClassName == activity.localClassName) {
                        LogUtils.d("ActivityHelper dot'not onRemove")
                        return
                    }
                    LogUtils.d("ActivityHelper onRemove")
                    val walletNewIncomePopup =
                        walletNewIncomePopupMap.remove(activity.localClassName)

                    walletNewIncomePopup?.let {
                        LogUtils.d("ActivityHelper onRemove:" + activity.localClassName)
                        it.dismiss()
                    }
                }

            }

            override fun onAdd(activity: Activity?) {
                activity?.let {
                    // Drops any popup cached for the new activity's class, so a later
                    // showWalletNewIncome() builds a fresh one for that activity.
                    walletNewIncomePopupMap.remove(it.localClassName)?.dismiss()
                }
            }
        })
    }

    fun addNewIncomeMsg(platformMoney: String) {
        if (platformMoney.isNotEmpty()) {
            // A new amount expands every popup, including ones the user minimized.
            mIsMiniShow = false
            setAllMiniShow()
            if (walletIncomeMsgList.size < MAX_COUNT) {
                walletIncomeMsgList.add(platformMoney)
            }
            checkBaseInfoForTime()
        }
    }

    private fun showWalletNewIncome(money: String) {
        isShowing = true
        log("钱包感应 showWalletNewIncome")
        ActivityHelper.getTopActivity()?.let {
            // There is one popup per class name; it is built with mainActivity but shown on the
            // top activity's window.
            var walletNewIncomePopup = walletNewIncomePopupMap[it.localClassName]
            if (walletNewIncomePopup == null) {
                walletNewIncomePopup = WalletNewIncomePopup(mainActivity)
                walletNewIncomePopup.onClickCallBack = object : OnClickCallBack {
                    override fun onClickIncome() {
                        if (ConfigManager.isLogin) {
                            WalletNewIncomeDialog(ActivityHelper.getTopActivity()!!).show()
                        }
                    }

                    override fun setMiniShow(isMiniShow: Boolean) {
                        // Stores the flag here and pushes it to every cached popup, so all
                        // activities show the same state.
                        mIsMiniShow = isMiniShow
                        setAllMiniShow()

                    }

                }
                walletNewIncomePopupMap[it.localClassName] = walletNewIncomePopup
            }
            walletNewIncomePopup.show(it, money, mIsMiniShow)
        }
    }

    private fun checkBaseInfoForTime() {
        // The timer is created only once; later calls rely on the running timer to drain the
        // queue.
        if (checkWalletDisposable == null) {
            checkWalletDisposable =
                Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (!ConfigManager.isLogin) {
                            dismissAll()
                            return@subscribe
                        }
                        val isCold =
                            GlobalObj.APP_START_TIME > 0 && System.currentTimeMillis() - GlobalObj.APP_START_TIME >= 5000
                        val isReadySend = (System.currentTimeMillis() - currentShowTime) >= SHOW_TIME
                        if (isCold && isReadySend && ConfigManager.isLogin) {
                            if (walletIncomeMsgList.isNotEmpty()) {
                                val money = walletIncomeMsgList.removeAt(0)
                                currentShowTime = System.currentTimeMillis()
                                showWalletNewIncome(money)
                                return@subscribe
                            }
                            // When the queue is empty but a popup is already showing, it is shown
                            // again with an empty amount on each tick once 2 s have passed since
                            // the last amount, so it keeps appearing on whichever activity is now
                            // on top.
                            if (isShowing) {
                                showWalletNewIncome("")
                                return@subscribe
                            }

                        }
                    }
        }
    }

    /**
     * Resets all state, so later ticks show nothing until a new amount arrives.
     */
    fun dismissAll() {
        isShowing = false
        mIsMiniShow = false
        walletIncomeMsgList.clear()
        walletNewIncomePopupMap.forEach {
            it.value.dismiss()
        }
        walletNewIncomePopupMap.clear()
    }

    fun setAllMiniShow() {
        walletNewIncomePopupMap.forEach {
            it.value.setIsShowMint(mIsMiniShow)

        }
    }

    fun dispose() {
        checkWalletDisposable?.dispose()
    }

}
