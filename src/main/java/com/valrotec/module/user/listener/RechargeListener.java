/*
 * Callback receiving the index of a selected option.
 */
package com.valrotec.module.user.listener;

public interface RechargeListener {

    void select(int index);
}
