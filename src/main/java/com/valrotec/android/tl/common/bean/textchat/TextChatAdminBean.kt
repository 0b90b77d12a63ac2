package com.valrotec.android.tl.common.bean.textchat

import com.valrotec.android.tl.common.bean.bean.AdminBean

/**
 * 用户身份信息
 */
class TextChatAdminBean : AdminBean()
