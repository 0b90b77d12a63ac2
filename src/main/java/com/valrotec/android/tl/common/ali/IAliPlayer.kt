/*
 * Declares an empty player interface with no members.
 */
package com.valrotec.android.tl.common.ali

interface IAliPlayer {

}
