/*
 * Sets the visibility of two views, dot1 and dot2, from which of three fields are non-empty:
 * location, constellation and age range. Each overload runs a chain of if-blocks in order, and
 * later blocks override earlier ones. The end result is both dots when all three fields are
 * present, exactly one dot when two are, and none when at most one is.
 */
package com.valrotec.android.tl.common.util

import android.view.View

object DividerUI {

    /**
     * Take location L, constellation C and age A. L with A gives dot1 only, and C with either L or
     * A gives dot2 only. For example, with L and C but no A, block two shows dot1, then block four
     * hides it and shows dot2.
     */
    fun format(ipAddress:String,constellation:String,ageRangeText:String,dot1: View, dot2:View){
        if (!LocationUI.isEmpty(ipAddress)&&!constellation.isEmpty()&&!AgeRangeUI.isEmpty(ageRangeText)){
            dot1.visibility = View.VISIBLE
            dot2.visibility = View.VISIBLE
        }

        if (!LocationUI.isEmpty(ipAddress)&&!AgeRangeUI.isEmpty(ageRangeText) ||!LocationUI.isEmpty(ipAddress)&&!constellation.isEmpty()){
            dot1.visibility = View.VISIBLE
        }
        if (!AgeRangeUI.isEmpty(ageRangeText)&&!constellation.isEmpty()){
            dot2.visibility = View.VISIBLE
        }
        if (!LocationUI.isEmpty(ipAddress)&&!constellation.isEmpty()&&AgeRangeUI.isEmpty(ageRangeText)){
            dot1.visibility = View.GONE
            dot2.visibility = View.VISIBLE
        }
        if (LocationUI.isEmpty(ipAddress)){
            dot1.visibility = View.GONE
        }
        if (constellation.isEmpty()){
            dot2.visibility = View.GONE
        }
        if (LocationUI.isEmpty(ipAddress)&&AgeRangeUI.isEmpty(ageRangeText)
            ||LocationUI.isEmpty(ipAddress)&&constellation.isEmpty()
            ||constellation.isEmpty()&&AgeRangeUI.isEmpty(ageRangeText)){
            dot1.visibility = View.GONE
            dot2.visibility = View.GONE
        }
    }
    /**
     * Same chain, but the location comes from province and city, and age takes the location's
     * role. Age with location gives dot1 only, and constellation with either of the others gives
     * dot2 only.
     */
    fun format(province:String,city:String,constellation:String,ageRangeText:String,dot1: View, dot2:View){
        if (!LocationUI.isEmpty(province,city)&&!constellation.isEmpty()&&!AgeRangeUI.isEmpty(ageRangeText)){
            dot1.visibility = View.VISIBLE
            dot2.visibility = View.VISIBLE
        }

        if (!AgeRangeUI.isEmpty(ageRangeText)&&!LocationUI.isEmpty(province,city) ||!AgeRangeUI.isEmpty(ageRangeText)&&!constellation.isEmpty()){
            dot1.visibility = View.VISIBLE
        }
        if (!LocationUI.isEmpty(province,city) &&!constellation.isEmpty()){
            dot2.visibility = View.VISIBLE
        }
        if (!AgeRangeUI.isEmpty(ageRangeText)&&!constellation.isEmpty()&&LocationUI.isEmpty(province,city)){
            dot1.visibility = View.GONE
            dot2.visibility = View.VISIBLE
        }
        if (AgeRangeUI.isEmpty(ageRangeText)){
            dot1.visibility = View.GONE
        }
        if (constellation.isEmpty()){
            dot2.visibility = View.GONE
        }
        if (AgeRangeUI.isEmpty(ageRangeText)&&LocationUI.isEmpty(province,city)
            ||AgeRangeUI.isEmpty(ageRangeText)&&constellation.isEmpty()
            ||constellation.isEmpty()&&LocationUI.isEmpty(province,city)){
            dot1.visibility = View.GONE
            dot2.visibility = View.GONE
        }
    }
}
