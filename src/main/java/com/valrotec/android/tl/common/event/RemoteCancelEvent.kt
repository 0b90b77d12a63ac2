package com.valrotec.android.tl.common.event

/**
 * @ClassName: RemoteCancelEvent
 */
class RemoteCancelEvent
