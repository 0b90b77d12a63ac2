/*
 * Builds the fixed row list for an account and security settings screen and hands it to a
 * SettingItemAdapter. Row titles and status texts are read from ConfigManager and resources once,
 * when the view model is constructed, so later changes to the verification result, phone or WeChat
 * nickname do not show until a new instance is made.
 */
package com.valrotec.module.user.viewmodel

import android.graphics.Color
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.SettingItemAdapter
import com.valrotec.module.user.enum_.SettingItem

class AccountAndSafetyViewModel : BaseViewModel() {

    override fun init() {

    }

    /**
     * Rows keep this order: password, identity, phone, WeChat, unregister; the phone and WeChat
     * status texts fall back to an empty string when userInfo is null, and the unregister row
     * passes a red colour as its first argument.
     */
    val CHILD_ITEM_LIST = mutableListOf(
        // 修改密码
        SettingItemViewModel(
            ResUtils.getString(R.string.setting_item_password_login_setting),
            SettingItem.PASSWORD_LOGIN
        ),
        // 实名认证
        SettingItemViewModel(
            ResUtils.getString(R.string.setting_item_identify),
            SettingItem.NAME_IDENTIFY, if (ConfigManager.verifyResult) "已认证" else "未认证",
            Color.parseColor("#9B9B9B")
        ),
        // 绑定手机号
        SettingItemViewModel(
            ResUtils.getString(R.string.setting_item_bind_phone),
            SettingItem.BIND_PHONE, ConfigManager.userInfo?.phone ?: "",
            Color.parseColor("#9B9B9B")
        ),
        // 绑定微信
        SettingItemViewModel(
            ResUtils.getString(R.string.setting_item_bind_we_chat),
            SettingItem.BIND_WECHAT, ConfigManager.userInfo?.wxNickname ?: "",
            Color.parseColor("#9B9B9B"), R.drawable.ic_bind_wechat
        ),
        // 用户注销
        SettingItemViewModel(
            Color.parseColor("#FFFF0000"),
            ResUtils.getString(R.string.setting_item_user_unregister),
            SettingItem.ACCOUNT_UNREGISTER
        ),
    )

    val adapter = SettingItemAdapter(CHILD_ITEM_LIST)
}
