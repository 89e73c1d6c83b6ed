/*
 * Room DAO for channel bindings, with a blocking helper that looks up one binding by platform id.
 */
package com.evrobex.avatar.sdk.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.evrobex.avatar.model.po.ChannelBindPo
import com.evrobex.avatar.sdk.room.dao.base.BaseDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Dao
interface ChannelBindDao: BaseDao<ChannelBindPo> {
    @Query("select * from channel_bind_po")
    fun getAllData():List<ChannelBindPo>

    @Query("select * from channel_bind_po where platId=(:cid)")
    fun getOpenByPlatReal(cid: String):List<ChannelBindPo>?

    fun getOpenByPlat(cid:String):ChannelBindPo?{
        // Blocks the calling thread until the query on Dispatchers.IO finishes, which keeps the
        // Room query itself off the caller's thread. Returns the first matching row, or null when
        // the list is empty or null. When several rows share one platId, only list[0] is used.
        var item:ChannelBindPo? = null
        runBlocking {
            // 协程
            val job = launch(Dispatchers.IO) {
                val list = getOpenByPlatReal(cid)
                if(!list.isNullOrEmpty()) item = list[0]
            }
            job.join()
        }
        return item
    }
}
