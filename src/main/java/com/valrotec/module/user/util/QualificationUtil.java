/*
 * Asks the repository for the qualification picture address and loads it into the given ImageView
 * when the request succeeds; a failed request leaves the view unchanged.
 */
package com.valrotec.module.user.util;

import android.widget.ImageView;

import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.response.MoreResponse;
import com.valrotec.android.tl.common.http.repository.QualificationRepository;
import com.valrotec.android.tl.common.imageloader.GlideWrapper;

public class QualificationUtil {

    /**
     * 加载营业执照图片
     *
     */
    public static void loadQualificationPhoto(ImageView imageView) {
        QualificationRepository.getIns().loadQualificationPicture(new MoreResponseCallback<String>() {
            @Override
            public void onSuccess(MoreResponse<String> response) {
                // Null data becomes an empty string, so the loader always gets a non-null address;
                // the response code is not checked here.
                String picUrl = response.getData() == null ? "" : response.getData();
                GlideWrapper.Companion.loadBitmapIntoImageView(picUrl, imageView);
            }

            @Override
            public void onFail(MoreResponse<String> response) {

            }
        });
    }
}
