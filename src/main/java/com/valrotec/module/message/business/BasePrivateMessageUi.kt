/*
 * Base for private-chat UI parts; it holds the lifecycle owner and has an empty activity-created
 * hook.
 */
package com.valrotec.module.message.business

import androidx.lifecycle.LifecycleOwner

/**
 * 所有功能UI的基类
 */
open class BasePrivateMessageUi(protected val lifecycleOwner: LifecycleOwner) : ActivityLifecycle {

    override fun onActivityCreated() {

    }
}
