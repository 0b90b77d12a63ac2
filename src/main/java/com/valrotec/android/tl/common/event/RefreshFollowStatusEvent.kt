/*
 * Pairs a user id string with an integer follow status, and both can be reassigned.
 */
package com.valrotec.android.tl.common.event

class RefreshFollowStatusEvent(var userID: String, var followStatus: Int)
