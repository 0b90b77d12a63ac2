// Stand-in for the Agora RTC SDK (io.agora.rtc2): written from this project's calls only, not the vendor's code.
package io.agora.rtc2;

/** Audio device facts; no low-latency path is reported here. */
public class DeviceInfo {
    public boolean isLowLatencyAudioSupported;
}
