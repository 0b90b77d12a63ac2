/*
 * View model whose init does no work, paired with EmptyFragment.
 */
package com.valrotec.android.tl.common.base.viewmodel;

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel;

public class EmptyFragmentViewModel extends BaseViewModel {

    public EmptyFragmentViewModel() {
        super();
    }

    @Override
    public void init() {

    }

}
