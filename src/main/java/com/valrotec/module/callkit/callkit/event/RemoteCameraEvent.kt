package com.valrotec.module.callkit.callkit.event

/**
 * 远端关闭/开启摄像头
 */
class RemoteCameraEvent(val disabled: Boolean)
