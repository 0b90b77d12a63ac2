/*
 * A bare class with no members, so it signals purely by its type.
 */
package com.valrotec.android.tl.common.event

class MenuEvent{
}
