package com.valrotec.module.pay.wxapi;

/**
 * This is a plain class and not an Activity, so it does not handle anything from WeChat.
 */
public class WXEntryActivity {}
