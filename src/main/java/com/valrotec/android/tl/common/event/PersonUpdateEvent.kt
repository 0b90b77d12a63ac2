/*
 * Pairs a PersonUpdateType with a String payload; both are mutable and non-null.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.constant.PersonUpdateType

class PersonUpdateEvent(var personUpdateType: PersonUpdateType, var data: String) {
}
