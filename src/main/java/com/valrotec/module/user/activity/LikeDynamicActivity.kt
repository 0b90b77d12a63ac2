/*
 * Shows the moments the user has liked by hosting one MomentFragment in MY_LIKE mode, and keeps it
 * current through EventBus. The activity registers in onCreate and unregisters in onDestroy. While
 * registered, it forwards like/unlike events and successful delete events to the fragment by
 * moment id.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.event.LikeOrUnlikeEvent
import com.valrotec.android.tl.common.event.MomentDeleteEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.moment.fragment.MomentFragment
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityLikeDynamicBinding
import com.valrotec.module.user.viewmodel.LikeDynamicViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_USER_LIKE_DYNAMIC)
class LikeDynamicActivity : BaseActivity<ActivityLikeDynamicBinding, LikeDynamicViewModel>() {

    private var momentFragment = MomentFragment.newInstance(MomentPostBy.MY_LIKE.ordinal)

    override fun getLayoutId(): Int {
        return R.layout.activity_like_dynamic;
    }

    override fun getBindingVariable(): Int {
        return BR.likeDynamicViewModel
    }

    override fun init() {
        initTopBar(ResUtils.getString(R.string.my_like_label))
        adaptStatusBarView(mBinding.statusBarView)

        (supportFragmentManager.findFragmentById(R.id.fl_fragment_container) as? MomentFragment)?.let { momentFragment = it }
        supportFragmentManager.inTransaction {
            if (!momentFragment.isAdded) {
                add(R.id.fl_fragment_container, momentFragment)
            } else {
                show(momentFragment)
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Begins a transaction, runs the block with the transaction as receiver, then commits it.
     */
    private inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        val transaction = beginTransaction()
        transaction.func()
        transaction.commit()
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the fragment is only touched on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeOrUnlikeEvent(event: LikeOrUnlikeEvent) {
        momentFragment.updateMyLikeFragment(event.momentId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        // A failed deletion leaves the list unchanged.
        if (event.success) {
            momentFragment.updateDelete(event.momentId)
        }
    }

}
