/*
 * Holds the current member's id, name and avatar index, copied from MemberUtil once.
 */
package com.valrotec.module.liveroom.model;

import android.text.TextUtils;

import com.valrotec.module.liveroom.util.MemberUtil;

public class Constant {

    /**
     * These are evaluated when the class first loads, so a later change of member in MemberUtil is
     * not reflected.
     */
    public static final int sUserId = MemberUtil.getUserId() ;
    public static final String sName = MemberUtil.getName() ;
    public static final int sAvatarIndex = MemberUtil.getAvatarIndex() ;



    /**
     * Compares as strings, so "42" matches when sUserId is 42, and null never matches.
     */
    public static boolean isMyself(String id) {
        return TextUtils.equals(id, String.valueOf(sUserId));
    }
}
