/*
 * Collects fixed string keys, one per category, such as report and feedback types, age range,
 * height and income.
 */
package com.valrotec.android.tl.common.constant

/**
 * @description:字典专用常量
 */
class DictCode {


    /**
     * Values are lowercase snake_case and do not always match the constant name; PRICE_LIST, for
     * example, holds referrer_mark_up_price_list. Search by value as well as by name, and note
     * that all are String even where no type is written.
     */
    companion object {

        /**
         * 举报类型
         */
        const val REPORT_TYPE:String="report_type"
        /**
         * 反馈类型
         */
        const val FEEDBACK_TYPE="feedback_type"
        /**
         * 用户年龄
         */
        const val USER_AGE_RANGE:String="user_age_range"
        /**
         * 用户婚姻状况
         */
        const val USER_MARRIAGE_STATUS="user_marriage_status"
        /**
         * 爱情态度
         */
        const val LOVEATTITUDE:String="love_attitude"
        /**
         * 身高
         */
        const val HEIGHT:String="height"
        /**
         * 体重
         */
        const val WEIGHT:String="weight"
        /**
         * 学历
         */
        const val EDUCATION:String="education"
        /**
         * 收入
         */
        const val INCOME:String="income"
        /**
         * 职业
         */
        const val OCCUPATION:String="occupation"
        /**
         * 推广人员设置金额列表
         */
        const val PRICE_LIST:String="referrer_mark_up_price_list"
    }

}
