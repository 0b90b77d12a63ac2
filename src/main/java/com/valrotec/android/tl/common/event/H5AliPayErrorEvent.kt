package com.valrotec.android.tl.common.event

//h5支付宝支付失败
class H5AliPayErrorEvent
