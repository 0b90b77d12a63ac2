/*
 * Empty class with only a no-argument constructor; instances carry no fields.
 */
package com.valrotec.android.tl.common.event;

public class HideLoadingEvent {
    public HideLoadingEvent() {
    }
}
