package com.valrotec.android.tl.common.event

/**
 * 同意隐私协议
 */
class AgreePrivacyPolicyEvent
