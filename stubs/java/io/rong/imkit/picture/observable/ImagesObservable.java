// Stand-in for RongCloud IMKit (io.rong.imkit.picture.observable.ImagesObservable), written from
// the app's callers: hands the media list to the preview page.
package io.rong.imkit.picture.observable;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.picture.entity.LocalMedia;

public class ImagesObservable {
    private static final ImagesObservable INSTANCE = new ImagesObservable();
    private List<LocalMedia> previewData = new ArrayList<>();

    public static ImagesObservable getInstance() {
        return INSTANCE;
    }

    public void savePreviewMediaData(List<LocalMedia> list) {
        previewData = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<LocalMedia> readPreviewMediaData() {
        return previewData;
    }

    public void clearPreviewMediaData() {
        previewData.clear();
    }
}
