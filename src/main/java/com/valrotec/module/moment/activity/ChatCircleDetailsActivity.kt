/*
 * Shows moment details in a ViewPager of ChatCircleDetailFragment pages chosen by the routed
 * detailsType. Types 0, 4 and 5 get three tab pages, held in the view model's fragmentList in the
 * order follow, recommend, latest. Types 1 to 3 get one personal page with the tab bar hidden.
 * Route extras are injected early in init, after which the pages, adapter and listeners are built
 * and the starting page is selected. Changing tabs by tap or swipe resumes the chosen page, pauses
 * the other two and keeps selectIndex at that page's type code. List data arrives later through a
 * sticky EventBus event, while gift events are queued on the activity's gift player.
 */
package com.valrotec.module.moment.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.event.ChatCircleDetailGiftPlayEvent
import com.valrotec.android.tl.common.event.DetailDataTranslationEvent
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.util.AliPlayerUtils
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.moment.BR
import com.valrotec.module.moment.R
import com.valrotec.module.moment.adapter.DetailsFragmentPagerAdapter
import com.valrotec.module.moment.databinding.ActivityChatCircleDetailsBinding
import com.valrotec.module.moment.fragment.ChatCircleDetailFragment
import com.valrotec.module.moment.viewmodel.ChatCircleDetailsViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.umeng.socialize.UMShareAPI

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <动态详情界面>
 */
@Route(path = RouterPath.PAGE_MOMENT_DETAILS)
class ChatCircleDetailsActivity : BaseActivity<ActivityChatCircleDetailsBinding, ChatCircleDetailsViewModel>() {
    @JvmField
    var momentId = 0L
    /**
     * Set from the "details" extra and null when that extra is absent. Only its first item's
     * userId is read.
     */
    @JvmField
    var data: ArrayList<MomentItemResponse?>? = null
    /**
     * Starting index in the cached list, handed with action to handleInitData; the fragments
     * themselves are always built with position 0.
     */
    @JvmField
    var position = 0
    /**
     * Passed unchanged to every page fragment.
     */
    @JvmField
    var itemPosition = 0
    @JvmField
    var dynamicId = 0L
    @JvmField
    var action = 0
    @JvmField
    var isUserPage = false //来自用户主页

    /**
     * Also decides which pages are built and which page opens first.
     */
    @JvmField
    var detailsType: Int = 1 //详情页类型：0 最新  默认 1  1/2/3 个人  4 推荐  5 关注

    @JvmField
    var onlyOne = false // 是否只显示一个动态的个人主页，不可切换上下个动态

    /**
     * Passed only to the single personal page, together with userId and onlyOne.
     */
    @JvmField
    var pageUserId = 0L

    /**
     * Derived from data in init and stays 0 when no usable id is found.
     */
    var userId: Long = 0

    /**
     * The four page fields are kept so the sticky data event can reach the page that matches
     * detailsType.
     */
    var mLatestFragment: Fragment? = null    //最新

    var mRecommendFragment: Fragment? = null    //推荐

    var mSubscribeFragment: Fragment? = null    //关注

    var mPersonFragment: Fragment? = null //个人

    /**
     * Last list received from the sticky event, shared with the matching page through
     * handleInitData.
     */
    var mTranslationDataList: List<MomentItemResponse>? = null

    /**
     * Reports the type code of the shown tab (0, 4 or 5), not its pager index.
     */
    public val selectIndex: Int
        get() = mViewModel.selectIndex.get()

    companion object {
        var currentPage = 0

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat_circle_details
    }

    override fun getBindingVariable(): Int {
        return BR.mv
    }

    override fun init() {
        ViewHelper.adaptStatusBarView(
            mBinding.statusBarView,
            ResUtils.getColor(R.color.white)
        )
        // Posts the room mute flag as true while details are open; onDestroy posts false to undo
        // it.
        mViewModel.postRoomMuteEvent(true)
        AliPlayerUtils.getRefreshPlayVideoCertification()
        mBinding.statusBarView.setBackgroundResource(R.color.alpha)
        // Injection must come before every read of data, detailsType, itemPosition and the other
        // routed fields below, since until then they hold their declared initial values
        // (detailsType 1).
        ARouter.getInstance().inject(this)
        // userId changes only when the list has a first item whose userId string is non-empty;
        // that string is converted with toLong.
        if (data != null && data!!.isNotEmpty() && data!![0]!!.userId != null && !TextUtils.isEmpty(data!![0]!!.userId)) {
            userId = data!![0]!!.userId?.toLong() ?: 0L
        }
        // Starts as the routed type, so the tab highlight matches the page chosen at the end of
        // init.
        mViewModel.selectIndex.set(detailsType)
        if (detailsType == 0 || detailsType == 4 || detailsType == 5) {
            mBinding.topLl.visibility = View.VISIBLE
            //最新
            mLatestFragment = ChatCircleDetailFragment(
                position = 0, itemPosition = itemPosition, isUserPage = isUserPage, detailType = 0
            )

            mRecommendFragment = ChatCircleDetailFragment(
                position = 0, itemPosition = itemPosition, isUserPage = isUserPage, detailType = 4
            )

            //关注
            mSubscribeFragment = ChatCircleDetailFragment(
                position = 0, itemPosition = itemPosition, isUserPage = isUserPage, detailType = 5
            )

            // Insertion order fixes the pager indices: 0 follow (type 5), 1 recommend (type 4), 2
            // latest (type 0). The tab handlers and onPageSelected index fragmentList by these
            // positions.
            mViewModel.fragmentList.add(mSubscribeFragment!!)
            mViewModel.fragmentList.add(mRecommendFragment!!)
            mViewModel.fragmentList.add(mLatestFragment!!)
        } else if (detailsType == 1 || detailsType == 2 || detailsType == 3) {
            //个人
            mPersonFragment = ChatCircleDetailFragment(
                position = 0, itemPosition = itemPosition, isUserPage = isUserPage, detailType = detailsType,
                userId = userId, isOnlyOne = onlyOne, pageUserId = pageUserId
            )
            // A single page and a hidden tab bar mean the tab handlers are not reachable for types
            // 1 to 3.
            mViewModel.fragmentList.add(mPersonFragment!!)
            mBinding.topLl.visibility = View.GONE

        }

        mViewModel.pagerAdapter =
            DetailsFragmentPagerAdapter(supportFragmentManager, mViewModel.fragmentList)
        mBinding.detailsViewPager.adapter = mViewModel.pagerAdapter
        // The limit equals the page count, so with three pages every page stays created whatever
        // page is current, and pausePlay and resumePlay always act on live fragments.
        mBinding.detailsViewPager.offscreenPageLimit = mViewModel.fragmentList.size //预加载
        // The latest tab maps to pager index 2 but sets selectIndex to type code 0. It then
        // repeats the pause, resume, checkInit and releaseEnterGiftAndMessage steps that
        // onPageSelected runs for index 2.
        mBinding.tvNew.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                mBinding.detailsViewPager.setCurrentItem(2, true)
                mViewModel.selectIndex.set(0)
                //最新
                (mViewModel.fragmentList[1] as ChatCircleDetailFragment).pausePlay()
                (mViewModel.fragmentList[0] as ChatCircleDetailFragment).pausePlay()
                (mViewModel.fragmentList[2] as ChatCircleDetailFragment).resumePlay()
                (mViewModel.fragmentList[2] as ChatCircleDetailFragment).checkInit()
                (mViewModel.fragmentList[1] as ChatCircleDetailFragment).releaseEnterGiftAndMessage()
                (mViewModel.fragmentList[0] as ChatCircleDetailFragment).releaseEnterGiftAndMessage()
                StatisticHelper.statistics("find_newest_dynamic_tab")

            }
        })

        // The recommend tab maps to pager index 1 and type code 4.
        mBinding.tvRecommend.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                mBinding.detailsViewPager.setCurrentItem(1, true)
                mViewModel.selectIndex.set(4)
                //推荐
                (mViewModel.fragmentList[2] as ChatCircleDetailFragment).pausePlay()
                (mViewModel.fragmentList[0] as ChatCircleDetailFragment).pausePlay()
                (mViewModel.fragmentList[1] as ChatCircleDetailFragment).resumePlay()
                (mViewModel.fragmentList[1] as ChatCircleDetailFragment).checkInit()
                (mViewModel.fragmentList[2] as ChatCircleDetailFragment).releaseEnterGiftAndMessage()
                (mViewModel.fragmentList[0] as ChatCircleDetailFragment).releaseEnterGiftAndMessage()
                StatisticHelper.statistics("find_recommend_dynamic_tab")

            }
        })

        // The follow tab maps to pager index 0 and type code 5.
        mBinding.tvSubscribe.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                mBinding.detailsViewPager.setCurrentItem(0, true)
                mViewModel.selectIndex.set(5)
                //关注
                (mViewModel.fragmentList[2] as ChatCircleDetailFragment).pausePlay()
                (mViewModel.fragmentList[1] as ChatCircleDetailFragment).pausePlay()
                (mViewModel.fragmentList[0] as ChatCircleDetailFragment).resumePlay()
                (mViewModel.fragmentList[0] as ChatCircleDetailFragment).checkInit()
                (mViewModel.fragmentList[2] as ChatCircleDetailFragment).releaseEnterGiftAndMessage()
                (mViewModel.fragmentList[1] as ChatCircleDetailFragment).releaseEnterGiftAndMessage()
                StatisticHelper.statistics("find_follow_dynamic_tab")

            }
        })

        // Pauses every page and sets destroying before finishing, the same steps as onBackPressed.
        mBinding.ivClose.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                for (fragment in mViewModel.fragmentList) {
                    val detailFragment = fragment as ChatCircleDetailFragment
                    detailFragment.pausePlay()
                    detailFragment.destroying = true
                }

                finish()
            }
        })

        mBinding.detailsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Each branch turns the pager index back into a type code (2 to 0, 1 to 4, 0 to 5).
            // The chosen page resumes and runs checkInit, while the other two pause and call
            // releaseEnterGiftAndMessage.
            override fun onPageSelected(position: Int) {
                when (position) {
                    2 -> {
                        mViewModel.selectIndex.set(0)
                        //最新
                        (mViewModel.fragmentList[1] as ChatCircleDetailFragment).pausePlay()
                        (mViewModel.fragmentList[0] as ChatCircleDetailFragment).pausePlay()
                        (mViewModel.fragmentList[2] as ChatCircleDetailFragment).resumePlay()
                        (mViewModel.fragmentList[2] as ChatCircleDetailFragment).checkInit()
                        (mViewModel.fragmentList[1] as ChatCircleDetailFragment).releaseEnterGiftAndMessage()
                        (mViewModel.fragmentList[0] as ChatCircleDetailFragment).releaseEnterGiftAndMessage()
                        StatisticHelper.statistics("find_newest_dynamic_tab")
                    }
                    1 -> {
                        mViewModel.selectIndex.set(4)
                        //推荐
                        (mViewModel.fragmentList[2] as ChatCircleDetailFragment).pausePlay()
                        (mViewModel.fragmentList[0] as ChatCircleDetailFragment).pausePlay()
                        (mViewModel.fragmentList[1] as ChatCircleDetailFragment).resumePlay()
                        (mViewModel.fragmentList[1] as ChatCircleDetailFragment).checkInit()
                        (mViewModel.fragmentList[2] as ChatCircleDetailFragment).releaseEnterGiftAndMessage()
                        (mViewModel.fragmentList[0] as ChatCircleDetailFragment).releaseEnterGiftAndMessage()
                        StatisticHelper.statistics("find_recommend_dynamic_tab")

                    }
                    0 -> {
                        mViewModel.selectIndex.set(5)
                        //关注
                        (mViewModel.fragmentList[2] as ChatCircleDetailFragment).pausePlay()
                        (mViewModel.fragmentList[1] as ChatCircleDetailFragment).pausePlay()
                        (mViewModel.fragmentList[0] as ChatCircleDetailFragment).resumePlay()
                        (mViewModel.fragmentList[0] as ChatCircleDetailFragment).checkInit()
                        (mViewModel.fragmentList[2] as ChatCircleDetailFragment).releaseEnterGiftAndMessage()
                        (mViewModel.fragmentList[1] as ChatCircleDetailFragment).releaseEnterGiftAndMessage()
                        StatisticHelper.statistics("find_follow_dynamic_tab")
                    }
                }
            }
        })

        // Opens on the page for detailsType without animation. Types 1 to 3 stay on index 0, their
        // only page.
        when (detailsType) {
            0 -> {
                //最新
                mBinding.detailsViewPager.setCurrentItem(2, false)
            }
            5 -> {
                //关注
                mBinding.detailsViewPager.setCurrentItem(0, false)
            }
            4 -> {
                //推荐
                mBinding.detailsViewPager.setCurrentItem(1, false)
            }
            else -> {}
        }

        mBinding.detailsViewPager.setScanScroll(false)

    }


    /**
     * Pauses each page and sets destroying before the default back handling closes the activity,
     * matching the close button.
     */
    override fun onBackPressed() {
        for (fragment in mViewModel.fragmentList) {
            val detailFragment = fragment as ChatCircleDetailFragment
            detailFragment.pausePlay()
            detailFragment.destroying = true
        }
        super.onBackPressed()
    }

    override fun isDarkMode(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Calls the share SDK release for this activity, then posts the mute flag as false to undo
        // init.
        UMShareAPI.get(this).release();
        mViewModel.postRoomMuteEvent(false)
        super.onDestroy()
    }

    /**
     * Runs on the main thread and adds each event's gift data to giftPlayerView's play queue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChatCircleDetailGiftPlayEvent(event: ChatCircleDetailGiftPlayEvent) {
        // 接收礼物播放通知
        mBinding.giftPlayerView.addGiftPlayQueue(event.giftPlayData)
    }

    /**
     * <p>处理从其他页面跳转过来的缓存数据</p>
     *
     * @param event 接收其他页面跳转过来的网络请求缓存数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleDetailDataTranslationEvent(event: DetailDataTranslationEvent) {
        //接收到其他页面跳转到朋友圈详情页的数据(数据缓存)
        mTranslationDataList = event.listData
        //重新赋值给子Fragment
        when (detailsType) {
            // Because the subscription is sticky, the last posted event is delivered when this
            // activity registers. The list, with the routed position and action, goes only to the
            // page field for detailsType, so init must already have set that field.
            0 -> {
                (mLatestFragment as ChatCircleDetailFragment).handleInitData(
                    mTranslationDataList!!,
                    position,
                    action
                )
            }
            4 -> {
                (mRecommendFragment as ChatCircleDetailFragment).handleInitData(
                    mTranslationDataList!!,
                    position,
                    action
                )
            }
            5 -> {
                (mSubscribeFragment as ChatCircleDetailFragment).handleInitData(
                    mTranslationDataList!!,
                    position,
                    action
                )
            }
            else -> {
                (mPersonFragment as ChatCircleDetailFragment).handleInitData(
                    mTranslationDataList!!,
                    position,
                    action
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the share SDK as well as to the superclass.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun enableEventBus(): Boolean {
        return true
    }
}
