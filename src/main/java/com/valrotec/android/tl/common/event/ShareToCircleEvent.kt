/*
 * An empty marker class with no data; its type alone is what receivers match on.
 */
package com.valrotec.android.tl.common.event

class ShareToCircleEvent
