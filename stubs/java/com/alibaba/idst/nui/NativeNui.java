// Stand-in for the Aliyun speech SDK (com.alibaba.idst.nui): written from this project's calls only, not the vendor's code.
package com.alibaba.idst.nui;

import java.util.HashMap;
import java.util.Map;

/**
 * Speech engine without its native core: tts_initialize fails with
 * Constants.NUI_ERROR_ENGINE_NOT_AVAILABLE, and startTts reports TTS_EVENT_ERROR to the callback.
 */
public class NativeNui {
    private static final NativeNui INSTANCE = new NativeNui();

    private INativeTtsCallback ttsCallback;
    private final Map<String, String> ttsParams = new HashMap<>();

    public static NativeNui GetInstance() { return INSTANCE; }

    public synchronized int tts_initialize(INativeTtsCallback callback, String ticket, Constants.LogLevel level, boolean saveLog) {
        this.ttsCallback = callback;
        return Constants.NUI_ERROR_ENGINE_NOT_AVAILABLE;
    }

    public synchronized int setparamTts(String name, String value) {
        ttsParams.put(name, value);
        return 0;
    }

    public synchronized String getparamTts(String name) { return ttsParams.get(name); }

    public int startTts(String priority, String taskId, String text) {
        INativeTtsCallback callback;
        synchronized (this) {
            callback = ttsCallback;
        }
        if (callback != null) {
            callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR, taskId,
                    Constants.NUI_ERROR_ENGINE_NOT_AVAILABLE);
        }
        return Constants.NUI_ERROR_ENGINE_NOT_AVAILABLE;
    }

    public synchronized int cancelTts(String taskId) { return 0; }

    public synchronized int release() {
        ttsCallback = null;
        ttsParams.clear();
        return 0;
    }
}
