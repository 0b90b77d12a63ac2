package com.valrotec.module.message.business

/**
 * 主要模仿activity的生命周期
 */
interface ActivityLifecycle {

    /**
     * activity#onCreated方法里的代码可以复写到这里面来
     */
    fun onActivityCreated()
}
