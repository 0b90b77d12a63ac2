/*
 * Shows a short-lived gift notice with the sender avatar, gift image and both nicknames in a popup
 * anchored above a given view. The init block inflates, fills and measures the layout, so showPop
 * can place the popup from its measured size. type selects both the enter animation and the
 * horizontal slot. showPop starts a two-second Rx timer whose main-thread callback calls
 * dismissPop, which also cancels that timer when it is called earlier by hand.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.valrotec.android.tl.common.http.response.UserGiftMessageVoResponseData
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl_common.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GiftEnterPopupWindow(
    var context: Context,
    var data: UserGiftMessageVoResponseData,
    var type: Int
) {
    var popupWindow: PopupWindow?
    var head: RoundedImageView
    var sender: TextView
    var receiver: TextView
    var giftIma: ImageView

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.popupwind_gift_enter, null, true)
        popupWindow = PopupWindow(
            inflate,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        head = inflate.findViewById(R.id.rv_head)
        sender = inflate.findViewById(R.id.gift_sender)
        receiver = inflate.findViewById(R.id.gift_receiver)
        giftIma = inflate.findViewById(R.id.gift_img)
        Glide.with(this.context).load(data.sendAvatarImg).into(head)
        Glide.with(this.context).load(data.giftImg).into(giftIma)
        sender.text = data.sendNickname
        receiver.text = data.receiveNickname

        // ColorDrawable() is fully transparent; with focus and outside touch off, the popup does
        // not take focus from the screen underneath.
        popupWindow?.setBackgroundDrawable(ColorDrawable())
        popupWindow?.isOutsideTouchable = false
        popupWindow?.isFocusable = false
        // Measuring with UNSPECIFIED gives the content's natural size; showPop reads measuredWidth
        // and measuredHeight for its offsets, and they would be 0 without this.
        popupWindow?.contentView?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Only types 0 and 1 pick an animation style; any other type keeps the default.
        when (this.type) {
            0 -> popupWindow?.animationStyle = R.style.pop_up_window_near
            1 -> popupWindow?.animationStyle = R.style.pop_up_window_far
        }

    }


    var orginalX: Int = 0
    var originalY: Int = 0
    var currentPosition: Int = 0
    var popHeight = 0
    var popWidth = 0
    var disposable: Disposable? = null
    fun showPop(v_target: View) {
        Log.d("SHOWLLL", "showPop")
        // Offset is type × (17dp + popup width): type 0 sits at the anchor's left edge, type 1
        // sits one popup width plus 17dp to the right, e.g. a 200px popup with 17dp as 51px gives
        // 251px.
        orginalX = UiUtils.dp2px(17f) * type + type *popupWindow!!.contentView!!.measuredWidth

        originalY = 0
        popHeight = popupWindow?.contentView?.measuredHeight ?: 0
        popWidth = popupWindow?.contentView?.measuredWidth ?: 0
        // showAsDropDown places the popup below the anchor; shifting y up by its own height plus
        // 39dp puts its bottom edge 39dp above the anchor's bottom.
        popupWindow?.showAsDropDown(v_target, orginalX, -popHeight - UiUtils.dp2px(39f))
        // Auto-dismiss the popup after 2 seconds
        disposable =
            Observable.timer(2000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    Log.d("SHOWLLL", "disposable dismissPop")
                    dismissPop()
                })

    }

    fun dismissPop() {
        // Cancels a pending auto-dismiss when the popup is closed early; when the timer itself
        // calls this, the timer has already fired.
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
        Log.d("SHOWLLL", " popupWindow?.dismiss()")
        popupWindow?.dismiss()
    }

}
