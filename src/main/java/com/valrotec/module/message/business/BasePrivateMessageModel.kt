/*
 * Base view model for the private-chat feature models, with an empty init override.
 */
package com.valrotec.module.message.business

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

/**
 * 所有功能VM的基类
 */
open class BasePrivateMessageModel : BaseViewModel(){

    override fun init(){

    }
}
