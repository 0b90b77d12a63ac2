package com.valrotec.android.tl.common.event

/**
 * 枣是否完成分享成功的事件
 */
class RefreshJujubeRankSuccessEvent
