/*
 * Supplies VideoStep2Activity with extension functions that each send one network request and
 * route the result back into the activity. Each call clears the activity's shared paramMap, fills
 * it, and hands it to a newly built interactor. The interactor's NetAction callback passes
 * non-null data to a matching Succ method on the activity, or shows the error message on failure.
 * Audio work takes two stages: loadTaskAudioCreate starts it, and loadTaskAudioQuerty re-posts
 * itself with a higher count until the status field reads "1".
 */
package com.evrobex.avatar.presenter.task

import android.os.Handler

import com.ralrenex.common.util.SpUtils
import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.task.VideoStep2Activity
import com.evrobex.avatar.iteractor.avatar.task.TaskAudioCreateIteractor
import com.evrobex.avatar.iteractor.avatar.task.TaskAudioQuertyIteractor
import com.evrobex.avatar.iteractor.avatar.task.TaskDyShareIteractor
import com.evrobex.avatar.iteractor.avatar.task.TaskSenceListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskAudioCreateBean
import com.evrobex.avatar.model.bean.TaskAudioQueryBean
import com.evrobex.avatar.model.bean.TaskDyShareBean
import com.evrobex.avatar.model.vo.task.TaskSceneVo
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.manager.UserManager

/**
 * These extensions can be called only where this interface is in scope, such as in an implementing
 * class; the receiver activity supplies paramMap, mContext, mainLooper and the Succ callbacks.
 */
interface VideoStep2Presenter {

    fun VideoStep2Activity.loadTaskAudioCreate(tid:String, voiceType:String){
        paramMap.clear()
        // Both ids arrive as strings and are sent as numbers after conversion by NumberUtil, not
        // as text.
        paramMap.put("tid", NumberUtil.toIntSafeDefalutZero(tid))
        paramMap.put("voiceType", NumberUtil.toIntSafeDefalutZero(voiceType))
        TaskAudioCreateIteractor().conn(mContext, paramMap, object : NetAction<TaskAudioCreateBean>(){
            override fun succ(data: TaskAudioCreateBean?) {
                if (data != null){
                    taskAudioCreateSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }


    /**
     * Polls the audio task every 3 seconds until it is done, at most 100 times.
     */
    fun VideoStep2Activity.loadTaskAudioQuerty(tid:String, audioTaskId:String, count:Int){
        paramMap.clear()
        paramMap.put("tid", NumberUtil.toIntSafeDefalutZero(tid))
        paramMap.put("audioTaskId", audioTaskId)
        TaskAudioQuertyIteractor().conn(mContext, paramMap, object : NetAction<TaskAudioQueryBean>(){
            override fun succ(data: TaskAudioQueryBean?) {
                // Only a status of "1" ends polling; a null body or any other status falls through
                // to the retry branch.
                if (data != null && data.task_status == "1"){
                    taskAudioQuertySucc(data)
                } else {
                    // count is checked before a retry is scheduled, so a call made with count 100
                    // sends no further request; a chain started at 0 sends at most 101 requests.
                    if (count < 100){
                        // The retry is posted on the main looper 3000 ms later and is skipped if
                        // the activity is finishing or destroyed by then, so closing the screen
                        // ends the chain.
                        Handler(mainLooper).postDelayed( {
                            if (!isFinishing && !isDestroyed) loadTaskAudioQuerty(tid, audioTaskId, count+1)
                        }, 3000)
                    }
                }
            }

            // A failed request is retried on the same schedule as an unfinished one, and the error
            // message is shown on every failure, the last one included.
            override fun fail(code: Int, message: String) {
                if (count < 100){
                    Handler(mainLooper).postDelayed( {
                        if (!isFinishing && !isDestroyed) loadTaskAudioQuerty(tid, audioTaskId, count+1)
                    }, 3000)
                }
                T.showMessage(message)
            }
        })
    }

    fun VideoStep2Activity.loadTaskDyShareId(cid:String, tid:String){
        paramMap.clear()
        paramMap.put("tid", NumberUtil.toIntSafeDefalutZero(tid))
        TaskDyShareIteractor().conn(mContext, paramMap, object : NetAction<TaskDyShareBean>(){
            override fun succ(data: TaskDyShareBean?) {
                if (data != null){
                    taskDyShareIdSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                // On failure, the app preference stored under the key openId_<cid>_<current uid>
                // is overwritten with an empty string; cid is used only to build this key and is
                // not sent.
                SpUtils.setParam(SpUtils.FILE_NAME_APP, mContext, "openId_"+cid+"_"+ UserManager.getInstance().uid, "")
                T.showMessage(message)
            }
        })
    }

    fun VideoStep2Activity.taskSceneList(mode:String?, sids:List<String>?){
        paramMap.clear()
        paramMap.put("mode", NumberUtil.toIntSafeDefalutZero(mode))
        // sids is added only when it is non-null, so a null list leaves the key out of the request
        // instead of sending null.
        if (sids != null){
            paramMap.put("sids", sids)
        }
        TaskSenceListIteractor().conn(mContext, paramMap, object : NetAction<PageBean<TaskSceneVo>>(){
            override fun succ(data: PageBean<TaskSceneVo>?) {
                if (data != null){
                    taskSceneListSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }
}
