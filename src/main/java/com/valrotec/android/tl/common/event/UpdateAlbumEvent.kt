package com.valrotec.android.tl.common.event

/**
 * 延迟刷新相册
 */
class UpdateAlbumEvent
