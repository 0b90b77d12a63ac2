package com.valrotec.module.message.dialog

/**
 * Callback that receives the chosen price as a whole number.
 */
interface OnFeeInputListener
{
    fun onPrice( price: Int)
}
