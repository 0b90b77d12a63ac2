/*
 * Full-screen location popup like the city picker, except that it reports the choice only from
 * onDismiss. Clicks just update mCurrentAddress and dismiss. onDismiss then saves the value to
 * ConfigManager.releaseAddress and passes it to onDismissListener.
 */
package com.valrotec.module.user.dialog

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.impl.FullScreenPopupView
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.PopupLoactionBinding
import com.valrotec.module.user.viewmodel.SearchPositionViewModel

class SelectLocationPointPopup(private val mContext: Activity) : FullScreenPopupView(mContext) {

    private lateinit var locationBinding: PopupLoactionBinding

    private var locationViewModel: SearchPositionViewModel? = null

    var mCurrentAddress: String = ""
    var onDismissListener: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_loaction
    }

    override fun onCreate() {
        super.onCreate()

        locationBinding = DataBindingUtil.bind(popupImplView)!!
        ViewHelper.adaptStatusBarView(locationBinding.statusBarView)
        locationViewModel = SearchPositionViewModel()
        locationBinding.includeTopBar.tvTitle.text = ResUtils.getString(R.string.add_location)
        initListener()
        locationBinding.tvAddress.text = mCurrentAddress
        StatisticHelper.statistics("BT_DYNAMIC") { params ->
            params["location"] = mCurrentAddress
        }


    }

    private fun initListener() {

        locationBinding.tvNoLocation.setOnClickListener {
            StatisticHelper.statistics("BT_DYNAMIC") { params ->
                params["location"] = ""
            }
            mCurrentAddress = ""
            dismiss()
        }
        // Back leaves mCurrentAddress as the caller preset it, so onDismiss still saves and
        // reports that preset address.
        locationBinding.includeTopBar.ivBack.setOnClickListener {
            dismiss()
        }
        locationBinding.tvAddress.setOnClickListener {
            mCurrentAddress = locationBinding.tvAddress.text.toString()
            dismiss()
        }
    }


    override fun onDismiss() {
        super.onDismiss()
        // With no listener set, the address is not written to ConfigManager either.
        if (onDismissListener == null) return

        ConfigManager.releaseAddress = mCurrentAddress

        // Either way the listener receives the current text. For example, after a no-location tap,
        // mCurrentAddress is empty and the listener gets an empty string.
        if (TextUtils.isEmpty(mCurrentAddress)) {
            onDismissListener!!.invoke("")
        } else {
            onDismissListener!!.invoke(mCurrentAddress)
        }
    }

}
