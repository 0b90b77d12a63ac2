/*
 * Callback reporting a click on the list item at a position.
 */
package com.valrotec.module.user.listener;

public interface ListItemListener {

    void clickItem(int position);
}
