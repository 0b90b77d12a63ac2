/*
 * Holds values for the from parameter, naming the mine page, dynamics discovery and ultragroup
 * rooms as sources.
 */
package com.valrotec.module.umeng.statistics

object MineParamsValue {
    /**
     * FromView:我页面
     */
    const val mymain_tab = "mymain_tab"

    /**
     *   FromView:发现动态
     * */
    const val find_dynamic = "find_dynamic"

    /* 超话空间 音乐会 */
    const val ultragroup_channel_music = "ultragroup_channel_music"
    /**
     * Has no doc comment of its own; the block comment above labels only the music constant.
     */
    const val ultragroup_chatroom = "ultragroup_chatroom"
    /** 超话->关注TAB 房间列表 */
    const val ultragroup_follow_chatroom_tab = "ultragroup_follow_chatroom_tab"
    /** 超话->推荐tab 房间列表 */
    const val ultragroup_recommend_chatroom_tab = "ultragroup_recommend_chatroom_tab"
}
