/*
 * Plain data holder for a contact's profile fields, filled in one step by obtain.
 */
package com.valrotec.module.imkit.bean

class ContactMessageExtra {
    var id:Long = 0
    var rcUserCode =  ""
    var sex = 0
    var sexText: String? =  ""
    var ageRange = 0
    var ageRangeText: String? =  ""
    var province: String? =  ""
    var city: String? =  ""
    var constellation = 0
    var constellationText: String? =  ""

    companion object{
        /**
         * Builds an extra from all the fields and turns each null text argument into an empty
         * string, so the text fields read back empty rather than null.
         */
        fun obtain(id:Long,rcUserCode:String ,sex:Int,sexText:String? , ageRange:Int,ageRangeText:String? ,province:String? ,city:String? , constellation:Int ,constellationText:String?):ContactMessageExtra{
            val extra= ContactMessageExtra()
            extra.id = id
            extra.rcUserCode = rcUserCode
            extra.sex = sex
            extra.sexText = sexText?:""
            extra.ageRange = ageRange
            extra.ageRangeText = ageRangeText?:""
            extra.province = province?:""
            extra.city = city?:""
            extra.constellation = constellation
            extra.constellationText = constellationText?:""
            return extra
        }
    }
}
