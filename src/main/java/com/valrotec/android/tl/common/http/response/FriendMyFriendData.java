/*
 * Holds one page of friend list items together with a pageIndexTag string, both set in the
 * constructor and replaceable through setters. getUserInfoVos returns the stored list itself, so
 * any change a caller makes to it shows up in this object.
 */
package com.valrotec.android.tl.common.http.response;

import java.util.ArrayList;

public class FriendMyFriendData {
   String pageIndexTag ;
   ArrayList<FriendListItemData> userInfoVos;

    public FriendMyFriendData(String pageIndexTag, ArrayList<FriendListItemData> userInfoVos) {
        this.pageIndexTag = pageIndexTag;
        this.userInfoVos = userInfoVos;
    }

    public String getPageIndexTag() {
        return pageIndexTag;
    }

    public void setPageIndexTag(String pageIndexTag) {
        this.pageIndexTag = pageIndexTag;
    }

    public ArrayList<FriendListItemData> getUserInfoVos() {
        return userInfoVos;
    }

    public void setUserInfoVos(ArrayList<FriendListItemData> userInfoVos) {
        this.userInfoVos = userInfoVos;
    }
}
