package com.evrobex.avatar.sdk.room.dao.task

import androidx.room.Dao
import androidx.room.Query
import com.evrobex.avatar.model.po.task.TaskSearchTagPo
import com.evrobex.avatar.sdk.room.dao.base.BaseDao
import com.evrobex.avatar.util.manager.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Description: 任务列表搜索标签表 DAO
 */
@Dao
interface TaskSearchTagDao : BaseDao<TaskSearchTagPo> {


    /**
     * Removes every search tag row stored for the given user id.
     */
    @Query("delete from taskSearch  where uid = :uid")
    fun deleteAllByUid(uid: String)

    /**
     * Newest first, by the updated column.
     */
    @Query("SELECT * FROM taskSearch WHERE uid = :uid order by updated desc")
    fun getSearchRecord(uid: String): List<TaskSearchTagPo>


    /**
     * Matches the tag against the spaceName column for that user; insertRecord uses only the first
     * row returned.
     */
    @Query("SELECT * FROM taskSearch WHERE uid = :uid and spaceName = :tag")
    fun getSearchRecordByTag(uid: String, tag: String): List<TaskSearchTagPo>?


    fun getSearchRecord(): List<TaskSearchTagPo> {
        val list = arrayListOf<TaskSearchTagPo>()
        // runBlocking blocks the calling thread until the IO job joins, so the list is filled
        // before it is returned; it stays empty when the user has no rows.
        runBlocking {
            val job = launch(context = Dispatchers.IO) {
                val searchRecord = getSearchRecord(UserManager.instance.uid)
                if (!searchRecord.isNullOrEmpty()) {
                    list.addAll(searchRecord)
                }
            }
            job.join()
        }
        return list
    }

    fun clearRecord() {
        // Deletes the current user's rows, blocking the caller until done.
        runBlocking {
            val job = launch(context = Dispatchers.IO) {
                deleteAllByUid(UserManager.instance.uid)
            }
            job.join()
        }
    }

    /**
     * Upserts a tag: an existing row only gets its timestamp refreshed, which moves it to the
     * front of getSearchRecord.
     */
    fun insertRecord(tag: String) {
        runBlocking {
            val job = launch(context = Dispatchers.IO) {
                val list = getSearchRecordByTag(UserManager.instance.uid, tag)
                if (!list.isNullOrEmpty()) {
                    val po = list[0]
                    po.updated = System.currentTimeMillis().toString()
                    update(po)
                } else {
                    // The null first argument leaves the key for Room to assign; the timestamp is
                    // stored as millis in text form.
                    val po = TaskSearchTagPo(
                        null,
                        UserManager.instance.uid,
                        tag,
                        System.currentTimeMillis().toString(),
                    )
                    insert(po)
                }
            }
            job.join()
        }
    }
}
