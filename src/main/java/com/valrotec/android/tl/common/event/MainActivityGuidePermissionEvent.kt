/*
 * A marker class with no fields, so any instance is interchangeable and only its type carries
 * meaning.
 */
package com.valrotec.android.tl.common.event

class MainActivityGuidePermissionEvent {

}
