/*
 * Carries a single immutable index integer, with no range check done here.
 */
package com.valrotec.android.tl.common.event

class MainBottomTabChangedEvent(val index: Int) {}
