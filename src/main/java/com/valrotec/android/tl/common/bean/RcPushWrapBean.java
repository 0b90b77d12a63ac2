/*
 * Pairs two strings, appData and rc, in a Serializable holder with plain accessors; neither string
 * is parsed or checked here.
 */
package com.valrotec.android.tl.common.bean;

import java.io.Serializable;

public class RcPushWrapBean implements Serializable {
    private String appData;
    private String rc;

    public String getAppData() {
        return appData;
    }

    public void setAppData(String appData) {
        this.appData = appData;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }
}
