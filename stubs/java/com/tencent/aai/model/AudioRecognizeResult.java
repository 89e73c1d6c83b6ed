/*
 * Stand-in for the Tencent ASR SDK's AudioRecognizeResult: recognized text of a slice or segment.
 * The stand-in recognizes no speech, so it never produces one. This is a stand-in, not the SDK.
 */
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private final String text;
    private final String message;

    public AudioRecognizeResult(String text, String message) {
        this.text = text;
        this.message = message;
    }

    public String getText() {
        return text;
    }

    public String getMessage() {
        return message;
    }
}
