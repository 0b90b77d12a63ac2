/*
 * Holds string constants in a companion object, each equal to its own name with the same case, so
 * callers write ParamsValue.name to get that text. Because they are const, each value is inlined
 * wherever it is used, so changing a string affects every caller only after it is recompiled. Two
 * constants with the same text cannot be told apart once sent. No state or behaviour lives here.
 */
package com.valrotec.module.umeng.statistics

/**
 * Has no instance members, so everything is reached through the companion rather than through an
 * instance.
 */
class ParamsValue {
    companion object{
        const val mine: String = "mine"
        const val forbiddenList: String = "forbiddenList"
        const val userRegister: String = "userRegister"
        const val follow: String = "follow"
        const val userInfo: String = "userInfo"
        const val circle: String = "circle"
        const val dynamic: String = "dynamic"
        /**
         * Same text as PermissionEventId.PERMISSION_DENY, and allow below matches
         * PERMISSION_ALLOW, so either source produces an identical value.
         */
        const val deny: String = "deny"
        const val open: String = "open"
        const val close: String = "close"
        const val publish: String = "publish"
        
        const val gift: String = "gift"
        /**
         * Distinct from mine and mineDefault: the strings differ, so each is recorded as its own
         * value.
         */
        const val my: String = "my"
        const val popularityList: String = "popularityList"
        const val fortuneList: String = "fortuneList"
        const val friendList: String = "friendList"
        const val newest: String = "newest"
        const val recommend: String = "recommend"
        const val popularity: String = "popularity"
        const val mineDefault: String = "mineDefault"
        const val dynamicFragment: String = "dynamicFragment"
        const val dynamicDefault: String = "dynamicDefault"
        const val settingManager: String = "settingManager"
        const val settingBg: String = "settingBg"
        /**
         * The privateChat-, dynamic- and dynamicDetails- values are separate whole strings.
         * Nothing here builds them from a prefix and a suffix at runtime.
         */
        const val privateChatNewest: String = "privateChatNewest"//私聊最新
        const val privateChatPopularity: String = "privateChatPopularity"//私聊热度
        const val privateChatDefault: String = "privateChatDefault"//私聊默认
        const val privateChat: String = "privateChat"
        const val popularityDefault: String = "popularityDefault"//热度默认
        const val report: String = "report"//举报
        const val addAvatar: String = "addAvatar"
        const val details: String = "details"
        const val menu: String = "menu"
        const val likeDynamic: String = "likeDynamic"//动态点赞
        const val cancelCircle: String = "cancelCircle"
        const val location: String = "location"
        const val toLocation: String = "toLocation"
        const val roomFragment: String = "roomFragment"
        const val roomRecommend: String = "roomRecommend"
        const val share: String = "share"
        const val shareInviteFriends: String = "shareInviteFriends"
        const val roomFollow: String = "roomFollow"
        const val message: String = "message"
        const val screen: String = "screen"
        const val dynamicFollow: String = "dynamicFollow"//动态关注
        const val dynamicNewest: String = "dynamicNewest"//动态最新
        const val dynamicRecommend: String = "dynamicRecommend"//动态推荐
        const val dynamicDetailsFollow: String = "dynamicDetailsFollow"//动态详情关注
        const val dynamicDetailsNewest: String = "dynamicDetailsNewest"//动态详情最新
        const val dynamicDetailsRecommend: String = "dynamicDetailsRecommend"//动态详情推荐
        const val inviteFriends: String = "inviteFriends"//邀请好友
        const val butler: String = "butler"
        /**
         * yes and no are plain words, not booleans, and differ from the "true"/"false" text in
         * ParamsValueV4. Values from the two sets never compare equal.
         */
        const val yes: String = "yes"
        const val no: String = "no"
        const val toChat: String = "toChat"
        const val previewDynamic: String = "previewDynamic"
        const val toPublishDynamic: String = "toPublishDynamic"
        const val notice: String = "notice"
        const val notification: String = "notification"
        const val password: String = "password"
        const val otherPhone: String = "otherPhone"
        const val sms: String = "sms"
        const val wx: String = "wx"
        const val login: String = "login"
        const val like: String = "like"
        const val surprise: String = "surprise"
        const val talkTogether: String = "talkTogether"
        const val register: String = "register"
        /**
         * QuickLoginActivity and SDKQuickLoginActivity carry the same note but are different
         * strings, so they are recorded as separate values.
         */
        const val QuickLoginActivity: String = "QuickLoginActivity"//一键登陆页
        const val oneLogin: String = "oneLogin"
        const val code: String = "code"
        const val SDKQuickLoginActivity: String = "SDKQuickLoginActivity"//一键登陆页
        const val thirdParty: String = "thirdParty"
        const val joinApp: String = "joinApp"
        const val myWallet: String = "myWallet"
        const val SplashActivity: String = "SplashActivity"
        /**
         * Room starts with a capital letter, unlike most values here. String matching is
         * case-sensitive, so "room" would be a different value.
         */
        const val Room: String = "Room"
        const val privateChatNight: String = "privateChatNight"
        const val modifyRoomName: String = "modifyRoomName"//修改房间名称
        const val modifyTopic: String = "modifyTopic"//修改房间话题
        const val openSeat: String = "openSeat"//开麦
        const val closeSeat: String = "closeSeat"//闭麦
        const val minimize: String = "minimize"//最小化
        const val allow: String = "allow"
        const val night: String = "night"
        const val hotSpotSpecialEffects: String = "hotSpotSpecialEffects"//热点特效
        const val refreshRoom: String = "refreshRoom"//刷新房间
    }
}
