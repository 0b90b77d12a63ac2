/*
 * Empty subclass: all its behavior comes from the inherited WXCallbackActivity.
 */
package com.valrotec.android.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
