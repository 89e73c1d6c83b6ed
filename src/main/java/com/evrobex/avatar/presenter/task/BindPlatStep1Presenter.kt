/*
 * Requests platform-binding QR codes for BindPlatStep1Activity and polls a check endpoint until
 * the scan reaches status "3" or "4". Each method is an extension on the activity and reuses its
 * shared paramMap. Each method clears that map first, so parameters from an earlier call are not
 * sent. Results go back through taskDyQrCodeSucc, taskKsQrCodeSucc or taskDyQrCodeCheckSucc.
 * Failures only show the server message.
 */
package com.evrobex.avatar.presenter.task

import android.os.Handler
import com.evrobex.avatar.activity.task.BindPlatStep1Activity
import com.evrobex.avatar.iteractor.avatar.task.TaskDyQrCodeCheckIteractor
import com.evrobex.avatar.iteractor.avatar.task.TaskDyQrCodeIteractor
import com.evrobex.avatar.iteractor.avatar.task.TaskKsQrCodeIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.DyQrCodeBean
import com.evrobex.avatar.model.bean.DyQrCodeCheckBean
import com.evrobex.avatar.model.bean.KsQrCodeBean
import com.ralrenex.common.util.T

interface BindPlatStep1Presenter {
    fun BindPlatStep1Activity.loadTaskDyQrCode() {
        paramMap.clear()
        TaskDyQrCodeIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<DyQrCodeBean>() {
                // A null body is ignored, so neither a callback nor a message reaches the
                // activity.
                override fun succ(data: DyQrCodeBean?) {
                    if (data != null) {
                        taskDyQrCodeSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    fun BindPlatStep1Activity.loadTaskKsQrCode() {
        paramMap.clear()
        TaskKsQrCodeIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<KsQrCodeBean>() {
                override fun succ(data: KsQrCodeBean?) {
                    if (data != null) {
                        taskKsQrCodeSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    /**
     * count is the number of earlier attempts. Starting from 0, requests go out for counts 0
     * through 101, which is 102 requests with 101 gaps of 3000 ms, about 303 seconds. The response
     * to count 101 is discarded.
     */
    fun BindPlatStep1Activity.checkQrcode(count: Int, token: String) {
        paramMap.clear()
        paramMap.put("token", token)
        TaskDyQrCodeCheckIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<DyQrCodeCheckBean>() {
                override fun succ(data: DyQrCodeCheckBean?) {
                    // These checks run only after a response arrives. A response for count 101, or
                    // one that arrives after the activity has exited, is dropped even if its
                    // status is final.
                    if (count > 100 || mIsActivityExit) {
                        // Stop polling after too many attempts or once the activity has exited
                    } else if (data != null && (data.status == "3" || data.status == "4")) {
                        taskDyQrCodeCheckSucc(data)
                    } else {
                        // The Handler is bound to the activity's main looper, so the retry runs on
                        // the UI thread after 3000 ms with count raised by one.
                        var li = Handler(this@checkQrcode.getMainLooper())
                        li.postDelayed({
                            checkQrcode(count + 1, token)
                        }, 3000)
                    }
                }

                // A failed request shows the message and schedules no retry, so polling ends
                // there.
                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }
}
