/*
 * Concrete BaseViewModel whose init does nothing, adding no state or behaviour.
 */
package com.valrotec.android.tl.common.base.mvvm

class CommentVM : BaseViewModel() {


    override fun init() {

    }
}
