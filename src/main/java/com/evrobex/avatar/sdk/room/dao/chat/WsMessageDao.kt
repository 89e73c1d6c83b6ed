/*
 * Room DAO that reads the current user's stored chat messages. Each unannotated wrapper runs its
 * query on the IO dispatcher, blocks the calling thread until that query finishes, and then
 * returns the result. The queries fetch rows by descending id with a cap, and the list wrappers
 * reverse them into ascending id order.
 */
package com.evrobex.avatar.sdk.room.dao.chat

import androidx.room.Dao
import androidx.room.Query
import com.evrobex.avatar.model.po.chat.WsMessagePo
import com.evrobex.avatar.sdk.room.dao.base.BaseDao
import com.evrobex.avatar.util.manager.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 消息Dao
 */
@Dao
interface WsMessageDao : BaseDao<WsMessagePo> {
    fun getAllData(): List<WsMessagePo> {
        var allData: MutableList<WsMessagePo> = mutableListOf()

        runBlocking {
            val job = launch(Dispatchers.IO) {
                val list = getAllDataReal(UserManager.instance.uid)
                if (!list.isNullOrEmpty()) {
                    // The query returns highest ids first, so reversing gives ascending order; for
                    // example, ids 7,5,2 become 2,5,7.
                    allData.addAll(list.reversed())
                }
            }
            // runBlocking does not return until this job finishes, so the list is complete when it
            // is returned.
            job.join()
        }
        return allData
    }

    /**
     * DESC with limit 1000 keeps the 1000 highest ids for this uid, not the lowest.
     */
    @Query("select * from ws_message where uid=(:uid) ORDER BY id DESC limit 1000")
    fun getAllDataReal(uid: String): List<WsMessagePo>?

    fun getDataByRoomId(chatId: String): MutableList<WsMessagePo> {
        var data: MutableList<WsMessagePo> = mutableListOf()

        runBlocking {
            val job = launch(Dispatchers.IO) {
                val list = getDataByRoomIdReal(UserManager.instance.uid, chatId)
                if (!list.isNullOrEmpty()) {
                    data.addAll(list.reversed())
                }
            }
            job.join()
        }
        return data
    }

    @Query("select * from ws_message where uid=(:uid) and chatId=(:chatId) ORDER BY id DESC limit 1000")
    fun getDataByRoomIdReal(uid: String, chatId: String): MutableList<WsMessagePo>?

    fun getDataByQuestId(quesId: String): WsMessagePo? {
        var data: WsMessagePo? = null

        runBlocking {
            val job = launch(Dispatchers.IO) {
                val list = getDataByQuestIdReal(uid = UserManager.instance.uid, quesId = quesId)
                if (!list.isNullOrEmpty()) {
                    // With limit 1, this is the matching row with the highest id; data stays null
                    // when nothing matches.
                    data = list[0]
                }
            }
            job.join()
        }
        return data
    }

    @Query("select * from ws_message where uid=(:uid) and questionId=(:quesId) ORDER BY id DESC limit 1")
    fun getDataByQuestIdReal(uid: String, quesId: String): MutableList<WsMessagePo>?

}
