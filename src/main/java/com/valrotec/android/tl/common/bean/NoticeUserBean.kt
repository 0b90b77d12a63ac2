/*
 * Wraps a single nullable avatar image string, fixed once the object is constructed.
 */
package com.valrotec.android.tl.common.bean

class NoticeUserBean(val avatarImg: String?)
