/*
 * Declares a file-private channelName key under a fixed JVM class name.
 */
@file:JvmName("MultiInteractSeatPhotosFragmentKt")

package com.valrotec.module.multiinteract.fragment

private const val CHANNEL_NAME = "channelName"
