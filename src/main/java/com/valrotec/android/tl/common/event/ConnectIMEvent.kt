package com.valrotec.android.tl.common.event

/**
 * 融云网络连接成功后，发此事件
 */
class ConnectIMEvent
