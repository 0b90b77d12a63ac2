/*
 * Hosts the create-content tab inside a parent container and holds one shared cover LiveData.
 * onCreate registers an album-result launcher; a picked image is uploaded through the user info
 * view. init hands that launcher to the same view and wires a publish button that logs a statistic
 * and navigates. It also forwards each value the view reports into the LiveData. init dereferences
 * the launcher with !!, so it must run after onCreate.
 */
package com.valrotec.module.base.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.module.base.viewmodel.CreateContentViewModel
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.FragmentCreateContentBinding
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * Host tab fragment; the shared cover LiveData is handed over by newInstance and also posted to when
 * the user info view reports a new value.
 */
class CreateContentFragment :
    BaseMainAddFragment<FragmentCreateContentBinding, CreateContentViewModel>() {

    /**
     * Null until onCreate registers it; AndroidX only accepts registerForActivityResult before the
     * fragment is started, which is why it is not done in init.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = R.layout.fragment_create_content

    override fun getBindingVariable(): Int = BR.viewModel

    override fun init() {
        super.init()

        // Throws NullPointerException if init runs before onCreate has set the launcher.
        mBinding.viewUserInfo.showCameraIfNeeded(false, requireActivity(), activityLauncher!!)
        mBinding.typeCreateContent.btnConfirm.setOnClickListener {
            StatisticHelper.statistics("to_dynamic_publish") { it["fromView"] = "tab_plus_dynamic" }
            PageRouterManager.getIns().navigate("/user/CreateContentActivity")
        }

        // postValue may be called from any thread; if several values are posted before the main
        // thread runs, observers only see the last one.
        mBinding.viewUserInfo.listener = {
            roomCoverLiveData.postValue(it)
        }
    }

    override fun setPortrait(portrait: String) {
        super.setPortrait(portrait)
        mBinding.viewUserInfo.setPortrait(portrait)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val results = AlbumManager.getResultList(result.data)
                // Only the first selected item is used; an empty result list would throw
                // IndexOutOfBoundsException here.
                val path = AlbumManager.getPathUri(results[0])
                log("activityLauncher2", "选中图片：$path")

                mBinding.viewUserInfo.uploadCover(path)
            }
        }
    }

    override fun initIndexInParent(): Int {
        return myIndex
    }

    companion object {
        const val myIndex = 1

        fun newInstance(roomCoverLiveData: MutableLiveData<String>): CreateContentFragment {
            val fragment = CreateContentFragment()
            // The LiveData is assigned on the instance rather than passed as an argument, so only
            // fragments built here post into the caller's LiveData.
            fragment.roomCoverLiveData = roomCoverLiveData
            return fragment
        }
    }
}
