// Stand-in for BackgroundLibrary (com.noober.background): written from this project's calls only, not the vendor's code.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/** The plain RadioButton (the library only adds XML background attributes, which aapt here does not process). */
public class BLRadioButton extends RadioButton {
    public BLRadioButton(Context context) { super(context); }

    public BLRadioButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public BLRadioButton(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
