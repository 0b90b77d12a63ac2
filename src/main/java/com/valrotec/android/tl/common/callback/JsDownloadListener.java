package com.valrotec.android.tl.common.callback;

/**
 * onFinishDownload and onFail are the two ways a download ends.
 */
public interface JsDownloadListener {
    /**
     * 开始下载
     *
     * @param length
     */
    void onStartDownload(long length);

    /**
     * 下载进度
     *
     * @param progress
     */
    void onProgress(int progress);

    /**
     * 完成下载
     */
    void onFinishDownload();

    /**
     * 下载失败
     *
     * @param errorInfo
     */
    void onFail(String errorInfo);
}
