/*
 * Callback that receives a batch of not-accepted call records together.
 */
package com.valrotec.module.callkit.callkit.dispatcher

import com.valrotec.module.callkit.callkit.bean.NotAcceptBean

interface INotAcceptListener {
    fun onNotAccept(hangupMessages: ArrayList<NotAcceptBean>)
}
