package com.valrotec.module.message.bean

//好友关注推送
class PushFriendFollowBean(
     val avatarImg:String="",
    val content:String="",
     val nickname:String="",
     val sendTime:String="",
     val fromUserId:String=""
)
