/*
 * Stand-in for the Tencent ASR SDK's AudioRecordDataSource: the device microphone as the audio
 * source. The stand-in records nothing (see AAIClient). This is a stand-in, not the SDK.
 */
package com.tencent.aai.audio.data;

public class AudioRecordDataSource {
    private final boolean saveToFile;

    public AudioRecordDataSource(boolean saveToFile) {
        this.saveToFile = saveToFile;
    }
}
