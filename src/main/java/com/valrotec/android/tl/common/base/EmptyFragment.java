/*
 * Fragment that inflates fragment_empty, binds its EmptyFragmentViewModel to the
 * emptyFragmentViewModel binding variable, and does nothing in init.
 */
package com.valrotec.android.tl.common.base;

import com.valrotec.android.tl.common.base.viewmodel.EmptyFragmentViewModel;
import com.valrotec.android.tl_common.BR;
import com.valrotec.android.tl_common.R;
import com.valrotec.android.tl_common.databinding.FragmentEmptyBinding;

public class EmptyFragment extends BaseFragment<FragmentEmptyBinding, EmptyFragmentViewModel> {


    @Override
    public void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public int getBindingVariable() {
        return BR.emptyFragmentViewModel;
    }


}
