/*
 * Describes a gift held by the user with its images, animation settings, text colours, notice
 * flags and the record it belongs to. Every field is mutable and has a non-null default except
 * mp4Path. A missing value therefore reads as an empty string, 0, or -1 for mp4Alpha and mp4Show.
 */
package com.valrotec.android.tl.common.bean.wallet

/**
 * 背包礼物
 */
class KnapsackResponse {
    /**
     * Declared as Number rather than a fixed numeric type, so it can hold whole or fractional
     * amounts, and callers must convert it before doing arithmetic.
     */
    var liaoMoney: Number = 0

    /**
     * Gift identifier, 0 until assigned.
     */
    var id: Long = 0

    /**
     * 礼物名称
     */
    var name: String = ""

    /**
     * 静态图
     */
    var imgPath: String = ""

    /**
     * 大额提示图
     */
    var largeAmountNoticeImg: String = ""

    /**
     * SVG动画的路径
     */
    var svgPath: String = ""

    /**
     * 特效文字
     */
    var specialEffectText: String = ""

    /**
     * 基础字体颜色
     */
    var baseFontColour: String = ""

    /**
     * 高亮字体颜色
     */
    var hightFontColour: String = ""

    /**
     * 特殊效果 0一般 1高级
     */
    var specialEffects: Int = 0

    /**
     * 大额提示（0：否；1：是）
     */
    var isLargeAmountNotice: Int = 0

    /**
     * 小额提示（0：否；1：是）
     */
    var isSmallAmountNotice: Int = 0

    /**
     * 动图路径
     */
    var mp4Path: String? = null

    /**
     * 动图width
     */
    var mp4Width: Int = 0

    /**
     * 动图高
     */
    var mp4High: Int = 0

    /**
     * 动画透明 1为透明。0为不透明
     */
    var mp4Alpha: Int = -1

    /**
     * 是否显示动画
     */
    var mp4Show: Int = -1

    /**
     * 礼物分类 0 颜值 1同行专礼
     */
    var giftClassify: Int = 0

    /**
     * 颜值标签
     */
    var giftLabel: String = ""

    /**
     * Identifies the holding record, separate from the gift id. Its kind is given by recordType.
     */
    var recordId: Long = 0

    /**
     * 类型（0:个人普通;1:公会)
     */
    var recordType: Int = 0

    /**
     * 备注
     */
    var remark: String = ""
}
