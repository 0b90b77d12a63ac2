/*
 * Empty open base class; PrivateMsgExtraHeader extends it to share one common type.
 */
package com.valrotec.android.tl.common.bean.privatechat

open class CommonPrivateMsgExtra
