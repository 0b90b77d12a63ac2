/*
 * Loads a user's existing tags, then the tag tree for the tag model in userTagModel, and saves
 * edited selections. init triggers the chain: the existing tags go into selectTagList, and only
 * after that succeeds is the tree requested into tagList. userTagModel is read when each request
 * is made, so initExtra has to set it beforehand. Saving is guarded by saveIng; a successful save
 * posts RefreshTagEvent and closes the calling activity.
 */
package com.valrotec.module.user.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.SaveTagBean
import com.valrotec.android.tl.common.bean.UserTag
import com.valrotec.android.tl.common.bean.UserTagBean
import com.valrotec.android.tl.common.event.RefreshTagEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.module.user.adapter.TagTitleTabAdapter
import org.greenrobot.eventbus.EventBus

class EditTagViewModel : BaseViewModel() {

    //用户资料标签 标签模型
    var userTagModel = 0

    /**
     * Tag tree for the current model, filled only after the existing tags loaded successfully.
     */
    val tagList = MutableLiveData<List<UserTagBean>>()

    /**
     * The user's existing tags, set before tagList is requested.
     */
    val selectTagList = MutableLiveData<List<UserTag>>()

    //标签 标题
    val titleAdapter = TagTitleTabAdapter()

    /**
     * Blocks overlapping saves; both save callbacks clear it.
     */
    private var saveIng = false

    override fun init() {
        listUserInfoTagByUserId()
    }

    fun initExtra(intent: Intent?) {
        // A null intent or a missing extra leaves the model at 0.
        userTagModel = intent?.getIntExtra("userTagModel", 0) ?: 0
    }

    //获取用户已有标签
    private fun listUserInfoTagByUserId() {
        UserRepository.getIns().listUserInfoTagByUserId("",
            userTagModel, object : MoreResponseCallback<List<UserTag>> {
                override fun onFail(response: MoreResponse<List<UserTag>>) {
                    super.onFail(response)
                }

                // The tree is requested only on a success code, so a failed fetch leaves both
                // lists unset.
                override fun onSuccess(response: MoreResponse<List<UserTag>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        selectTagList.value = response.data
                        getUserTagTree()
                    }
                }
            })
    }

    //标签下拉列表
    private fun getUserTagTree() {
        UserRepository.getIns().getUserTagTree(
            userTagModel, object : MoreResponseCallback<List<UserTagBean>> {
                override fun onFail(response: MoreResponse<List<UserTagBean>>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<List<UserTagBean>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        tagList.value = response.data
                    }
                }
            })
    }

    //保存标签
    fun saveUserInfoTag(activity: Activity, saveList: List<SaveTagBean>) {
        // A second tap while a save is in flight is ignored.
        if (saveIng) {
            return
        }else {
            saveIng = true
        }
        UserRepository.getIns().saveUserInfoTag(
            saveList, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    saveIng = false
                    if (HttpCode.isSuccessCode(response.code)) {
                        // The event is posted before finishing so listeners can refresh; a
                        // non-success code clears the guard but keeps the screen open.
                        EventBus.getDefault().post(RefreshTagEvent())
                        if (!activity.isFinishing){
                            activity.finish()
                        }
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                    saveIng = false
                }
            })
    }
}
