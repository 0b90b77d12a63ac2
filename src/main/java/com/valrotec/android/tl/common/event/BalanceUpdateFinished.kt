/*
 * Each instance copies the stored user balance when built; null if user info is absent.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.datastore.ConfigManager

/**
 * 余额更新完成
 */
class BalanceUpdateFinished {
    var balance: Float? = ConfigManager.userInfo?.balance
}
