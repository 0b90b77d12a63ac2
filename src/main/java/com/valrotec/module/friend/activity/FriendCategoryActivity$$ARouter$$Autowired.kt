/*
 * Copies the "type" string extra from the launching intent into FriendCategoryActivity's type
 * field, keeping the field's current value when there are no extras.
 */
package com.valrotec.module.friend.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `FriendCategoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is any other class.
        val substitute = target as FriendCategoryActivity
        substitute.type = if (null == substitute.intent.extras) substitute.type else substitute.intent.extras!!
            .getString("type", substitute.type)
    }
}
