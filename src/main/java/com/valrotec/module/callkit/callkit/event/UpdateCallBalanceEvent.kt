package com.valrotec.module.callkit.callkit.event

/**
 * 通话余额可支持拨打
 */
class UpdateCallBalanceEvent(val balance: String = "0")
