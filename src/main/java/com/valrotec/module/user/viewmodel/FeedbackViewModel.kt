/*
 * Loads the feedback categories and submits feedback through a repository, reporting the result
 * through LiveData. getFeedbackType empties and refills feedbackTypeList, checks its first entry
 * and hands that same list to feedbackTypeAdapter, which was built around it. submitFeedback sets
 * feedbackSuccess to true on a success code and to false only in onFail. A non-success code in
 * onSuccess shows a toast and leaves feedbackSuccess unchanged. The chosen-image adapter and list
 * are stored here, but neither method touches them.
 */
package com.valrotec.module.user.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FeedbackRepository
import com.valrotec.android.tl.common.http.response.FeedbackData
import com.valrotec.android.tl.common.http.response.FeedbackType
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.user.adapter.FeedbackTypeAdapter
import com.valrotec.module.user.adapter.UserChooseImageAdapter
import com.valrotec.module.user.enum_.FeedbackItemType
import java.util.ArrayList

class FeedbackViewModel : BaseViewModel() {

    var mUserChooseImageAdapter: UserChooseImageAdapter? = null
    val mChooseImageList: MutableList<String> = ArrayList<String>()
    var feedbackTypeList: MutableList<FeedbackTypeViewModel> = mutableListOf()
    /**
     * The adapter is built with the same list object that getFeedbackType later clears and
     * refills, so that list must be changed in place and not reassigned.
     */
    var feedbackTypeAdapter = FeedbackTypeAdapter(feedbackTypeList);
    /**
     * This has no starting value, so observers get nothing until a submission reaches onFail or
     * returns a success code.
     */
    var feedbackSuccess  = MutableLiveData<Boolean>()

    override fun init() {
        
    }

    fun submitFeedback(feedback: FeedbackData) {
        FeedbackRepository.getIns().postFeedback(feedback, object : MoreResponseCallback<FeedbackData>{
            override fun onSuccess(response: MoreResponse<FeedbackData>) {
                Log.d("submitFeedback",response.msg)
                if (HttpCode.isSuccessCode(response.code)) {
                    // setValue must run on the main thread, so this relies on the callback
                    // arriving there.
                    feedbackSuccess.value = true
                } else {
                    // A rejected submission only shows this toast; observers of feedbackSuccess
                    // are not notified.
                    ToastUtils.show(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<FeedbackData>) {
                Log.d("submitFeedback",response.msg)
                feedbackSuccess.value = false
            }

        })
    }

    fun getFeedbackType(){
        FeedbackRepository.getIns().getFeedbackType("feedback_type", object :MoreResponseCallback<MutableList<FeedbackType>> {
            override fun onSuccess(response: MoreResponse<MutableList<FeedbackType>>) {
                Log.d("onSuccess",response.data.toString())
               // When data is null the whole update is skipped, and the old list and adapter
               // contents stay as they were.
               var types =  response.data as List<FeedbackType>?
                if (types != null) {
                    // The list is cleared first so that calling this again replaces the entries
                    // and does not add duplicates.
                    feedbackTypeList.clear()
                    for (type in types) {
                        val feedbackType = FeedbackItemType()
                        feedbackType.id = type.dictKey
                        feedbackType.iName = type.title
                        feedbackType.iChecked = false
                        val feedbackTypeViewModel = FeedbackTypeViewModel(feedbackType)
                        feedbackTypeList.add(feedbackTypeViewModel)
                    }
                    // For example, if three types arrive, only the first starts checked. If the
                    // list is empty, firstOrNull returns null and nothing is checked.
                    feedbackTypeList.firstOrNull()?.feedbackType?.iChecked = true
                    feedbackTypeAdapter.setList(feedbackTypeList)
                }
            }

            override fun onFail(response: MoreResponse<MutableList<FeedbackType>>) {
                // A failure is only logged, and the current type list is kept.
                Log.d("onFail",response.data.toString())
            }
        })
    }
}
