/*
 * Shows a popup that offers two actions on an ad asset: copying its title, or downloading its
 * video and images. Downloading dismisses the popup, shows a blocking loading indicator and starts
 * one download per file through DownloadUtil, each with its own listener. The listeners share
 * success and error counters captured from downloadFile. Whichever callback brings their sum to
 * the expected count hides the indicator, so it stays up until every started download has finished
 * or failed.
 */
package com.evrobex.avatar.dialog.impl.task.v2

import android.content.Context
import android.view.View

import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogTaskV2DownloadBinding
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.http.download.DownloadUtil
import com.evrobex.avatar.model.bean.AdplanAssetBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.helper.MediaScannerWrapper

import java.io.File

import razerdp.basepopup.BasePopupWindow

/**
 * JvmName gives this property's getter the JVM name getContext_2, keeping it apart from any
 * getContext declared by the base popup.
 */
class TaskV2DownloadDialog(@get:JvmName("getContext_2") val context: Context, data: AdplanAssetBean) : BasePopupWindow(context) {

    /**
     * The content view is set before mBindView is built from contentView, since initialisers run
     * in source order.
     */
    init {
        setContentView(R.layout.dialog_task_v2_download)
    }

    private val mBindView: DialogTaskV2DownloadBinding = DialogTaskV2DownloadBinding.bind(contentView)

    init {

        mBindView.ivClose.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(p0: View?) {
                dismiss()
            }

        })

        mBindView.tvCopy.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                // A null title copies an empty string.
                SystemUtil.copyText(context, data.title ?: "")
                T.showMessage("复制成功")
                dismiss()
            }

        })
        mBindView.tvDownload.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                // The popup is dismissed before the downloads start, so progress is then shown
                // only by the loading indicator, which downloadFile is left to hide.
                dismiss()
                LoadingManager.getInstance().showBlackLoading(context,"下载资源中")

                downloadFile(data)
            }

        })

    }

    /**
     * needDownCount counts one for a non-empty video plus one per image, e.g. a video with three
     * images gives 4, and every callback compares succCount + errCount against it. With nothing to
     * download, the indicator is hidden at once and the method returns.
     */
    private fun downloadFile(data: AdplanAssetBean) {

        var needDownCount: Int = 0
        if (!data.video.isNullOrEmpty()) {
            needDownCount += 1
        }
        if (!data.images.isNullOrEmpty()) {
            needDownCount += data.images!!.size
        }
        if (needDownCount == 0) {
            LoadingManager.getInstance().hideBlackLoading()
            return
        }
        var succCount: Int = 0
        var errCount: Int = 0
        // The ?a=1 suffix is appended to each URL, and each id is an MD5 of the URL plus the
        // current time, so pressing download again later gives the same file a new id.
        var videoUrl = data.video + "?a=1";
        var videoId = EncryptionUtil.MD5Encode(videoUrl + System.currentTimeMillis()).toString()
        if (!data.video.isNullOrEmpty()) {
            DownloadUtil.downMp4(context, videoUrl, videoId, object : DownloadListener(videoId) {
                override fun onStart(progress: Progress?) {
                }

                override fun onProgress(progress: Progress?) {
                }

                // An error counts toward completion; when it is the last callback to arrive, the
                // indicator is hidden without any message.
                override fun onError(progress: Progress?) {
                    errCount++
                    if (succCount + errCount == needDownCount) {
                        //下载完成
                        LoadingManager.getInstance().hideBlackLoading()
                    }
                }

                override fun onFinish(t: File?, progress: Progress?) {
                    succCount++
                    YTLogger.d("" + t?.path)
                    // Scanning the saved file as video/mp4 makes it visible to the media store.
                    MediaScannerWrapper(context, t?.path + "", "video/mp4").scan()
                    if (succCount + errCount == needDownCount) {
                        //下载完成
                        LoadingManager.getInstance().hideBlackLoading()
                        // The final message depends on whether any download in the batch failed,
                        // e.g. 3 successes and 1 error out of 4 expected gives the failure
                        // message.
                        if (errCount == 0) {
                            T.showMessage("下载成功")
                        } else {
                            T.showMessage("下载失败")
                        }
                    }
                }

                override fun onRemove(progress: Progress?) {
                }

            })
        }


        // Images are started in list order, each with its own URL and id, and their callbacks
        // update the same counters as the video.
        data.images?.forEach {
            var url = "${it}?a=1"
            var id = EncryptionUtil.MD5Encode(url + System.currentTimeMillis()).toString()
            DownloadUtil.downFile(context, url, id, object : DownloadListener(videoId) {
                override fun onStart(progress: Progress?) {
                }

                override fun onProgress(progress: Progress?) {
                }

                override fun onError(progress: Progress?) {
                    errCount++
                    if (succCount + errCount == needDownCount) {
                        //下载完成
                        LoadingManager.getInstance().hideBlackLoading()
                    }

                }

                override fun onFinish(t: File?, progress: Progress?) {
                    succCount++
                    YTLogger.d("" + t?.path)
                    MediaScannerWrapper(context, t?.path + "", "image/*").scan()
                    if (succCount + errCount == needDownCount) {
                        //下载完成
                        LoadingManager.getInstance().hideBlackLoading()
                        if (errCount == 0) {
                            T.showMessage("下载成功")
                        } else {
                            T.showMessage("下载失败")
                        }
                    }

                }

                override fun onRemove(progress: Progress?) {
                }


            })


        }


    }


}
