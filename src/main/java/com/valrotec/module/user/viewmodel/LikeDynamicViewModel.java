/*
 * A view model with no fields and an empty init.
 */
package com.valrotec.module.user.viewmodel;

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel;

public class LikeDynamicViewModel extends BaseViewModel {


    @Override
    public void init() {

    }
}
