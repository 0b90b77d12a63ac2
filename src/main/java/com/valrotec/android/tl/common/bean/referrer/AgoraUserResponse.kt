/*
 * Carries one integer Agora user id, zero until a value is set.
 */
package com.valrotec.android.tl.common.bean.referrer

class AgoraUserResponse {
    var agoraUid:Int = 0
}
