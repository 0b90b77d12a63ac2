/*
 * Abstract base for the pages of the add screen, which getInstance creates by index. In init each
 * page observes the shared cover LiveData and passes setPortrait either the cover or, when the
 * cover is empty, the user's avatar. The other hooks are empty defaults for pages to override.
 * getLastIndexInParent picks the page to show from the stored lastAddPage.
 */
package com.valrotec.module.base.fragment

import android.content.Intent
import android.text.TextUtils

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.module.base.viewmodel.BaseMainAddViewModel

abstract class BaseMainAddFragment<DB: ViewDataBinding, VM: BaseMainAddViewModel>: BaseFragment<DB, VM>() {

    /**
     * The add page's shared cover, handed over by getInstance and, to a page the system recreated,
     * by the add page; not kept in the arguments.
     */
    var roomCoverLiveData = MutableLiveData<String>()

    protected abstract fun initIndexInParent(): Int

    override fun init() {
        roomCoverLiveData.observe(this) {
            // An empty or null cover falls back to the avatar, and to an empty string when there
            // is no user info.
            setPortrait(if (!TextUtils.isEmpty(it)) it else (ConfigManager.userInfo?.avatarImg ?: ""))
        }
    }

    /**
     * 获取主fragment的显示index
     */
    fun getLastIndexInParent(): Int {
        // A stored 1 is returned as it is; null or -1 falls back to the subclass default from
        // initIndexInParent.
        return ConfigManager.lastAddPage.let {
            if (it == null || it == -1) {
                initIndexInParent()
            } else {
                it
            }
        }
    }

    open fun startPreview(){

    }

    open fun setPortrait(portrait: String){}

    open fun setTheme(theme: String){}

    open fun requestCamera(){}

    open fun onPictureSelected(requestCode: Int, resultCode: Int, data: Intent?){

    }

    companion object{
        /**
         * 创建主播间页面的fragment
         */
        fun getInstance(
            index: Int,
            response: ReferrerRoomResponse?,
            roomCoverLiveData: MutableLiveData<String>
        ): BaseMainAddFragment<*, *>? {
            // Only index 0 is given the room response; any index other than 0 or 1 yields null,
            // which callers must handle.
            return if (index == 0) {
                LaunchLiveFragment.newInstance(response, roomCoverLiveData)
            } else if (index == 1) {
                CreateContentFragment.newInstance(roomCoverLiveData)
            } else {
                null
            }
        }
    }

}
