// Stand-in for Tencent Cloud one-sentence speech recognition (com.tencent.cloud.qcloudasrsdk): written from this project's calls only, not the vendor's code.
package com.tencent.cloud.qcloudasrsdk.onesentence.common;

public enum QCloudAudioFrequence {
    QCloudAudioFrequence8k("8k"),
    QCloudAudioFrequence16k("16k");

    private final String frequence;

    QCloudAudioFrequence(String frequence) { this.frequence = frequence; }

    public String getFrequence() { return frequence; }
}
