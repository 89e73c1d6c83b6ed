/*
 * Creates or edits a mall shipping address. It reads an optional MallAddressVo passed under the
 * "MallAddress" extra, lets the user type a name, phone and detail text and choose a province,
 * city and county in a wheel picker, and saves through presenter methods it implements itself.
 * mMallAddressVo is the shared state: the picker, clear and default-toggle actions write region
 * ids and the default flag into it, and the view interface methods redraw the form from it. On
 * save, verify clears paramMap and refills it from the fields and ids, and an empty addressId
 * chooses create over update. Both success callbacks set RESULT_OK and close the screen.
 */
package com.evrobex.avatar.activity.mall

import android.app.Activity
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.ralrenex.common.util.DipUtil
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityAddressEditBinding
import com.evrobex.avatar.iview.mall.AddressEditIView
import com.evrobex.avatar.model.vo.mall.MallAddressVo
import com.evrobex.avatar.presenter.mall.AddressEditPrestener
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.DtoGenUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.AddressManager

/**
 * Acts as its own view and presenter: it implements both AddressEditIView and AddressEditPrestener
 * and passes itself to their default methods.
 */
class AddressEditActivity :BaseActivity(), AddressEditIView, AddressEditPrestener {
    /**
     * Assigned in loadContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBindView: ActivityAddressEditBinding

    /**
     * Address being edited; region ids and the default flag live only here, not in text fields,
     * and every write uses ?. so nothing happens while it is null.
     */
    var mMallAddressVo: MallAddressVo? = null
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityAddressEditBinding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * Reads the caller's address; when the extra yields null, mMallAddressVo stays null and
     * initView treats the screen as add mode.
     */
    override fun pageStart() {
        mMallAddressVo = PageUtil.getSerializableExtra(
            "MallAddress", MallAddressVo::class.java, intent
        )
        mPageName = "address_edit"
        mBindView.includeTitleNormal.root.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_white_ffffff
            )
        )
    }

    override fun initView() {
        mBindView.includeTitleNormal.root.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_white_ffffff
            )
        )
        // A null address means add mode: a generated empty DTO is put in place so later null-safe
        // writes have a target. A passed address means edit mode, and showPageView fills the form
        // from it.
        if (mMallAddressVo == null) {
            mMallAddressVo = DtoGenUtil.toDto(MallAddressVo::class.java)
            mBindView.includeTitleNormal.titleName.text = "新增地址"
        } else {
            mBindView.includeTitleNormal.titleName.text = "编辑地址"
            showPageView(this)
        }
        mBindView.zztvAutoFill.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickAutoFill()
            }
        })

        mBindView.etOpenPicker.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickOpenPicker()
            }
        })

        mBindView.llCheckDefault.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickCheckDefault()
            }
        })

        mBindView.zztvClear.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickClear()
            }
        })

        mBindView.zztvCreate.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickSave()
            }
        })

        // The same refresh is attached to the name, phone, region and detail fields, so the button
        // tint tracks all four required inputs.
        mBindView.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBottomBtn()
            }
        })

        mBindView.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBottomBtn()
            }
        })

        mBindView.etOpenPicker.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBottomBtn()
            }
        })

        mBindView.etAddressDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBottomBtn()
            }
        })

    }

    /**
     * The watchers are attached after showPageView runs in initView, so text set there would not
     * refresh the button; this call sets the initial tint.
     */
    override fun requestData() {
        updateBottomBtn()
    }

    /**
     * Resets the address to empty values with the default flag set to "0", then redraws the form;
     * addressId is untouched, so clearing while editing still saves as an update.
     */
    private fun clickClear() {
        mMallAddressVo?.isDefault = "0"
        mMallAddressVo?.proviceId = ""
        mMallAddressVo?.cityId = ""
        mMallAddressVo?.zoneId = ""
        mMallAddressVo?.address = ""
        mMallAddressVo?.name = ""
        mMallAddressVo?.phone = ""
        showPageView(this)
    }

    private fun clickAutoFill() {
        val str = SystemUtil.copyFromClipboard(mContext)
        YTLogger.d("str---$str")
        AddressManager.getInstance().parseAddressNpl("浙江省温州市北京大街")
    }

    /**
     * Any value other than "1", including null, becomes "1"; verify later turns this flag into the
     * numeric status.
     */
    private fun clickCheckDefault() {
        if (mMallAddressVo?.isDefault == "1") {
            mMallAddressVo?.isDefault = "0"
        } else {
            mMallAddressVo?.isDefault = "1"
        }
        showCheckDefault(this)
    }


    /**
     * Builds a province, city and county picker from city-code221031.json, whose entries use code,
     * name and children keys at each level.
     */
    private fun clickOpenPicker() {
        val picker = AddressPicker(this)
        picker.setAddressMode("city-code221031.json", 0,
            AddressJsonParser.Builder()
                .provinceCodeField("code")
                .provinceNameField("name")
                .provinceChildField("children")
                .cityCodeField("code")
                .cityNameField("name")
                .cityChildField("children")
                .countyCodeField("code")
                .countyNameField("name")
                .build()
        )
        // Preselects the current region only when all three ids are present; the ids are mapped to
        // names through AddressManager because names are what setDefaultValue is given here.
        if (hasAddressData(mMallAddressVo)) {
            picker.setDefaultValue(
                AddressManager.getInstance().getProvinceNameById("${mMallAddressVo?.proviceId}"),
                AddressManager.getInstance().getCityNameById("${mMallAddressVo?.cityId}"),
                AddressManager.getInstance().getZoneNameById("${mMallAddressVo?.zoneId}")
            )
        }

        //设置选择器的标题
        picker.titleView.text = "请选择所在地区"
        picker.titleView.setTextColor(mContext.let {
            ContextCompat.getColor(
                it, R.color.c_black_000000_rate90
            )
        })
        // The dimension resource is read in pixels and converted with DipUtil.px2dip before it is
        // assigned as the text size.
        picker.titleView?.textSize = DipUtil.px2dip(
            mContext,
            mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_17)
        ).toFloat()
        picker.titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // 设置标题栏的背景颜色
        picker.headerView.setBackgroundColor(mContext.let {
            ContextCompat.getColor(
                it, R.color.c_white_ffffff
            )
        })
        // 取消按钮属性修改
        picker.cancelView?.setTextColor(mContext.let {
            ContextCompat.getColor(
                it, R.color.c_black_000000_rate60
            )
        })
        picker.cancelView?.textSize = DipUtil.px2dip(
            mContext,
            mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_13)
        ).toFloat()
        picker.cancelView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        // 确定按钮属性修改
        picker.okView?.setTextColor(mContext.let {
            ContextCompat.getColor(
                it, R.color.c_orange_ff8f1f
            )
        })
        picker.okView?.text = "保存"
        picker.okView?.textSize = DipUtil.px2dip(
            mContext,
            mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_13)
        ).toFloat()
        picker.okView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        picker.countyWheelView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        picker.provinceWheelView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        picker.cityWheelView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        // The codes of the picked entities become the stored ids; a null entity leaves a null id,
        // which verify then rejects with its region message.
        picker.setOnAddressPickedListener(object : OnAddressPickedListener {
            override fun onAddressPicked(
                province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?
            ) {
                mMallAddressVo?.proviceId = province?.code
                mMallAddressVo?.cityId = city?.code
                mMallAddressVo?.zoneId = county?.code
                showProvinceAndCity(this@AddressEditActivity)
            }
        })
        picker.show()
    }

    /**
     * Update success path: returns RESULT_OK with this screen's own intent, shows a toast and
     * closes.
     */
    fun addressUpdateSucc(aid: String) {
        setResult(Activity.RESULT_OK, intent)
        T.showMessage("更新地址成功")
        finish()
    }

    /**
     * Create success path, with the same result and close steps as the update path.
     */
    fun addressCreateSucc() {
        setResult(Activity.RESULT_OK, intent)
        T.showMessage("新增地址成功")
        finish()
    }

    /**
     * verify must run first because it clears paramMap; "aid" is added only after it, and adding
     * it earlier would be wiped. A null or empty addressId selects create, and any other value
     * selects update with the id converted by NumberUtil.toIntSafeDefalutZero.
     */
    private fun clickSave() {
        if (verify(true)) {
            if (mMallAddressVo?.addressId == null || mMallAddressVo?.addressId == "") {
                YTLogger.d("新建")
                //新建
                YtDataSender.getInstance().sendEvent("create_address_save")
                loadAddressCreate(this)
            } else {
                YTLogger.d("修改")
                //修改
                paramMap["aid"] =
                    NumberUtil.toIntSafeDefalutZero("${mMallAddressVo?.addressId}")
                YtDataSender.getInstance().sendEvent("edit_address_save")
                loadAddressUpdate(this)
            }
        }

    }


    /**
     * Checks name, phone, province, city, county and detail in that order and stops at the first
     * failure with a toast. Because paramMap is cleared first, a failed run leaves only the keys
     * filled before the failing field.
     */
    private fun verify(isShow: Boolean): Boolean {
        paramMap.clear()
        var str = mBindView.etName.text.toString().trim()
        if (str.isEmpty()) {
            T.showMessage("请输入姓名")
            return false
        }
        paramMap["name"] = str

        str = mBindView.etPhone.text.toString().trim()
        if (str.isEmpty()) {
            T.showMessage("请输入手机号")
            return false
        }
        // Only length is checked: a 10-character number fails, and any trimmed string of 11 or
        // more characters passes.
        if (str.length < 11) {
            T.showMessage("请输入正确的手机号")
            return false
        }
        paramMap["mobile"] = str

        // A non-empty id string is the only condition; the value is sent as a number converted
        // with NumberUtil.toIntSafeDefalutZero.
        if (mMallAddressVo?.proviceId != null && mMallAddressVo?.proviceId != "") {
            paramMap["proviceId"] =
                NumberUtil.toIntSafeDefalutZero(mMallAddressVo?.proviceId)
        } else {
            T.showMessage("请输入正确的省份信息")
            return false
        }
        if (mMallAddressVo?.cityId != null && mMallAddressVo?.cityId != "") {
            paramMap["cityId"] =
                NumberUtil.toIntSafeDefalutZero(mMallAddressVo?.cityId)
        } else {
            T.showMessage("请输入正确的市信息")
            return false
        }
        if (mMallAddressVo?.zoneId != null && mMallAddressVo?.zoneId != "") {
            paramMap["zoneId"] =
                NumberUtil.toIntSafeDefalutZero(mMallAddressVo?.zoneId)
        } else {
            T.showMessage("请输入正确的区信息")
            return false
        }

        paramMap["streetAddr"] = 1


        str = mBindView.etAddressDetail.text.toString().trim()
        if (str.isEmpty()) {
            T.showMessage("请输入详细地址")
            return false
        }
        paramMap["address"] = str


        // status is isDefault converted to a number, so a toggled "1" or "0" is sent as 1 or 0.
        paramMap["status"] =
            NumberUtil.toIntSafeDefalutZero(mMallAddressVo?.isDefault)

        return true
    }

    /**
     * True only when all three region ids are non-null and non-empty; a null data makes each check
     * see null, so the result is false.
     */
    private fun hasAddressData(data: MallAddressVo?): Boolean {
        return data?.proviceId != null && data?.proviceId != ""
                && data?.cityId != null && data?.cityId != ""
                && data?.zoneId != null && data?.zoneId != ""

    }

    /**
     * Only tints the save button: full orange when all four trimmed fields are non-empty, the
     * rate50 variant otherwise. Clicks stay enabled either way, so verify is what guards saving.
     */
    private fun updateBottomBtn() {
        val name = mBindView.etName.text.toString().trim()
        val phone = mBindView.etPhone.text.toString().trim()
        val region = mBindView.etOpenPicker.text.toString().trim()
        val detail = mBindView.etAddressDetail.text.toString().trim()
        // The region check reads the picker field's text, not the stored ids, so the tint and
        // verify can disagree when only one of them is set.
        if (name.isNotEmpty() && phone.isNotEmpty() && region.isNotEmpty() && detail.isNotEmpty()) {
            mBindView.zztvCreate.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.c_orange_ff8f1f
                )
            )
        } else {
            mBindView.zztvCreate.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.c_orange_ff8f1f_rate50
                )
            )
        }
    }


    /**
     * These overrides only forward to the interfaces' default bodies; the qualified super chooses
     * which interface's implementation runs.
     */
    override fun loadAddressCreate(activity: AddressEditActivity) {
        super<AddressEditPrestener>.loadAddressCreate(activity)
    }

    override fun loadAddressUpdate(activity: AddressEditActivity) {
        super<AddressEditPrestener>.loadAddressUpdate(activity)
    }

    override fun showCheckDefault(activity: AddressEditActivity) {
        super<AddressEditIView>.showCheckDefault(activity)
    }

    override fun showPageView(activity: AddressEditActivity) {
        super<AddressEditIView>.showPageView(activity)
    }

    override fun showProvinceAndCity(activity: AddressEditActivity) {
        super<AddressEditIView>.showProvinceAndCity(activity)
    }


}
