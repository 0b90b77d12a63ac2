/*
 * Groups storage settings into one value: bucket name and domain, endpoint, region id, a key
 * prefix and a Credential object. It has plain getters and setters with no checks, and every field
 * stays null until set.
 */
package com.valrotec.android.tl.common.http.response;

import com.valrotec.android.tl.common.bean.Credential;

public class ImageCertificateData {
    private String bucketDomainName;
    private String bucketName;
    private Credential credentials;
    private String ossEndpoint;
    private String ossRegionId;
    private String prefix;

    public String getBucketDomainName() {
        return bucketDomainName;
    }

    public void setBucketDomainName(String bucketDomainName) {
        this.bucketDomainName = bucketDomainName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    /**
     * Returns the stored Credential reference itself, so any change made through it is seen by
     * every holder of this object.
     */
    public Credential getCredentials() {
        return credentials;
    }

    public void setCredentials(Credential credentials) {
        this.credentials = credentials;
    }

    public String getOssRegionId() {
        return ossRegionId;
    }

    public void setOssRegionId(String ossRegionId) {
        this.ossRegionId = ossRegionId;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getOssEndpoint() {
        return ossEndpoint;
    }

    public void setOssEndpoint(String ossEndpoint) {
        this.ossEndpoint = ossEndpoint;
    }
}
