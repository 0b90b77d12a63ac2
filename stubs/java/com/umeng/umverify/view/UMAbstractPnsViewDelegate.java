// Stand-in for the Umeng one-click login SDK (umverify): written from this project's calls only, not the vendor's code.
package com.umeng.umverify.view;

import android.content.Context;
import android.view.View;

/** Callback for a custom layout on the auth page; gives access to the inflated view. */
public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public void setRootView(View rootView) { this.rootView = rootView; }

    public View getRootView() { return rootView; }

    public Context getContext() { return rootView == null ? null : rootView.getContext(); }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }
}
