/*
 * Interactive call view model whose init override performs no work.
 */
package com.valrotec.module.callkit.callkit.viewmodel

class CommonInteractionViewModel :BaseInteractiveViewModel(){

    override fun init() {
    }
}
