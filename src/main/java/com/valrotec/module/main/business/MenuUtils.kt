/*
 * Wires the click handlers of the side drawer on the main screen (mBinding.drawerLr), and each
 * handler leads to another page, a web page or a private chat. Most handlers hand their work to
 * closeDrawer as a block, and closeDrawer posts it on App.mainHandler 300 ms after the drawer
 * starts to close, so navigation and statistics happen after that delay. initMenu must run after
 * the binding is inflated. It reads the invite-code flag and ConfigManager.userInfo only once,
 * when it is called, so later changes to them don't show until it runs again. The customer-service
 * item calls getSystemConfigByParam, which fetches a system parameter and opens a private chat
 * with its value.
 */
package com.valrotec.module.main.business

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.BaseSystemParam
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.PrivateMessageRouter
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.NetworkHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.main.databinding.ActivityMainBinding
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Holds the main screen binding and its activity; the activity is only passed on wrapped in a
 * WeakReference when a handler needs the login flow.
 */
class MenuUtils(val mBinding: ActivityMainBinding, val activity: Activity) {

    /**
     * Title handed to WebViewUtils.jump for the convention page; it is read when the click runs,
     * not when initMenu runs, so changing it later still takes effect.
     */
    var disciplineConventionTitle = "天聊公约"

    /**
     * Closes the drawer on the Gravity.END side at once; a non-null block is posted 300 ms later
     * and is not tied to the end of the close animation, while a null block means only the close
     * happens.
     */
    fun closeDrawer(block: (() -> Unit)? = null) {
        mBinding.idDrawerDl.closeDrawer(Gravity.END)
        block?.let { App.mainHandler.postDelayed({ it() }, 300) }
    }

    fun initMenu() {
        //我的特权
        mBinding.drawerLr.idPrerogative.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Unlike most items, this one navigates or starts login first and only then closes
                // the drawer, with no delay.
                if (ConfigManager.isLogin) {
                    PageRouterManager.getIns().navigate("/user/MyPrerogativeActivity")
                } else {
                    LoginViewModel.enterLogin(WeakReference(activity))
                }
                closeDrawer()
            }
        })
        //福利
        mBinding.drawerLr.idWelfare.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // The login check sits inside the delayed block, so isLogin is read 300 ms after
                // the click, not at the moment of the click.
                closeDrawer {
                    if (ConfigManager.isLogin) {
                        StatisticHelper.statistics("red_envelope_reward") {
                            it["fromView"] = "my_center"
                        }
                        PageRouterManager.getIns().navigate("/user/RedPacketReceiveActivity")
                    } else {
                        LoginViewModel.enterLogin(WeakReference(activity))
                    }
                }
            }
        })
        //天聊公约
        mBinding.drawerLr.idConvention.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                closeDrawer {
                    StatisticHelper.statistics("mymain_center_tianliaoconvention")
                    // The URL lookup runs on CoroutineHelper.IO, and WebViewUtils.jump is called
                    // from that same coroutine rather than back on the main thread.
                    CoroutineHelper.IO.launch {
                        val url = TempConfigUrl.getUrlFromSystemByType("community_self_discipline_convention")
                        WebViewUtils.jump(disciplineConventionTitle, url)
                    }
                }
            }
        })
        //私信管理
        mBinding.drawerLr.idPrivateChatManage.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                closeDrawer {
                    StatisticHelper.statistics("mymain_center_privatechatmanage")
                    val extras = hashMapOf<String, Any?>()
                    // The extras map carries PRIVATE_CHAT_MANAGEMENT_FROM = 1 to the target page
                    // through navigate.
                    extras["PRIVATE_CHAT_MANAGEMENT_FROM"] = 1
                    PageRouterManager.getIns()
                        .navigate("/message/PrivateChatManagerActivity", extras)
                }
            }
        })
        //青少年模式
        mBinding.drawerLr.idYoungMode.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                closeDrawer {
                    StatisticHelper.statistics("mymain_center_adolescentmodel")
                    closeDrawer()
                    // With teen mode already on, the password page opens; otherwise the
                    // introduction page opens.
                    if (ConfigManager.isTeenModel) {
                        ARouter.getInstance().build("/user/YoungPwdOpenActivity").navigation()
                    } else {
                        ARouter.getInstance().build("/user/YoungIntroduceActivity").navigation()
                    }
                }
            }
        })
        //主播中心
        mBinding.drawerLr.idAnchorCenter.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                closeDrawer {
                    StatisticHelper.statistics("mymain_center_anchorcenter")
                    ARouter.getInstance().build("/referrer/ReferrerAnchorInfoActivity")
                        .navigation()
                }
            }
        })

        //邀请好友
        mBinding.drawerLr.idInviteCodeLy.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                closeDrawer {
                    StatisticHelper.statistics("BT_MY_INPUT_INVITE_FRIENDS") {
                        it["fromView"] = "my_center"
                    }
                    PageRouterManager.getIns().navigate("/main/ShareToFriendToGetLiaoActivity")
                }
            }
        })

        //主播招募
        mBinding.drawerLr.idAnchorLy.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                closeDrawer {
                    StatisticHelper.statistics("mymain_center_anchorrecruit")
                    ARouter.getInstance().build("/user/AnchorRecruitActivity").navigation()
                }
            }
        })
        //喜欢
        mBinding.drawerLr.idLikeLy.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                closeDrawer {
                    StatisticHelper.statistics("BT_MY_LIKE_DYNAMIC")
                    ARouter.getInstance().build("/user/LikeDynamicActivity").navigation()
                }
            }
        })
        //聊币
        mBinding.drawerLr.idMoneyLy.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {

                // The network check runs before the drawer closes, so when offline the user sees a
                // toast, the drawer stays open and no statistic is logged.
                if (!NetworkHelper.isNetworkAvailable(App.context)) {
                    ToastUtils.show(ResUtils.getString(R.string.network_disnected))
                    return
                }
                closeDrawer {
                    StatisticHelper.statistics("mymain_wallet")
                    ARouter.getInstance().build("/user/WalletActivity").navigation()
                }
            }
        })
        //基本资料
        mBinding.drawerLr.idPersonInfoLy.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Same offline guard as the wallet item: toast, early return, drawer left open.
                if (!NetworkHelper.isNetworkAvailable(App.context)) {
                    ToastUtils.show(ResUtils.getString(R.string.network_disnected))
                    return
                }
                closeDrawer {
                    StatisticHelper.statistics("to_edit_my_info") {
                        it["fromView"] = "tab_my"
                    }
                    ARouter.getInstance().build("/user/PersonInfoActivity").navigation()
                }
            }
        })

        //登陆用户输入邀请码
        mBinding.drawerLr.idInputInviteCodeLy.visibility =
            if (ConfigManager.isInputInviteCode) View.GONE else View.VISIBLE
        // Visibility is set above from isInputInviteCode only when initMenu runs; once a code has
        // been entered the row is hidden, and this listener only matters while the row is visible.
        mBinding.drawerLr.idInputInviteCodeLy.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                closeDrawer {
                    StatisticHelper.statistics("mymain_center_inputinvitationcode")
                    PageRouterManager.getIns().navigate("/user/InputInviteCodeActivity")
                }
            }
        })
        //客服
        mBinding.drawerLr.llCustomerService.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                closeDrawer {
                    // No statistic is logged for this item; the request starts only after the 300
                    // ms close delay.
                    getSystemConfigByParam()
                }
            }
        })
        //设置
        mBinding.drawerLr.idSettingLy.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                closeDrawer {
                    StatisticHelper.statistics("mymain_center_setting")
                    ARouter.getInstance().build("/user/SettingActivity").navigation()
                }
            }
        })

        // When userInfo is null, neither the ID text nor the copy listener is set, so the copy
        // button does nothing.
        ConfigManager.userInfo?.let {
            mBinding.drawerLr.tvCode.text = "天聊ID：" + it.code
            mBinding.drawerLr.tvCopyCode.setOnClickListener(object : ClickListener() {
                override fun click(v: View) {
                    // Copies the code captured from userInfo at init time, not a value read again
                    // at click time.
                    SubStringUtils.copyText(it.code)
                }

            })
        }
    }

    fun getSystemConfigByParam() {
        // Looks up the system parameter stored under customer_rc_user_code; its paramValue is used
        // as the target of the private chat.
        SystemRepository.getSystemConfigByParam("customer_rc_user_code", object : MoreResponseCallback<BaseSystemParam> {
            override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                // onSuccess can still carry a failure code, so the code is checked here; a success
                // code with null data does nothing, with no toast and no navigation.
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        PrivateMessageRouter.goPrivateMessage(it.paramValue)
                    }
                } else {
                    // For a non-success code, the message from the server is shown as the toast.
                    toast(response.msg)
                }
            }

            // A failed request shows the message from the response; nothing is retried.
            override fun onFail(response: MoreResponse<BaseSystemParam>) {
                toast(response.msg)
            }
        })
    }


}
