package com.valrotec.android.tl.common.constant

/**
 * desc: 礼物弹窗的入口
 */
class PopupWindowGiftEnterType {
    /**
     * near is 0 and shows the popup directly, far is 1 and shows it only after checking the API.
     */
    companion object {
        const val near = 0//直接弹出(附近)
        const val far = 1//清判断接口在弹出。(相遇)

    }
}
