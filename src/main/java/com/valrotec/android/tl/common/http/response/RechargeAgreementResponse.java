/*
 * Holds a single String, initKey, that is stored and returned unchanged and is null until set.
 */
package com.valrotec.android.tl.common.http.response;

public class RechargeAgreementResponse {
    private String initKey;

    public String getInitKey() {
        return initKey;
    }

    public void setInitKey(String initKey) {
        this.initKey = initKey;
    }
}
