package com.valrotec.android.tl.common.event

/**
 * 应用安装
 */
class AppInstallEvent
