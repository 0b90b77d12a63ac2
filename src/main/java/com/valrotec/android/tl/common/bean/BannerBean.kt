/*
 * Read-only banner entry holding an id, activity name, cover image and activity URL.
 */
package com.valrotec.android.tl.common.bean

class BannerBean(val id: String, val activityName: String, val coverImg: String, val activityUrl: String)
