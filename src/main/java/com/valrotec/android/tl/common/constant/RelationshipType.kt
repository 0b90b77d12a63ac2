/*
 * Chinese labels for the relationship lists; they are declared var, so any code may reassign them.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc: 关系
 */
class RelationshipType {
    companion object{
        var FAN_TYPE="粉丝"
        var FOLLOW_TYPE="关注"
        var MUTUAL_TYPE="互关"
        var WHO_SEE_ME_TYPE="看过我的"
    }
}
