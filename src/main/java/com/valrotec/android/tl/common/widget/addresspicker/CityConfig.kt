package com.valrotec.android.tl.common.widget.addresspicker

import android.graphics.Color

/**
 * Settings of the CityPickerView, made with CityConfig.Builder.
 */
class CityConfig private constructor(builder: Builder) {

    /** Which levels the picker shows. */
    enum class WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    val title: String = builder.title
    val visibleItems: Int = builder.visibleItems
    val defaultProvinceName: String = builder.defaultProvinceName
    val defaultCityName: String = builder.defaultCityName
    val defaultDistrict: String = builder.defaultDistrict
    val isProvinceCyclic: Boolean = builder.isProvinceCyclic
    val isCityCyclic: Boolean = builder.isCityCyclic
    val isDistrictCyclic: Boolean = builder.isDistrictCyclic
    val wheelType: WheelType = builder.wheelType
    val customItemLayout: Int = builder.customItemLayout
    val customItemTextViewId: Int = builder.customItemTextViewId
    /** Whether Hong Kong, Macao and Taiwan are listed. */
    val isShowGAT: Boolean = builder.isShowGAT

    /** Thickness in px of the lines around the picked item. */
    var lineHeight: Float = 1f
        private set

    var lineColor: Int = Color.parseColor("#C7C7C7")
        private set

    fun setLineHeigh(height: Float) {
        lineHeight = height
    }

    fun setLineColor(color: String) {
        lineColor = try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            lineColor
        }
    }

    class Builder {
        internal var title = "选择地区"
        internal var visibleItems = 5
        internal var defaultProvinceName = ""
        internal var defaultCityName = ""
        internal var defaultDistrict = ""
        internal var isProvinceCyclic = true
        internal var isCityCyclic = true
        internal var isDistrictCyclic = true
        internal var wheelType = WheelType.PRO_CITY_DIS
        internal var customItemLayout = AbstractWheelTextAdapter.TEXT_VIEW_ITEM_RESOURCE
        internal var customItemTextViewId = 0
        internal var isShowGAT = false

        fun title(title: String) = apply { this.title = title }
        fun visibleItemsCount(count: Int) = apply { this.visibleItems = count }
        fun province(name: String) = apply { this.defaultProvinceName = name }
        fun city(name: String) = apply { this.defaultCityName = name }
        fun district(name: String) = apply { this.defaultDistrict = name }
        fun provinceCyclic(cyclic: Boolean) = apply { this.isProvinceCyclic = cyclic }
        fun cityCyclic(cyclic: Boolean) = apply { this.isCityCyclic = cyclic }
        fun districtCyclic(cyclic: Boolean) = apply { this.isDistrictCyclic = cyclic }
        fun setCityWheelType(type: WheelType) = apply { this.wheelType = type }
        fun setCustomItemLayout(layout: Int) = apply { this.customItemLayout = layout }
        fun setCustomItemTextViewId(id: Int) = apply { this.customItemTextViewId = id }
        fun setShowGAT(show: Boolean) = apply { this.isShowGAT = show }
        fun build() = CityConfig(this)
    }
}
