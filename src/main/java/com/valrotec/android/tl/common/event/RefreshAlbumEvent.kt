package com.valrotec.android.tl.common.event

/**
 * @ClassName: Album刷新
 */
class RefreshAlbumEvent(val avatarItemList : List<String>)
