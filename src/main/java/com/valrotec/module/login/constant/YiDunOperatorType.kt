/*
 * Maps an integer carrier type to a display name, an agreement title and an agreement link. Only
 * the three carrier constants get specific titles and URLs. UNKNOW and any other value fall
 * through to a fixed default title and an empty URL.
 */
package com.valrotec.module.login.constant

import com.valrotec.android.tl.common.App
import com.valrotec.module.login.R
import com.valrotec.module.login.util.LoginUtils

class YiDunOperatorType {
    companion object {

        //电信
        const val DIAN_XIN = 1

        //移动
        const val YI_DONG = 2

        //联通
        const val LIAN_TONG = 3

        //未知
        const val UNKNOW = 5

        /**
         * The result comes from LoginUtils.getOperatorName() alone; operatorType is not consulted.
         */
        fun getOperatorName(operatorType: Int): String {
            return LoginUtils.getOperatorName();
        }

        /**
         * Titles are read from string resources through App.context, so that context must be set
         * before this is called.
         */
        fun getOperatorAgreementName(operatorType: Int): String {
            return when (operatorType) {
                DIAN_XIN -> {
                    App.context.getString(R.string.agree_privacy_operator_dianxin);
                }
                YI_DONG -> {
                    App.context.getString(R.string.agree_privacy_operator_yidong);
                }
                LIAN_TONG -> {
                    App.context.getString(R.string.agree_privacy_operator_liantong);
                }
                else -> {
                    "认证服务条款"
                }
            }
        }

        /**
         * UNKNOW (5), or any unmatched value such as 4, yields an empty string instead of a link.
         */
        fun getOperatorUrl(operatorType: Int): String {
            return when (operatorType) {
                DIAN_XIN -> {
                    "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true"
                }
                YI_DONG -> {
                    "https://wap.cmpassport.com/resources/html/contract.html"
                }
                LIAN_TONG -> {
                    "https://ms.zzx9.cn/html/oauth/protocol2.html"
                }
                else -> {
                    ""
                }
            }
        }

    }
}
