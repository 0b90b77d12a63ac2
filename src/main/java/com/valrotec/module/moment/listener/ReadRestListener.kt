/*
 * Declares one parameterless onClick callback for implementers to handle.
 */
package com.valrotec.module.moment.listener

interface ReadRestListener {
    fun onClick()
}
