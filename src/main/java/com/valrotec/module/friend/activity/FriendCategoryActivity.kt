/*
 * Shows a relationship list screen whose title and kind come from the "type" value, which ARouter
 * fills in from the intent. init injects the value, passes it to the view model and to a new
 * UserRelationshipListFragment, and reads a "FROM_MESSAGE" flag.
 */
package com.valrotec.module.friend.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.module.friend.BR
import com.valrotec.module.friend.R
import com.valrotec.module.friend.databinding.ActivityCategoryFriendBinding
import com.valrotec.module.friend.fragment.UserRelationshipListFragment
import com.valrotec.module.friend.viewmodel.CategoryFriendViewModel

/**
 * 我的关注、我的粉丝
 *
 */
@Route(path = "/friend/FriendCategoryActivity")
class FriendCategoryActivity : BaseActivity<ActivityCategoryFriendBinding, CategoryFriendViewModel>() {

    @Autowired
    @JvmField
    var type:String?=""
    override fun getLayoutId(): Int {
        return R.layout.activity_category_friend
    }

    override fun getBindingVariable(): Int {
        return BR.categoryFriendViewModel
    }

    override fun init() {
        // Must run before type is read; otherwise type stays at its default empty string.
        ARouter.getInstance().inject(this)
        mViewModel.fromMessage = intent?.getBooleanExtra("FROM_MESSAGE", false) ?: false
        mBinding.includeTopBar.tvTitle.text = type
        // type!! throws if type is null at this point.
        mViewModel.mType = type!!
        mBinding.includeTopBar.ivBack.setOnClickListener {
            finish()
        }
        adaptStatusBarView(mBinding.statusBarView)
       // Using replace puts a single list fragment in the container even if init runs again.
       supportFragmentManager.beginTransaction()
           .replace(R.id.fragmentContainer, UserRelationshipListFragment.newInstance(type!!))
           .commit()
    }
}
