package com.valrotec.android.tl.common.base

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.valrotec.android.tl.common.dialog.PersonalInfoCapability

/**
 * Every getter returns null, so this implementation supplies none of the views. Callers of
 * PersonalInfoCapability must treat each view as optional and skip any field whose view is null.
 */
class BasePersonalInfoCapability : PersonalInfoCapability {
    override fun getNicknameTv(): TextView? {
        return null
    }

    override fun getPortraitView(): ImageView? {
        return null
    }

    override fun getGenderIv(): ImageView? {
        return null
    }

    override fun getGenderTv(): TextView? {
        return null
    }

    override fun getAgeRangeTv(): TextView? {
        return null
    }

    override fun getLocationTv(): TextView? {
        return null
    }

    override fun getConstellationTv(): TextView? {
        return null
    }

    override fun getGenderRl(): RelativeLayout? {
        return null
    }

    override fun getAgeRangeRl(): RelativeLayout? {
        return null
    }

    override fun getLocationRl(): RelativeLayout? {
        return null
    }

    override fun getConstellationRl(): RelativeLayout? {
        return null
    }

    override fun getDot1(): View? {
        return null
    }

    override fun getDot2(): View? {
        return null
    }

    override fun getAgeRangeLl(): LinearLayout? {
        return null
    }

    override fun getLocationLl(): LinearLayout? {
        return null
    }

    override fun getConstellationLl(): LinearLayout? {
        return null
    }
}
