// Stand-in for the Umeng SDK share/socialize module: written from this project's calls only, not the vendor's code.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    QZONE,
    SINA,
    MORE
}
