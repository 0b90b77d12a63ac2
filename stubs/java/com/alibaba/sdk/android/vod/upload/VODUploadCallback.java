// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): written from this project's calls only, not the vendor's code.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

/** Upload callbacks; every method is a no-op to be overridden. */
public abstract class VODUploadCallback {
    public void onUploadSucceed(UploadFileInfo info) {}

    public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {}

    public void onUploadFailed(UploadFileInfo info, String code, String message) {}

    public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {}

    public void onUploadTokenExpired() {}

    public void onUploadRetry(String code, String message) {}

    public void onUploadRetryResume() {}

    public void onUploadStarted(UploadFileInfo uploadFileInfo) {}
}
