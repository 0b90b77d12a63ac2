package com.valrotec.module.ovo

/**
 * Key under which the channel name is stored or read.
 */
private const val CHANNEL_NAME = "channelName"
