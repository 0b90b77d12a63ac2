/*
 * Shows the user's own wish list and lets them switch it on or off, replace its gifts and see who
 * has helped. All state lives in the shared PrivateWishListModel.myWishListSetting: init registers
 * observers on its LiveData and only then fires the first requests, so every result redraws this
 * page through those observers. Button clicks only call the setting's methods. The two flags
 * hasChange and clickSwitch carry what the user just did into the observers that react later,
 * which decide whether the confirm button is enabled and whether a toast is shown.
 */
package com.valrotec.module.message.fragment

import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishConfigList
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishListGift
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishedGiftListPushBean
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.WishedGiftAnchorAdapter
import com.valrotec.module.message.business.PrivateWishListModel
import com.valrotec.module.message.databinding.FragmentPrivateMyWishListBinding
import com.valrotec.module.message.dialog.ChangeWishedGiftConfirmDialog
import com.valrotec.module.message.dialog.PrivateWishListCloseDialog
import com.valrotec.module.message.dialog.WishedGiftPushDialog
import com.valrotec.module.message.viewmodel.PrivateWishListDialogViewModel

class FragmentPrivateMyWishList :
    BaseFragment<FragmentPrivateMyWishListBinding, PrivateWishListDialogViewModel>() {
    companion object {
        /**
         * The LiveData is kept by reference, so the dialog and this page share it and each gift
         * the chat receives reaches this page.
         */
        fun newInstance(receivedGiftLiveData: MutableLiveData<GiftMessage>) = FragmentPrivateMyWishList().apply {
            this.receivedGiftLiveData = receivedGiftLiveData
        }
    }

    /**
     * The gifts the chat receives, set by the dialog that shows this page; a fragment the system
     * recreates has none and loads the list only as it opens.
     */
    var receivedGiftLiveData: MutableLiveData<GiftMessage>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_private_my_wish_list
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    private val giftList = ArrayList<PrivateWishListGift>()
    private val adapter = WishedGiftAnchorAdapter(giftList)

    override fun init() {
        // Each received gift reloads the wish list; without a LiveData nothing is observed here.
        receivedGiftLiveData?.observe(this) {
            PrivateWishListModel.myWishListSetting.getWishList()
        }

        // The switch look, the one-time toast and the confirm button all follow the same disabled
        // value, in this order.
        PrivateWishListModel.myWishListSetting.disabledLiveData.observe(this) {
            setSwitch(it)
            toastSwitch(it)
            setMakeSureEnable()
        }
        mBinding.tvSwitch.setOnClickListener {
            // Only an enabled list asks for confirmation before the same setWishListClose call a
            // disabled list makes directly; both paths set clickSwitch for the coming toast and
            // clear hasChange so the confirm button turns off.
            if (!PrivateWishListModel.myWishListSetting.disabled) {
                PrivateWishListCloseDialog(requireContext(), "关闭后心愿单失效(助力值清空)").apply {
                    onConfirmListener = {
                        clickSwitch = true
                        hasChange = false
                        PrivateWishListModel.myWishListSetting.setWishListClose()
                    }
                }.show()
            } else {
                clickSwitch = true
                hasChange = false
                PrivateWishListModel.myWishListSetting.setWishListClose()
            }
        }
        mBinding.tvChangeWishedGift.setOnClickListener {
            ChangeWishedGiftConfirmDialog(requireContext()).apply {
                // addWishList runs only after the user confirms in the dialog.
                onConfirmListener = {
                    PrivateWishListModel.myWishListSetting.addWishList()
                }
            }.show()
        }
        mBinding.tvChange.setOnClickListener {
            // The flag is set before the request so that, when showingLivedata delivers the new
            // gifts, setMakeSureEnable turns the confirm button on.
            hasChange = true
            PrivateWishListModel.myWishListSetting.changeWishList()
        }
        // The list in use only redraws the gifts; showingLivedata also refreshes the confirm
        // button because a shown change may now be confirmed.
        PrivateWishListModel.myWishListSetting.wishListUsingLiveData.observe(this) {
            showGift(it)
        }
        PrivateWishListModel.myWishListSetting.showingLivedata.observe(this) {
            showGift(it)
            setMakeSureEnable()
        }
        PrivateWishListModel.myWishListSetting.helpListLiveData.observe(this) {
            updateHelpList(it)
        }
        PrivateWishListModel.myWishListSetting.helpCountLiveData.observe(this) {
            // Example: a count of 5 while enabled shows the help row with 5 in its text; a count
            // of 0, or any count while disabled, shows the empty view.
            if (it != 0 && !PrivateWishListModel.myWishListSetting.disabled) {
                mBinding.tvHelpListEmpty.visibility = View.GONE
                mBinding.llHelpList.visibility = View.VISIBLE
                mBinding.tvHelpCount.text = "${it}人助力"
            } else {
                mBinding.tvHelpListEmpty.visibility = View.VISIBLE
                mBinding.llHelpList.visibility = View.GONE
            }
        }
        // Observers are already registered, so these results reach the page; the switch and button
        // are also set from current state so the view is right before any LiveData fires.
        PrivateWishListModel.myWishListSetting.getWishListHelpList(1, 3)
        setSwitch(PrivateWishListModel.myWishListSetting.disabled)
        setMakeSureEnable()
        PrivateWishListModel.myWishListSetting.getWishList()
    }

    private fun updateHelpList(helpList: ArrayList<PrivateWishedGiftListPushBean>?) {
        // A disabled list hides helpers even when entries exist; otherwise avatars are drawn in
        // list order and the click listener is set again on every update.
        if (helpList.isNullOrEmpty() || PrivateWishListModel.myWishListSetting.disabled) {
            mBinding.tvHelpListEmpty.visibility = View.VISIBLE
            mBinding.llHelpList.visibility = View.GONE
        } else {
            mBinding.tvHelpListEmpty.visibility = View.GONE
            mBinding.llHelpList.visibility = View.VISIBLE
            val avatarList = arrayListOf<String>()
            helpList.forEach {
                avatarList.add(it.avatarImg)
            }
            mBinding.liv.updatePortrait(avatarList)
            mBinding.llHelpList.setOnClickListener {
                WishedGiftPushDialog(requireContext(), PrivateWishListModel.myWishListSetting).show()
            }
        }
    }

    /**
     * True only between a tap on tvChange and the next switch tap; gates the confirm button.
     */
    private var hasChange: Boolean = false

    private fun setMakeSureEnable() {
        // Example: enabled and hasChange true gives an enabled button; disabled turns it off
        // whatever hasChange holds.
        mBinding.tvChangeWishedGift.isEnabled =
            !PrivateWishListModel.myWishListSetting.disabled && hasChange
    }

    /**
     * Marks that the next disabled-state change came from this page's switch, so only that change
     * shows a toast; changes from elsewhere show none.
     */
    private var clickSwitch: Boolean = false

    private fun setSwitch(disabled: Boolean) {
        // A disabled list also turns off the change button, since there is nothing to change.
        if (disabled) {
            mBinding.tvSwitch.text = "开启心愿"
            mBinding.tvChange.isEnabled = false
            mBinding.tvChange.setTextColor(Color.BLACK)
            mBinding.tvSwitch.setBackgroundResource(R.drawable.bg_change_wish_gift_disabled)
            mBinding.tvSwitch.setTextColor(Color.BLACK)
        } else {
            mBinding.tvSwitch.text = "关闭心愿"
            mBinding.tvChange.isEnabled = true
            mBinding.tvChange.setTextColor(Color.WHITE)
            mBinding.tvSwitch.setBackgroundResource(R.drawable.selector_click_to_change_color_red)
            mBinding.tvSwitch.setTextColor(Color.WHITE)
        }
    }

    private fun toastSwitch(disabled: Boolean) {
        if (clickSwitch) {
            clickSwitch = false
            if (disabled) {
                toast("已关闭我的心愿单")
            } else {
                toast("心愿单开启成功")
            }
        }
    }

    private fun showGift(configList: PrivateWishConfigList?) {
        // A null config or empty gift list shows the empty view; INVISIBLE keeps the list's space
        // in the layout.
        if (configList == null || configList.giftList.isNullOrEmpty()) {
            mBinding.rvGiftList.visibility = View.INVISIBLE
            mBinding.clEmpty.visibility = View.VISIBLE
        } else {
            mBinding.rvGiftList.visibility = View.VISIBLE
            mBinding.clEmpty.visibility = View.INVISIBLE
            mBinding.tvLabel.text =
                "心愿礼物（共${configList.totalLiaoMoney}聊币）"
            // Adapter and horizontal layout manager are attached once, on the first non-empty
            // list.
            if (mBinding.rvGiftList.adapter == null) {
                mBinding.rvGiftList.adapter = adapter
                mBinding.rvGiftList.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            // giftList is the list the adapter was built with, so it is cleared and refilled in
            // place before being passed on.
            giftList.clear()
            giftList.addAll(configList.giftList)
            adapter.setList(giftList)
        }
    }

}
