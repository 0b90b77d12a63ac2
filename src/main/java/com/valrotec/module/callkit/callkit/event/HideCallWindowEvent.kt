package com.valrotec.module.callkit.callkit.event

/**
 * 允许隐藏界面
 */
class HideCallWindowEvent
