/*
 * Loads a province, city and district tree from a JSON asset and tracks one selected city, which
 * is saved under the key userCityId in the Room key cache. init parses the asset first and then
 * restores the saved id, which is looked up in that tree, so the order of these two steps matters.
 * updateCityPosition changes the selection, saves it and notifies every registered listener. The
 * lookup methods turn codes into names and return empty strings when nothing matches.
 */
package com.evrobex.avatar.util.manager.task

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.ralrenex.common.util.NumberUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.AddressCityItem
import com.evrobex.avatar.model.bean.AddressProvinceItem
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.util.FileUtil

class TaskPositionManager private constructor() {
    private val mListenerContainer: MutableList<OnPositionChangeListener> by lazy {
        mutableListOf<OnPositionChangeListener>()
    }

    private var mSelectedItem: AddressCityItem? = null

    private val mAddressData:MutableList<AddressProvinceItem> by lazy {
        mutableListOf<AddressProvinceItem>()
    }

    fun init(context: Context){
        initList(context)
        initSelectedItem()
    }

    private fun initSelectedItem(){
        // The empty default means no city has been saved, and getCityItemById then returns null.
        val userByKey = YtDataBase.getInstance().KeyCacheDao().getUserByKey("userCityId", "")
        YTLogger.d("initSelectedItem---${userByKey}")
        mSelectedItem = getCityItemById(userByKey)
        // This runs after the lookup, so a saved id that no longer matches a city is written back
        // as empty, and listeners are notified at startup.
        updateCityPosition(userByKey)
    }

    private fun initList(context:Context){
        try {
            val assets = FileUtil.getAssets(context, "city-code221031.json")
            val type = object : TypeToken<MutableList<AddressProvinceItem>>() {}.type
            // The old contents are cleared only after parsing succeeds. On any exception, such as
            // a missing asset, mAddressData keeps what it had and only an error is logged.
            val list: MutableList<AddressProvinceItem> = GsonUtil.gson.fromJson(assets, type)
            mAddressData.clear()
            mAddressData.addAll(list)

            YTLogger.d("mAddressData---size---" + mAddressData.size)
        } catch (e: Exception) {
            YTLogger.e("AddressManager error")
        }
    }

    // A city id has 4 digits, the first 2 being the province code.
    private fun getCityItemById(cityId: String): AddressCityItem? {
        // Example: "1101" gives province "11". An empty id, "110" or "11011" gives an empty
        // province, so the method returns null without searching.
        val proviceId =
            if (cityId != "") {
                if (cityId.length == 4) {
                    cityId.substring(0, 2)
                } else {
                    ""
                }
            } else {
                ""
            }

        if (proviceId == "") {
            return null
        }

        // Only the children of the matching province are scanned, and the first city whose code
        // equals the full id is returned.
        for (provinceItem in mAddressData) {
            if (provinceItem.code == proviceId) {
                val childrenList = provinceItem.children
                for (childItem in childrenList) {
                    if (childItem.code == cityId) {
                        return childItem
                    }
                }
            }
        }

        return null
    }

    fun addListener(listener: OnPositionChangeListener){
        // Each listener is kept only once, so adding it again has no effect.
        if(!mListenerContainer.contains(listener)) {
            mListenerContainer.add(listener)
        }
    }

    fun removeListener(listener: OnPositionChangeListener){
        if(mListenerContainer.contains(listener)) {
            mListenerContainer.remove(listener)
        }
    }

    fun getAddressInfo(context: Context):MutableList<AddressProvinceItem>{
        // Parses on demand when init was skipped or the earlier parse left the list empty. The
        // live internal list is returned, so changes made by the caller affect later lookups.
        if (mAddressData.size == 0){
            initList(context)
        }

        return mAddressData
    }

    fun updateCityPosition(cityId: String) {
        mSelectedItem = getCityItemById(cityId)
        // An unknown or empty id clears the selection and stores an empty string. Listeners are
        // notified in both cases.
        if (mSelectedItem != null) {
            YTLogger.d("updateCityPosition---cityId" + cityId)
            YtDataBase.getInstance().KeyCacheDao().saveUserKey("userCityId", cityId)
        } else {
            YtDataBase.getInstance().KeyCacheDao().saveUserKey("userCityId", "")
        }
        for(item in mListenerContainer){
            item.onPositionChange()
        }
    }

    /**
     * Notifies listeners without changing or saving the selection.
     */
    fun notifyUpdatePos(){
        for(item in mListenerContainer){
            item.onPositionChange()
        }
    }

    fun getSelectedCity(): String? {
        return mSelectedItem?.name
    }

    fun getSelectedCityId(): String? {
        return mSelectedItem?.code
    }

    /**
     * Searches only the top-level provinces and returns the name of the first code match, or an
     * empty string.
     */
    fun getProvinceById(proviceId: String):String{
        var result = ""
        for (provinceItem in mAddressData) {
            if (provinceItem.code == proviceId) {
                result = provinceItem.name
                break
            }
        }

        return result
    }

    fun getCityById(cityId: String): String {
        var result = ""
        var targetChild = getCityItemById(cityId)
        if (targetChild != null) {
            result = targetChild.name
        }
        return result
    }

    /**
     * Returns the name of the district whose code equals districtId within the city found for
     * cityId. The result is an empty string when the city, its children or the district is not
     * found.
     */
    fun getAreaId( cityId: String, districtId: String) :String{
        var target = getCityItemById(cityId)
        var result = ""
        if(target?.children != null){
            for(area in target.children){
                if(area.code == districtId){
                    result = area.name
                    break
                }
            }
        }
        return result
    }

    /**
     * Builds the code list for the selected city: its own code first, then the code of each
     * district, each one converted through NumberUtil.toLongSafeDefalutZero. The result is null
     * when no city is selected.
     */
    val selectedAreaList: MutableList<Long>? get() {

        if(mSelectedItem == null){
            return null
        }

        val list = mutableListOf<Long>()

        list.add(NumberUtil.toLongSafeDefalutZero(mSelectedItem?.code))

        if(mSelectedItem?.children != null){
            for(area in mSelectedItem?.children!!){
                list.add(NumberUtil.toLongSafeDefalutZero(area?.code))
            }
        }

        return list
    }

    /**
     * Implemented by callers that refresh when the selected city is set or when notifyUpdatePos is
     * called.
     */
    interface OnPositionChangeListener{
        fun onPositionChange()
    }

    companion object {
        @get:JvmName("instanceValue") private val instance: TaskPositionManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TaskPositionManager()
        }

        fun getInstance(): TaskPositionManager {
            return instance
        }
    }
}
