package com.valrotec.module.liveroom.provider.callback

/**
 * 聊天室消息列表item的各种点击事件回调
 */
interface ChatRoomMsgItemClickCallBack {

    /**
     * 点击头像
     */

    fun avatarClick(userId: String, avatar: String)

    /**
     *  点击用户名
     */
    fun nameClick(userId: String, nickName: String, isAnonymous: Boolean)

    /**
     *  @指定用户
     */
    fun onAtUserClick(userId: String, nickName: String)

    /**
     *  item长按回调
     */
    fun onLongClick(userId: String, nickName: String, gender: Int = 0)

}
