/*
 * A BaseViewModel for the conversation list; its init override does nothing.
 */
package com.valrotec.module.message.viewmodel;

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel;

public class ConversationListViewModel extends BaseViewModel {
    @Override
    public void init() {

    }
}
