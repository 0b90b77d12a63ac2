/*
 * Carries a single flag telling whether to open a modal.
 */
package com.valrotec.android.tl.common.bean.referrer

class NeedShowApplyBean {
    var needOpenModal: Boolean = false

}
