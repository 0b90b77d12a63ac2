/*
 * Tags for settings-screen rows that carry no data; ordinals follow declaration order, so
 * inserting a constant shifts every later ordinal.
 */
package com.valrotec.module.user.enum_

/**
 * @describe 设置item
 */
enum class SettingItem {
    ACCOUNT_SAFETY,
    MSG_NOTIFICATION,
    HELP_FEEDBACK,
    AUDIO_VIDEO_FEE,
    BEAUTY_SET,
    PRIVATE_SETTING,
    USER_AGREEMENT,
    PRIVACY_POLICY,
    ABOUT_US,
    CLEAR_CACHE,
    ACCOUNT_LOGOUT,
    PASSWORD_LOGIN,
    NAME_IDENTIFY,
    BIND_PHONE,
    BIND_WECHAT,
    ACCOUNT_UNREGISTER,
    COMMENT_APP
}
