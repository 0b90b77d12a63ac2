package com.valrotec.android.tl.common.giftplayer.yyevaplayer

/**
 * Shared monitor; code coordinating file access synchronizes on this one instance.
 */
var fileLock = Object()

/**
 * 标记 zip 当前是否在解压
 */
var isUnzipping: Boolean = false
