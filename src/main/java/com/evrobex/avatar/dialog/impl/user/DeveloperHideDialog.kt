/*
 * Offers two developer actions in a popup: turning local file logging on or off, and sharing a log
 * file through the system share sheet. The on/off state is stored in the app preference file under
 * openLocalLog as "1" or "0". It is read once when the popup is built and mirrored in mIsLogOpen
 * by showLogView, which also sets the button label. Turning logging on and exporting both first
 * request write-storage permission and act only when all requested permissions are granted;
 * turning logging off needs no permission.
 */
package com.evrobex.avatar.dialog.impl.user

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.FileProvider

import com.talrator.logger.LoggerManager
import com.ralrenex.common.util.SpUtils
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.constants.StorageConst
import com.evrobex.avatar.databinding.DialogDeveloperHideBinding
import com.evrobex.avatar.sdk.achen.logger.AvatarLoggerManager
import com.evrobex.avatar.sdk.achen.logger.FilePrinter
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import java.io.File

import razerdp.basepopup.BasePopupWindow

/**
 * 隐藏的开发者弹窗
 */
class DeveloperHideDialog(private val mContext: Context):BasePopupWindow(mContext) {

    private val mBindView:DialogDeveloperHideBinding

    //当前本地日志是否开启
    private var mIsLogOpen = false

    init {
        setContentView(R.layout.dialog_developer_hide)

        mBindView = DialogDeveloperHideBinding.bind(contentView)
        initView()
    }

    private fun initView(){
        // Any stored value other than "1", including the "0" default used when the key is absent,
        // counts as off.
        val value = SpUtils.getParam(SpUtils.FILE_NAME_APP,mContext,"openLocalLog","0")
        val isOpen = value =="1"
        showLogView(isOpen)
        mBindView.tvOpenLog.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                // Passes the mirrored state, so a click toggles: on goes straight to off, while
                // off goes through a permission request and then to on.
                clickOpenLog(mIsLogOpen)
            }
        })
        mBindView.tvOutTxt.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                clickOutTxt()
            }

        })
    }

    //导出本地日志
    private fun clickOutTxt(){
        XxPxManager.getInstance().requestPx(mContext, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object :
            OnFastPermissionListener() {
            override fun onGranted(
                grantedList: MutableList<String>,
                deniedList: MutableList<String>,
                isAllGranted: Boolean
            ) {
                if (isAllGranted){
                    // The name comes from the current time in the SDF_1003 format, so a file is
                    // shared only if one with exactly this name already exists in the logger
                    // directory; otherwise the empty-log message is shown.
                    val name = "logger_${TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1003)}.txt"
                    val path = StorageConst.getLoggerDir()
                    val dstFile:File = File(path,name)
                    if (dstFile.exists()){
                        try {
                            val intent=Intent(Intent.ACTION_SEND)
                            intent.type="text/plain"
                            // getUriForFile throws if this authority does not match a FileProvider
                            // declared by the app, and the catch below then shows the save-failed
                            // message.
                            val uri = FileProvider.getUriForFile(mContext,"com.evrobex.avatar.fileProvider",dstFile)
                            intent.putExtra(Intent.EXTRA_STREAM,uri)//传输的数据
                            val chooseIntent=Intent.createChooser(intent,"导出文本")
                            // If no activity can handle the plain text/plain send intent, the
                            // chooser is not started and no message is shown.
                            if (intent.resolveActivity(mContext.packageManager) !=null){
                                mContext.startActivity(chooseIntent)
                            }
                        }catch (e:Exception){
                            // Any exception while building or starting the share intent is shown
                            // to the user as a failure, and its message and stack trace are logged
                            // through YTLogger.
                            T.showMessage("保存失败")
                            YTLogger.d("${e.message}")
                            YTLogger.d(e.stackTraceToString())
                        }
                    }else{
                        T.showMessage("日志暂时为空")
                    }
                }
            }

        })
    }
    //开启/关闭本地日志
    private fun clickOpenLog(isOpen:Boolean){
        if (isOpen){
            //当前是开的情况 点击进行关闭
            LoggerManager.getInstance().loggerConfig.localOpen = false
            // Turning off clears localOpen in the logger config and stores "0"; the developerMode
            // key is left as it is.
            SpUtils.setParam(SpUtils.FILE_NAME_APP,mContext,"openLocalLog","0")
            T.showMessage("本地日志已关闭")
            showLogView(false)
        }else{
            //开启日志功能 支持生成本地文件
            XxPxManager.getInstance().requestPx(mContext, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object :
                OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: MutableList<String>,
                    deniedList: MutableList<String>,
                    isAllGranted: Boolean
                ) {
                    if (isAllGranted){
                        // Runs in this order: initDir, then localOpen is set, then a new
                        // FilePrinter is added to LoggerManager.
                        AvatarLoggerManager.getInstance().initDir(mContext)
                        LoggerManager.getInstance().loggerConfig.localOpen = true
                        LoggerManager.getInstance().addPrinter(FilePrinter())
                        // Turning logging on also stores developerMode as "1" in the same
                        // preference file.
                        SpUtils.setParam(SpUtils.FILE_NAME_APP,mContext,"developerMode","1")
                        SpUtils.setParam(SpUtils.FILE_NAME_APP,mContext,"openLocalLog","1")
                        T.showMessage("本地日志已开启")
                        showLogView(true)
                    }
                }

            })
        }
    }

    private fun showLogView(isOpen: Boolean){
        // Keeps mIsLogOpen in step with the label, so the next click toggles from the state the
        // user sees.
        mIsLogOpen = isOpen
        if (isOpen){
            mBindView.tvOpenLog.text = "关闭本地日志"
        }else{
            mBindView.tvOpenLog.text = "开启本地日志"
        }
    }
}
