/*
 * Carries a list of FriendInfo entries together with a pageIndexTag string through plain getters
 * and setters with no checks, so both fields stay null until they are set.
 */
package com.valrotec.android.tl.common.bean.roommenu;

import java.util.List;

public class FriendBean {
    private String pageIndexTag;
    private List<FriendInfo> userInfoVos;

    public String getPageIndexTag() {
        return pageIndexTag;
    }

    public void setPageIndexTag(String pageIndexTag) {
        this.pageIndexTag = pageIndexTag;
    }

    public List<FriendInfo> getUserInfoVos() {
        return userInfoVos;
    }

    public void setUserInfoVos(List<FriendInfo> userInfoVos) {
        this.userInfoVos = userInfoVos;
    }
}
