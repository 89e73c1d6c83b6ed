/*
 * Stand-in for the Tencent ASR SDK's AudioRecognizeConfiguration: a plain holder of the silence
 * and volume-callback settings. This is a stand-in, not the SDK.
 */
package com.tencent.aai.model;

/**
 * build() copies the builder's three values into final fields that have no getters, so nothing
 * reads them back.
 */
public class AudioRecognizeConfiguration {
    private final boolean silentDetectTimeOut;
    private final int audioFlowSilenceTimeOut;
    private final int minVolumeCallbackTime;

    private AudioRecognizeConfiguration(Builder b) {
        this.silentDetectTimeOut = b.silentDetectTimeOut;
        this.audioFlowSilenceTimeOut = b.audioFlowSilenceTimeOut;
        this.minVolumeCallbackTime = b.minVolumeCallbackTime;
    }

    public static class Builder {
        private boolean silentDetectTimeOut;
        private int audioFlowSilenceTimeOut;
        private int minVolumeCallbackTime;

        public Builder setSilentDetectTimeOut(boolean silentDetectTimeOut) {
            this.silentDetectTimeOut = silentDetectTimeOut;
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int ms) {
            this.audioFlowSilenceTimeOut = ms;
            return this;
        }

        public Builder minVolumeCallbackTime(int ms) {
            this.minVolumeCallbackTime = ms;
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration(this);
        }
    }
}
