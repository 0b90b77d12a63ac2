package com.valrotec.module.pay.bean;

/**
 * Data of the server's WeChat order answer: the signed pay parameters as JSON.
 */
public class WechatPayRoot {
    private String appPayJson;

    public String getAppPayJson() {
        return appPayJson;
    }

    public void setAppPayJson(String appPayJson) {
        this.appPayJson = appPayJson;
    }
}
