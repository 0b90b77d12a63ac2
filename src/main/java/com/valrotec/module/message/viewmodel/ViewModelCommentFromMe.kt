/*
 * Builds a CommentFromMeAdapter over the base view model's comments list, then runs the base init.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.module.message.adapter.CommentFromMeAdapter

class ViewModelCommentFromMe : ViewModelBaseFragmentComment() {
    override fun init() {
        commentAdapter = CommentFromMeAdapter(comments)
        super.init()
    }
}
