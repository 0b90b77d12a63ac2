package com.valrotec.android.tl.common.event

/**
 * 认证更新时发布
 */
class AuthUpdateEvent
