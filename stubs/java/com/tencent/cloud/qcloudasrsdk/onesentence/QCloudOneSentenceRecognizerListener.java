// Stand-in for Tencent Cloud one-sentence speech recognition (com.tencent.cloud.qcloudasrsdk): written from this project's calls only, not the vendor's code.
package com.tencent.cloud.qcloudasrsdk.onesentence;

public interface QCloudOneSentenceRecognizerListener {
    void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception exception);

    void didStartRecord();

    void didStopRecord();
}
