/*
 * Shows the third guide screen: a tip text whose leading prefix is recolored, and an enter button
 * that calls LoginViewModel.enterLogin with a weak reference to the host activity and then
 * finishes that activity a second later.
 */
package com.valrotec.android

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import com.valrotec.android.databinding.FragmentGuideThirdBinding
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.base.mvvm.CommentVM
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideThirdFragment : BaseFragment<FragmentGuideThirdBinding, CommentVM>() {
    override fun init() {

        val spannableString = SpannableString("温馨提示：天聊旨在打造一个绿色健康的聊天社交平台，您只需要完成\n真人认证，即可享受文字语音和视频聊天终身免费。")
        val start = spannableString.indexOf("温馨提示：")
        // The prefix is five characters including the full-width colon, so the span covers exactly
        // those characters and no more.
        val end = start + 5
        spannableString.setSpan(ForegroundColorSpan(requireActivity().getColor(R.color.FFFFEC71)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        mBinding.tvWarmTips.text = spannableString

        mBinding.btnEnter.setOnClickListener {
            // Runs in the fragment's lifecycleScope, so the delay and the finish are cancelled if
            // the fragment is destroyed first.
            lifecycleScope.launch {
                LoginViewModel.enterLogin(WeakReference(requireActivity()))
                delay(1000)
                requireActivity().finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_third
    }

    override fun getBindingVariable(): Int {
        return 84
    }
}
