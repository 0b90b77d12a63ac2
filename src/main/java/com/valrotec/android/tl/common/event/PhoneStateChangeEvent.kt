/*
 * Exposes the constructor's currentState string as a read-only, non-null property.
 */
package com.valrotec.android.tl.common.event

class PhoneStateChangeEvent(currentState: String){
    val currentState = currentState
}
