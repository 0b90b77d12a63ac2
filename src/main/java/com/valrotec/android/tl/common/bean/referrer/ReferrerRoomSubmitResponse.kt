/*
 * Inherits every room field of ReferrerRoomResponse without adding members.
 */
package com.valrotec.android.tl.common.bean.referrer

class ReferrerRoomSubmitResponse : ReferrerRoomResponse()
