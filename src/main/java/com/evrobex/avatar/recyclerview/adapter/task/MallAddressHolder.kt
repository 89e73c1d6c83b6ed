/*
 * Binds one MallAddressVo into an address row showing the first character of the name, the address
 * built from region names, the phone number with a show/hide toggle, and a default-address marker.
 * Taps on parts of the row go to the optional RvEventCallback as the bound position plus one of
 * the companion event keys. The phone toggle flips isShowPhone on the bound object itself and
 * sends nothing.
 */
package com.evrobex.avatar.recyclerview.adapter.task

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMallAddressBinding
import com.evrobex.avatar.model.vo.mall.MallAddressVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.AddressManager

class MallAddressHolder(context: Context, parent: ViewGroup): BaseHolder(context, parent, R.layout.holder_mall_address) {

    private val mContext: Context
    private var mBindView: HolderMallAddressBinding

    init {
        mContext = context

        // Binds the generated view class to itemView, whose layout is the holder_mall_address
        // passed to BaseHolder.
        mBindView = HolderMallAddressBinding.bind(itemView)
    }

    /**
     * Event keys passed to callback.onClick with the position. Taps on the name, initial, phone
     * and address all use EVENT_SELECT_ITEM.
     */
    companion object {

        val EVENT_EDIT = "eventEdit"
        val EVENT_CHECKED = "eventCheck"
        val EVENT_SELECT_ITEM = "eventSelectItem"
        val EVENT_DELETE_ITEM = "eventDeleteItem"
    }

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {

        // Any other data type is ignored, and the views keep whatever the previous bind set.
        if (data !is MallAddressVo) return

        val vo: MallAddressVo = data

        // Prefixing with "" turns a null name into the text "null", so only an empty name reaches
        // the fallback; a null name shows "n".
        if (("" + vo.name).length > 0) {
            mBindView.zztvNameFirst.text = ("" + vo.name).substring(0, 1)
        } else {
            mBindView.zztvNameFirst.text = "元"
        }

        // Province, city and zone names are looked up by id and joined with the street address
        // without separators. The ids pass through "" +, so a null id is looked up as "null".
        mBindView.tvAddress.text = AddressManager.getInstance()
            .getProvinceNameById("" + vo.proviceId) + AddressManager.getInstance()
            .getCityNameById("" + vo.cityId) + AddressManager.getInstance()
            .getZoneNameById("" + vo.zoneId) + vo.address
        mBindView.tvName.text = vo.name

        if (vo.isShowPhone) {
            mBindView.tvPhone.text = vo.phone
            mBindView.ivEye.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_eye_open_mall))
        } else {
            mBindView.ivEye.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_eye_close_mall))
            mBindView.tvPhone.text = StrUtil.formatPhoneNumber("" + vo.phone)
        }

        // Runs after the branch above and sets the phone text and eye icon again, so its icon
        // choice is the one displayed: a closed eye while the full number shows.
        updateEyeView(vo.isShowPhone, "" + vo.phone)

        mBindView.ivEye.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                // The flag lives on the bound vo, so the choice survives a rebind of the same
                // object; no callback is sent.
                vo.isShowPhone = !vo.isShowPhone
                updateEyeView(vo.isShowPhone, "" + vo.phone)
            }
        })

        // Only the exact string "1" marks the default; null or any other value shows the unchecked
        // state.
        if (vo.isDefault == "1") {
            mBindView.ivCheckedLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_plat_checked_task))
            mBindView.tvCheckedTxt.text = "已设为默认地址"
        } else {
            mBindView.ivCheckedLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_plat_uncheck_task))
            mBindView.tvCheckedTxt.text = "默认地址"
        }

        // Listeners are set again on every bind and capture this bind's pos.
        mBindView.llChecked.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                callback?.onClick(pos, EVENT_CHECKED)
            }
        })

        mBindView.tvName.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                callback?.onClick(pos, EVENT_SELECT_ITEM)
            }
        })

        mBindView.zztvNameFirst.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                callback?.onClick(pos, EVENT_SELECT_ITEM)
            }
        })

        mBindView.tvPhone.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                callback?.onClick(pos, EVENT_SELECT_ITEM)
            }
        })

        mBindView.tvAddress.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                callback?.onClick(pos, EVENT_SELECT_ITEM)
            }
        })

        mBindView.ivEdit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                callback?.onClick(pos, EVENT_EDIT)
            }
        })

        mBindView.llDelete.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                callback?.onClick(pos, EVENT_DELETE_ITEM)
            }
        })
    }

    /**
     * true shows the phone as given with the closed-eye icon; false shows
     * StrUtil.formatPhoneNumber of it with the open-eye icon.
     */
    fun updateEyeView(is_show: Boolean, phone: String) {

        if (is_show) {
            mBindView.tvPhone.text = phone
            mBindView.ivEye.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_eye_close_mall))
        } else {
            mBindView.tvPhone.text = StrUtil.formatPhoneNumber(phone)
            mBindView.ivEye.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_eye_open_mall))
        }

    }
}
