/*
 * Reads the stored "openLocalLog" preference and sets up the shared LoggerManager to match. When
 * the value is "1", it turns on local logging, adds a FilePrinter and creates the evrobex/logger
 * folders under the app's files directory. Any other value initializes the logger with its
 * defaults. One lazily created instance is handed out through getInstance.
 */
package com.evrobex.avatar.sdk.achen.logger

import android.content.Context
import android.util.Log
import com.talrator.logger.LoggerConfig
import com.talrator.logger.LoggerManager
import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.constants.StorageConst
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.LazyThreadSafetyMode

class AvatarLoggerManager private constructor(){
    companion object{
        @get:JvmName("instanceValue") private val instance by lazy(mode=LazyThreadSafetyMode.SYNCHRONIZED,{ AvatarLoggerManager() })
        fun getInstance() = instance
    }

    fun init(context: Context){
        // runBlocking waits for the IO child launched inside it, so init returns only after logger
        // setup is done, and the calling thread is blocked until then.
        runBlocking {
            launch(Dispatchers.IO){
                // The default "0" means that when the preference is missing, file logging stays
                // off.
                val isOpen= SpUtils.getParam(SpUtils.FILE_NAME_APP,context,"openLocalLog","0")
                Log.d("achen-sdk","isOpen---$isOpen")
                if(isOpen=="1"){
                    val config=LoggerConfig()
                    config.localOpen=true
                    LoggerManager.getInstance().init(config)
                    LoggerManager.getInstance().addPrinter(FilePrinter())
                    initDir(context)
                    StorageConst.outStorageDir()
                }else{
                    LoggerManager.getInstance().init()
                }
            }
        }
    }

    /**
     * Builds filesDir/evrobex and then filesDir/evrobex/logger one level at a time, because mkdir
     * creates only the last path component and needs the parent to exist already.
     */
    fun initDir(context: Context){
        val evrobexPath="${context.filesDir.absolutePath}/evrobex"
        val evrobexFile= File(evrobexPath)
        if(!evrobexFile.exists()){
            evrobexFile.mkdir()
        }
        val loggerPath="${evrobexPath}/logger"
        var loggerFile=File(loggerPath)
        if(!loggerFile.exists()){
            loggerFile.mkdir()
        }
    }
}
