// Stand-in for BackgroundLibrary (com.noober.background): written from this project's calls only, not the vendor's code.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The plain LinearLayout (the library only adds XML background attributes, which aapt here does not process). */
public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context) { super(context); }

    public BLLinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public BLLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
