package com.valrotec.android.tl.common.event

/**
 * @ClassName: 展示红包
 */
class RedPackShowEvent
