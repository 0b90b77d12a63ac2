/*
 * Holds the profile fields of one new-friend entry. Text fields start empty and both Int fields
 * start at zero.
 */
package com.valrotec.module.message.adapter.bean

class NewFriendItem {
    var userId = ""
    var rcUserCode = ""
    var nickname = ""
    var avatar = ""
    var constellationText = ""
    var ageRangeText = ""
    var province = ""
    var city = ""
    var constellation = 0
    var ageRange = 0
}
