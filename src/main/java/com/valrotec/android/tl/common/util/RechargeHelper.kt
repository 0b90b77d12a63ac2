/*
 * An empty singleton that holds no state and declares no members.
 */
package com.valrotec.android.tl.common.util

object RechargeHelper
