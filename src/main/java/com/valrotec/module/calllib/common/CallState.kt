/*
 * Base of the four state classes. Each subclass assigns the protected state once in init, and each
 * is-property reports true only for its matching enum value.
 */
package com.valrotec.module.calllib.common

open class CallState:ICallState {
    protected var state: State = State.Idle
    val isIdle: Boolean
        get() = state == State.Idle
    val isOutGoing: Boolean
        get() = state == State.OutGoing
    val isRinging: Boolean
        get() = state == State.Ringing
    val isConnected: Boolean
        get() = state == State.Connected

    enum class State {
        Idle,
        OutGoing,
        Ringing,
        Connected
    }
}
