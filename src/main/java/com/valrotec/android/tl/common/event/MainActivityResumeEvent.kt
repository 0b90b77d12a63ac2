/*
 * Carries no state, so instances differ only by identity and never by content.
 */
package com.valrotec.android.tl.common.event

class MainActivityResumeEvent {

}
