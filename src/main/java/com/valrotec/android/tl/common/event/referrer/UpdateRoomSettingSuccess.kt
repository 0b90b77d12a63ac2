/*
 * Carries the updated room settings response after a settings update succeeds.
 */
package com.valrotec.android.tl.common.event.referrer

import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingResponse

class UpdateRoomSettingSuccess(val referrerSetting: ReferrerSettingResponse)
