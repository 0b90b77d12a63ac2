package com.valrotec.android.tl.common.event

/**
 * 刷新个人信息
 */
class UpdatePersonInfoSuccessEvent
