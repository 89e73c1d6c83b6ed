/*
 * Stores and reads single primitive values in named SharedPreferences files, choosing the typed
 * accessor from the runtime simple class name of the value or default. Overloads without a file
 * name use the user file. Overloads without a Context take one from ActivityStackManager; when
 * none is available, set returns the key without writing and get returns the default.
 */
package com.ralrenex.common.util

import android.content.Context
import android.content.SharedPreferences

import com.ralrenex.common.stack.ActivityStackManager

object SpUtils {
    /**
     * Shared suffix for every file name, so the user file is named "userConfigRalreNexSdk_".
     */
    private val ENVIRONMENT_DATA = "RalreNexSdk_"

    //保存用户数据的文件
    val FILE_NAME_USER = "userConfig"+ENVIRONMENT_DATA
    val FILE_NAME_APP = "appConfig"+ENVIRONMENT_DATA
    val FILE_NAME_VERSION = "verConfig"+ENVIRONMENT_DATA

    /**
     * 存储用户数据
     */
    fun setParam(context: Context, key: String?, `object`: Any): String? {
        setParam(FILE_NAME_USER, context, key, `object`)
        return key
    }

    fun setParam(key: String?, `object`: Any): String? {
        val context = ActivityStackManager.INSTANCE.obtainContext()
        if (context == null){
            return key
        }
        setParam(FILE_NAME_USER, context, key, `object`)
        return key
    }

    /**
     * 存储
     */
    @JvmStatic
    fun setParam(fileName: String?, context: Context, key: String?, `object`: Any): String {
        // A Kotlin Int, Boolean, Float or Long arrives boxed, so its simple name is "Integer",
        // "Boolean", "Float" or "Long". Any other type, such as Double, matches no branch: an
        // empty edit is committed and only the type name comes back.
        val type = `object`.javaClass.simpleName
        val sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        val sharedPreferencesEditor = sp.edit()

        if ("String" == type) {
            sharedPreferencesEditor.putString(key, `object` as String?)
        } else if ("Integer" == type) {
            sharedPreferencesEditor.putInt(key, (`object` as Int?)!!)
        } else if ("Boolean" == type) {
            sharedPreferencesEditor.putBoolean(key, (`object` as Boolean?)!!)
        } else if ("Float" == type) {
            sharedPreferencesEditor.putFloat(key, (`object` as Float?)!!)
        } else if ("Long" == type) {
            sharedPreferencesEditor.putLong(key, (`object` as Long?)!!)
        }
        // commit writes to disk synchronously and blocks the calling thread until the write
        // finishes.
        sharedPreferencesEditor.commit()
        return type
    }

    /**
     * 获取用户数据
     *
     * @param key           键
     * @param defaultObject 默认值
     * @return value
     */
    fun getParam(context: Context, key: String?, defaultObject: Any): Any? {
        return getParam(FILE_NAME_USER, context, key, defaultObject)
    }

    fun getParam(key: String?, defaultObject: Any): Any? {
        val context = ActivityStackManager.INSTANCE.obtainContext()
        if (context == null){
            return defaultObject
        }
        return getParam(FILE_NAME_USER, context, key, defaultObject)
    }

    /**
     * 获取保存的数据
     */
    fun getParam(fileName: String?, context: Context, key: String?, defaultObject: Any): Any? {
        var type: String? = null
        var sp: SharedPreferences? = null
        try {
            type = defaultObject.javaClass.simpleName
            sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The default's type picks the accessor, so getParam(key, 0) reads an Int. A stored value
        // of another type under the same key makes SharedPreferences throw ClassCastException.
        if ("String" == type) {
            return sp!!.getString(key, defaultObject as String?)
        } else if ("Integer" == type) {
            return sp!!.getInt(key, (defaultObject as Int?)!!)
        } else if ("Boolean" == type) {
            return sp!!.getBoolean(key, (defaultObject as Boolean?)!!)
        } else if ("Float" == type) {
            return sp!!.getFloat(key, (defaultObject as Float?)!!)
        } else if ("Long" == type) {
            return sp!!.getLong(key, (defaultObject as Long?)!!)
        }

        // Defaults of unsupported types return null without reading the file.
        return null
    }


    /**
     * 清除用户数据
     */
    fun clearUserData(mContext: Context) {
        // Removes every key in the user file synchronously; the app and version files are
        // untouched.
        mContext.getSharedPreferences(FILE_NAME_USER, Context.MODE_PRIVATE).edit().clear().commit()
    }

    /**
     * 清除某个文档数据
     */
    fun clear(fileName: String?, mContext: Context) {
        mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().commit()
    }

}
