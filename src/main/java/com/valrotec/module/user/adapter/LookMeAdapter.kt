/*
 * Shows a row of overlapping avatars, each playing a pop-in then fade-out animation when bound.
 * Each bind starts its own animator, with a longer entry the further right the row sits. Every
 * finished sequence bumps a shared counter. When the count reaches itemCount, playAnimListener
 * fires, the counter resets and isAnimationEnd becomes true again. Every row except the last gets
 * a negative right margin so the next avatar overlaps it.
 */
package com.valrotec.module.user.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.user.R
import de.hdodenhof.circleimageview.CircleImageView

class LookMeAdapter : BaseQuickAdapter<FriendListItemData, BaseViewHolder>(R.layout.rv_item_lookme) {

    var playAnimListener: (() -> Unit)? = null
    /**
     * Number of finished animation sequences across all rows since the last full round; it resets
     * to 0 once it equals itemCount.
     */
    private var playCount = 0

    /**
     * False from any bind until a full round of itemCount sequences has ended.
     */
    var isAnimationEnd = true

    override fun convert(holder: BaseViewHolder, item: FriendListItemData) {
        val animAvatarView = holder.getView<CircleImageView>(R.id.mAvatar)
        animAvatarView.load(item.avatarImg)
        val rootView = holder.getView<View>(R.id.rootView)
        // The last row gets no overlap; any other row gets a negative right margin, drawing the
        // next avatar 8dp over it.
        if (holder.layoutPosition == itemCount - 1) {
            rootView.setMargins(0, 0, 0, 0)
        } else
            rootView.setMargins(0, 0, -UiUtils.dp2px(8f), 0)
        // Entry time grows by 300 ms per position: row 0 takes 300 ms and row 2 takes 900 ms, so
        // later avatars finish entering later.
        setAnimView(animAvatarView, 300 + holder.layoutPosition * 300L)

    }

    private fun setAnimView(animView: CircleImageView, duration: Long) {
        isAnimationEnd = false
        //入
        val tranX = ObjectAnimator.ofFloat(animView, "translationX", UiUtils.dp2px(40f) + 0.5f, 0f)
        val imageAlpha = ObjectAnimator.ofFloat(animView, "alpha", 1f, 1f)
        val scaleX = ObjectAnimator.ofFloat(animView, "scaleX", 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(animView, "scaleY", 0f, 1f)

        val set = AnimatorSet()
        set.playTogether(tranX,  scaleX,scaleY, imageAlpha)
        set.interpolator = AnticipateInterpolator()
        set.duration = duration
        //出
        val tranX1 = ObjectAnimator.ofFloat(animView, "translationX", 0f, -UiUtils.dp2px(10f) + 0.5f)
        val imageAlpha1 = ObjectAnimator.ofFloat(animView, "alpha", 1f, 0.5f)
        val scaleX1 = ObjectAnimator.ofFloat(animView, "scaleX", 0.8f, 0f)
        val scaleY1 = ObjectAnimator.ofFloat(animView, "scaleY", 0.8f, 0f)
        val set2 = AnimatorSet()
        set2.playTogether(tranX1, scaleX1,scaleY1, imageAlpha1)
        set2.interpolator = AccelerateInterpolator()
        set2.duration = 300
        set2.startDelay = 900
        val oddEvenAnimatorSet = AnimatorSet()
        // The exit starts only after the entry completes.
        oddEvenAnimatorSet.playSequentially(set, set2)

        oddEvenAnimatorSet.start()
        // Attaching the listener after start still catches the end, because the sequence finishes
        // on a later frame.
        oddEvenAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                playCount++
                if (playCount == itemCount) {
                    playAnimListener?.invoke()
                    playCount = 0
                    isAnimationEnd = true
                }
            }
        })
    }

    private fun View.setMargins(l: Int, t: Int, r: Int, b: Int) {
        (this.layoutParams as ViewGroup.MarginLayoutParams).setMargins(l, t, r, b);
        this.requestLayout()
    }
}
