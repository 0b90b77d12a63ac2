/*
 * Adds nothing to PersonInfoData; it only gives that shape another type.
 */
package com.valrotec.android.tl.common.http.response

class TextMatchInfo : PersonInfoData()
