// Stand-in for RongCloud IMKit (io.rong.imkit.picture.PictureSelector), written from the app's
// callers: reads the picked media list from a result intent.
package io.rong.imkit.picture;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.picture.entity.LocalMedia;

public final class PictureSelector {
    /** Intent extra holding the picked LocalMedia list. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureSelector() {
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data == null) {
            return new ArrayList<>();
        }
        List<LocalMedia> list = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return list == null ? new ArrayList<>() : list;
    }
}
