/*
 * Shows the current user's broadcast advance notice and their statistics, and lets them create or
 * edit that notice. All data arrives through two LiveData fields of AdvanceNoticeViewModel, which
 * the observers set up in initView copy into the views. The view model reads the Intent in
 * initExtra before any listener or observer is attached. The create button opens
 * CreateAdvanceNoticeDialog and then asks the view model to fetch the notice again. The radio
 * group and refresh icon map the checked button to a period code for anchorStatisticDetailSumList.
 */
package com.valrotec.module.user.activity

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.AdvanceNoticeBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.NetworkHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.view.CustomToast
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityAdvanceNoticeBinding
import com.valrotec.module.user.dialog.CreateAdvanceNoticeDialog
import com.valrotec.module.user.viewmodel.AdvanceNoticeViewModel
import java.text.SimpleDateFormat

class AdvanceNoticeActivity : BaseActivity<ActivityAdvanceNoticeBinding, AdvanceNoticeViewModel>() {
    /**
     * Ten minutes in milliseconds (600000), the lead time the click handler requires before the
     * scheduled broadcast.
     */
    private val tenMinute = 10 * 60 * 1000

    override fun init() {
        mViewModel.initExtra(intent)
        initTitleBar()
        initView()
    }


    private fun initView() {
        mBinding.tvCreate.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                val advanceNoticeBean = mViewModel.mAdvanceNoticeBean.value
                if (advanceNoticeBean != null) {
                    // Uses the same pattern that formatTime is given as the input format for
                    // broadcastTime, so the stored string must be in this form.
                    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(advanceNoticeBean.broadcastTime)
                    val diff = date.time - System.currentTimeMillis()
                    // Both near and past broadcasts are blocked: a broadcast at 12:05 checked at
                    // 12:00 gives diff 300000, which is ≤ 600000, so the toast shows and no dialog
                    // opens; a past time gives a negative diff.
                    if (diff <= tenMinute) {
                        CustomToast.builder()
                            .drawableID(com.valrotec.android.tl_common.R.drawable.custom_toast_bg2)
                            .gravity(Gravity.TOP)
                            .yOffset(mBinding.relView.y.toInt() - UiUtils.dp2px(35f))
                            .text(ResUtils.getString(R.string.advance_notice_text1))
                            .show()
                        return
                    }
                }
                // The current notice is passed in and may be null.
                CreateAdvanceNoticeDialog(this@AdvanceNoticeActivity, mViewModel.mAdvanceNoticeBean.value, object :
                    CreateAdvanceNoticeDialog.OnCallBack {
                    override fun onResult(result: AdvanceNoticeBean) {
                        mBinding.tvTopic.text = result.broadcastSubject
                        mBinding.tvTime.text = TimeUtils.formatTime(result.broadcastTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
                        mBinding.tvCreate.text = ResUtils.getString(R.string.advance_notice_text2)
                        // Fetching again lets the view model post a fresh mAdvanceNoticeBean,
                        // which runs the observer below and refreshes the count and detail list.
                        mViewModel.geChatRoomBroadcastNotice()
                    }
                }).show()
            }
        })
        mBinding.tvHistory.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                ARouter.getInstance().build("/user/AdvanceNoticeListActivity").navigation();
            }
        })
        mBinding.mRecyclerView.adapter = mViewModel.mAdapter
        mViewModel.mAdvanceNoticeBean.observe(this, Observer {
            // With no notice, the avatar falls back to the logged-in user's image from
            // ConfigManager.
            if (it == null) {
                ConfigManager.userInfo?.avatarImg?.let { url ->
                    mBinding.mAvatar.load(url)
                }
            } else {
                val userInfo = it.userInfo
                mBinding.tvTopic.text = it.broadcastSubject
                mBinding.tvTime.text = TimeUtils.formatTime(it.broadcastTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
                mBinding.tvCreate.text = ResUtils.getString(R.string.advance_notice_text2)
                userInfo?.avatarImg?.let { url ->
                    mBinding.mAvatar.load(url)
                }

                // A null or zero count hides the label.
                if (it.broadcastNum != null && it.broadcastNum!! > 0) {
                    mBinding.tvBroadcastNum.text = "${it.broadcastNum}人预约"
                    mBinding.tvBroadcastNum.visibility = View.VISIBLE
                } else {
                    mBinding.tvBroadcastNum.visibility = View.GONE
                }
                mViewModel.mAdapter.setList(it.chatRoomBroadcastNoticeDetailList)
            }

            // The create button is revealed only after the first emission, whether or not a notice
            // exists.
            mBinding.tvCreate.visibility = View.VISIBLE
        })
        mViewModel.mAdvanceNoticeDataBean.observe(this, Observer {
            // Null statistics show zeros rather than leaving the previous period's values.
            if (it == null) {
                mBinding.tvLiveTime.text = "0h"
                mBinding.tvFan.text = "0"
                mBinding.tvIncome.text = "0"
            } else {
                if (it.signOnDuration != null) {
                    // milliseconds to hours
                    val format = String.format("%.1f", (it.signOnDuration!!.toDouble() / 1000 / 60 / 60))
                    mBinding.tvLiveTime.text = "${format}h"
                }
                mBinding.tvFan.text = "${it.newFanNumber}"
                mBinding.tvIncome.text = it.incomeShengMoney

            }
        })

        mBinding.ivRefresh.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Reloads the period that is currently selected.
                val id = mBinding.radioGroup.checkedRadioButtonId
                refreshData(id)
            }
        })


        mBinding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            refreshData(i)
        }
    }

    /**
     * Maps radio button ids to period codes: today 1, yesterday 2, seven days 3, thirty days 4;
     * any other id sends no request. Without a network connection only a toast is shown.
     */
    private fun refreshData(id: Int) {
        if (!NetworkHelper.isNetworkAvailable(App.context)) {
            ToastUtils.show(ResUtils.getString(R.string.network_disnected))
            return
        }

        if (id == R.id.radioButtonYesterday) {
            mViewModel.anchorStatisticDetailSumList(2)
        } else if (id == R.id.radioButton7) {
            mViewModel.anchorStatisticDetailSumList(3)
        } else if (id == R.id.radioButton30) {
            mViewModel.anchorStatisticDetailSumList(4)
        } else if (id == R.id.radioButtonToady) {
            mViewModel.anchorStatisticDetailSumList(1)
        }
    }

    private fun initTitleBar() {
        initTopBar(ResUtils.getString(R.string.advance_notice_text3))
        adaptStatusBarView(mBinding.statusBarView)
        // The status bar view is sized first and then hidden, so it keeps its space while the
        // transparent top bar shows the background behind it.
        mBinding.statusBarView.visibility = View.INVISIBLE
        mBinding.includeTopBar.topBar.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_advance_notice
    }

    override fun getBindingVariable(): Int {
        return BR.advanceNoticeViewModel
    }
}
