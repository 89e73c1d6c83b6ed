/*
 * Stand-in for the Tencent ASR SDK's AudioRecognizeStateListener: recorder state and audio data.
 * This is a stand-in, not the SDK.
 */
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onStopRecord(AudioRecognizeRequest request);

    void onVoiceVolume(AudioRecognizeRequest request, int volume);

    void onNextAudioData(short[] audioDatas, int readBufferLength);

    void onVoiceDb(float db);

    void onSilentDetectTimeOut();
}
