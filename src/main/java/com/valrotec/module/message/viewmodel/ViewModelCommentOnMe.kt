/*
 * Builds a CommentOnMeAdapter over the base view model's comments list, then runs the base init.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.module.message.adapter.CommentOnMeAdapter

class ViewModelCommentOnMe :ViewModelBaseFragmentComment(){
    override fun init() {
        commentAdapter = CommentOnMeAdapter(comments)
        super.init()
    }
}
