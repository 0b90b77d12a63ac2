// Stand-in for the Aliyun speech SDK (com.alibaba.idst.nui): written from this project's calls only, not the vendor's code.
package com.alibaba.idst.nui;

public interface INativeTtsCallback {
    enum TtsEvent {
        TTS_EVENT_START(0), TTS_EVENT_END(1), TTS_EVENT_CANCEL(2), TTS_EVENT_PAUSE(3), TTS_EVENT_RESUME(4),
        TTS_EVENT_ERROR(5);

        private final int code;

        TtsEvent(int code) { this.code = code; }

        public int getCode() { return code; }
    }

    void onTtsEventCallback(TtsEvent event, String taskId, int retCode);

    void onTtsDataCallback(String info, int infoLen, byte[] data);

    void onTtsVolCallback(int volume);
}
