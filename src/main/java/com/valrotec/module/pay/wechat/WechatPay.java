/*
 * Wraps the WeChat open SDK for app payments as one shared instance. startWXPay saves the
 * listener, registers the bean's app ID, checks that WeChat is installed and new enough, then
 * fills a PayReq from the bean and sends it. The SDK answers through WXPayEntryActivity, which
 * calls onResp on this same instance, and onResp reports to the listener saved by the last
 * startWXPay. A second payment therefore replaces the first one's listener, and a response that
 * arrives with no listener set is only logged.
 */
package com.valrotec.module.pay.wechat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrotec.android.tl.common.bean.WechatPayBean;
import com.valrotec.module.pay.JPay;

import java.util.List;

/**
 * WeiXinPay
 */
public class WechatPay {
    private final static String TAG = "WeiXinPay";

    private IWXAPI mIWXAPI;

    private Context mContext;

    /**
     * Created once by getInstance; the first caller's context is kept for the instance's whole
     * life, and context arguments to later calls are ignored.
     */
    private static WechatPay mWeiXinPay;

    /**
     * 微信版本低
     */
    public static final int WEIXIN_VERSION_LOW = 1;

    /**
     * 支付参数配置错误
     */
    public static final int PAY_PARAMETERS_ERROE = 2;

    /**
     * 支付失败
     */
    public static final int PAY_ERROR = 3;

    private JPay.JPayListener mJPayListener;

    private WechatPay(Context context) {
        this.mContext = context;
        // The API is created without an app ID; registerApp supplies it at payment time.
        mIWXAPI = WXAPIFactory.createWXAPI(mContext, null);
    }

    public static WechatPay getInstance(Context context) {
        if (mWeiXinPay == null) {
            synchronized (WechatPay.class) {
                if (mWeiXinPay == null) {
                    mWeiXinPay = new WechatPay(context);
                }
            }
        }
        return mWeiXinPay;
    }

    /**
     * 向微信注册应用
     * @param appID appid
     */
    public void registerApp(String appID) {
        // The result is only logged; startWXPay goes on whether it is true or false.
        boolean bool = mIWXAPI.registerApp(appID);
        Log.i(TAG, "bool="+bool);
    }

    public IWXAPI getWXApi() {
        return mIWXAPI;
    }

    /**
     * 发起微信支付
     */
    public void startWXPay(WechatPayBean wxPayBean, JPay.JPayListener jPayListener) {
        this.mJPayListener = jPayListener;
        /**
         * 向微信注册应用
         */
        registerApp(wxPayBean.getAppId());
        /**
         * 检查微信安装和版本支持情况
         */
        if (!checkWx()) {
            // Reports code 1 (WEIXIN_VERSION_LOW) and returns without sending a request, so onResp
            // does not fire for this attempt.
            if (null != jPayListener) {
                jPayListener.onPayError(WechatPay.WEIXIN_VERSION_LOW, "未安装微信或者微信版本过低");
            }
            return;
        }

        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppId();
        // The bean's merchant ID fills partnerId and getPackAge fills packageValue; the other
        // fields map one to one.
        request.partnerId = wxPayBean.getMchId();
        request.prepayId= wxPayBean.getPrepayId();
        request.nonceStr= wxPayBean.getNonceStr();
        request.timeStamp= wxPayBean.getTimestamp();
        request.packageValue = wxPayBean.getPackAge();
        request.sign= wxPayBean.getSign();
        // Returns before payment completes; the outcome arrives later through onResp.
        mIWXAPI.sendReq(request);
    }

    public void onResp(BaseResp resp) {
        int error_code = resp.errCode;
        Log.i(TAG, "error_code=" + resp.errCode + ",message=" + resp.errStr);
        // Codes 0, -1 and -2 map to success, PAY_ERROR (3) with errStr, and cancel; any other code
        // gets only the log line.
        if (null == this.mJPayListener) return;
        if(error_code == 0) {
            this.mJPayListener.onPaySuccess();
        } else if (error_code == -1) {
            if (null != this.mJPayListener) {
                this.mJPayListener.onPayError(WechatPay.PAY_ERROR, resp.errStr);
            }
        } else if (error_code == -2) {
            this.mJPayListener.onPayCancel();
        }
    }

    /**
     * 检查微信安装和版本支持情况
     * @return 结果
     */
    private boolean checkWx() {
        // True only if WeChat is installed and its supported API level is at least the SDK's pay
        // minimum.
        boolean checkBool = mIWXAPI.isWXAppInstalled() && mIWXAPI.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
        return checkBool;
    }

    private boolean isWeixinAvilible() {
        return appIsAvilible("com.tencent.mm");
    }

    /**
     * 检查微信
     * @param pachageName wechat package name
     * @return
     */
    private boolean appIsAvilible(String pachageName) {
        PackageManager packageManager = mContext.getPackageManager();
        // Linear scan of every installed package for an exact name match; a null list gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                String packageName = pinfo.get(i).packageName;
                if(packageName.equals(pachageName)) return true;
            }
        }
        return false;
    }
}
