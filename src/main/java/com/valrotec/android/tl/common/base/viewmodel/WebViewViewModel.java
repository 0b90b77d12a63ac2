/*
 * View model with an empty init and no state of its own.
 */
package com.valrotec.android.tl.common.base.viewmodel;

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel;

public class WebViewViewModel extends BaseViewModel {

    public WebViewViewModel() {
        super();
    }

    @Override
    public void init() {

    }
}
