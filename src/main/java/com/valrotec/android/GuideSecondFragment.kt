/*
 * Second guide page. init sets a fixed welcome text, tints four phrases of it in the FFFFC300
 * colour, and wires the enter button. That button opens login and finishes the activity after one
 * second, the same flow as step 2 in GuideFragment.
 */
package com.valrotec.android

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import com.valrotec.android.databinding.FragmentGuideSecondBinding
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.base.mvvm.CommentVM
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideSecondFragment : BaseFragment<FragmentGuideSecondBinding, CommentVM>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_second
    }

    override fun getBindingVariable(): Int {
        return 84
    }

    override fun init() {
        val content = "      欢迎您来到天聊！\n天聊是继短视频之后，一个专注于聊天的社交平台，想找个人聊聊天，天聊是您最佳的选择。\n      在天聊，你的倾诉有人倾听，你的心声有人共鸣。在这里你可以找到知心聊友，相遇知音也可能邂逅一段美好的爱情！\n      特别提醒：天聊旨在打造一个绿色健康的聊天社交平台，您只需要完成真人认证，即可享受文字语音和视频聊天终身免费。\n      任何涉及黄、赌、毒等不当内容或强制收费欢迎联系我们举报！"
        val spannableString = SpannableString(content)

        // Each start index comes from indexOf on the same literal, and each span end adds the
        // phrase length by hand: 7, 5, 4 and 17 characters. Only the first occurrence is tinted.
        // If an edit removes a phrase, indexOf returns -1 and setSpan throws
        // IndexOutOfBoundsException.
        val tip1First = content.indexOf("聊天的社交平台")
        val tip1Second = content.indexOf("特别提醒：")
        val tip2First = content.indexOf("真人认证")
        val tip2Second = content.indexOf("可享受文字语音和视频聊天终身免费。")

        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a span's end would take the colour,
        // while text inserted at its start would not.
        spannableString.setSpan(ForegroundColorSpan(requireActivity().getColor(R.color.FFFFC300)), tip1First, tip1First+7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(requireActivity().getColor(R.color.FFFFC300)), tip1Second, tip1Second+5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(requireActivity().getColor(R.color.FFFFC300)), tip2First, tip2First+4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(requireActivity().getColor(R.color.FFFFC300)), tip2Second, tip2Second+17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        mBinding.tvContent.text = spannableString

        // The coroutine runs in lifecycleScope, so destroying the fragment during the one-second
        // delay cancels the coroutine before finish is called.
        mBinding.btnEnter.setOnClickListener {
            lifecycleScope.launch {
                LoginViewModel.enterLogin(WeakReference(requireActivity()))
                delay(1000)
                requireActivity().finish()
            }
        }
    }
}
