/*
 * Holds a single int flag, imUserFlag, which reads 0 until set.
 */
package com.valrotec.android.tl.common.http.response;

public class ImUser {
    private int imUserFlag;

    public int getImUserFlag() {
        return imUserFlag;
    }

    public void setImUserFlag(int imUserFlag) {
        this.imUserFlag = imUserFlag;
    }
}
