package com.valrotec.android.tl.common.constant;

/**
 * @description：个人资料修改类型
 */
public enum PersonUpdateType {
    /**
     * 昵称
     */
    TypeNickname,
    /**
     * 头像
     */
    TypeAvatarImg,
    /**
     * 签名
     */
    TypeSignature,
    /**
     * 城市
     */
    TypeCity,
    /**
     * 生日
     */
    TypeBirthDay

}
