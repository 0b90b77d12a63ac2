/*
 * Stores the given Message in the mutable msg property, which can be reassigned later.
 */
package com.valrotec.android.tl.common.event

import io.rong.imlib.model.Message

class NewMsgReceivedEvent (message: Message){
    var msg: Message = message
}
