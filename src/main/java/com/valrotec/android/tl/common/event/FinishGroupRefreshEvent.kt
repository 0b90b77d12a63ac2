package com.valrotec.android.tl.common.event

/*
* 消息-群聊刷新 和 取消
* */

class FinishGroupRefreshEvent(val success:Boolean=false) {
}
