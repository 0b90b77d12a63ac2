/*
 * An open class with no members, which subclasses can extend.
 */
package com.valrotec.android.tl.common.bean.referrer

open class ConfigSystemBean {
}
