/*
 * Holds one shared search config and tag list and turns codes and ids into display names. init
 * fetches the config over the network once and stores it on success, while updateAdpConfig
 * replaces it directly. Config lookups return "" when the config is unset or no code matches, and
 * tag lookups search mTagList and return "-" on no match.
 */
package com.evrobex.avatar.util.manager.task

import android.content.Context
import com.evrobex.avatar.iteractor.avatar.adplan.AdpSearchConfigIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdpSearchConfigBean
import com.evrobex.avatar.model.bean.TaskTagItem
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class TaskTagManager {


    companion object {
        /**
         * Built on the first getInstance call, so every caller shares the same config and tag
         * list.
         */
        @get:JvmName("instanceValue") private val instance: TaskTagManager by lazy { TaskTagManager() }
        fun getInstance() = instance
    }

    @kotlin.Deprecated(message = "")
    val mTagList by lazy {
        mutableListOf<TaskTagItem>()
    }

    private var mAdpSearchConfigBean: AdpSearchConfigBean? = null

    fun clear() {
    }

    fun init(context: Context) {
        YTLogger.d("TaskTagManager---init")
        // A config already held, from an earlier fetch or from updateAdpConfig, means no request
        // is sent.
        if (mAdpSearchConfigBean != null)
            return

        val param = HashMap<String, Any>()
        AdpSearchConfigIteractor().conn(context, param, object : NetAction<AdpSearchConfigBean>() {
            override fun succ(data: AdpSearchConfigBean) {
                mAdpSearchConfigBean = data
            }

            // A failed request leaves the config null, so a later init call requests it again.
            override fun fail(code: Int, message: String) {
            }
        })
    }

    fun updateAdpConfig(data: AdpSearchConfigBean) {
        mAdpSearchConfigBean = data
    }

    fun getIndustryNameByCode(code: String): String {
        var strBean = ""
        // Only the first match is used: if two industries share code "3", the first one's name is
        // returned.
        val tmpList = mAdpSearchConfigBean?.industryList?.filter {
            it.code == code
        }
        if (!tmpList.isNullOrEmpty()) {
            strBean += tmpList[0].name
        }
        return strBean
    }

    fun getTypeNameByCode(code: String): String {
        var strBean = ""
        val tmpList = mAdpSearchConfigBean?.typeList?.filter {
            it.code == code
        }
        if (!tmpList.isNullOrEmpty()) {
            strBean += tmpList[0].name
        }
        return strBean
    }

    fun getSubTagByPid(pid: String): List<TaskTagItem> {
        return mTagList.filter { it.pid == pid }.toMutableList()
    }

    fun getSubTagByPidAll(pid: String): MutableList<TaskTagItem> {
        val list = mTagList.filter { it.pid == pid }.toMutableList()
        // A fixed extra item is put at index 0, so the result has one more entry than the matches.
        list.add(0, TaskTagItem("0", "", "全部", "", 0, true))
        return list
    }

    fun getPidList(): List<TaskTagItem> {
        // Items whose pid is "0" count as top-level tags.
        return mTagList.filter { it.pid == "0" }
    }

    fun getTagById(id: String): String {
        var tmpList: List<TaskTagItem>? = null
        // runBlocking waits for the IO job to finish, so tmpList is set before it is read below.
        runBlocking {
            val job: Job = launch(Dispatchers.IO) {
                tmpList = mTagList.filter { it.id == id }
            }
            job.join()
        }
        if (!tmpList.isNullOrEmpty()) {
            return "" + tmpList?.get(0)?.name
        }
        return "-"
    }

    fun getTagByPid(ids: List<String>, pid: String): String {
        var currItem: TaskTagItem? = null
        runBlocking {
            val job: Job = launch(Dispatchers.IO) {
                // A later id overwrites an earlier match, so for ids ["a", "b"] that both match,
                // b's name is returned; blank ids never match.
                for (s in ids) {
                    mTagList.filter { it.pid == pid }.forEach { item ->
                            if (item.id == s && s != ""
                            ) {
                                currItem = item
                            }
                    }
                }
            }
            job.join()
        }
        return currItem?.name ?: "-"
    }


}
