package com.valrotec.android.tl.common.event

/**
 * 消息-我的刷新 和 取消
 */

class FinishMineRefreshEvent {
}
