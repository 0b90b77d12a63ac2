// Stand-in for the Umeng SDK share/socialize module: written from this project's calls only, not the vendor's code.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/** Base activity for WeChat callbacks; nothing is delivered to it here. */
public class WXCallbackActivity extends Activity {
}
