package com.valrotec.android.tl.common.widget.addresspicker;

/**
 * Told when the current item of a WheelView changes.
 */
public interface OnWheelChangedListener {
    /**
     * @param wheel    the wheel whose item changed
     * @param oldValue the index of the previous current item
     * @param newValue the index of the new current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
