/*
 * Holds the feedback type given at construction; init does nothing.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.module.user.enum_.FeedbackItemType

class FeedbackTypeViewModel(feedbackType: FeedbackItemType) : BaseViewModel() {
    var feedbackType: FeedbackItemType? = feedbackType

    override fun init() {
    }
}
