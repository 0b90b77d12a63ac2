/*
 * Declares an empty class with no fields or behaviour of its own.
 */
package com.valrotec.android.tl.common.bean

class NewerRedPackageBean{
}
