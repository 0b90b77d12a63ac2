/*
 * Event object carrying one flag, isNeedRefresh, which defaults to false.
 */
package com.valrotec.module.main.event

/**
 * @Description MainPagerChangeEvent
 */
class MainPagerChangeEvent {

    var isNeedRefresh: Boolean = false
}
