// Stand-in for Tencent Cloud one-sentence speech recognition (com.tencent.cloud.qcloudasrsdk): written from this project's calls only, not the vendor's code.
package com.tencent.cloud.qcloudasrsdk.onesentence;

/** Recognizer without a recognition service: every request reports an exception and no result. */
public class QCloudOneSentenceRecognizer {
    private final String appId;
    private QCloudOneSentenceRecognizerListener callback;

    public QCloudOneSentenceRecognizer(String appId, String secretId, String secretKey, String token) {
        this.appId = appId;
    }

    public void setCallback(QCloudOneSentenceRecognizerListener callback) { this.callback = callback; }

    public void recognize(String audioFilePath, String voiceFormat, String engineModelType) {
        if (callback != null) {
            callback.recognizeResult(this, null, new IllegalStateException("speech recognition service not available"));
        }
    }
}
