/*
 * Confirms an order for one mall product. The product detail arrives serialized in the launching
 * intent. The quantity is changed with plus and minus buttons and is capped by the product's
 * stock. The delivery address comes either from AddressManager's checked item or from the address
 * list screen. Submitting runs verify, which rebuilds paramMap and only then calls loadProductBuy;
 * mallProductBuySucc then sends the JSON of the purchase result to PayWebActivity.
 */
package com.evrobex.avatar.activity.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityCoinOrderCheckBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.mall.CoinOrderCheckIView
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.model.vo.mall.MallAddressVo
import com.evrobex.avatar.presenter.mall.CoinOrderCheckPresenter
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.AddressManager
import com.ralrenex.common.util.T

//确认订单页
class CoinOrderCheckActivity : BaseActivity(), CoinOrderCheckPresenter, CoinOrderCheckIView {
    lateinit var mBindView: ActivityCoinOrderCheckBinding
    var mMallProductDetail: MallProductDetail? = null
    var mAddress: MallAddressVo? = null
    var mNum: Int = 1
    /**
     * Upper bound for mNum, set once in pageStart from the product's storeNum through NumberUtil.
     */
    var limitMax: Int = 0

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityCoinOrderCheckBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // The product detail is read under the key "iOrderId"; if it is null, verify refuses every
        // submit.
        mMallProductDetail = PageUtil.getSerializableExtra<MallProductDetail>(
            "iOrderId",
            MallProductDetail::class.java,
            intent
        )
        limitMax = NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.storeNum)
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "确认订单"
        mBindView.includeTitleNormal.root.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_white_ffffff
            )
        )
        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickSubmit()
            }
        })
        mBindView.flAddressDetaill.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickAddress()
            }
        })
        mBindView.zztvFillAddress.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickAddress()
            }
        })
        mBindView.includeProductCount.tvSubstract.setOnClickListener(object :
            IntervalOnClickListener(10) {
            override fun intervalOnClick(v: View?) {
                // Decrements but never below 1, so pressing minus at 1 leaves it at 1.
                mNum--
                if (mNum <= 1) {
                    mNum = 1
                }
                showPriceView(this@CoinOrderCheckActivity)
            }
        })
        mBindView.includeProductCount.tvAdd.setOnClickListener(object :
            IntervalOnClickListener(10) {
            override fun intervalOnClick(v: View?) {
                mNum++
                if (mNum >= limitMax) {
                    mNum = maxOf(limitMax, 1)
                }
                showPriceView(this@CoinOrderCheckActivity)
            }
        })
        showPageView(this)
    }

    override fun requestData() {
        loadAddress()
    }

    fun mallProductBuySucc(data: MallBuyBean) {
        val intent = Intent(mContext, PayWebActivity::class.java)
        intent.putExtra("iData", GsonUtil.toJson(data))
        startActivity(intent)
    }

    private fun loadAddress() {
        // Only an address that passes checkIsPass is taken. Otherwise mAddress keeps its previous
        // value, null on first load, and showAddressView still runs.
        var mAddress_ = AddressManager.getInstance().checkItem
        if (mAddress_ != null && AddressManager.getInstance().checkIsPass(mAddress_)) {
            mAddress = mAddress_
        }
        showAddressView(this)
    }

    private fun verify(): Boolean {
        // Cleared first so a failed check leaves no values from an earlier attempt; it is filled
        // only once both the product and the address are present.
        paramMap.clear()
        if (mMallProductDetail == null) {
            T.showMessage("页面数据异常，请刷新后再试")
            return false
        }
        if (mAddress == null) {
            T.showMessage("请先选填写地址")
            return false
        }
        // Both ids are turned into strings and parsed back by the NumberUtil helpers before
        // sending; num is the clamped quantity.
        paramMap["addressId"] =
            NumberUtil.toIntSafeDefalutZero(mAddress?.addressId.toString() + "")
        paramMap["pid"] =
            NumberUtil.toLongSafeDefalutZero(mMallProductDetail?.pid.toString() + "")
        paramMap["num"] = mNum
        paramMap["payChannel"] = "ALIPAYH5"
        return true
    }

    private fun clickAddress() {
        val intent = Intent(mContext, MallAddressListActivity::class.java)
        // The "isFromMall" flag goes to the address list screen, and the chosen address comes back
        // through startForResult.
        intent.putExtra("isFromMall", "1")
        startForResult.launch(intent)
    }

    private fun clickSubmit() {
        if (verify()) {
            loadProductBuy()
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        val data: Intent? = result.data

        // A cancelled result changes nothing. An OK result with no data intent still redraws the
        // current address.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val address = PageUtil.getSerializableExtra<MallAddressVo>(
                    "MallAddressList",
                    MallAddressVo::class.java,
                    data
                )
                // A missing address, or one failing checkIsPass, returns before showAddressView,
                // so the previous mAddress stays in place.
                if (address == null) {
                    return@registerForActivityResult
                }
                val isPass = AddressManager.getInstance().checkIsPass(address)
                if (!isPass) {
                    T.showMessage("该商家暂不支持配送至该地址，请更换地址")
                    return@registerForActivityResult
                }
                mAddress = address
            }
            showAddressView(this)
        }
    }
}
