/*
 * Backs the settings screen: a fixed list of setting rows feeds one adapter, and the view model
 * changes single rows in place. updateItemName relabels the agreement and privacy rows from
 * ImageTextConfigViewModel and redraws only those positions. clearCache recomputes the cache-size
 * row after clearing. getCommentAPPReward publishes reward data through
 * getCommentAPPRewardLiveData only when the server allows it. All row objects live in the
 * companion, so label and description changes made by one instance are seen by every later
 * instance.
 */
package com.valrotec.module.user.viewmodel

import android.graphics.Color
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.user.CommentAppRewardBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.util.AppCacheManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.viewmodel.ImageTextConfigViewModel
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.SettingItemAdapter
import com.valrotec.module.user.enum_.SettingItem
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {
    /**
     * Receives a value only when the reward request succeeds and its status equals 2, and there is
     * no failure signal.
     */
    val getCommentAPPRewardLiveData = MyMutableLiveData<CommentAppRewardBean>()

    /**
     * Built once, when the companion is first used, so every label resolved through ResUtils and
     * the cache size stay fixed from then on unless the methods below change them.
     */
    companion object {
        val USER_AGREEMENT_VIEW_MODEL =
            SettingItemViewModel(ResUtils.getString(R.string.setting_item_user_agreement), SettingItem.USER_AGREEMENT)
        val USER_PRIVACY_POLICY =
            SettingItemViewModel(ResUtils.getString(R.string.setting_item_privacy_policy), SettingItem.PRIVACY_POLICY)
        // Order matters: clearCache reaches the cache row by index 10 (0 is account safety, 10 is
        // clear cache, 11 is logout), so inserting or removing a row before it changes which row
        // gets the new size.
        val SETTING_ITEM_LIST = mutableListOf(
            SettingItemViewModel(ResUtils.getString(R.string.setting_item_account_safety), SettingItem.ACCOUNT_SAFETY),
            SettingItemViewModel(ResUtils.getString(R.string.setting_item_msg_notice), SettingItem.MSG_NOTIFICATION),
            SettingItemViewModel("音视频通话设置", SettingItem.AUDIO_VIDEO_FEE),
            SettingItemViewModel("美颜设置", SettingItem.BEAUTY_SET),
            SettingItemViewModel("隐私设置", SettingItem.PRIVATE_SETTING),
            SettingItemViewModel(ResUtils.getString(R.string.setting_item_feedback_help), SettingItem.HELP_FEEDBACK),
            USER_AGREEMENT_VIEW_MODEL,
            USER_PRIVACY_POLICY,
            SettingItemViewModel("好评有礼", SettingItem.COMMENT_APP),
            SettingItemViewModel(ResUtils.getString(R.string.setting_item_about), SettingItem.ABOUT_US),
            SettingItemViewModel(
                ResUtils.getString(R.string.setting_item_user_clear_cache),
                SettingItem.CLEAR_CACHE,
                AppCacheManager.getTotalCacheSize(App.context)
            ),
            SettingItemViewModel(
                Color.parseColor("#FFFF0000"),
                ResUtils.getString(R.string.setting_item_user_logout),
                SettingItem.ACCOUNT_LOGOUT
            )
        )
    }

    val adapter = SettingItemAdapter(SETTING_ITEM_LIST)

    override fun init() {
    }

    /**
     * 根据服务器配置更新条目名称
     */
    fun updateItemName() {
        ImageTextConfigViewModel.myself.getRichTextLocalOrRemote(
            "user_agreement",
            ResUtils.getString(R.string.setting_item_user_agreement)
        ) {
            // Runs in the callback, possibly after the list is already shown; the row object is
            // changed in place and then its position is notified, so only that row rebinds.
            USER_AGREEMENT_VIEW_MODEL.itemName.set(it.title)
            refresh(SettingItem.USER_AGREEMENT)
        }
        ImageTextConfigViewModel.myself.getRichTextLocalOrRemote(
            "private_agreement",
            USER_PRIVACY_POLICY.itemName.get() ?: ""
        ) {
            USER_PRIVACY_POLICY.itemName.set(it.title)
            refresh(SettingItem.PRIVACY_POLICY)
        }
    }

    /**
     * 更新一条条目
     */
    private fun refresh(settingItem: SettingItem) {
        // Scans every position instead of stopping at the first match, so each row carrying this
        // item is notified; if nothing matches, the list is left untouched.
        for (i in 0 until adapter.data.size) {
            if (adapter.data[i].settingItem == settingItem) {
                adapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * 清除缓存
     */
    fun clearCache() {
        mainCoroutine.launch {
            AppCacheManager.clearAllCache(context, object : AppCacheManager.Callback() {
                override fun onFinish() {
                    ToastUtils.show("清除完成")
                    // Index 10 is the CLEAR_CACHE row; its description is read again after
                    // clearing, and the whole list is redrawn.
                    SETTING_ITEM_LIST[10].description = AppCacheManager.getTotalCacheSize(context)
                    adapter.notifyDataSetChanged()
                }
            })
        }
    }

    fun getCommentAPPReward() {
        UserRepository.getIns().getCommentAPPReward(object : MoreResponseCallback<CommentAppRewardBean> {
            override fun onSuccess(response: MoreResponse<CommentAppRewardBean>) {
                response.let { result ->
                    result.data?.let { _ ->
                        if (HttpCode.isSuccessCode(result.code)) {
                            // A missing status falls back to -1, so only an explicit status of 2
                            // lets the reward UI show.
                            val isCanShowUI = (result.data?.status ?: -1) == 2
                            if (isCanShowUI) {
                                getCommentAPPRewardLiveData.postValue(result.data)
                            }
                        }
                    }
                }
            }
        })
    }
}
