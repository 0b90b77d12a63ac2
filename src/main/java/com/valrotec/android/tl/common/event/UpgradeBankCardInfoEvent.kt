/*
 * Carries an updated BankCardInfoBean in a mutable bankCardInfo field.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.bean.BankCardInfoBean

class UpgradeBankCardInfoEvent(var bankCardInfo: BankCardInfoBean)
