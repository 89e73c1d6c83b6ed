/*
 * Wraps Room queries on the room_chat table, each filtered by the current UserManager uid, in
 * blocking helpers. Each unannotated method runs its annotated query on Dispatchers.IO inside
 * runBlocking and joins before returning, so callers get a plain value but their own thread waits
 * for the database. updateRoomInfo reads a row, edits it in memory and writes it back through
 * BaseDao's update.
 */
package com.evrobex.avatar.sdk.room.dao.chat

import androidx.room.Dao
import androidx.room.Query
import com.evrobex.avatar.model.po.chat.RoomChatPo
import com.evrobex.avatar.sdk.room.dao.base.BaseDao
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.manager.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Dao
interface RoomChatDao : BaseDao<RoomChatPo> {

    @Query(" select * from room_chat where uid =:uid order by updated desc")
    fun getAllDataReal(uid: String): List<RoomChatPo>?

    fun getAllData(): MutableList<RoomChatPo> {
        val result = mutableListOf<RoomChatPo>()
        // Blocks the caller until the IO job is joined; without the join the list could be
        // returned before the query fills it.
        runBlocking {
            launch(Dispatchers.IO) {
                getAllDataReal(UserManager.instance.uid)?.apply {
                    if (this.isNotEmpty()) {
                        result.addAll(this)
                    }
                }
            }.join()
        }
        // A null or empty query result yields an empty list rather than null.
        return result
    }

    @Query(" select * from room_chat where uid =:uid and id =:roomId order by updated desc limit 1")
    fun getDataByIdReal(roomId: Int, uid: String): List<RoomChatPo>?

    fun getDataById(
        roomId: Int
    ): RoomChatPo? {
        var result: RoomChatPo? = null
        runBlocking {
            launch(Dispatchers.IO) {
                getDataByIdReal(roomId, UserManager.instance.uid)?.apply {
                    if (this.isNotEmpty()) {
                        // Only the first row is kept; the query already limits it to the most
                        // recently updated match.
                        result = this[0]
                    }
                }
            }.join()
        }
        return result
    }


    @Query("select id  from room_chat where uid =:uid order by updated desc limit 1")
    fun getLastIndexReal(uid: String): Int?

    fun getLastIndex(): Int? {
        // Starts at 0, so when the user has no rooms this returns 0 rather than null.
        var result = 0
        runBlocking {
            launch(Dispatchers.IO) {
                getLastIndexReal(UserManager.instance.uid)?.apply {
                    this?.let {
                        result = it
                    }
                }
            }.join()
        }
        return result
    }

    /**
     * 动态刷新小队聊天数据
     */
    fun updateRoomInfo(roomId: String, msg: String, count: Int) {
        runBlocking {
            launch(Dispatchers.IO) {
                getDataByIdReal(
                    NumberUtil.toIntSafeDefalutZero(roomId),
                    UserManager.instance.uid
                )?.apply {
                    if (this.isNotEmpty()) {
                        //update
                        this[0].apply {
                            lastMsg = msg
                            // The given count replaces the stored value; it is not added to it.
                            msgCount = count
                            // Refreshing updated moves this room to the top of the updated-desc
                            // orderings used above.
                            updated = TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1001)
                            update(this)
                        }
                    }
                }
            }.join()
        }
    }
}
