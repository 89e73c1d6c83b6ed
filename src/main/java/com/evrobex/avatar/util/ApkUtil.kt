/*
 * Asks the server for update information and, when the rules in isShow allow it, opens the
 * download dialog; installApk then hands a downloaded APK file to the system installer. Both
 * public checks go through checkVersionByFlag. They differ only in whether the user started the
 * check. A user-started check reports when no update exists and may show the dialog again on a day
 * it was already shown. isShow reads the last-shown timestamp through SpUtils and may mark the
 * bean as forced.
 */
package com.evrobex.avatar.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.ralrenex.common.util.SpUtils
import com.ralrenex.common.util.T
import com.evrobex.avatar.BuildConfig
import com.evrobex.avatar.dialog.util.GuideDialogUtil
import com.evrobex.avatar.iteractor.avatar.app.AppUpdateIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AppUpdateBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import java.io.File

/**
 * 下载APK
 */
object ApkUtil {

    /**
     * 检测版本更新
     */
    fun checkVersion(context: Context) {
        // true:用户点击触发; false:应用自动触发
        checkVersionByFlag(context, false)
    }

    /**
     * 检测版本更新
     */
    fun checkVersionUserActivate(context: Context) {
        // true:用户点击触发; false:应用自动触发
        checkVersionByFlag(context, true)
    }


    /**
     * Sends the channel parameter to AppUpdateIteractor. On success, a non-null bean goes through
     * isShow before the dialog opens, and a null bean is ignored without any message.
     */
    private fun checkVersionByFlag(context: Context, isUserActivate: Boolean) {
        val params = hashMapOf<String, Any>(
            "channel" to "yyb"
        )

        AppUpdateIteractor().conn(context, params, object : NetAction<AppUpdateBean?>() {
            override fun succ(data: AppUpdateBean?) {
                data?.let {
                    if (isShow(context, it, isUserActivate)) {
                        GuideDialogUtil.showDownloadDialog(context, it)
                    }
                }

            }

            // The failure message is shown whether or not the user started the check.
            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    /**
     * Uses an ordered if-else chain in which the first matching branch decides, so the order of
     * the branches matters.
     */
    fun isShow(context: Context, data: AppUpdateBean, isUserActivate: Boolean): Boolean {
        val minVersion = NumberUtil.toIntSafeDefalutZero(data?.appInfo?.minVersion)
        val newVersion =
            NumberUtil.toIntSafeDefalutZero(data?.appInfo?.newVersion)


        // A stored value of -1 means that no show time has been saved yet. The cast to Long below
        // expects the stored value to be a Long.
        val DEFAULT_VALUE_TIME_STAMP = -1L
        var isShow = false
        // 最后显示时间
        val lastShowUpdateDialogValue = SpUtils.getParam(
            SpUtils.FILE_NAME_APP,
            context,
            "lastShowUpdateDialog",
            DEFAULT_VALUE_TIME_STAMP
        ) as Long

        // Without a download URL nothing is shown, even when an update would be forced.
        if (data?.appInfo?.downUrl == null || data?.appInfo?.downUrl == "") {
            isShow = false
        } else if (data?.appInfo?.updateType == "1" && BuildConfig.VERSION_CODE < newVersion || BuildConfig.VERSION_CODE < minVersion) {
            isShow = true
            data.isForce = true
        } else if (BuildConfig.VERSION_CODE >= newVersion) {
            isShow = false
            if (isUserActivate == true) {
                T.showMessage("已经是最新版本")
            }
        } else if (lastShowUpdateDialogValue == DEFAULT_VALUE_TIME_STAMP && minVersion <= BuildConfig.VERSION_CODE && BuildConfig.VERSION_CODE <= newVersion) {
            isShow = true
        } else {
            // A user-started check always shows the dialog. An automatic one shows it at most once
            // per day, by comparing today's date string with the stored time formatted with
            // DATE_FORMAT_DATE; both patterns must produce the same text for a match.
            isShow =
                if (isUserActivate == true) true
                else {
                    val currDate = TimeUtils.getCurrDate("yyyy-MM-dd")
                    val lastDate = TimeUtils.getTimeByFormat(
                        lastShowUpdateDialogValue,
                        TimeUtils.DATE_FORMAT_DATE
                    )
                    currDate != lastDate
                }
        }

        return isShow
    }


    /**
     * The file must lie under a path that the app's FileProvider serves for authority packageName
     * + ".fileProvider", otherwise getUriForFile throws.
     */
    fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        val apkUri =
            FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        YTLogger.d("apkUri:" + apkUri)
        // The installer reads the APK through a content URI, so it needs this temporary read
        // grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

        context.startActivity(intent)
    }
}
