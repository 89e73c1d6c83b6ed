package com.evrobex.avatar.sdk.room.dao.base

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 说明: Dao基类
 */
interface BaseDao<in T> {


    /**
     * Blocks the caller until insertReal finishes on Dispatchers.IO; any Exception is rethrown, so
     * runBlocking passes the failure on to the caller. delete and update work the same way.
     */
    fun insert(bean: T){
        runBlocking {
            val work = launch(Dispatchers.IO) {
                try {
                    insertReal(bean)
                }catch (e:Exception){
                    throw e
                }
            }
            work.join()
        }


    }

    @Insert
    fun insertReal(bean: T)

    fun delete(bean: T){
        runBlocking {
            val work = launch(Dispatchers.IO) {
                try {
                    deleteReal(bean)
                }catch (e:Exception){
                    throw e
                }
            }
            work.join()
        }
    }

    @Delete
    fun deleteReal(bean: T)

    fun update(bean: T){
        runBlocking {
            val work = launch(Dispatchers.IO) {
                try {
                    updateReal(bean)
                }catch (e:Exception){
                    throw e
                }
            }
            work.join()
        }
    }
    @Update
    fun updateReal(bean: T)

    /**
     * No wrapper here: it runs on the caller's thread and its exceptions reach the caller.
     */
    @Insert
    fun insertAll(bean: List<T>)
}
