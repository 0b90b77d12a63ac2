package com.valrotec.android.tl.common.event

/**
 * 打开相册
 */
class GroupChatOpenAlbumEvent
