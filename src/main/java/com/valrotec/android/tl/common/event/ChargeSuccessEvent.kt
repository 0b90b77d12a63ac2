package com.valrotec.android.tl.common.event

/**
 * 充值成功
 */
class ChargeSuccessEvent
