/*
 * Lists, updates and deletes mall addresses for MallAddressListActivity. Each sends the activity's
 * shared paramMap through a mall address interactor and reports success back to the activity. The
 * list request sends the map unchanged. The update and delete requests add aid, converted from the
 * address's string id. Neither clears the map first, so entries written by one call are still
 * present in the next.
 */
package com.evrobex.avatar.presenter.mall

import com.evrobex.avatar.activity.mall.MallAddressListActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallAddressDelIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallAddressListIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallAddressUpdateIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.mall.MallAddressVo
import com.evrobex.avatar.util.NumberUtil

public interface MallAddressListPresenter {
    /**
     * 获取地址列表
     */
    public fun MallAddressListActivity.loadAddressList() {
        // The map is sent without clearing, so keys such as aid and status from an earlier update
        // or delete go along with the list request.
        MallAddressListIteractor().conn(
            mContext,
            paramMap,
            object :
                NetAction<PageBean<MallAddressVo>>() {

                override fun succ(data: PageBean<MallAddressVo>?) {
                    if (data != null) {
                        addressListSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {

                }
            }
        )
    }

    /**
     * 更新地址状态
     */
    public fun MallAddressListActivity.loadAddressUpdate(item: MallAddressVo) {
        // Only aid and status 1 come from this call's intent. Every other address field is sent as
        // an empty string or -1.
        paramMap.put("aid", NumberUtil.toIntSafeDefalutZero(item.addressId))
        paramMap.put("status", 1)
        paramMap.put("name", "")
        paramMap.put("mobile", "")
        paramMap.put("proviceId", -1)
        paramMap.put("cityId", -1)
        paramMap.put("zoneId", -1)
        paramMap.put("streetAddr", -1)
        paramMap.put("address", "")
        MallAddressUpdateIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<Any>() {
                override fun succ(data: Any?) {
                    // The same item object is handed back so the activity can find the row it
                    // changed.
                    addressUpdateSucc(item)
                }

                override fun fail(code: Int, message: String) {

                }
            })
    }

    /**
     * 删除地址
     */
    public fun MallAddressListActivity.loadAddressDel(addressId: String) {
        // If an update ran before, aid is already in paramMap, and this put replaces it. The
        // update's other keys remain.
        paramMap.put("aid", NumberUtil.toIntSafeDefalutZero(addressId))
        MallAddressDelIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<Any>() {
                override fun succ(data: Any?) {
                    // The original string id, not the converted Int, is passed back to the
                    // activity.
                    addressDelSucc(addressId)
                }

                override fun fail(code: Int, message: String) {

                }
            })
    }
}
