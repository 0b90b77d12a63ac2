/*
 * Content-creation view model that inherits BaseMainAddViewModel and keeps init empty.
 */
package com.valrotec.module.base.viewmodel

class CreateContentViewModel : BaseMainAddViewModel() {

    override fun init() {

    }
}
