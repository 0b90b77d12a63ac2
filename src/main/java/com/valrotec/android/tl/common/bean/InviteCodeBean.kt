/*
 * Holds one invite code, empty until filled in.
 */
package com.valrotec.android.tl.common.bean

class InviteCodeBean {
    var inviteCode: String = ""
}
