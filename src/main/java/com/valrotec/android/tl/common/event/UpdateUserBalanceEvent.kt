package com.valrotec.android.tl.common.event

/**
 * 更新用户钱包余额
 */
class UpdateUserBalanceEvent
