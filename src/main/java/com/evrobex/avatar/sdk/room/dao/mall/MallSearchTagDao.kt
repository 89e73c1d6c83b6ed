/*
 * Room DAO that stores search tags for the user whose uid UserManager currently holds. Each
 * default method runs its generated query inside an IO-dispatched launch and joins it within
 * runBlocking, so the caller's thread blocks until the database work is done. Searching a tag
 * again refreshes its timestamp instead of adding a row, and listing returns the newest first.
 */
package com.evrobex.avatar.sdk.room.dao.mall

import androidx.room.Dao
import androidx.room.Query
import com.evrobex.avatar.model.po.mall.SearchTagPo
import com.evrobex.avatar.sdk.room.dao.base.BaseDao
import com.evrobex.avatar.util.manager.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Dao
interface MallSearchTagDao : BaseDao<SearchTagPo> {

    fun insertRecord(tag: String) {
        runBlocking {
            val coroutines = launch(Dispatchers.IO) {
                val searchRcds = getSearchRecordByTag(UserManager.instance.uid, tag)
                // A tag already saved for this uid only gets its updated time bumped, which moves
                // it to the top of getSearchRecord's descending order; otherwise a new row is
                // inserted with a null id.
                if (!searchRcds.isNullOrEmpty()) {
                    // Only the first match, the one with the highest id, is refreshed; any other
                    // duplicates stay as they are.
                    val searchRecord = searchRcds[0]
                    searchRecord.updated =
                        System.currentTimeMillis().toString()
                    update(searchRecord)
                } else {
                    val searchRecord = SearchTagPo(
                        null,
                        UserManager.instance.uid,
                        tag,
                        System.currentTimeMillis().toString(),
                    )
                    insert(searchRecord)
                }
            }
            coroutines.join()
        }
    }


    @Query("SELECT * FROM table_search_tag WHERE uid=:uid ORDER BY updated DESC")
    fun getSearchRecord(uid: String): List<SearchTagPo>?

    @Query("SELECT * FROM table_search_tag WHERE uid=:uid AND tag =:tag ORDER BY id DESC")
    fun getSearchRecordByTag(uid: String, tag: String): List<SearchTagPo>?

    fun getSearchRecord(): MutableList<SearchTagPo> {
        val list = mutableListOf<SearchTagPo>()
        runBlocking {
            val coroutines = launch(Dispatchers.IO) {
                val data = getSearchRecord(UserManager.instance.uid)
                // A null or empty query result leaves the list empty, so callers get an empty
                // list, never null.
                if (!data.isNullOrEmpty()) {
                    list.addAll(data)
                }
            }
            coroutines.join()
        }
        return list
    }

    @Query("DELETE FROM table_search_tag WHERE uid = :uid")
    fun deleteAllByUid(uid: String)

    fun clearRecord() {
        runBlocking {
            val coroutines = launch(Dispatchers.IO) {
                deleteAllByUid(UserManager.instance.uid)
            }
            coroutines.join()
        }
    }
}
