/*
 * Pairs a VideoCertificationBean with a category id and a region string; all three are null until
 * set.
 */
package com.valrotec.android.tl.common.http.response;

import com.valrotec.android.tl.common.bean.VideoCertificationBean;

public class CertificationResponse {
    private String cateId;
    /**
     * The getter returns the same object the setter received, so changes to it are visible through
     * this response.
     */
    private VideoCertificationBean certificate;
    private String region;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public VideoCertificationBean getCertificate() {
        return certificate;
    }

    public void setCertificate(VideoCertificationBean certificate) {
        this.certificate = certificate;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
