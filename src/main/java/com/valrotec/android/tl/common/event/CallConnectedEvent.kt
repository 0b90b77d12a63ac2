package com.valrotec.android.tl.common.event

//通话已接通
class CallConnectedEvent
