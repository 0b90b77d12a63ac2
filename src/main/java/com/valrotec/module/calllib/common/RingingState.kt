/*
 * CallState whose state is fixed to Ringing at construction, so only isRinging reports true.
 */
package com.valrotec.module.calllib.common

class RingingState :CallState(){
    init {
        state = State.Ringing
    }
}
