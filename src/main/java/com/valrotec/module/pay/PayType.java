package com.valrotec.module.pay;

/**
 * 支付方式
 */
public enum PayType {
    /**
     * WECHAT and ALI are the only two payment methods.
     */
    WECHAT,//微信
    ALI,//阿里
}
