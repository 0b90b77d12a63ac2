package com.valrotec.android.tl.common

/**
 * Wraps the data carried in a message's extra field.
 */
class BaseMsgExtraDataBean<T : BaseMsgExtraDataBean.BaseMsgExtraBean>(val data: T) {
    /**
     * Base type for every payload that BaseMsgExtraDataBean can carry.
     */
    open class BaseMsgExtraBean
}
