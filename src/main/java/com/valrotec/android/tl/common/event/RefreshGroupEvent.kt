/*
 * Declares a marker class with no fields, so an instance carries nothing but its type.
 */
package com.valrotec.android.tl.common.event

class RefreshGroupEvent
