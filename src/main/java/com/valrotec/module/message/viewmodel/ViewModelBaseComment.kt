/*
 * Open subclass of BaseMessageViewModel that adds no members of its own.
 */
package com.valrotec.module.message.viewmodel

open class ViewModelBaseComment: BaseMessageViewModel()
