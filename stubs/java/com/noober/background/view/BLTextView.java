// Stand-in for BackgroundLibrary (com.noober.background): written from this project's calls only, not the vendor's code.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The plain TextView (the library only adds XML background attributes, which aapt here does not process). */
public class BLTextView extends TextView {
    public BLTextView(Context context) { super(context); }

    public BLTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BLTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
