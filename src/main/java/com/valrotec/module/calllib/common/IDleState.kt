/*
 * CallState fixed to Idle at construction, which is also CallState's own default.
 */
package com.valrotec.module.calllib.common

class IDleState :CallState(){
    init {
        state = State.Idle
    }
}
