// Stand-in for the Alipay SDK (com.alipay.sdk): written from this project's calls only, not the vendor's code.
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
