/*
 * Shows the signed-in user's private-chat membership screen: the avatar and nickname, a horizontal
 * row of recharge options, the membership status and a description text. At start-up it sets up
 * the views, attaches three LiveData observers and then asks the view model for the membership
 * info, the fee list and a system parameter. Each observer redraws only its own part when its data
 * arrives. Tapping an option marks it selected in the view model. The confirm button opens a pay
 * dialog for the selected fee. After a successful payment the local config is flagged as a member
 * and the membership info is fetched again.
 */
package com.valrotec.module.user.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.MainMsgVipRechargeAdapter
import com.valrotec.module.user.databinding.ActivityPrivateMsgVipBinding
import com.valrotec.module.user.dialog.TLUserMsgVIPRechargePayDialog
import com.valrotec.module.user.dialog.TLUserMsgVIPRechargeSuccessDialog
import com.valrotec.module.user.viewmodel.PrivateMsgVIPViewModel

class PrivateMsgVIPActivity : BaseActivity<ActivityPrivateMsgVipBinding, PrivateMsgVIPViewModel>() {

    /**
     * Built in initView over the view model's fee list and stays null before that.
     */
    var mAdapter: MainMsgVipRechargeAdapter? = null

    companion object {
        /**
         * Opens the screen with no extras, so all data is loaded by the view model.
         */
        fun toPrivateMsgVIPActivity(activity: Activity) {
            activity.startActivity(Intent(activity, PrivateMsgVIPActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_private_msg_vip

    override fun getBindingVariable() = BR.vipViewModel

    override fun isDarkMode() = true

    override fun init() {

        initView()
    }

    fun initView() {
        adaptStatusBarView(mBinding.statusBarView, 0)
        mBinding.includeTopBar.topBar.setBackgroundColor(Color.TRANSPARENT)
        //设置标题
        mBinding.includeTopBar.tvTitle.text = "私聊会员"
        mBinding.includeTopBar.tvTitle.setTextColor(Color.WHITE)
        mBinding.includeTopBar.ivBack.setImageResource(R.mipmap.ic_back_fff)
        mBinding.includeTopBar.ivBack.setOnClickListener { finish() }

        //用户头像
        ConfigManager.userInfo?.avatarImg?.let { mBinding.ivAvatar.loadCircle(it) }
        mBinding.tvNickName.text = "${ConfigManager.userInfo?.nickname}"

        mAdapter = MainMsgVipRechargeAdapter(mViewModel.payFeeListBeanList)
        mBinding.rvRecharge.layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvRecharge.adapter = mAdapter
        // The whole list is refreshed so that the old and the new selected items both redraw.
        mAdapter?.setOnItemClickListener { _, _, position ->
            mViewModel.reSetSelectPayFee(position)
            mAdapter?.notifyDataSetChanged()
        }
        mBinding.tvConfirm.setOnClickListener {
            // If no fee is selected, getSelectPayFee yields null and the tap does nothing.
            mViewModel.getSelectPayFee()?.let {
                val dialog = TLUserMsgVIPRechargePayDialog(this, it)
                dialog.onPayListener = (object : TLUserMsgVIPRechargePayDialog.OnPayListener {
                    override fun onSuccess(payFeeListBean: PayFeeListBean) {
                        //更新本地属性，变成vip用户
                        ConfigManager.hasPrivateMember = true

                        // The success dialog appears after 200 ms. The membership info is
                        // refetched after 2000 ms, so the status views update after the dialog has
                        // appeared.
                        App.mainHandler.postDelayed({
                            TLUserMsgVIPRechargeSuccessDialog(
                                this@PrivateMsgVIPActivity,
                                payFeeListBean.rechargeValidText
                            ).show()
                        }, 200)

                        App.mainHandler.postDelayed({
                            mViewModel.getPrivateMsgVIPInfo()
                        }, 2000)
                    }
                })
                dialog.show()
            }
        }
        // The posted value is ignored and the list is read from the view model. A null list leaves
        // the adapter unchanged.
        mViewModel.getDataLiveData.observe(this) {
            mViewModel.payFeeListBeanList?.let {
                mAdapter?.setList(it)
                mAdapter?.notifyDataSetChanged()
            }
        }
        mViewModel.getPrivateMsgVipLiveData.observe(this) {
            mViewModel.myPrivateMsgVIPBean?.let {
                // Status 1 with a validTime shows the expiry date and a renew label. Any other
                // status with a validTime shows the membership as expired. An empty or missing
                // validTime shows it as never opened, even when status is 1.
                val hasVip = it.status != null && it.status == 1

                if (hasVip && !it.validTime.isNullOrEmpty()) {
                    mBinding.tvTime.text = "有效期：" + it.validTime
                    mBinding.tvConfirm.text = "VIP续费"
                } else if (!hasVip && !it.validTime.isNullOrEmpty()) {
                    mBinding.tvTime.text = "私聊会员已过期"
                    mBinding.tvConfirm.text = "过期续费"
                } else {
                    mBinding.tvTime.text = "暂未开通私聊会员"
                    mBinding.tvConfirm.text = "立即开通VIP"
                }

                //是否显示vip标签
                if (it.status != null && it.status == 1) mBinding.ivVipLogo.visibility = View.VISIBLE
                else mBinding.ivVipLogo.visibility = View.GONE
            }
        }
        mViewModel.getSystemParamLiveData.observe(this) {
            //显示私聊会员 备注
            mBinding.tvDes.text = it?.paramValue
        }

        // All three requests are sent only after the observers are attached, and their results
        // come back through them.
        mViewModel.getPrivateMsgVIPInfo()
        mViewModel.getPayFeeListBean()
        mViewModel.getSystemConfigByParamsByCode()
    }


}
