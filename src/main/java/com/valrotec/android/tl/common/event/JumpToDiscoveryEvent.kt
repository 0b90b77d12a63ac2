package com.valrotec.android.tl.common.event

/**
 * 跳转到发现页
 */
class JumpToDiscoveryEvent
