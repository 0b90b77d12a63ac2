/*
 * Wraps a single BaseMsgExtraBean payload, possibly null, as data.
 */
package com.valrotec.module.liveroom.bean

/**
 * @Description 消息内填充的数据
 */
class BaseMsgExtraDataBean<T: BaseMsgExtraDataBean.BaseMsgExtraBean?>(val data: T) {
    open class BaseMsgExtraBean {

    }
}
