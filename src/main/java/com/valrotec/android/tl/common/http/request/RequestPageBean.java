/*
 * Holds a page index and size, fixed by the constructor, with no getters.
 */
package com.valrotec.android.tl.common.http.request;

public class RequestPageBean {
    Integer current;
    Integer size;

    public RequestPageBean(Integer current, Integer size) {
        this.current = current;
        this.size = size;
    }
}
