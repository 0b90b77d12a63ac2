/*
 * Shared base for the interaction view models; it adds no behaviour and inherits all call-control
 * clicks.
 */
package com.valrotec.module.callkit.callkit.viewmodel

open class BaseInteractiveViewModel : BaseCallViewModel() {

    override fun init() {

    }

}
