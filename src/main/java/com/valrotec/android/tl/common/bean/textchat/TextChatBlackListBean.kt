package com.valrotec.android.tl.common.bean.textchat

/**
 * 拉黑名单entity，直接一样方便。
 */
class TextChatBlackListBean : CommonUserBean() {}
