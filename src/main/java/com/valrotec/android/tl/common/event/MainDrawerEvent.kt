/*
 * An empty marker class with no fields, constructor arguments or methods.
 */
package com.valrotec.android.tl.common.event

class MainDrawerEvent {
}
