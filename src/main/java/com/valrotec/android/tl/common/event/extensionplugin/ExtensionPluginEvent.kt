/*
 * Carries the type code of the clicked plus-panel item; 4 is the recharge-tips item.
 */
package com.valrotec.android.tl.common.event.extensionplugin

/**
 * 加号插件点击事件
 */
class ExtensionPluginEvent(val itemType: Int) {
    companion object{
        const val ITEM_TYPE_RECHARGE_TIPS = 4
    }
}
