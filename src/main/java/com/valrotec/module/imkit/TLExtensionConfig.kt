package com.valrotec.module.imkit

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.module.imkit.plugin.GiftPlugin
import com.valrotec.module.imkit.plugin.GroupCpPlugin
import com.valrotec.module.imkit.plugin.GuardMePlugin
import com.valrotec.module.imkit.plugin.TLContactCardPlugin
import com.valrotec.module.imkit.plugin.TLImagePlugin
import com.valrotec.module.imkit.plugin.TLRechargeTipsPlugin
import com.valrotec.module.imkit.plugin.TakePhotoPlugin
import com.valrotec.module.imkit.plugin.VideoCallPlugin
import com.valrotec.module.imkit.plugin.VoiceCallPlugin
import com.valrotec.module.imkit.plugin.WishListPlugin
import io.rong.imkit.conversation.extension.IExtensionConfig
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imlib.model.Conversation

/**
 * The "+" panel of the app's conversations. Private chats get pictures, camera, voice/video call,
 * gift and contact card; KPI (income) users also get the CP, guard and recharge-tip plugins, and
 * users allowed a wish list get the wish-list plugin. Other conversation types have no plugins
 * (group chats use their own input bar). It reads the current user when asked, so setting a new
 * instance after the user's flags change (as MainViewModel does) refreshes the panel.
 */
class TLExtensionConfig : IExtensionConfig {

    override fun getPluginModules(
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): MutableList<IPluginModule> {
        val list = mutableListOf<IPluginModule>()
        if (conversationType != Conversation.ConversationType.PRIVATE) {
            return list
        }
        val userInfo = ConfigManager.userInfo
        val isKpiUser = userInfo?.kpiUser == 1
        list.add(TLImagePlugin())
        list.add(TakePhotoPlugin())
        list.add(VoiceCallPlugin())
        list.add(VideoCallPlugin())
        list.add(GiftPlugin())
        list.add(TLContactCardPlugin())
        if (userInfo?.inWishList == true) {
            list.add(WishListPlugin())
        }
        list.add(GuardMePlugin(isKpiUser))
        list.add(GroupCpPlugin(isKpiUser))
        if (isKpiUser) {
            list.add(TLRechargeTipsPlugin())
        }
        return list
    }
}
