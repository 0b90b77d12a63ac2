/*
 * Lists the user's saved bank cards and serves two flows, chosen by the launching intent. When the
 * screen is started with isSelect set to true, tapping a card posts it in an
 * UpgradeBankCardInfoEvent and closes the screen. Otherwise, tapping opens UnBoundDialog, and on
 * confirm AddBankCardViewModel is asked to unbind. The list is reloaded on every onResume, so
 * returning from the bind-card screen, which the add row opens, shows the new card.
 */
package com.valrotec.module.user.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.event.UpgradeBankCardInfoEvent
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityAddCardBinding
import com.valrotec.module.user.dialog.UnBoundDialog
import com.valrotec.module.user.listener.ListItemListener
import com.valrotec.module.user.viewmodel.AddBankCardViewModel
import org.greenrobot.eventbus.EventBus

@Route(path = RouterPath.PAGE_USER_ADD_CARD)
class AddBankCardActivity : BaseActivity<ActivityAddCardBinding, AddBankCardViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_add_card

    override fun getBindingVariable(): Int = BR.addBinkCardViewModel

    override fun init() {
        ViewHelper.adaptStatusBarView(mBinding.statusBarView, ResUtils.getColor(R.color.alpha))
        mBinding.includeTopBar.tvTitle.text = getString(R.string.add_bank_card)
        initData()
        initListener()
    }


    private fun initData() {
        mViewModel.mAdapter.mListItemListener = object : ListItemListener {
            override fun clickItem(position: Int) {
                // isSelect defaults to false, so a launch without the extra behaves as a
                // management screen.
                if (intent.getBooleanExtra("isSelect", false)) {
                    EventBus.getDefault()
                        .post(UpgradeBankCardInfoEvent(mViewModel.mAdapter.getItem(position)))
                    finish()
                } else {
                    val dialog = UnBoundDialog(this@AddBankCardActivity, position)
                    dialog.show()
                    // The callback's argument is passed straight to unBindCard, so the view model,
                    // not this screen, carries out the unbind.
                    dialog.onConfirmListener = {
                        mViewModel.unBindCard(it)
                    }
                }
            }
        }
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mViewModel.mAdapter
        mBinding.recyclerView.layoutManager = layoutManager
    }

    private fun initListener() {
        mBinding.includeTopBar.ivBack.setOnClickListener { finish() }
        mBinding.addCardLl.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // This navigates by a literal route string rather than a RouterPath constant, so
                // the string must match the target's @Route path.
                ARouter.getInstance().build("/user/BindCardActivity")
                    .navigation()
            }
        })
    }

    override fun onResume() {
        // This runs before super.onResume and on every resume, not just the first, so cards bound
        // elsewhere appear when the user comes back.
        mViewModel.getListUserBank()
        super.onResume()
    }
}
