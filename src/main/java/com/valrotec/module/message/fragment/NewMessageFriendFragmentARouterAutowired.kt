/*
 * Copies the "type" and "fromView" arguments of a NewMessageFriendFragment into its fields,
 * keeping each field's current value when a key is absent.
 */
package com.valrotec.module.message.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewMessageFriendFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewMessageFriendFragment
        // Throws if the target has no arguments or is not a NewMessageFriendFragment.
        substitute.type = substitute.arguments!!.getString("type", substitute.type)
        substitute.fromView = substitute.arguments!!.getString("fromView", substitute.fromView)
    }
}
