/*
 * Fills the address edit form from the activity's mMallAddressVo and reflects its default-address
 * flag. Each default method takes the activity and writes straight into its view binding.
 * showPageView sets name, phone and street detail, builds the region text through
 * showProvinceAndCity, and then sets the default toggle with the same branch that showCheckDefault
 * runs on its own. mMallAddressVo should be assigned before these are called, because every field
 * is read through it.
 */
package com.evrobex.avatar.iview.mall

import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.AddressEditActivity
import com.evrobex.avatar.util.manager.AddressManager

interface AddressEditIView {

    fun showPageView(baseActivity: AddressEditActivity) {
        baseActivity.mBindView.etName.setText(baseActivity.mMallAddressVo?.name)
        baseActivity.mBindView.etPhone.setText(baseActivity.mMallAddressVo?.phone)
        // Called through the activity, so an override there replaces this interface's version.
        baseActivity.showProvinceAndCity(baseActivity)
        baseActivity.mBindView.etAddressDetail.setText(baseActivity.mMallAddressVo?.address)
        // Only the exact string "1" counts as default; null or any other value shows the unchecked
        // icon and the prompt label.
        if (baseActivity.mMallAddressVo?.isDefault == "1") {
            baseActivity.mBindView.ivCheckedLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    baseActivity.mContext,
                    R.drawable.iv_plat_checked_task
                )
            )
            baseActivity.mBindView.tvCheckedTxt.text = "默认地址"
        } else {
            baseActivity.mBindView.ivCheckedLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    baseActivity.mContext,
                    R.drawable.iv_plat_uncheck_task
                )
            )
            baseActivity.mBindView.tvCheckedTxt.text = "设置为默认地址"
        }

    }

    fun showProvinceAndCity(baseActivity: AddressEditActivity) {
        // Joins province, city and zone names with no separator. Each id is turned into a string
        // with "" + value, so a null address or id sends the text "null" to the AddressManager
        // lookup.
        val finalName = StringBuilder()
            .append(AddressManager.getInstance().getProvinceNameById("" + baseActivity.mMallAddressVo?.proviceId))
            .append(
                AddressManager.getInstance().getCityNameById("" + baseActivity.mMallAddressVo?.cityId)
            )
            .append(
                AddressManager.getInstance().getZoneNameById("" + baseActivity.mMallAddressVo?.zoneId)
            )
            .toString()
        baseActivity.mBindView.etOpenPicker.setText(finalName)
    }

    /**
     * Same branch as in showPageView, so the icon and label for a given flag must be kept
     * identical in both places.
     */
    fun showCheckDefault(baseActivity: AddressEditActivity) {
        if (baseActivity.mMallAddressVo?.isDefault == "1") {
            baseActivity.mBindView.ivCheckedLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    baseActivity.mContext,
                    R.drawable.iv_plat_checked_task
                )
            )
            baseActivity.mBindView.tvCheckedTxt.text = "默认地址"
        } else {
            baseActivity.mBindView.ivCheckedLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    baseActivity.mContext,
                    R.drawable.iv_plat_uncheck_task
                )
            )
            baseActivity.mBindView.tvCheckedTxt.text = "设置为默认地址"
        }
    }

}
