/*
 * Holds a read-only ranking and status integer, both set at construction.
 */
package com.valrotec.android.tl.common.bean.user

class UserWaitingSeatBean(val ranking: Int, val status: Int)
{
}
