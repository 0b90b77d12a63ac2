// Stand-in for XPopup (com.lxj.xpopup): written from this project's calls only, not the vendor's code.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** A popup that fills the screen. */
public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) { super(context); }
}
