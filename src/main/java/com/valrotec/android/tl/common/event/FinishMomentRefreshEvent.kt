package com.valrotec.android.tl.common.event

/*
* 动态刷新页-下拉刷新 和 上拉刷新
* */

class FinishMomentRefreshEvent {
}
