/*
 * Collects the parameter keys attached to events, such as source page, clicked and source views,
 * action, room and user IDs, and sharing data.
 */
package com.valrotec.module.umeng.statistics

/**
 * Has no members of its own; callers reach the keys through the companion object as ParamsKey.FROM
 * without creating an instance.
 */
class ParamsKey {
    /**
     * Several keys repeat values from other objects. FROM equals MineParamsKey.from and
     * ParamsKey_V4_4_7.FROM, and FROM_VIEW equals ParamsKey_V4_4_7.FROM_VIEW, so either constant
     * writes the same parameter.
     */
    companion object {
        /**
         * 页面来源(Main、Home、Me、Chat、Group、Dynamic、Room、Unknow)
         */
        const val FROM: String = "from"
        /**
         * 角色
         */
        const val ROLE: String = "role"
        /**
         * 业务场景(图片，用户，房间)
         */
        const val BUSINESS_SCENE: String = "bizScene"
        /**
         * 点击的楼层位置(1、2、3、4...)
         */
        const val LOCATION: String = "location"
        /**
         * 动态点击的区域(动态分享图.选人分享.作者.左上动态类型.左下内容文字)
         */
        const val AUTHORITY: String = "authority"
        /**
         * 点击按钮
         */
        const val BTN: String = "btn"
        /**
         * 监听目标来源(全局、列表、特定区域)
         */
        const val FROM_TYPE: String = "fromType"
        /**
         * 监听来源view
         */
        const val FROM_VIEW: String = "fromView"
        /**
         * 点击的目标view
         */
        const val IN_VIEW: String = "inView"
        /**
         * 消息类型
         */
        const val TYPE: String = "type"
        /**
         * 内容
         */
        const val CONTENT: String = "content"
        /**
         * 操作类型
         */
        const val ACTION: String = "action"
        /**
         * 操作描述文案
         */
        const val ACTION_TEXT: String = "actionText"
        /**
         * 注册房间ID
         */
        const val ROOM_ID: String = "roomId"
        /**用户id*/
        const val USER_ID: String = "userId"
        /**对方用户Id*/
        const val TO_USER_ID: String = "toUserId"
        /**
         *  eventValue 内容
         */
        const val TEXT: String = "text"
        /**
         * 分享存储在业务后台的数据ID(必须)
         */
        const val DATA_ID: String = "dataId"
        /**
         * 分享来源操作(房间号、动态、个人中心或message)
         */
        const val FROM_ACTION: String = "fromAction"
    }
}
