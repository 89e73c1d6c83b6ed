package com.evrobex.avatar.sdk.tencent.voice

import android.content.Context
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.Signal
import com.tencent.aai.AAIClient
import com.tencent.aai.audio.data.AudioRecordDataSource
import com.tencent.aai.auth.LocalCredentialProvider
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.listener.AudioRecognizeStateListener
import com.tencent.aai.model.AudioRecognizeConfiguration
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult
import com.tencent.smtt.utils.Md5Utils
import com.evrobex.avatar.constants.StorageConst
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.FfmpgUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.OnVoiceRecognitionListener
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class AAIManager private constructor() {

    companion object {
        /**
         * The default lazy mode is synchronized; all callers share one client, listener, file
         * stream and recognition state.
         */
        @get:JvmName("instanceValue") private val instance: AAIManager by lazy { AAIManager() }
        fun getInstance() = instance
    }

    private val APP_ID = 0
    private val SECRET_ID = "YOUR_TENCENT_SECRET_ID"
    private val SECRET_KEY = "YOUR_TENCENT_SECRET_KEY"

    /**
     * 识别基础信息
     */
    private var mAaiClient: AAIClient? = null

    private var mHasInited = false

    /**
     * 请求对象
     */
    private var mAudioRecognizeRequest: AudioRecognizeRequest? = null

    private var mAudioRecognizeResultlistener: AudioRecognizeResultListener? = null

    private var mAudioRecognizeStateListener: AudioRecognizeStateListener? = null

    /**
     * 参数配置
     */
    private var mAudioRecognizeConfiguration: AudioRecognizeConfiguration? = null

    private var mListener: OnVoiceRecognitionListener? = null

    /**
     * Must run before startAudioRecognize or stopAudioRecognize; until then mAaiClient is null and
     * both do nothing.
     */
    fun init(context: Context) {
        initAAI(context)
    }

    private fun initAAI(context: Context) {
        YTLogger.d("APP_ID---" + APP_ID)
        // Initialize the ASR instance
        mAaiClient = AAIClient(context, APP_ID, 0, SECRET_ID, LocalCredentialProvider(SECRET_KEY))
        // Request object
        mAudioRecognizeRequest = AudioRecognizeRequest.Builder()
            .pcmAudioDataSource(AudioRecordDataSource(true)) // true is recording into a file; false is read-and-discard
            .setEngineModelType("16k_zh") // Recognition model
            .setFilterDirty(0) // 0: (default value) pass off dirty words; 1: no pass; 2: replace dirty words with *
            .setFilterModal(0) // 0: (default value) pass angry tone words; 1: no pass; 2: replace angry tone words with *
            .setFilterPunc(0) // 0: (default value) pass punctuation marks; 1: no pass; 2: replace the last sentence\'s punctuation marks with a period; all intermediate punctuation marks shall be dropped
            .setConvert_num_mode(1)  //  0: Intelligently convert digits according to context；1: Directly display as Chinese digits；2 directly display as Arabic numbers
            .setNeedvad(1) // 0: no effective speech enhancement; 1: perform effective voice detection
            .build()

        // Recognition result callback
        mAudioRecognizeResultlistener = object : AudioRecognizeResultListener {
            override fun onSliceSuccess(
                request: AudioRecognizeRequest,
                result: AudioRecognizeResult?,
                seq: Int
            ) { //Callback of slice recognition result, where seq is slice count, starting from 0
                //request.getWord_info()中的信息会随着每次识别的信息匹配drop_start_words, drop_end_words,use_start_words,
                // use_end_words设置返回时移除特殊词,以及只返回特殊词的相关结果
                YTLogger.d("onSliceSuccess---" + result?.message + "---" + result?.text + "---" + seq)
                // Partial text for the current slice, which may be null; later slices can revise
                // it.
                mListener?.let {
                    it.onTempMessage(result?.text)
                }
            }

            override fun onSegmentSuccess(
                request: AudioRecognizeRequest,
                result: AudioRecognizeResult?,
                seq: Int
            ) {
                //request.getWord_info()中的信息会随着每次识别的信息匹配drop_start_words, drop_end_words,use_start_words,
                // use_end_words设置返回时移除特殊词,以及只返回特殊词的相关结果
                //Callback of segmented recognition result, where seq is slice count, starting from 0
                YTLogger.d("AudioRecognizeResult---" + result?.message + "---" + result?.text)
                // Text for a finished segment, which may be null; callers get one call per
                // segment.
                mListener?.let {
                    it.onResultMessage(result?.text)
                }
            }

            override fun onSuccess(request: AudioRecognizeRequest?, result: String) {
                YTLogger.d("识别结束回调，返回所有的识别结果---onSuccess---$result")
            }

            // Failures are only logged; the listener gets no callback, so callers see nothing for
            // a failed session.
            override fun onFailure(
                request: AudioRecognizeRequest?, clientException: ClientException?,
                serverException: ServerException?, response: String?
            ) {
                YTLogger.d("onFailure---$response---request" + request?.getWord_info())
                YTLogger.d("clientException---" + clientException?.message)
                YTLogger.d("serverException---" + serverException?.message)
            }
        }

        // Recognition status listening
        mAudioRecognizeStateListener = object : AudioRecognizeStateListener {
            override fun onStartRecord(request: AudioRecognizeRequest?) {
                YTLogger.d("onStartRecord---" + request?.getWord_info())
            }

            override fun onVoiceVolume(request: AudioRecognizeRequest?, volume: Int) {
                //request.getWord_info()中的信息会随着匹配drop_start_words, drop_end_words,
                // use_start_words, use_end_words设置返回时移除特殊词,以及只返回特殊词的相关结果
                //Use this callback to display the volume changes in the UI
            }

            override fun onStopRecord(request: AudioRecognizeRequest?) {
                //调用stop()后，会回调stop record,请求已经停止，该方法会立即回调,注意：这里不需要显示
                //Called after stop()，indicating the record has stopped
                //The method will be called back right away
                // Tips：there is no need to display it
                YTLogger.d("onStopRecord---" + request?.getWord_info())
            }

            // 注意 如果采用外置pcm音频源,请注意分包的大小,不要超过2w byte,否则可能会出现未知问题 int byteLenth =
            // in.read(audioBuffer); if(byteLenth > 2w) Log.e(); 否则,可能会有部分音频未识别到
            override fun onNextAudioData(audioDatas: ShortArray?, readBufferLength: Int) {
//                data: all raw data currently recorded（in short PCM format）
                //注意：Demo中数据是采用的内部录音机，读取到的音频片大于20K，在SDK中已经做了分包处理，上层开发者无需做分包处理
                //实际使用中读取到的PCM音频数据，需要开发者自行做分包处理，单包不要超过20K，避免造成腾讯云服务器负载过大，影响识别效果
                saveWav(audioDatas)
            }

            // Each recorded chunk is appended to the open PCM file while recognition runs.
            override fun onVoiceDb(db: Float) {
//                strelength: volume parameter, 0-12
            }

            override fun onSilentDetectTimeOut() {
                YTLogger.d("onSilentDetectTimeOut---")
            }
        }

        // Configured parameters
        mAudioRecognizeConfiguration = AudioRecognizeConfiguration.Builder()
            .setSilentDetectTimeOut(false) //On this mode, you need to pull up startaudrecognize or you need a long pause
            .audioFlowSilenceTimeOut(5000) //止音检测超时，单位 ms
            .minVolumeCallbackTime(80) //音量回调时间，单位 ms
            .build()
    }

    /**
     * 开始语音识别，同时录音保存到文件
     * @param context
     * @param listener
     */
    fun startAudioRecognize(context: Context, listener: OnVoiceRecognitionListener) {
        this.mListener = listener
        YTLogger.d("startAudioRecognize---")
        // Runs off the calling thread. mListener is set first, so callbacks from this session go
        // to the new listener.
        Thread {
            if (mAaiClient != null) {
                SystemUtil.vibratMobile(context, 100)
                // The file is opened before recognition starts so the first audio chunks already
                // have a stream to write into.
                startSaveWav(context)
                mAaiClient?.startAudioRecognize(
                    mAudioRecognizeRequest, mAudioRecognizeResultlistener, mAudioRecognizeStateListener,
                    mAudioRecognizeConfiguration
                )
            }
        }.start()
    }

    /**
     * 结束AAI功能
     * @param context
     */
    fun stopAudioRecognize(context: Context) {
        YTLogger.d("stopAudioRecognize---")
        // Cancel rather than stop; the recording file is then closed and converted to mp3 on its
        // own thread.
        Thread {
            if (mAaiClient != null) {
                mAaiClient?.cancelAudioRecognize()
                stopSave(context)
            }
        }.start()
    }

    private var mFos: FileOutputStream? = null

    private var mPcmUrl: String? = null

    private fun startSaveWav(context: Context) {
        val path: String = StorageConst.chatRobot(context)
        val fileExists = File(path)
        if (!fileExists.exists()) {
            // mkdir makes only the last level, so the parent of the chatRobot path must already
            // exist.
            fileExists.mkdir()
        }
        val pathfileExists = "$path/robot"
        val fileExists2 = File(pathfileExists)
        if (!fileExists2.exists()) {
            fileExists2.mkdir()
        }
        // The file name is the MD5 of the current time string, giving <chatRobot>/robot/<md5>.pcm.
        mPcmUrl = pathfileExists + "/" + Md5Utils.getMD5(TimeUtils.getCurrentTimeInString()) + ".pcm"
        mFos = FileOutputStream(File(mPcmUrl))
    }

    fun saveWav(audioDatas: ShortArray?) {
        if (audioDatas == null) {
            return
        }
        try {
            //将short[]数组转换成byte[]数组，
            val bb = ByteBuffer.allocate(2 * audioDatas.size)
            bb.order(ByteOrder.LITTLE_ENDIAN)
            bb.asShortBuffer().put(audioDatas)
            //立刻录音片段文件写入文件末尾
            mFos?.write(bb.array())
        } catch (e: Exception) {
            // A failed write closes the stream but mFos stays set, so stopSave still converts
            // whatever was written before.
            mFos?.close()
        }
    }

    fun stopSave(context: Context) {
        // Conversion runs only if a file was opened; mPcmUrl is read when the thread runs, not
        // when stopSave is called.
        if (mFos != null) {
            mFos?.close()
            Thread {
                pcmToMp3(context, "" + mPcmUrl)
            }.start()
        }
    }

    /**
     * 清理录音文件路径，清理缓存文件
     */
    fun clearVoice() {
        // Only resets the fields; it neither closes the stream nor deletes any file.
        if (mFos != null) {
            mFos = null
            mPcmUrl = ""
        }
    }

    private fun pcmToMp3(context: Context, pcmUrl: String?) {
        val path: String = StorageConst.chatRobot(context)
        val fileExists = File(path)
        if (!fileExists.exists()) {
            fileExists.mkdir()
        }
        val pathileExists = "$path/robot"
        val fileExists2 = File(pathileExists)
        if (!fileExists2.exists()) {
            fileExists2.mkdir()
        }
        val mp3Url: String = pathileExists + "/" + Md5Utils.getMD5(TimeUtils.getCurrentTimeInString()) + ".mp3"
        // The directories and mp3 name are prepared before this check, so an empty path still
        // creates them but never starts FFmpeg.
        if (pcmUrl == null || pcmUrl == "") {
            YTLogger.d("pcm2mp3---数据异常pcmUrl == null || pcmUrl == \"\"")
            return
        }
        // Asks FFmpegKit to ignore SIGXCPU before starting the conversion.
        FFmpegKitConfig.ignoreSignal(Signal.SIGXCPU)
        FFmpegKit.executeAsync(FfmpgUtil.pcm2Mp3(pcmUrl, mp3Url), { session ->
            // CALLED WHEN SESSION IS EXECUTED
            val state = session.state
            val returnCode = session.returnCode
            YTLogger.d("returnCode:$returnCode")
            // On success the listener gets the mp3 path and the recording fields are cleared. On
            // failure they are kept and no callback fires. The PCM file is never deleted here.
            if (ReturnCode.isSuccess(returnCode)) {
                YTLogger.d("ReturnCode.isSuccess")
                mListener?.let {
                    it.onVoiceSaved(mp3Url)
                }
                if (mPcmUrl == pcmUrl) {
                    mPcmUrl = null
                    mFos = null
                }
            }
        }, { log -> // CALLED WHEN SESSION PRINTS LOGS

        }, { statistics -> // CALLED WHEN SESSION GENERATES STATISTICS
        })
    }

    /**
     * Order is cancel, stop, then release. Afterwards mAaiClient is null, so init must run again
     * before the next recognition.
     */
    fun onDestroy() {
        // cancelAudioRecognize discards the current real-time speech data.
        //当需要主动停止语音识别时调用, 则停止录音并停止识别，提交当前录音
        //If the interface proactively stops real-time speech recognition, cancelaudrecognize is called and all real-time speech data is discarded.
        //当需要主动丢弃语音识别时调用, 则停止录音停止识别，并丢弃当前录音
        // The client can stop real-time voice recognition and release the associated resources by calling release.
        //客户端确定不再实时语音识别时调用，停止录音并释放相关资源，使用后必须调用以释放资源
        if (mAaiClient != null) {
            mAaiClient?.cancelAudioRecognize()
        }
        if (mAaiClient != null) {
            mAaiClient?.stopAudioRecognize()
        }
        if (mAaiClient != null) {
            mAaiClient?.release()
        }
        // Cleared so start and stop calls become no-ops until init runs again.
        mAaiClient = null
        mPcmUrl = null
        mFos?.close()
        mFos = null
    }

}
