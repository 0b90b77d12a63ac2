package com.valrotec.android.tl.common.bean.referrer

/**
 * Every field except liaoMoney must be supplied when constructing. liaoMoney is the only nullable
 * one and defaults to 0. Flag fields hold the integer codes listed beside them.
 */
data class ApplyUserBean(
    var ageRangeText : String, //年龄范围
    var avatarImg : String, //头像
    var city : String,
    var constellationText : String,
    var id : String,
    var liaoMoney : Int ?=0,//贡贡价值
    var nickname : String,
    var pay : Int, //0:普通排队 1:付费排队
    var province : String,
    var referrerRoomId : String,
    var selfApply : Int, //0:他人  1：自己
    var sexText : String,
    var status : Int, //1:排麦中 3:麦上
    var userId : String,
    var waitHours : String,
    var waitMinutes : String,
    var rankNum : String,
    var anonymous : Int, //0:匿名 1:公开
    var roomType : Int, //'麦位类型:1主持人 2 为尽快上麦位（下麦/暂离后可上麦）3，为离开到一定时间机器下麦 4：中控位',
)
