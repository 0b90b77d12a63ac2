package com.valrotec.android.tl.common.bean.chatgroup

/**
 * 我的光卡排行返回
 */
class MyTwinkleCardRankingResBean : TwinkleListResponseBean() {
}
