/*
 * Copies the "restChatCoin" double extra from a RechargeActivity's intent into its field when
 * ARouter.inject is called. If the extra is missing, the field keeps its current value, which
 * starts at 0.0.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RechargeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RechargeActivity
        // The field's current value is passed as the default, so a missing extra leaves it
        // unchanged.
        substitute.restChatCoin = substitute.intent.getDoubleExtra(
            "restChatCoin", substitute.restChatCoin
        )
    }
}
