/*
 * One row per unique rcUserCode records that authentication tips were already shown.
 */
package com.valrotec.android.tl.common.db

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * 开启认证提示的消息Entity
 */
class PrivateChatAuthenticationTipsEntity : LitePalSupport(){
    @Column(unique = true)
    var rcUserCode = ""
}
