package com.valrotec.android.tl.common.event.privatechat

/**
 * 收到礼物，点击帮助心愿清单后显示tips事件
 */
class SendWishListHelpTips
