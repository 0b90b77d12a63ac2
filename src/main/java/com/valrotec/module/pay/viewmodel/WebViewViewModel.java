/*
 * Overrides the base view model's init hook with an empty body.
 */
package com.valrotec.module.pay.viewmodel;

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel;

public class WebViewViewModel extends BaseViewModel {
    @Override
    public void init() {

    }
}
