/*
 * Holds one favorable score as an Int defaulting to zero.
 */
package com.valrotec.android.tl.common.bean.privatechat

/**
 * 好感值bean
 */
class FavorScoreBean {

    var favorableScore: Int = 0
}
