/*
 * Open subclass of BaseMessageViewModel declaring no members of its own.
 */
package com.valrotec.module.message.viewmodel

open class ViewModelBaseGift: BaseMessageViewModel()
