// Stand-in for Tencent Cloud one-sentence speech recognition (com.tencent.cloud.qcloudasrsdk): written from this project's calls only, not the vendor's code.
package com.tencent.cloud.qcloudasrsdk.onesentence;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

/**
 * Recognizer without the recognition service or a speech model: it cannot listen to the audio,
 * so what is said in it is what a test sets in {@link #hears}. A request with temporary
 * credentials and readable audio (a path, a file: URI or an http(s) address) is answered, on the
 * main thread once the audio has been read, with the service's result JSON ({"Response":
 * {RequestId, Result, AudioDuration, WordSize}}); without them it reports an exception and no
 * result.
 */
public class QCloudOneSentenceRecognizer {
    /** The speech in the audio handed to a recognizer ("" when nothing is said). */
    public static volatile String hears = "";

    private final String secretId;
    private final String token;
    private QCloudOneSentenceRecognizerListener callback;

    public QCloudOneSentenceRecognizer(String appId, String secretId, String secretKey, String token) {
        this.secretId = secretId;
        this.token = token;
    }

    public void setCallback(QCloudOneSentenceRecognizerListener callback) { this.callback = callback; }

    public void recognize(String audioFilePath, String voiceFormat, String engineModelType) {
        final QCloudOneSentenceRecognizerListener listener = callback;
        if (listener == null) return;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String said = hears;
            try {
                if (secretId == null || secretId.isEmpty() || token == null || token.isEmpty()) {
                    throw new IllegalStateException("no credentials");
                }
                long length = audioLength(audioFilePath);
                JSONObject response = new JSONObject()
                        .put("RequestId", UUID.randomUUID().toString())
                        .put("Result", said)
                        .put("AudioDuration", length / 32)
                        .put("WordSize", said.length());
                String result = new JSONObject().put("Response", response).toString();
                main.post(() -> listener.recognizeResult(this, result, null));
            } catch (IOException | JSONException | RuntimeException e) {
                main.post(() -> listener.recognizeResult(this, null, e));
            }
        }, "QCloudOneSentence").start();
    }

    /** The bytes of the audio at a path, file: URI or http(s) address. */
    private static long audioLength(String audio) throws IOException {
        if (audio == null || audio.isEmpty()) throw new IOException("no audio");
        if (audio.startsWith("http:") || audio.startsWith("https:")) {
            try (InputStream in = new URL(audio).openStream()) {
                return in.readAllBytes().length;
            }
        }
        File file = new File(audio.startsWith("file:") ? Uri.parse(audio).getPath() : audio);
        if (!file.isFile()) throw new IOException("audio not found: " + audio);
        return file.length();
    }
}
