/*
 * Shows an app-update popup with the update notes and two buttons, and can download and install
 * the new APK. Pressing the right button hides the buttons, asks for write-storage permission, and
 * starts the download only when every permission is granted. DownloadListener callbacks then drive
 * the view: start shows the progress bar, each progress tick resizes it, an error brings the
 * buttons back, and finish launches the installer and shows an install button. mIsDownloading
 * keeps a second download from starting while one runs. mPath carries the finished file from
 * onFinish to the install button.
 */
package com.evrobex.avatar.dialog.impl

import android.Manifest
import android.content.Context
import android.view.View
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.ralrenex.size.R
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.databinding.DialogApkDownloadBinding
import com.evrobex.avatar.http.download.DownloadUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.AppUpdateBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.ApkUtil
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import java.io.File
import razerdp.basepopup.BasePopupWindow

class ApkDownloadDialog(context: Context, data: AppUpdateBean) : BasePopupWindow(context) {
    private var mContext: Context
    private var mAppUpdateBean: AppUpdateBean
    /**
     * Full width of the progress bar in pixels; updateProgressView scales this by the downloaded
     * fraction.
     */
    private val maxProgressWidth = context.resources.getDimension(R.dimen.yssize_size_253).toInt()

    val mBindView by lazy { DialogApkDownloadBinding.bind(contentView) }
    /**
     * Set before a download starts and cleared in onError and onFinish, so a new download can
     * begin only after the current one ends.
     */
    var mIsDownloading = false
    var mPath: String? = null

    init {
        mContext = context
        mAppUpdateBean = data
        setContentView(com.evrobex.avatar.R.layout.dialog_apk_download)
        mBindView.tvUpdateDesc.text = data.appInfo?.updateDesc

        // isForce is nullable, so only an explicit true picks the forced layout; null or false
        // gives the optional one.
        if (mAppUpdateBean.isForce == true) {
            showForceView()
        } else {
            showUnForceView()
        }
    }

    private fun downloadApk() {
        if (mIsDownloading) {
            return
        }
        mIsDownloading = true
        // The template turns a null appInfo or downUrl into the literal text "null".
        val apkUrl = "${mAppUpdateBean.appInfo?.downUrl}"
        // Adding the current time to the URL gives each attempt its own tag, even when the same
        // URL is downloaded again after an error. The same tag goes to both the download call and
        // the listener.
        val tag = EncryptionUtil.MD5Encode(apkUrl + System.currentTimeMillis()).toString()
        DownloadUtil.downApk(mContext, apkUrl, tag, object : DownloadListener(tag) {
            override fun onStart(progress: Progress?) {
                YTLogger.d("start---${progress?.url}")
                showProgressView()
            }

            override fun onProgress(progress: Progress?) {
                YTLogger.d(GsonUtil.gson.toJson(progress).toString())
                updateProgressView(progress?.currentSize, progress?.totalSize)
            }

            override fun onError(progress: Progress?) {
                YTLogger.d("onError---progress---${GsonUtil.gson.toJson(progress)}")
                // Clearing the flag and showing the buttons again lets the user retry.
                mIsDownloading = false
                mBindView.llProgress.visibility = View.GONE
                mBindView.llTwoBtn.visibility = View.VISIBLE
            }

            override fun onFinish(t: File?, progress: Progress?) {
                mIsDownloading = false
                YTLogger.d("onFinish---progress---${GsonUtil.gson.toJson(progress)}")
                try {
                    // The install button appears only if installApk returns normally; if it
                    // throws, the exception is logged and that view is skipped.
                    mPath = t?.path
                    if (mPath != null) {
                        installApk(mPath!!)
                        showInstallView()
                    }
                } catch (e: Exception) {
                    YTLogger.d("${e.message}")
                }
            }

            override fun onRemove(progress: Progress?) {
                YTLogger.d("onRemove---progress---${GsonUtil.gson.toJson(progress)}")
            }
        })
    }

    fun requestPxDownload() {
        val applyList = mutableListOf<String>(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        XxPxManager.getInstance().requestPx(mContext, applyList,
            object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: List<String>,
                    deniedList: List<String>,
                    isAllGranted: Boolean
                ) {
                    if (isAllGranted) {
                        downloadApk()
                    }
                }
            })
    }

    fun installApk(path: String) {
        ApkUtil.installApk(mContext, File("$path"))
    }

    fun showProgressView() {
        mBindView.llProgress.visibility = View.VISIBLE
        // The bar restarts at 0% and 1 px wide before any progress arrives.
        mBindView.tvProgressText.setText("0%")
        val layoutParams = mBindView.zztvProgress.layoutParams
        layoutParams.width = 1
        mBindView.zztvProgress.layoutParams = layoutParams
    }

    fun showInstallView() {
        mBindView.llTwoBtn.visibility = View.GONE
        mBindView.tvToInstall.visibility = View.VISIBLE
        mBindView.tvToInstall.setOnClickListener(object : IntervalOnClickListener(2000) {
            override fun intervalOnClick(v: View?) {
                try {
                    if (mPath != null) {
                        installApk(mPath!!)
                    }
                } catch (e: Exception) {
                    YTLogger.d("${e.message}")
                }
            }
        })
    }

    fun updateProgressView(currentSize: Long?, totalSize: Long?) {
        // Ticks without both sizes are ignored, so the bar keeps its last width.
        if (currentSize != null && totalSize != null) {
            mBindView.tvProgressText.setText(StrUtil.formatProgress(currentSize, totalSize))
            val layoutParams = mBindView.zztvProgress.layoutParams
            // Int times Long gives a Long, and multiplying before dividing keeps precision.
            // Example: 500 px × 25,000,000 / 100,000,000 = 125 px.
            layoutParams.width = (maxProgressWidth * currentSize / totalSize).toInt()
            mBindView.zztvProgress.layoutParams = layoutParams
        }
    }

    /**
     * In forced mode the left button exits the whole app through AppManager, so the user cannot
     * close the popup and keep using the old version.
     */
    fun showForceView() {
        mBindView.tvRight.setText("立即更新")
        mBindView.tvRight.setOnClickListener(object : IntervalOnClickListener(2000) {
            override fun intervalOnClick(v: View?) {
                mBindView.llTwoBtn.visibility = View.GONE
                requestPxDownload()
            }
        })

        mBindView.tvLeft.setText("退出")
        mBindView.tvLeft.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                AppManager.getInstance().exitApp()
            }
        })
    }

    /**
     * In optional mode the left button only dismisses the popup, and the right button starts the
     * same permission-then-download path.
     */
    fun showUnForceView() {
        mBindView.tvRight.setText("立即更新")
        mBindView.tvRight.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                mBindView.llTwoBtn.visibility = View.GONE
                requestPxDownload()
            }
        })

        mBindView.tvLeft.setText("稍后更新")
        mBindView.tvLeft.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss()
            }
        })
    }
}
