/*
 * Stand-in for the Tencent ASR SDK's AAIClient (not the SDK). There is no speech service here, so
 * startAudioRecognize reports, on the calling thread: onStartRecord, then onFailure with a
 * ClientException (ERR_NO_SPEECH_SERVICE, no speech recognized), then onStopRecord. No audio data
 * is delivered and no text is recognized, so cancel and stop find no running session.
 */
package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;

public class AAIClient {
    /** Error code of this stand-in: no speech recognition service is available. */
    public static final int ERR_NO_SPEECH_SERVICE = -1;

    private final Context context;
    private final int appId;
    private final int projectId;
    private final String secretId;
    private final AbsCredentialProvider credentialProvider;
    private boolean released;

    public AAIClient(Context context, int appId, int projectId, String secretId, AbsCredentialProvider credentialProvider) {
        this.context = context;
        this.appId = appId;
        this.projectId = projectId;
        this.secretId = secretId;
        this.credentialProvider = credentialProvider;
    }

    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener, AudioRecognizeConfiguration configuration) {
        if (stateListener != null) {
            stateListener.onStartRecord(request);
        }
        if (resultListener != null) {
            String message = released ? "client released" : "no speech recognized: speech service not available";
            resultListener.onFailure(request, new ClientException(ERR_NO_SPEECH_SERVICE, message), null,
                    "{\"code\":" + ERR_NO_SPEECH_SERVICE + ",\"message\":\"" + message + "\"}");
        }
        if (stateListener != null) {
            stateListener.onStopRecord(request);
        }
    }

    /** The session has already ended when startAudioRecognize returns, so there is nothing to cancel. */
    public boolean cancelAudioRecognize() {
        return true;
    }

    public boolean stopAudioRecognize() {
        return true;
    }

    public void release() {
        released = true;
    }
}
