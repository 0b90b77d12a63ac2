// Stand-in for the Alipay SDK (com.alipay.sdk): written from this project's calls only, not the vendor's code.
package com.alipay.sdk.util;

public class H5PayResultModel {
    private String resultCode;
    private String returnUrl;

    public String getResultCode() { return resultCode; }

    public void setResultCode(String resultCode) { this.resultCode = resultCode; }

    public String getReturnUrl() { return returnUrl; }

    public void setReturnUrl(String returnUrl) { this.returnUrl = returnUrl; }
}
