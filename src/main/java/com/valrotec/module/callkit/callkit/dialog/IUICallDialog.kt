/*
 * Contract for a call window: show it, hide it, and set its tips, portrait, nickname and
 * settings-page callback.
 */
package com.valrotec.module.callkit.callkit.dialog

import com.valrotec.module.calllib.common.TLCallMediaType

interface IUICallDialog {
    fun showWindow()
    fun hide()

    fun setTipsByType(type: TLCallMediaType)

    fun setPortrait(portrait: String)
    fun setNickname(nickname: String)
    fun setGoSettingPageSelect(callback: () -> Unit)
}
