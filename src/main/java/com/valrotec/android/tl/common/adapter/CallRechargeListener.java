/*
 * Declares a callback that receives one int position, passed to select.
 */
package com.valrotec.android.tl.common.adapter;

public interface CallRechargeListener {
    void select(int position);
}
