/*
 * CallState whose state is fixed to Connected at construction, so only isConnected reports true.
 */
package com.valrotec.module.calllib.common

class CallConnectedState :CallState(){
    init {
        state = State.Connected
    }
}
