/*
 * Declares a callback whose onObserve method receives an int position.
 */
package com.valrotec.android.tl.common.adapter;

public interface DataObserver {
    void onObserve(int position);
}
