/*
 * Appends each log message as one text line to a file in the directory given by
 * StorageConst.getLoggerDir, and only when the config passed in has localOpen set. The file name
 * comes from the current time formatted with SDF_1003, so all messages with the same formatted
 * value go into the same file. Each line reads [time][com.evrobex.avatar][level][tag]:message.
 * Every call blocks until its IO-dispatcher write finishes.
 */
package com.evrobex.avatar.sdk.achen.logger

import com.talrator.logger.LoggerConfig
import com.talrator.logger.printer.BasePrinter
import com.evrobex.avatar.constants.StorageConst
import com.evrobex.avatar.util.TimeUtils
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class FilePrinter : BasePrinter(){

    override fun print(config: LoggerConfig?, level: Int, tag: String?, message: String) {
        runBlocking {
            launch(Dispatchers.IO){
                // A null config, or one with localOpen false, drops the message without writing
                // anything.
                if(config!=null){
                    if(config.localOpen){
                        val dirPath=StorageConst.getLoggerDir()
                        val subName="logger_${TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1003)}.txt"
                        var file=File(dirPath,subName)
                        if(!file.exists()){
                            file.createNewFile()
                        }
                        // Opening the FileWriter with append true keeps the earlier lines, and use
                        // closes the writer even if the append throws.
                        BufferedWriter(FileWriter(file,true)).use {bw->
                            bw.append("[${TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1004)}][com.evrobex.avatar][$level][$tag]:$message")
                            bw.newLine()
                            bw.close()
                        }
                    }
                }
            }
        }
    }

}
