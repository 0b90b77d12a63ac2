/*
 * Hosts a friend-circle screen whose view model does the uploading, and upLoad passes a host's
 * request on to it. init sets up a lifecycle-bound observer on the view model's loading flag.
 * getDynamicRelease asks UserRepository for page 1, ten items, of the current user's posts and
 * only logs success or failure.
 */
package com.valrotec.module.user.fragment

import android.util.Log
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.FragmentFriendCircleBinding
import com.valrotec.module.user.viewmodel.FriendCircleViewModel

class FriendCircleFragment : BaseFragment<FragmentFriendCircleBinding,FriendCircleViewModel>(){


    override fun getLayoutId(): Int {
        return  R.layout.fragment_friend_circle
    }

    override fun getBindingVariable(): Int {
       return  BR.userViewModel
    }

    override fun init() {
       initListener()
    }

    private fun initListener() {
        // Bound to this fragment's lifecycle, so the observer stops when the fragment is
        // destroyed.
        mViewModel.mIsLoading.observe(this){
            if (it){
                ConfigManager.releaseTitle
                ConfigManager.releasePictures
            }
        }
    }

    fun upLoad() {
        mViewModel.upLoad()
    }

    private fun getDynamicRelease() {
        // toBigInteger throws NumberFormatException if ConfigManager.userId is not a numeric
        // string.
        UserRepository.getIns().getListPersonalUserDynamicPage(1,10,ConfigManager.userId.toBigInteger(),object : MoreResponseCallback<MutableList<com.valrotec.android.tl.common.http.response.DynamicReleaseData>>{
            override fun onSuccess(response: MoreResponse<MutableList<com.valrotec.android.tl.common.http.response.DynamicReleaseData>>) {
                Log.d("getDDDDD", "getListPersonalUserDynamicPage onSuccess")
            }

            override fun onFail(response: MoreResponse<MutableList<com.valrotec.android.tl.common.http.response.DynamicReleaseData>>) {
                Log.d("getDDDDD", "getListPersonalUserDynamicPage onFail")
            }

        })
    }




    override fun onResume() {
        super.onResume()
    }
}
