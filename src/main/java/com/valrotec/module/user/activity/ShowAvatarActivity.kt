/*
 * Full-screen viewer for one avatar image. The URL is injected from the launching Intent and
 * loaded with Glide into the content view, and a tap on the status bar, the root or the image
 * closes the screen. The window uses fade transitions plus a shared-element transition on the
 * image, so it can animate from the screen that opened it.
 */
package com.valrotec.module.user.activity

import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import androidx.core.view.ViewCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityShowAvatarBinding
import com.valrotec.module.user.viewmodel.ShowAvatarViewModel

class ShowAvatarActivity : BaseActivity<ActivityShowAvatarBinding, ShowAvatarViewModel>(){

    override fun getLayoutId(): Int {
        return R.layout.activity_show_avatar
    }

    override fun getBindingVariable(): Int {
        return BR.showAvatarViewModel
    }

    @JvmField
    var avatarUrl:String =""

    override fun init() {
        val statusBar = mBinding.statusBarView
        adaptStatusBarView(statusBar,getColor(R.color.alpha))
        mBinding.includeTopBar.ivBack.setImageResource(R.drawable.ic_back_white)
        // Must run before the Glide load below, since it fills avatarUrl from the Intent extras.
        ARouter.getInstance().inject(this)
        Glide.with(this)
            .load(avatarUrl)
            .placeholder(R.drawable.ic_default_profile_photo)
            .into(mBinding.content)
        mBinding.content.enable()
        mBinding.content.setMaxScale(2.5f)
        //返回
        mBinding.includeTopBar.ivBack.setOnClickListener {
            finish()
        }

        // The title and back arrow are hidden, so the tap listeners below take the place of the
        // back button.
        mBinding.includeTopBar.tvTitle.visibility = View.INVISIBLE
        mBinding.includeTopBar.ivBack.visibility = View.INVISIBLE
        mBinding.statusBarView.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                finish()
            }

        })
        mBinding.root.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                finish()
            }

        })
        mBinding.content.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                finish()
            }

        })


        window.enterTransition = Fade()
        window.exitTransition = Fade()
        // Shared elements are matched by transition name, so the launching screen must give its
        // image view the same name.
        ViewCompat.setTransitionName(mBinding.content, "options1")
        // Animates the image's bounds and transform together, both when entering and when exiting.
        val set= TransitionSet()
        set.addTransition(ChangeBounds())
        set.addTransition(ChangeTransform())
        set.addTarget(mBinding.content)
        window.setSharedElementEnterTransition(set)
        window.sharedElementExitTransition = set


    }

    override fun startAnimation() {

    }

    override fun endAnimation() {
        // Passes 0 for the enter animation and R.anim.exit_show_avatar for this screen's exit.
        overridePendingTransition(0, R.anim.exit_show_avatar)
    }
}
