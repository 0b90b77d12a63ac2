/*
 * A bottom-anchored, full-screen filter screen where the user picks one gender, one age range and
 * one purpose, each kept as an integer code on the view model. init loads the starting codes from
 * the launching intent through the view model, wires a click handler for every option, then
 * initView replays the stored codes as clicks so the matching options show as selected. Each
 * handler sets its group's code and clears the selected flag on the group's other options, so at
 * most one option per group is selected. Save, back and a tap outside the content all go through
 * performBack, which returns the three codes as the result.
 */
package com.valrotec.module.main.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.main.BR
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.ActivityConditionSelectedBinding
import com.valrotec.module.main.ui.viewmodel.ConditionSelectorViewModel

/**
 * 条件筛选界面 Activity
 */
@Route(path = RouterPath.PAGE_MAIN_CONDITION_SELECTOR)
class ConditionSelectorActivity :
    BaseActivity<ActivityConditionSelectedBinding, ConditionSelectorViewModel>() {

    override fun getLayoutId() = R.layout.activity_condition_selected

    override fun getBindingVariable() = BR.conditionSelectorViewModel

    /**
     * The order matters: the option handlers must be set before initView, because initView selects
     * options only by calling performClick, and without handlers those clicks would change
     * nothing.
     */
    override fun init() {
        mViewModel.initExtra(intent)
        mBinding.tvSave.setOnClickListener {
            //点击保存
            performBack()
        }
        adaptStatusBarView(mBinding.statusBarView, 0)

        initGender()
        initAge()
        initPurpose()
        initView()
        initWindow()
        initListener()

    }

    override fun startAnimation() {
        overridePendingTransition(R.anim.open_y, R.anim.exit_y)
    }

    override fun endAnimation() {
        overridePendingTransition(R.anim.open_y, R.anim.exit_y)
    }

    /**
     * Writes the codes into the same intent that started this screen, under the keys "sex",
     * "ageRange" and "friendsPurpose", and returns it with result code 1, so any extras already on
     * that intent go back to the caller as well.
     */
    private fun performBack() {
        intent.putExtra("sex", mViewModel.gender)
        intent.putExtra("ageRange", mViewModel.ageRange)
        intent.putExtra("friendsPurpose", mViewModel.purpose)
        LogUtils.debugLogD(
            "conditionSelector",
            "gender:${mViewModel.gender},ageRange:${mViewModel.ageRange},purpose:${mViewModel.purpose}"
        )
        setResult(1, intent)
        finish()
    }

    /**
     * super is not called, so pressing back returns the current selections through performBack
     * instead of leaving without a result.
     */
    override fun onBackPressed() {
        performBack()
    }

    /**
     * Anchors the window to the bottom, makes the status and navigation bars translucent, removes
     * decor padding, stretches the window to match the parent both ways and clears its background,
     * so the root layout spans the whole screen.
     */
    private fun initWindow() {

        val window = window
        window?.setGravity(Gravity.BOTTOM)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * A tap on the root outside the content area counts as a save and closes the screen.
     */
    private fun initListener() {
        mBinding.rootView.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                //回调之前保存状态
                performBack()
                finish()
            }
        })

        // 拦截内容区域的点击，避免触发根布局的关闭
        mBinding.llContent.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {

            }
        })
    }

    /**
     * Maps each stored code to its option and clicks it, letting that option's handler do the
     * selecting. Age codes run downward: 4 is llAgeRange12, 3 is llAgeRange23, 2 is llAgeRange34,
     * 1 is llAgeRange45 and 5 is unlimited. A code with no branch, such as gender 0, leaves that
     * whole group unselected.
     */
    private fun initView() {

        when (mViewModel.gender) {
            1 -> {
                //性别
                mBinding.llGenderMale.performClick()
            }
            2 -> {
                mBinding.llGenderFemale.performClick()
            }
            3 -> {
                mBinding.llGenderUnlimited.performClick()
            }
        }
        // For example, ageRange 4 clicks llAgeRange12, whose handler sets ageRange to 4 again,
        // marks itself selected and clears the other four age options.
        when (mViewModel.ageRange) {
            4 -> {
                mBinding.llAgeRange12.performClick()
            }
            3 -> {
                mBinding.llAgeRange23.performClick()
            }
            2 -> {
                mBinding.llAgeRange34.performClick()
            }
            1 -> {
                mBinding.llAgeRange45.performClick()
            }
            5 -> {
                mBinding.llAgeRangeUnLimited.performClick()
            }
        }

        // Purpose codes: 0 is llBeCouple, 1 is llBeFriend, 2 is llOutOfSingle and 3 is unlimited.
        when (mViewModel.purpose) {
            0 -> {
                mBinding.llBeCouple.performClick()
            }
            1 -> {
                mBinding.llBeFriend.performClick()
            }
            3 -> {
                mBinding.llPurposeUnlimited.performClick()
            }
            2 -> {
                mBinding.llOutOfSingle.performClick()
            }
        }
    }

    /**
     * On first show this runs after init has already called initView. Replaying is harmless,
     * because each click sets the same code and the same selection again.
     */
    override fun onResume() {
        super.onResume()
        //保证每次activitA出现在界面顶部时都会获取最新状态
        initView()
    }

    /**
     * Purpose group: each option writes its code (0 to 3) to mViewModel.purpose, marks itself
     * selected and clears the other three options.
     */
    private fun initPurpose() {
        mBinding.llBeFriend.setOnClickListener {
                mViewModel.purpose = 1
                it.isSelected = true
                mBinding.llBeCouple.isSelected = false
                mBinding.llOutOfSingle.isSelected = false
                mBinding.llPurposeUnlimited.isSelected = false
        }

        mBinding.llBeCouple.setOnClickListener {
                mViewModel.purpose = 0
                it.isSelected = true
                mBinding.llBeFriend.isSelected = false
                mBinding.llOutOfSingle.isSelected = false
                mBinding.llPurposeUnlimited.isSelected = false

        }

        mBinding.llOutOfSingle.setOnClickListener {
                mViewModel.purpose = 2
                it.isSelected = true
                mBinding.llBeFriend.isSelected = false
                mBinding.llBeCouple.isSelected = false
                mBinding.llPurposeUnlimited.isSelected = false

        }

        mBinding.llPurposeUnlimited.setOnClickListener {
                mViewModel.purpose = 3
                it.isSelected = true
                mBinding.llBeCouple.isSelected = false
                mBinding.llOutOfSingle.isSelected = false
                mBinding.llBeFriend.isSelected = false

        }
    }

    /**
     * Age group: each option writes its code to mViewModel.ageRange and clears the other four
     * options. The codes fall from 4 to 1 across the ranges, and 5 means unlimited.
     */
    private fun initAge() {
        //年龄段

        mBinding.llAgeRange12.setOnClickListener {
                mViewModel.ageRange = 4
                it.isSelected = true
                mBinding.llAgeRange23.isSelected = false
                mBinding.llAgeRange34.isSelected = false
                mBinding.llAgeRange45.isSelected = false
                mBinding.llAgeRangeUnLimited.isSelected = false
        }

        mBinding.llAgeRange23.setOnClickListener {
                mViewModel.ageRange = 3
                it.isSelected = true
                mBinding.llAgeRange12.isSelected = false
                mBinding.llAgeRange34.isSelected = false
                mBinding.llAgeRange45.isSelected = false
                mBinding.llAgeRangeUnLimited.isSelected = false
        }

        mBinding.llAgeRange34.setOnClickListener {
                mViewModel.ageRange = 2
                it.isSelected = true
                mBinding.llAgeRange12.isSelected = false
                mBinding.llAgeRange23.isSelected = false
                mBinding.llAgeRange45.isSelected = false
                mBinding.llAgeRangeUnLimited.isSelected = false
        }

        mBinding.llAgeRange45.setOnClickListener {
                mViewModel.ageRange = 1
                it.isSelected = true
                mBinding.llAgeRange12.isSelected = false
                mBinding.llAgeRange23.isSelected = false
                mBinding.llAgeRange34.isSelected = false
                mBinding.llAgeRangeUnLimited.isSelected = false
        }

        mBinding.llAgeRangeUnLimited.setOnClickListener {
                mViewModel.ageRange = 5
                it.isSelected = true
                mBinding.llAgeRange12.isSelected = false
                mBinding.llAgeRange23.isSelected = false
                mBinding.llAgeRange34.isSelected = false
                mBinding.llAgeRange45.isSelected = false
        }
    }

    /**
     * Gender group: male is 1, female is 2 and unlimited is 3. The clicked option selects itself
     * and clears the other two.
     */
    private fun initGender() {
        mBinding.llGenderFemale.setOnClickListener {
                mViewModel.gender = 2
                it.isSelected = true
                mBinding.llGenderMale.isSelected = false
                mBinding.llGenderUnlimited.isSelected = false
        }

        mBinding.llGenderMale.setOnClickListener {
                mViewModel.gender = 1
                it.isSelected = true
                mBinding.llGenderFemale.isSelected = false
                mBinding.llGenderUnlimited.isSelected = false
        }

        mBinding.llGenderUnlimited.setOnClickListener {
                mViewModel.gender = 3
                it.isSelected = true
                mBinding.llGenderMale.isSelected = false
                mBinding.llGenderFemale.isSelected = false
        }
    }
}
