/*
 * Abstract base for top-area fragments: it ties a data-bound fragment to an InteractTopViewModel
 * and leaves every InteractTopEvent callback for subclasses to implement. init and the open hooks
 * for the like animation, introduction text, apply view and wish-list confirmation are empty, so
 * subclasses override only the ones they use.
 */
package com.valrotec.module.multiinteract.fragment

import androidx.databinding.ViewDataBinding
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.module.multiinteract.viewmodel.InteractTopViewModel
import java.util.ArrayList

abstract class InteractTopFragment<DataBinding : ViewDataBinding,ViewModel:InteractTopViewModel> : BaseFragment<DataBinding,ViewModel>(),
    InteractTopEvent {

    /**
     * Listener for wished-gift entrance clicks; both arguments can be null.
     */
    interface TopFragmentEvent {
        fun onClickWishedGiftEntrance(giftList: ArrayList<WishedGiftPushBean>?, value: WishedListForAnchorBean?)
    }

    override fun init() {


    }

    open fun closeLikeAnimation(seatIndex: Int?) {

    }

    open fun setIntroduceText(anchorDescription: String?, isSelf: Boolean) {
        
    }

    open fun updateApplyView(count: Int?, payApply: Int?, liaoMoney: String) {
        
    }

    open fun onMakeSureConfirm(listForAnchor: WishedListForAnchorBean?) {

    }
}
