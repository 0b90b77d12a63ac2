/*
 * Comment screen view model on ViewModelBaseComment with an empty init.
 */
package com.valrotec.module.message.viewmodel

class CommentViewModel : ViewModelBaseComment() {

    override fun init() {
    }

}
