/*
 * Entry screen that offers two actions: publishing content or opening a chat room. In init it
 * loads the GIF, wires the buttons and asks the view model for the user's chat room. The
 * isCreatedChatRoomLiveData observer switches the chat room button between an "enter" and a
 * "create" label and background. The chat room click then reads that same LiveData together with
 * isPublishMoment to decide whether to enter the room, create one, or show a tip dialog. That
 * dialog sends the user to the same content-creation route as the publish button.
 */
package com.valrotec.module.user.activity

import android.app.Dialog
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.dialog.PublishMomentTipsDialog
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityCreateSplashBinding
import com.valrotec.module.user.viewmodel.CreateSplashViewModel

class CreateSplashActivity : BaseActivity<ActivityCreateSplashBinding, CreateSplashViewModel>() {

    override fun getLayoutId() = R.layout.activity_create_splash
    override fun getBindingVariable() = BR.createSplashViewModel

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        mBinding.idCreateReleaseLl.setOnClickListener {
            ARouter.getInstance().build("/user/CreateContentActivity").navigation()
        }
        mBinding.idSplashDelete.setOnClickListener {
            finish()
        }
        Glide.with(this).asGif().load(R.drawable.splash_of_create).into(mBinding.imGift)

        mBinding.idCreateChatroomLl.setOnClickListener {

            // Before getMyChatRoom delivers a value, this is null and counts as "not created", so
            // the click takes the create branch.
            if (mViewModel.isCreatedChatRoomLiveData.value == true) {
                // Enters the room list from index 0 with both flags false, then closes this
                // screen.
                PageRouterManager.getIns()
                    .jumpVoiceRoom(mViewModel.roomCodeList, 0, false, false)
                finish()
            } else {
                // A chat group is created directly only when isPublishMoment is set; otherwise the
                // tip dialog asks the user to publish content first.
                if (mViewModel.isPublishMoment) {
                    mViewModel.createChatGroup();
                    finish()

                } else {
                    mPublishMomentTipsDialog.show()
                }
            }
        }
        initObserver()
        initData()
    }

    private fun initObserver() {
        // Keeps the button label and background in step with whether a chat room exists, which is
        // the same flag the click handler reads.
        mViewModel.isCreatedChatRoomLiveData.observe(this) {
            if (it) {
                mBinding.btnCreateChatroom.text =
                    getString(com.valrotec.android.tl_common.R.string.enter_chat_room)
                mBinding.idCreateChatroomLl.setBackgroundResource(com.valrotec.android.tl_common.R.drawable.shape_rect_ffe60a_r45)
            } else {
                mBinding.btnCreateChatroom.text =
                    getString(com.valrotec.android.tl_common.R.string.create_chat_room)
                mBinding.idCreateChatroomLl.setBackgroundResource(com.valrotec.android.tl_common.R.drawable.shape_rect_0cb669_r45)
            }
        }
    }

    private fun initData() {
        mViewModel.getMyChatRoom()
    }

    /**
     * Built lazily, so the dialog object is created only the first time the click needs it.
     * Confirming dismisses it, opens the content-creation page and finishes this screen.
     */
    private val mPublishMomentTipsDialog: PublishMomentTipsDialog by lazy {
        PublishMomentTipsDialog(this, object : PublishMomentTipsDialog.ClickListener {
            override fun onClickConfirm(dialog: Dialog) {
                dialog.dismiss()
                PageRouterManager.getIns().navigate("/user/CreateContentActivity")
                finish()
            }


        })
    }
}
