/*
 * Pairs a tag category id with a tag id; either one may be null.
 */
package com.valrotec.android.tl.common.bean

class SaveTagBean(var userTagCategoryId: String?, var userTagId: String?)
