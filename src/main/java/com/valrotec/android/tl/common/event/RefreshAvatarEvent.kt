package com.valrotec.android.tl.common.event

/**
 * @ClassName:  头像刷新
 */
class RefreshAvatarEvent
