/*
 * Room DAO over the keyCache table that exposes synchronous key-value reads and writes. Each
 * wrapper runs its query on the IO dispatcher inside runBlocking, so the calling thread blocks
 * until the database work ends. Entries are scoped by uid: app-wide ones use a fixed uid and
 * per-user ones use the current UserManager uid. The per-user methods skip the database when that
 * uid is empty. Lookups and saves act on the newest row for a uid and key.
 */
package com.evrobex.avatar.sdk.room.dao.comm

import androidx.room.Dao
import androidx.room.Query
import com.evrobex.avatar.model.po.comm.KeyCachePo
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.room.dao.base.BaseDao
import com.evrobex.avatar.util.manager.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Dao
interface KeyCacheDao : BaseDao<KeyCachePo> {

    @Query("SELECT * FROM keyCache ")
    fun getAllVal(): List<KeyCachePo>?

    fun getAllValList(): List<KeyCachePo>?
    {
        var list:List<KeyCachePo>? = null;
        // Blocks the caller until the IO query finishes, so the collected list can be returned
        // directly.
        runBlocking {
            val job = launch(Dispatchers.IO) {
                list = getAllVal()
            }
            job.join()
        }
        return list

    }
    /**
     * Yields at most one row, the one with the highest id for that uid and key; the wrappers read
     * element 0.
     */
    @Query("SELECT * FROM keyCache where uid = :uid and keyName = :key ORDER BY id DESC LIMIT 1;")
    fun getValByKeyReal(key: String,uid : String):List<KeyCachePo>?
    // App-wide entries are stored under the uid "-999"
    fun getAppByKey(key: String,defStr : String): String {
        var item: KeyCachePo? = null
        runBlocking {
            val job = launch(Dispatchers.IO) {
                val list = getValByKeyReal(key,"-999")
                if (!list.isNullOrEmpty()) {
                    item = list[0]
                }
            }
            job.join()
        }
        // A missing row, a null value and an empty value all fall back to defStr.
        if(item?.value == null || item?.value == ""){
            return defStr
        }else{
            return item?.value.toString()+""
        }
    }
    fun getUserByKey(key: String,defStr : String): String {
        var uid = UserManager.instance.uid
        YTLogger.d("getUserByKey---uid:${uid}")
        // With an empty uid this returns an empty string, not defStr.
        if(uid== ""){
            return ""
        }
        var item: KeyCachePo? = null
        runBlocking {
            val job = launch(Dispatchers.IO) {
                val list = getValByKeyReal(key,uid)
                if (!list.isNullOrEmpty()) {
                    item = list[0]
                }
            }
            job.join()
        }
        if(item?.value == null || item?.value == ""){
            return defStr
        }else{
            return item?.value.toString()+""
        }
    }

    fun saveAppKey(key: String, value: String) {
        runBlocking {
            val job = launch(Dispatchers.IO) {
                val list = getValByKeyReal(key,"-999")
                // Updates the newest matching row in place; otherwise it inserts a new row with a
                // null id.
                if(!list.isNullOrEmpty()){
                    var po = list[0]
                    po.keyName = key
                    po.value = value
                    update(po)
                }else{
                    var po = KeyCachePo(null,"-999", key, value)
                    insert(po)
                }
            }
            job.join()
        }
    }

    fun saveUserKey(key: String, value: String) {
        var uid = UserManager.instance.uid
        if(uid== ""){
            return
        }
        runBlocking {
            // runBlocking still waits for this child to complete, so the save finishes before the
            // method returns.
            launch(Dispatchers.IO) {
                val list = getValByKeyReal(key,uid)
                if(!list.isNullOrEmpty()){
                    var po = list[0]
                    po.keyName = key
                    po.value = value
                    update(po)
                }else{
                    var po = KeyCachePo(null,uid, key, value)
                    insert(po)
                }
            }
        }
    }
}
