/*
 * An empty class that receivers can tell apart from other events only by its type.
 */
package com.valrotec.android.tl.common.event

class MainRefreshViewEvent {

}
