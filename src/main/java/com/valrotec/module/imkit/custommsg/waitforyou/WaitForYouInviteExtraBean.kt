/*
 * Wraps a single WaitForYouInviteExtraData under the field data.
 */
package com.valrotec.module.imkit.custommsg.waitforyou

class WaitForYouInviteExtraBean(
    val data: WaitForYouInviteExtraData
)
