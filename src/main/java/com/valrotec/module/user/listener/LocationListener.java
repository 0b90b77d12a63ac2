/*
 * Callback receiving the position passed when an entry is clicked.
 */
package com.valrotec.module.user.listener;

public interface LocationListener {

    void onclickPosition(int position);
}
