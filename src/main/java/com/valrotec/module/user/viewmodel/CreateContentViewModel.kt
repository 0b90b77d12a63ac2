/*
 * Holds the state of a content-composing screen: chosen images, voice recording status and
 * progress, location text, selectable topic tags, group choices and the remaining publish count.
 * Network loaders fill observable fields from repository callbacks: getTagData fills tagList,
 * requestUltraGroupList fills ultraGroupList and its adapter and preselects the first group, getIP
 * fills address, and getReleaseLimitInfo fills publishNum. The show helpers combine recordStatus
 * with showRecordingPopup, and the tag helpers read the selected flags inside tagList.
 */
package com.valrotec.module.user.viewmodel

import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.ChatCircleTagBean
import com.valrotec.android.tl.common.bean.ChatCircleTagResponseBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ChatGroupRepository
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.ReleaseLimitResponseData
import com.valrotec.android.tl.common.http.response.UserIpInfoResponse
import com.valrotec.android.tl.common.http.response.chatgroup.ChatGroupData
import com.valrotec.android.tl.common.util.HandleViewManager
import com.valrotec.module.user.adapter.UltraGroupTagAdapter
import com.valrotec.module.user.adapter.UserChooseImageAdapter

class CreateContentViewModel : BaseViewModel() {

    /**
     * 录音弹框是否显示
     */
    val showRecordingPopup = ObservableBoolean(true)

    val mShowTopPart = ObservableBoolean(true)

    //定位
    val address = ObservableField<String?>("")

    var mUserChooseImageAdapter: UserChooseImageAdapter? = null
    //图片
    val mChooseImageList = ArrayList<String>()

    /**
     * -1 until a limit arrives, and again whenever the request fails or returns a non-success
     * code; otherwise the server's publishNum.
     */
    var publishNum = MutableLiveData(-1)

    /**
     * 录音状态 0未录音 1录音中 2录制完成
     * The recording status
     */
    val recordStatus = MutableLiveData(0)

    //录音状态描述
    val recordDescribe = MutableLiveData("")

    //录音进度
    val recordProgressDescribe = MutableLiveData("")

    val recordProgress = MutableLiveData<Int?>(0)

    val recordPlayProgress = MutableLiveData<Int?>(0)

    val isEmptyAddress = MutableLiveData(true)

    val isCanRelease = MutableLiveData(false)

    val currentLabel = MutableLiveData<String?>("")

    var recordDuration = 0L // 录音时长

    var prContent = ""

    /**
     * Set to the first group when requestUltraGroupList receives a non-empty list; null until
     * then.
     */
    var selectedUltraGroup: ChatGroupData? = null

    var isPlaying = false

    /**
     * Starts as an empty list; getTagData replaces it with newly built tags that all start
     * unselected.
     */
    var tagList: MutableLiveData<List<ChatCircleTagBean>?> = MutableLiveData(mutableListOf())

    var ultraGroupList: MutableLiveData<List<ChatGroupData>?> = MutableLiveData(mutableListOf())

    val ultraGroupTagAdapter = UltraGroupTagAdapter()

    override fun init() {

    }

    /**
     * Collects the ids of tags whose selected flag is set, in list order; a null or empty tagList
     * yields an empty list.
     */
    private fun getSelectedTagIds(): List<String> {
        val result = mutableListOf<String>()

        tagList.let {
            if (!it.value.isNullOrEmpty()) {
                for (bean in it.value!!) {
                    if (bean.selected) {
                        result.add(bean.id.toString())
                    }
                }
            }
        }
        return result
    }

    fun isRecordStarShow(): Boolean {
        // The three show checks are mutually exclusive, each needing one recordStatus value (0, 1
        // or 2), and all return false while the popup flag is off.
        return recordStatus.value != null && recordStatus.value == 0 && showRecordingPopup.get()
    }

    fun isRecordingShow(): Boolean {
        return recordStatus.value != null && recordStatus.value == 1 && showRecordingPopup.get()
    }

    fun isRecordedShow(): Boolean {
        return recordStatus.value != null && recordStatus.value == 2 && showRecordingPopup.get()
    }

    /**
     * 根据当前选中的标签获取标签String
     * @return String
     */
    fun getTagIdStrings(): String {
        val tagIds = getSelectedTagIds()
        var content = ""
        if (tagIds.isNotEmpty()) {
            // Joins ids with commas and no trailing separator, e.g. ids 3 and 7 give "3,7"; no
            // selection returns an empty string.
            tagIds.forEachIndexed { index, it ->
                content = if (index == tagIds.size - 1) {
                    "$content$it"
                } else {
                    "$content$it,"
                }
            }
        }
        return content
    }

    fun setLabel(label: String, content: String, editText: EditText) {
        // Passes the label, the highlight colour #F4B100 and the content to
        // HandleViewManager.heightLineText for the given EditText.
        HandleViewManager.heightLineText(
            label,
            "#F4B100",
            content,
            editText
        )
    }

    /**
     * 获取当前标签
     * @return String
     */
    fun getSelectedTagTitle(): String {
        var label = ""
        // If several tags are selected, the last one in list order wins; with none selected the
        // result is an empty string.
        tagList.let {
            it.value?.forEach { bean ->
                if (bean.selected) {
                    label = bean.title
                }
            }
        }
        return label
    }

    /**
     * 判断当前标签是否为空白
     * @return Boolean true:当前标签为空白
     */
    fun isHasTopic(): Boolean {
        // A null currentLabel gives false, so only a non-null blank label reports true.
        return currentLabel.value?.isBlank() ?: false
    }

    fun getTagData() {
        // Built locally and posted whole, so observers see the new list only after every item has
        // been added.
        val tagList = ArrayList<ChatCircleTagBean>()
        MomentRepository.getIns().getDynamicTopicList(object :
            MoreResponseCallback<List<ChatCircleTagResponseBean>> {
            override fun onFail(response: MoreResponse<List<ChatCircleTagResponseBean>>) {
                // A failed request leaves tagList as it was.
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<List<ChatCircleTagResponseBean>>) {
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    response.data!!.forEach { bean ->
                        tagList.add(ChatCircleTagBean(bean.topicName ?: "", false, bean.id))
                    }
                    this@CreateContentViewModel.tagList.postValue(tagList)
                }
            }
        })
    }

    fun requestUltraGroupList() {
        val tagList = ArrayList<ChatGroupData>()
        ChatGroupRepository.INS.getMomentUltraGroupList(object : MoreResponseCallback<List<ChatGroupData>> {
            override fun onSuccess(response: MoreResponse<List<ChatGroupData>>) {

                // Null data or a failure posts null, which differs from the empty list posted when
                // the server returns no groups.
                if (response.data == null) {
                    ultraGroupList.postValue(null)
                    return
                }
                response.data?.let {
                    tagList.addAll(it)
                    if (tagList.isNotEmpty()) {
                        // Marks the first group checked and stores it as selectedUltraGroup, so a
                        // default is chosen whenever any group exists.
                        tagList[0].isCheck = true
                        selectedUltraGroup = tagList[0]
                    }
                }
                // The same list object goes to both the LiveData and the adapter.
                ultraGroupList.postValue(tagList)
                ultraGroupTagAdapter.setList(tagList)
            }

            override fun onFail(response: MoreResponse<List<ChatGroupData>>) {
                ultraGroupList.postValue(null)
            }
        })
    }

    /**
     * 获取定位
     */
    fun getIP() {
        UserRepository.getIns().getUserIpInfo(object : MoreResponseCallback<UserIpInfoResponse> {
            override fun onFail(response: MoreResponse<UserIpInfoResponse>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<UserIpInfoResponse>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        // Province, city and district are joined with spaces and also saved to
                        // ConfigManager.releaseAddress; a failed request changes nothing.
                        val content = "${it.province} ${it.city} ${it.district}"
                        address.set(content)
                        isEmptyAddress.value = content.isBlank()
                        ConfigManager.releaseAddress = content
                    }
                }
            }
        })
    }

    /**
     * 用户发布动态的次数
     */
    fun getReleaseLimitInfo() {
        MomentRepository.getIns().getReleaseLimitDetail(object : MoreResponseCallback<ReleaseLimitResponseData> {
            override fun onSuccess(response: MoreResponse<ReleaseLimitResponseData>) {
                // A non-success code resets the count to -1; success with null data leaves the
                // previous value.
                if (!HttpCode.isSuccessCode(response.code)) {
                    publishNum.postValue(-1)
                } else {
                    response.data?.let {
                        publishNum.postValue(it.publishNum)
                    }
                }
            }

            override fun onFail(response: MoreResponse<ReleaseLimitResponseData>) {
                super.onFail(response)
                publishNum.postValue(-1)
            }
        })
    }

}
