package com.valrotec.module.message.dialog

/**
 * Callback that receives the chosen free time as a whole number.
 */
interface OnFreeSetListener
{
    fun onFreeTime(time: Int)
}
