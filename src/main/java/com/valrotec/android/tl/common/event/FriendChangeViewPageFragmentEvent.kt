/*
 * Event with no fields, so receivers react to its type alone.
 */
package com.valrotec.android.tl.common.event

class FriendChangeViewPageFragmentEvent() {
}
