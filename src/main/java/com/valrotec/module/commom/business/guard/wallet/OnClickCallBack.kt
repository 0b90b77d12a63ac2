/*
 * Lets a wallet income popup report taps and minimize changes to its owner.
 */
package com.valrotec.module.commom.business.guard.wallet

interface OnClickCallBack {

    fun onClickIncome()
    fun setMiniShow(isMiniShow: Boolean)

}
