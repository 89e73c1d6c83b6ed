/*
 * Holds the state of one purchase flow in a singleton: the quantity, the selected SKU item, the
 * product detail, the SKU data and an init flag. Callers fill it through the update methods and
 * read it through the public getters. destroy returns every field to its starting value before the
 * next product is shown.
 */
package com.evrobex.avatar.util.manager.mall

import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.model.bean.MallProductSkuBean
import com.evrobex.avatar.model.bean.MallProductSkuItem

class MallBuyManager private constructor(){
    var mNum = 1
        private set
    private var mSelectedSkuItem: MallProductSkuItem? = null
    var mMallProductDetail: MallProductDetail? = null
        private set
    var mMallProductSkuBean: MallProductSkuBean? = null
        private set

    private var mHasInitedSku = false

    fun updateBuyCount(num: Int) {
        mNum = num
    }

    fun updateMallProductDetail(data: MallProductDetail) {
        mMallProductDetail = data
    }

    fun updateMallProductSkuBean(data: MallProductSkuBean) {
        mMallProductSkuBean = data
    }

    /**
     * Returns true only when SKU data is set and its attrs list is non-null and non-empty. A
     * missing bean and null attrs both give false.
     */
    fun hasSku(): Boolean {
        if (mMallProductSkuBean?.attrs == null) {
            return false
        }

        val isEmpty = (mMallProductSkuBean?.attrs?.size == 0)
        if (isEmpty) {
            return false
        } else {
            return true
        }
    }

    fun hasInitedSku() {
        mHasInitedSku = true
    }

    fun isInitedSku(): Boolean {
        return mHasInitedSku
    }

    fun updateSelectedSkuItem(data: MallProductSkuItem?) {
        mSelectedSkuItem = data
    }

    fun obtainSelectedSkuItem(): MallProductSkuItem? {
        return mSelectedSkuItem
    }

    /**
     * The quantity goes back to 1, not 0, the same as its initial value.
     */
    fun destroy() {
        mNum = 1
        mSelectedSkuItem = null
        mMallProductDetail = null
        mMallProductSkuBean = null
        mHasInitedSku = false
    }

    companion object{
        @get:JvmName("instanceValue") private val instance: MallBuyManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MallBuyManager()
        }

        fun getInstance(): MallBuyManager {
            return instance
        }
    }
}
