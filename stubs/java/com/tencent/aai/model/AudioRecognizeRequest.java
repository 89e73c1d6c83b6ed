/*
 * Stand-in for the Tencent ASR SDK's AudioRecognizeRequest: a plain holder of the recognition
 * settings. This is a stand-in, not the SDK.
 */
package com.tencent.aai.model;

import com.tencent.aai.audio.data.AudioRecordDataSource;

public class AudioRecognizeRequest {
    private final AudioRecordDataSource dataSource;
    private final String engineModelType;
    private final int filterDirty;
    private final int filterModal;
    private final int filterPunc;
    private final int convertNumMode;
    private final int needvad;

    /**
     * The settings are kept in private fields that have no getters, and nothing in this class
     * reads them, so in this stub they change nothing; the real SDK applies them to the
     * recognition it runs.
     */
    private AudioRecognizeRequest(Builder b) {
        this.dataSource = b.dataSource;
        this.engineModelType = b.engineModelType;
        this.filterDirty = b.filterDirty;
        this.filterModal = b.filterModal;
        this.filterPunc = b.filterPunc;
        this.convertNumMode = b.convertNumMode;
        this.needvad = b.needvad;
    }

    /** Word-level details of the last result; the stand-in has none, so this is empty. */
    public String getWord_info() {
        return "";
    }

    public static class Builder {
        private AudioRecordDataSource dataSource;
        private String engineModelType;
        private int filterDirty;
        private int filterModal;
        private int filterPunc;
        private int convertNumMode;
        private int needvad;

        public Builder pcmAudioDataSource(AudioRecordDataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder setEngineModelType(String engineModelType) {
            this.engineModelType = engineModelType;
            return this;
        }

        public Builder setFilterDirty(int filterDirty) {
            this.filterDirty = filterDirty;
            return this;
        }

        public Builder setFilterModal(int filterModal) {
            this.filterModal = filterModal;
            return this;
        }

        public Builder setFilterPunc(int filterPunc) {
            this.filterPunc = filterPunc;
            return this;
        }

        public Builder setConvert_num_mode(int convertNumMode) {
            this.convertNumMode = convertNumMode;
            return this;
        }

        public Builder setNeedvad(int needvad) {
            this.needvad = needvad;
            return this;
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest(this);
        }
    }
}
