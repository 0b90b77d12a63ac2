/*
 * Shows two guard list tabs of ReferrerMyGuardListFragment in a ViewPager2 linked to a two-button
 * radio group. It also opens a light-up popup when an ActivateGuardEvent arrives. init bolds the
 * first button, starts observing and requests the guard setting; the tabs are built only when that
 * setting LiveData emits. The second tab's guardType and label depend on the stored user's sex.
 * The EventBus handler filters events by guard type, takes the guarded person's portrait and
 * nickname from the event, and hands a filled-in popup view to GuardBusiness to display.
 */
package com.valrotec.module.commom.business.guard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.business.GuardBusiness
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.PopupLightUpGuard
import com.valrotec.android.tl.common.event.ActivateGuardEvent
import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.FragmentMyGuardBinding
import com.valrotec.module.commom.business.guard.vm.MyGuardFragmentVM
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/***自己守護的人
 */
class MyGuardFragment : BaseFragment<FragmentMyGuardBinding, MyGuardFragmentVM>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_guard
    }

    override fun getBindingVariable(): Int {
        return com.valrotec.module.commom.business.BR.mViewModel
    }

    override fun init() {
        // The first button is bolded here because the listeners that switch bold text only exist
        // after initTab runs.
        mBinding.rb01.paint.isFakeBoldText = true
        initObserve()

        //获取守护设置
        mViewModel.getGuardSetting()


    }

    /***
     *LiveData 数据监听
     */

    fun initObserve() {
        // The tabs are rebuilt on every emission; the emitted value is unused.
        mViewModel.getGuardSettingLiveData.observe(this) {
            initTab()
        }
    }

    private fun initTab() {
        val list: MutableList<Fragment> = ArrayList()
        val b01 = Bundle()
        b01.putInt("guardType", 1)
        // The first page always uses guardType 1, whatever the user's sex.
        b01.putString("fromView", "tab_my_Click_to_guard_ta")
        val f01 = ReferrerMyGuardListFragment()
        f01.arguments = b01
        val b02 = Bundle()
        // userInfo may be null; a null user or a null sex takes the else branch below.
        val sex = ConfigManager.userInfo?.sex
        var guardType = 2;
        var title = "大哥守护"
        // Only sex 2 selects guardType 3 and its own title; every other value, for example 1 or
        // null, gives guardType 2.
        if (sex != null && sex == 2) {
            guardType = 3;
            title = "女神守护"
        } else {
            guardType = 2;
            title = "大哥守护"
        }
        val f02 = ReferrerMyGuardListFragment()
        b02.putInt("guardType", guardType)
        // fromView is the same string whichever guardType was chosen above.
        b02.putString("fromView", "tab_my_BigBrotherGuards")
        f02.arguments = b02

        list.add(f01)
        list.add(f02)

        mBinding.run {

            // activity!! requires the fragment to still be attached when the setting emits.
            viewPager2.adapter =
                PagerAdapter(
                    activity!!,
                    list
                )
            // The limit of 3 is more than the two pages, so both pages stay created.
            viewPager2.offscreenPageLimit = 3
            // The button label is set to match whichever guardType the second page received.
            rb02.text = title
            // Any checked id other than rb_01 selects page 1.
            rgType.setOnCheckedChangeListener { _, it ->
                if (it == R.id.rb_01) {
                    viewPager2.currentItem = 0
                    rb01.paint.isFakeBoldText = true
                    rb02.paint.isFakeBoldText = false

                } else {
                    viewPager2.currentItem = 1
                    rb01.paint.isFakeBoldText = false
                    rb02.paint.isFakeBoldText = true

                }
            }
            viewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Position 0 checks the first button; any other position checks the second.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == 0) {
                        rb01.isChecked = true
                        rb01.paint.isFakeBoldText = true
                        rb02.paint.isFakeBoldText = false
                    } else {
                        rb02.isChecked = true
                        rb01.paint.isFakeBoldText = false
                        rb02.paint.isFakeBoldText = true
                    }
                }
            })
        }
    }

    /**
     * One GuardBusiness per fragment instance, used only to show the light-up popup.
     */
    private val guardBusiness = GuardBusiness()

    /**
     * Delivered on the main thread, which the handler needs because it inflates and shows views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivateGuardEvent(guardEvent: ActivateGuardEvent) {
        //收到守护事件~激活 守护
        when (guardEvent.guardPayItem.guardType) {
            // Guard types 1 to 3 open the popup; null or any other type is ignored.
            1, 2, 3 -> {
                showLightUpGuardTA(guardEvent.guardPayItem)
            }
            else -> {}
        }

    }

    private fun showLightUpGuardTA(guardPayItem: GuardPayItem) {
        // Without a guardBean there is no portrait or nickname to show, so the event is dropped.
        if (null != guardPayItem.guardBean) {
            val portrait = guardPayItem.guardBean!!.tlGuardWhomPortrait
            val nickname = guardPayItem.guardBean!!.tlGuardWhomNickname
            // Falls back to 1 if guardType is null, although the handler above only passes types
            // 1, 2 or 3.
            val guardType = guardPayItem.guardType ?: 1
            showLightUpGuardPopup(portrait, nickname, guardType)
        }

    }

    private fun showLightUpGuardPopup(portrait: String?, nickname: String?, guardType: Int?) {
        // The popup content is built inside the anonymous subclass's init block, so it is filled
        // in before showLightUpGuard receives the object.
        val popupLight: PopupLightUpGuard.PopupLight = object : PopupLightUpGuard.PopupLight() {
            init {
                content = (
                    LayoutInflater.from(activity).inflate(
                        R.layout.popup_content_light_up_ta_in_guard_group,
                        null
                    )
                )
                content?.apply {
                    //设置头像
                    findViewById<CircleImageView>(R.id.civPortrait)?.load(portrait)

                    //大哥昵称
                    findViewById<TextView>(R.id.tvBeGuardedNickname)?.text = nickname

                    // The label text depends on guardType; an unknown type leaves the label empty.
                    val guardlabel = when (guardType) {
                        1 -> {
                            "点亮守护灯牌"
                        }
                        2 -> {
                            "点亮大哥守护灯牌"
                        }
                        3 -> "点亮女神守护灯牌"
                        else -> {
                            ""
                        }
                    }

                    findViewById<TextView>(R.id.tvGuardLabel)?.text = guardlabel
                }


            }
        }
        // activity!! requires the fragment to still be attached when the event arrives.
        guardBusiness.showLightUpGuard(activity!!, popupLight)
    }
}
