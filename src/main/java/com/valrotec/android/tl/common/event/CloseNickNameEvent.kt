package com.valrotec.android.tl.common.event

//隐藏昵称
class CloseNickNameEvent
