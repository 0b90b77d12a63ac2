/*
 * Shared fields for a comment or dynamic-post message: author profile, counts, status flags and
 * reply target. Nested replies are held as a list of this same type.
 */
package com.valrotec.android.tl.common.bean

/**
 * The class is open, and five of its members are open too, so subclasses may override
 * onlineStatus, id, imgPath, createTime and updateTime.
 */
open class BaseMessageBean {

    var ageRange //1.0-18岁，2.18-25岁，3.25-30岁，4.30-35岁，5.35-40岁，6.40-45岁，7.55岁以上
            = 0
    var commentNum : Int = 0
    var commentType : Int = 0
    var deleted //注销标识 1.已注销（下线），0.未注销（上线）
            = 0
    var likesNum : Int = 0
    open var onlineStatus : Int = 0
    var readStatus //  已读标识 1.已读，0.未读
            = 0
    var sex //0.女，1.男
            = 0
    var sort : Int = 0
    var status //状态 1.正常，0.禁用
            = 0
    var uploadType // 上传类型 1.静态图片，2.动态图片，3.视频
            = 0
    var userDeleted //用户删除的标识 1.用户删除，0.未删除（上线）
            = 0
    /**
     * Each element is itself a BaseMessageBean, so replies can nest to any depth. The list starts
     * out empty.
     */
    var comments : MutableList<BaseMessageBean> = ArrayList()
    var beRepliedUserAvatarImg : String = ""
    var beRepliedUserNickname : String = ""  //被回复人的昵称
    var ageRangeText  : String = ""
    var avatarImg : String = "" // 头像
    var beRepliedUserId : String = "" //被回复人的ID
    var city : String = ""
    var code : String = ""
    var constellationText : String = ""
    var content : String = ""
    /**
     * createTime and updateTime are kept as plain strings, not parsed date values.
     */
    open var createTime : String = ""
    var district : String = ""
    var dynamicUserId : String = ""
    open var id : String = ""
    open var imgPath : String = ""
    var nickname : String = ""
    var parentId : String = ""
    var province : String = ""
    var rcCode : String = ""
    var sexText : String = ""
    var topParentId : String = ""
    open var updateTime : String = ""
    var userDynamicId : String = ""
    var userId : String = ""
}
