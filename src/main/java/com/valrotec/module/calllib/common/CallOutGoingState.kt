/*
 * CallState whose state is fixed to OutGoing at construction, so only isOutGoing reports true.
 */
package com.valrotec.module.calllib.common

class CallOutGoingState :CallState(){
    init {
        state = State.OutGoing
    }
}
