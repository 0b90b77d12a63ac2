/*
 * Wraps a list of BannerData in the graphics field, which is null until set.
 */
package com.valrotec.android.tl.common.http.response;

import java.util.List;

public class BannerResponseData{

    private List<BannerData> graphics;

    public List<BannerData> getGraphics() {
        return graphics;
    }

    public void setGraphics(List<BannerData> graphics) {
        this.graphics = graphics;
    }
}
