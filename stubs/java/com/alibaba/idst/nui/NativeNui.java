// Stand-in for the Aliyun speech SDK (com.alibaba.idst.nui): written from this project's calls only, not the vendor's code.
package com.alibaba.idst.nui;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Speech engine without its native core or voices: tts_initialize accepts a ticket that carries an
 * access token (else Constants.NUI_ERROR_ENGINE_NOT_AVAILABLE); startTts then speaks the text, on
 * the engine's own thread, as silence of a length that grows with the text (16 kHz 16-bit mono
 * PCM, in a WAV container when encode_type is "wav"), handed over through onTtsDataCallback and
 * followed by TTS_EVENT_END. Without an initialised engine it reports TTS_EVENT_ERROR.
 */
public class NativeNui {
    private static final NativeNui INSTANCE = new NativeNui();
    private static final int SAMPLE_RATE = 16000;
    /** Samples of silence a character of text is spoken as (0.2 s). */
    private static final int SAMPLES_PER_CHAR = SAMPLE_RATE / 5;

    private INativeTtsCallback ttsCallback;
    private boolean initialised;
    private final Map<String, String> ttsParams = new HashMap<>();

    public static NativeNui GetInstance() { return INSTANCE; }

    public synchronized int tts_initialize(INativeTtsCallback callback, String ticket, Constants.LogLevel level, boolean saveLog) {
        this.ttsCallback = callback;
        try {
            initialised = !new JSONObject(ticket).optString("token").isEmpty();
        } catch (JSONException | NullPointerException e) {
            initialised = false;
        }
        return initialised ? Constants.SUCCESS : Constants.NUI_ERROR_ENGINE_NOT_AVAILABLE;
    }

    public synchronized int setparamTts(String name, String value) {
        ttsParams.put(name, value);
        return 0;
    }

    public synchronized String getparamTts(String name) { return ttsParams.get(name); }

    public int startTts(String priority, String taskId, String text) {
        final INativeTtsCallback callback;
        final boolean wav;
        synchronized (this) {
            if (ttsCallback == null) return Constants.NUI_ERROR_ENGINE_NOT_AVAILABLE;
            callback = ttsCallback;
            if (!initialised || text == null || text.isEmpty()) {
                callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR, taskId,
                        Constants.NUI_ERROR_ENGINE_NOT_AVAILABLE);
                return Constants.NUI_ERROR_ENGINE_NOT_AVAILABLE;
            }
            wav = "wav".equals(ttsParams.get("encode_type"));
        }
        new Thread(() -> {
            callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_START, taskId, 0);
            byte[] audio = speech(text.length() * SAMPLES_PER_CHAR, wav);
            callback.onTtsDataCallback("", 0, audio);
            callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_END, taskId, 0);
        }, "NativeNui-tts").start();
        return Constants.SUCCESS;
    }

    /** [samples] of silence as 16-bit PCM, with a RIFF/WAVE header when [wav]. */
    private static byte[] speech(int samples, boolean wav) {
        byte[] pcm = new byte[samples * 2];
        if (!wav) return pcm;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(pcm.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array(), 0, 44);
        out.write(pcm, 0, pcm.length);
        return out.toByteArray();
    }

    public synchronized int cancelTts(String taskId) { return 0; }

    public synchronized int release() {
        ttsCallback = null;
        initialised = false;
        ttsParams.clear();
        return 0;
    }
}
