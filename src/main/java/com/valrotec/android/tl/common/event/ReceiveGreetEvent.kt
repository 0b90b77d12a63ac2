package com.valrotec.android.tl.common.event

/**
 * @ClassName: ReceiveGreetEvent
 * @Description:接受到招呼消息
 */
class ReceiveGreetEvent (val rcUserCode:String)
