/*
 * Shows the settings list: init puts the view model's adapter into a vertical RecyclerView, styles
 * each row by its adapter position, and observes the comment-app reward LiveData. When the user
 * comes back after the adapter has flagged a comment-app click, onResume asks the view model for
 * the reward. The observer set up in init then shows a dialog when the result has status 2.
 * EventBus events clear the cache, or close the screen after a successful logout.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.dialog.CommentAppSuccessDialog
import com.valrotec.android.tl.common.event.ClearAppCacheEvent
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivitySettingBinding
import com.valrotec.module.user.viewmodel.SettingViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_USER_SETTING)
class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {

    /**
     * Read once when the activity instance is created and reused as the bottom gap after rows that
     * end a card.
     */
    private val marginBottom = ResUtils.getDimen(R.dimen.setting_item_margin_bottom).toInt()

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun getBindingVariable(): Int {
        return BR.settingViewModel
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun init() {
        val statusBar = mBinding.statusBarView
        adaptStatusBarView(statusBar)
        initTopBar(getString(R.string.drawer_setting))
        val recyclerView = mBinding.rvSetting
        recyclerView.adapter = mViewModel.adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Each row view is styled by its own adapter position, so scrolling and partial
        // layout keep the styling on the right rows.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Returns RecyclerView.NO_POSITION (-1) for a view with no bound adapter position,
                // which falls to every else branch: white background, divider shown, no gap.
                val itemPosition = parent.getChildAdapterPosition(view)
                // 按位置设置圆角背景、分割线和分组间距
                when(itemPosition) {
                    // Rows 0–4 and 6–10 form two cards with rounded top and bottom ends, and rows
                    // 5 and 11 are single cards rounded on all sides. For example, row 3 gets the
                    // plain white background.
                    0 -> view.setBackgroundResource(R.drawable.bg_setting_item_top_rounded)
                    4 -> view.setBackgroundResource(R.drawable.bg_setting_item_bottom_rounded)
                    5 -> view.setBackgroundResource(R.drawable.bg_setting_item_all_rounded)
                    6 -> view.setBackgroundResource(R.drawable.bg_setting_item_top_rounded)
                    10 -> view.setBackgroundResource(R.drawable.bg_setting_item_bottom_rounded)
                    11 -> view.setBackgroundResource(R.drawable.bg_setting_item_all_rounded)
                    else -> view.setBackgroundResource(R.color.white)
                }
                when(itemPosition) {
                    // Every row view must contain R.id.viewDivider, because its visibility is set
                    // on each call. The divider is hidden on the last row of each card.
                    4, 5, 10, 11 -> view.findViewById<View>(R.id.viewDivider).visibility = View.GONE
                    else -> view.findViewById<View>(R.id.viewDivider).visibility = View.VISIBLE
                }
                when(itemPosition) {
                    // The gap goes only after cards, so row 11, the last card, gets none. For
                    // example, row 5 gets the all-rounded background, no divider and bottom =
                    // marginBottom.
                    4, 5, 10 -> outRect.bottom = marginBottom
                    else -> outRect.bottom = 0
                }
            }
        })
        mViewModel.updateItemName()


        mViewModel.getCommentAPPRewardLiveData.observe(this) {
            // Only status 2 opens the dialog, and a null liaoMoney is shown as 0.
            if (it?.status == 2) {
               (it?.liaoMoney ?: 0).let { money ->
                   CommentAppSuccessDialog(mContext, money).show()
               }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearAppCacheEvent(event: ClearAppCacheEvent) {
        mViewModel.clearCache()
    }


    /**
     * 退出登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onReceiveLogoutEvent(event: LogoutEvent) {
        // A failed logout leaves the screen open.
        if (event.success) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if(mViewModel.adapter.isHasClickToCommentApp){
            // Cleared before the request, so a later onResume does not ask again unless the
            // adapter sets the flag anew.
            mViewModel.adapter.isHasClickToCommentApp = false
            mViewModel.getCommentAPPReward()
        }
    }

}
