/*
 * Event carrying a liaoMoney string, empty when no value is passed.
 */
package com.valrotec.android.tl.common.event

class GetEnoughBalanceEvent constructor(val liaoMoney: String = "")
