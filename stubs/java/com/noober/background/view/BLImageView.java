// Stand-in for BackgroundLibrary (com.noober.background): written from this project's calls only, not the vendor's code.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The plain ImageView (the library only adds XML background attributes, which aapt here does not process). */
public class BLImageView extends ImageView {
    public BLImageView(Context context) { super(context); }

    public BLImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BLImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
