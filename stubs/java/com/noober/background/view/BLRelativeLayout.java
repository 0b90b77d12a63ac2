// Stand-in for BackgroundLibrary (com.noober.background): written from this project's calls only, not the vendor's code.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The plain RelativeLayout (the library only adds XML background attributes, which aapt here does not process). */
public class BLRelativeLayout extends RelativeLayout {
    public BLRelativeLayout(Context context) { super(context); }

    public BLRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public BLRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
