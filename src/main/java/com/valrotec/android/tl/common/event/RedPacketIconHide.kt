package com.valrotec.android.tl.common.event

/**
 * 红包图标隐藏
 */
class RedPacketIconHide
