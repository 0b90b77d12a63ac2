package com.valrotec.android.tl.common.event

/**
 * 发现页播放礼物动画，只带 svg 路径
 */
class DiscoveryActivitySvgPlayEvent(val svgPath: String?)
