/*
 * Full-screen popup for choosing whether to attach a location. The caller must set mCurrentAddress
 * before the popup is created, because onCreate copies it into tvAddress only once. Tapping the
 * address or the no-location option stores the choice in mCurrentAddress, reports it through
 * onDismissListener, and closes the popup. The back arrow closes it without calling the listener.
 * Each open and each no-location tap also log a BT_DYNAMIC statistics event carrying the location.
 */
package com.valrotec.module.user.dialog

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.impl.FullScreenPopupView
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.PopupLoactionBinding

//其他地址
class SelectLiveCityPopup(mContext: Activity) : FullScreenPopupView(mContext) {

    private lateinit var locationBinding: PopupLoactionBinding

    var mCurrentAddress: String = ""
    var onDismissListener: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_loaction
    }

    override fun onCreate() {
        super.onCreate()

        // bind returns null when the inflated view is not a data-binding layout, so the !! fails
        // right here instead of at a later field access.
        locationBinding = DataBindingUtil.bind(popupImplView)!!
        ViewHelper.adaptStatusBarView(locationBinding.statusBarView)
        locationBinding.includeTopBar.tvTitle.text = ResUtils.getString(R.string.user_person_info_city)
        initListener()
        locationBinding.tvAddress.text = mCurrentAddress
        StatisticHelper.statistics("BT_DYNAMIC") { params ->
            params["location"] = mCurrentAddress
        }


    }

    private fun initListener() {
        locationBinding.includeTopBar.ivBack.setOnClickListener {
            dismiss()
        }
        locationBinding.tvNoLocation.setOnClickListener {
            StatisticHelper.statistics("BT_DYNAMIC") { params ->
                params["location"] = ""
            }
            mCurrentAddress = ""
            onDismissListener?.invoke("")
            dismiss()
        }

        locationBinding.tvAddress.setOnClickListener {
            mCurrentAddress = locationBinding.tvAddress.text.toString()
            onDismissListener?.invoke(mCurrentAddress)
            dismiss()
        }
    }

}
