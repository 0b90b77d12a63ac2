/*
 * Registered through TLCallClient.setNotAcceptListener; it receives a nullable list of Rong IM
 * messages.
 */
package com.valrotec.module.calllib.common

import io.rong.imlib.model.Message

interface NotAcceptListener {
    fun onNotAccept(hangupMessages: ArrayList<Message>?)
}
