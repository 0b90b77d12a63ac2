package com.valrotec.android.tl.common.event

import io.rong.imkit.model.UiMessage

/**
 * 发送通讯录群聊信息按钮点击
 */
class InviteFriendToGroupClickEvent constructor(val uiMessage: UiMessage?)
