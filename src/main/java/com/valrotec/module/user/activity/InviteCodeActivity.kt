/*
 * Shows an invite web page and lets the user share an invite through UMeng, either to a chat
 * friend or to a friends circle. init reads the share title and description from resources, wires
 * the share buttons and subscribes to the view models' LiveData, then starts the requests. The
 * responses fill downloadUrl and inviteCode, which the click handlers read at tap time, so a tap
 * before a response arrives sends the empty initial value. Pages load through loadUrl, which also
 * drives a loading animation, and the page can call back through JSInterface.
 */
package com.valrotec.module.user.activity

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.viewmodel.RedPacketViewModel
import com.valrotec.module.umeng.UMengHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityInviteCodeBinding
import com.valrotec.module.user.viewmodel.InviteCodeViewModel
import com.umeng.socialize.UMShareAPI
import kotlinx.coroutines.launch

class InviteCodeActivity : BaseActivity<ActivityInviteCodeBinding, InviteCodeViewModel>() {
    /**
     * Built with its no-argument constructor; its downloadUrlLD and inviteFriendUrlLD feed
     * downloadUrl and the web view.
     */
    private var redPacketViewModel: RedPacketViewModel = RedPacketViewModel()

    private var url = ""
    private var downloadUrl = ""
    private var shareTitle = ""
    private var shareDesc = ""
    private var inviteCode = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_code
    }

    override fun getBindingVariable(): Int {
        return BR.inviteCodeViewModel
    }

    override fun init() {
        shareTitle = ResUtils.getString(R.string.invaite_code_share_title)
        shareDesc = ResUtils.getString(R.string.invite_code_share_desc)

        initView()
        initObserver()
        redPacketViewModel.getDownloadUrl()
        // 获取邀请码
        mViewModel.getInviteCode()
        // 获取邀请好友H5
        mViewModel.getInviteChatFriendH5("invite_chat_friend_h5")
    }

    private fun initView() {
        mBinding.rlWechat.setOnClickListener {
            // When isAvatarImgAvailable is true (no user info, or an empty avatarImg), the bundled
            // default profile drawable is shared. Otherwise the user's avatarImg is shared, read
            // with !! because that branch is reached only when userInfo was non-null.
            if (isAvatarImgAvailable()) {
                // 社交好友分享
                UMengHelper.shareToFriend(
                    this,
                    downloadUrl,
                    shareTitle,
                    shareDesc,
                    R.drawable.ic_default_profile_photo,
                    inviteCode
                )

            } else {
                // 社交好友分享
                UMengHelper.shareToFriend(
                    this,
                    downloadUrl,
                    shareTitle,
                    shareDesc,
                    ConfigManager.userInfo!!.avatarImg,
                    inviteCode
                )
            }
        }
        // Makes the same image choice as the chat-friend share, but sends to the friends circle.
        mBinding.llFriendCircle.setOnClickListener {
            if (isAvatarImgAvailable()) {
                // 朋友圈分享
                UMengHelper.shareToCircle(
                    this,
                    downloadUrl,
                    shareTitle,
                    shareDesc,
                    R.drawable.ic_default_profile_photo,
                    inviteCode
                )
            } else {
                // 朋友圈分享
                UMengHelper.shareToCircle(
                    this,
                    downloadUrl,
                    shareTitle,
                    shareDesc,
                    ConfigManager.userInfo!!.avatarImg,
                    inviteCode
                )
            }
        }
    }

    /**
     * 用户信息或头像为空时返回 true
     */
    private fun isAvatarImgAvailable(): Boolean {
        // A missing userInfo and an empty avatar both give true; the ?: turns a null avatarImg
        // into an empty string, which TextUtils.isEmpty treats as empty.
        return ConfigManager.userInfo == null || TextUtils.isEmpty(
            ConfigManager.userInfo?.avatarImg ?: "")
    }

    /**
     * Each call installs new clients, replacing earlier ones, before loading. The animation starts
     * when a page starts and is hidden only when progress reaches exactly 100.
     */
    private fun loadUrl(url: String) {
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mBinding.animationView.visibility = View.VISIBLE
                mBinding.animationView.playAnimation()
            }
        }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    mBinding.animationView.cancelAnimation()
                    mBinding.animationView.visibility = View.GONE
                }
            }
        }
        // JSInterface is passed to WebViewUtils.loadData together with the name androidObj.
        WebViewUtils.loadData(mBinding.webView, url, JSInterface(), "androidObj")
    }

    private fun initObserver() {
        // Both inviteFriendUrlLD and inviteChatFriendH5LD call loadUrl, so the web view shows
        // whichever of them emits last.
        redPacketViewModel.inviteFriendUrlLD.observeForever {
            url = it
            loadUrl(url)
        }
        redPacketViewModel.downloadUrlLD.observeForever {
            downloadUrl = it
        }

        mViewModel.inviteCodeLD.observeForever {
            inviteCode = it
        }

        // 获取邀请好友H5的响应
        mViewModel.inviteChatFriendH5LD.observeForever {
            // Appends the user id as a query, so a value P becomes P?uid=<userId>; this address is
            // not stored in the url field.
            val url = "$it?uid=${ConfigManager.userId}"
            loadUrl(url)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to UMShareAPI so the share SDK can complete flows it started in other
        // apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    inner class JSInterface {
        @JavascriptInterface
        fun callBack(): String {
            Log.d("onBackButtonClick", "onBackButtonClick")
            finish()
            return "onBackButtonClick"
        }

        @JavascriptInterface
        fun openRulePage() {
            // JavascriptInterface methods run off the main thread. Launching in lifecycleScope
            // moves the URL lookup and the jump onto the main dispatcher, and the work is
            // cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                val title = ResUtils.getString(R.string.user_invitation_regulation)
                val url = TempConfigUrl.getUrlFromSystemByType("invite_rule_h5")
                WebViewUtils.jump(title, url)
            }
        }
    }
}
