package com.valrotec.android.tl.common.event

/**
 * 立即刷新相册
 */
class UpdateAlbumImmediatelyEvent
