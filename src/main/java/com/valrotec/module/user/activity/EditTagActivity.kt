/*
 * Lets the user pick profile tags grouped by category and save them. The view model's category
 * list becomes one TagFragment page per usable category, shown in a ViewPager whose position is
 * kept in step with the view model's title adapter. Whenever a fragment's selection changes, the
 * selections of every fragment are merged and drawn into labelsView, each label with a delete icon
 * that asks all fragments to unselect that tag. Confirm turns the shown labels into SaveTagBean
 * entries for the view model to save. init loads intent extras into the view model before the
 * title bar and observers are set up.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.get
import androidx.viewpager.widget.ViewPager
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.SaveTagBean
import com.valrotec.android.tl.common.bean.UserTag
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.TagViewPagerAdapter
import com.valrotec.module.user.databinding.ActivityEditTagBinding
import com.valrotec.module.user.fragment.TagFragment
import com.valrotec.module.user.viewmodel.EditTagViewModel

@Route(path = RouterPath.PAGE_USER_EDIT_TAG)
class EditTagActivity : BaseActivity<ActivityEditTagBinding, EditTagViewModel>() {

    /**
     * One fragment per shown category, in page order, shared by the pager adapter, the selection
     * merge and the delete icon handler.
     */
    private val fragmentList: MutableList<TagFragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_tag
    }

    override fun getBindingVariable(): Int {
        return BR.editTagViewModel
    }

    override fun init() {
        mViewModel.initExtra(intent)
        initTitleBar()
        initView()
    }

    private fun initTitleBar() {
        adaptStatusBarView(mBinding.statusBarView)
        // INVISIBLE rather than GONE keeps the adapted status bar height as spacing while hiding
        // the view.
        mBinding.statusBarView.visibility = View.INVISIBLE
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.idConfirmText.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                val tagList: MutableList<SaveTagBean> = ArrayList()
                for (tag in mBinding.labelsView.getLabels<UserTag>()) {
                    // Labels without a category id are left out of the save list.
                    if (TextUtils.isEmpty(tag.userTagCategoryId)) continue
                    // Uses userTagId when present and otherwise the tag's id, e.g. a tag with an
                    // empty userTagId and id "7" is saved as (category, "7").
                    if (!TextUtils.isEmpty(tag.userTagId)) tagList.add(
                        SaveTagBean(
                            tag.userTagCategoryId,
                            tag.userTagId
                        )
                    ) else tagList.add(SaveTagBean(tag.userTagCategoryId, tag.id))
                }
                mViewModel.saveUserInfoTag(this@EditTagActivity, tagList)
            }
        })
    }


    private fun initView() {
        // Preselected tags from the view model are drawn straight into labelsView.
        mViewModel.selectTagList.observe(this) { list -> initData(list) }
        //标签
        mViewModel.tagList.observe(this
        ) { list ->
            val titles: MutableList<String> = ArrayList()
            for (bean in list) {
                // Categories with no name or no tags get no page, so page positions match the
                // titles list rather than the raw category list.
                if (TextUtils.isEmpty(bean.userTagCategoryName)
                    || bean.userTags.isNullOrEmpty()
                )
                    continue
                val fragment: TagFragment = TagFragment.getInstance(bean)
                fragmentList.add(fragment)
                titles.add(bean.userTagCategoryName!!)
            }
            //设置数据
            mViewModel.titleAdapter.setList(titles)
            // The first title is checked to match the pager's initial page 0.
            mViewModel.titleAdapter.setChecked(0)
            mViewModel.titleAdapter.setOnItemClickListener { _, _, position ->
                mBinding.mViewPager.setCurrentItem(
                    position,
                    false
                )
            }
            val viewPagerAdapter = TagViewPagerAdapter(
                supportFragmentManager, fragmentList,
                titles
            )
            mBinding.mViewPager.adapter = viewPagerAdapter
            // Keeping every page alive lets each fragment keep its selection state even when it is
            // not the visible page.
            mBinding.mViewPager.offscreenPageLimit = fragmentList.size
            for (fragment in fragmentList) {
                // Any fragment's change rebuilds the whole selection from all fragments in page
                // order, so labelsView shows their union.
                fragment.onSelectListener = {
                    val tags: MutableList<UserTag> = ArrayList()
                    for (fragment2 in fragmentList) {
                        for (tag in fragment2.getSelectTags()) tags.add(
                            tag
                        )
                    }
                    initData(tags)
                }
            }
        }
        //ViewPager 页面切换
        mBinding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the title strip in sync when the user swipes between pages.
            override fun onPageSelected(position: Int) {//设置导航栏选中状态
                mViewModel.titleAdapter.setChecked(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Shows the tip when nothing is selected and writes the count text, e.g. two selected tags
     * give "已选 2/3".
     */
    fun initData(selectList: List<UserTag>?) {
        mBinding.tvTips.visibility =
            if (selectList.isNullOrEmpty()) View.VISIBLE else View.GONE
        //已选标签（3个）
        mBinding.tvTagCount.text = "已选 " + selectList?.size + "/3"
        mBinding.labelsView.setLabels(
            selectList
        ) { _, _, tag ->
            if (TextUtils.isEmpty(tag.name)) tag.userTagName else tag.name
        }
        // Runs after setLabels so the icons are attached to the current labels.
        addDeleteIcon()
    }

    /**
     * Counts the selection from labelsView, not from the fragments.
     */
    fun getSelectCount(): Int {
        return mBinding.labelsView.getLabels<UserTag>().size
    }

    fun getSelectLabelDatas(): List<UserTag> {
        return mBinding.labelsView.getLabels<UserTag>()
    }

    /**
     * Assumes child i of labelsView is the TextView for the i-th label, so label order and child
     * order must stay the same.
     */
    private fun addDeleteIcon() {
        var i = 0
        for (tag in mBinding.labelsView.getLabels<UserTag>()) {
            val tv = mBinding.labelsView[i] as TextView
            val drawable = ResUtils.getDrawable(R.mipmap.user_remove_tag)
            // setCompoundDrawables draws a drawable with its bounds as given, so the bounds are
            // set to the intrinsic size first.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            tv.setCompoundDrawables(
                tv.compoundDrawables[0],
                tv.compoundDrawables[1],
                drawable,
                tv.compoundDrawables[3]
            )
            tv.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    if (tv.compoundDrawables[2] != null) {
                        // Hit test for the right drawable: with width 200, totalPaddingRight 50
                        // and paddingRight 10, only x between 150 and 190 counts as a tap on the
                        // icon.
                        if (motionEvent.x > tv.width - tv.totalPaddingRight && motionEvent.x < tv.width - tv.paddingRight) {
                            for (fragment in fragmentList) {
                                // The unselect request goes to every fragment rather than to a
                                // single page.
                                fragment.setUnSelect(tag)
                            }
                        }
                    }
                }
                // Returning true consumes every touch on the label, so no other touch or click
                // handling on it receives the event.
                true
            }
            i++
        }
    }
}
