// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): written from this project's calls only, not the vendor's code.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Upload client without an upload service: start() reports each file as started (so the caller
 * may set its auth and address) and then as failed with code "ServiceNotAvailable".
 */
public class VODUploadClientImpl {
    public static final String CODE_SERVICE_NOT_AVAILABLE = "ServiceNotAvailable";

    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private boolean stopped;

    public VODUploadClientImpl(Context context) {}

    public void init(VODUploadCallback callback) { this.callback = callback; }

    public void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        info.setVodInfo(vodInfo);
        files.add(info);
    }

    public List<UploadFileInfo> listFiles() { return new ArrayList<>(files); }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {}

    public void start() {
        stopped = false;
        for (UploadFileInfo info : new ArrayList<>(files)) {
            if (stopped || callback == null) {
                return;
            }
            callback.onUploadStarted(info);
            if (stopped) {
                return;
            }
            callback.onUploadFailed(info, CODE_SERVICE_NOT_AVAILABLE, "upload service not available");
        }
    }

    public void stop() { stopped = true; }
}
