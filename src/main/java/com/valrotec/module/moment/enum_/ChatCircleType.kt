/*
 * Holds three integer constants, 0 to 2, for chat circle list kinds.
 */
package com.valrotec.module.moment.enum_

class ChatCircleType {

    companion object {
        const val NEW = 0 // 新鲜事
        const val RECOMMEND = 1 // 推荐
        const val PERSON = 2 // 个人页面
    }

}
