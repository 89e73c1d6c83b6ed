/*
 * Shows the user's frozen earnings and lets them pay a membership fee to release them. pageStart
 * registers with EventBus and reads the role type and frozen amount from the intent. initView then
 * uses them to fill in the amount and pick the submit label. Tapping submit places a one-item
 * purchase keyed by the role type and opens the payment web page with the serialized response.
 * When a member-purchase success event arrives on the main thread the screen closes, and onDestroy
 * unregisters. A help icon shows an overlay that a tap hides, and the agreement title in the
 * notice opens the agreement page.
 */
package com.evrobex.avatar.activity.user

import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.mall.PayWebActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityCancelFrozenBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iteractor.avatar.mall.MallBuyIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TextViewUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.helper.OnProcotolClickListener
import com.evrobex.avatar.webapp.ProtocolActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CancelFreezeActivity : BaseActivity() {

    /**
     * lateinit: loadContentView assigns it, and any access before that throws.
     */
    private lateinit var mBindView: ActivityCancelFrozenBinding

    /**
     * Read from the "iType" extra. "1" and "2" pick the price label, and the same string is sent
     * as the purchase skuId.
     */
    private var mRoleType: String? = null
    private var mFrozenMoney: String? = null

    /**
     * Records whether the help overlay is showing; only the two overlay click listeners write it.
     */
    private var mIsShowQuest: Boolean = false

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityCancelFrozenBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // Paired with the unregister in onDestroy; without this registration onMessageEvent never
        // fires.
        EventBus.getDefault().register(this)

        mRoleType = PageUtil.getStringExtra("iType", intent)
        mFrozenMoney = PageUtil.getStringExtra("iFrozenMoney", intent)


    }

    override fun initView() {

        mBindView.includeTitleNormal.titleName.text = "冻结金额"
        mBindView.tvMoney.text = StrUtil.formatLocalMoney(mFrozenMoney).toString()

        // equals on a nullable String means a missing extra matches neither branch, so the
        // layout's own label stays.
        if (mRoleType.equals("1")) {
            mBindView.zztvSubmit.text = "支付 ¥399 解除冻结"
        } else if (mRoleType.equals("2")) {
            mBindView.zztvSubmit.text = "支付 ¥9998 解除冻结"
        }

        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // The role type is sent as the sku, so the price on the label and the item bought
                // both come from the same extra.
                loadMallBuy("" + mRoleType)
            }
        })

        mBindView.ivQuest.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {

                mIsShowQuest = true
                mBindView.flDialog.visibility = View.VISIBLE
            }
        })
        // A tap anywhere on the overlay hides it again.
        mBindView.flDialog.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {

                mIsShowQuest = false
                mBindView.flDialog.visibility = View.GONE

            }
        })

        // Each title in this list is coloured gold and made clickable inside the notice text. With
        // a single entry, the callback ignores clickPosition.
        val list = mutableListOf<String>()
        list.add("《主力君先享后付会员服务协议》")

        TextViewUtil.formatProtocolClick(mContext, "你是先享后付会员身份，根据《主力君先享后付会员服务协议》，部分收益将会冻结不可提现，需支付会员费用成为正式用户后，冻结金额方可进行提现，且后续所有收益均不再冻结收益",
                mBindView.tvProtocol, R.color.c_gold_e37318, list, object : OnProcotolClickListener {
            override fun onClick(clickPosition: Int) {
                val intent = Intent(mContext, ProtocolActivity::class.java)
                intent.putExtra("title", "主力君先享后付会员服务协议")
                // Appends the current time, formatted with SDF_1002, as the t query parameter.
                intent.putExtra("url", "https://static.vendor.example/Agreement/noPayMembers.html?t=" + TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002))
                startActivity(intent)
            }
        })

    }

    override fun requestData() {
    }

    fun loadMallBuy(type: String) {
        // paramMap comes from BaseActivity and is shared, so it is cleared to drop keys left by
        // earlier requests before this purchase's fields go in.
        paramMap.clear()
        paramMap["skuId"] = type
        paramMap["num"] = 1
        paramMap["payChannel"] = "ALIPAYH5"
        paramMap["openId"] = "123"
        paramMap["appId"] = "123"

        MallBuyIteractor().conn(mContext, paramMap, object : NetAction<MallBuyBean>() {
            override fun succ(data: MallBuyBean?) {
                // A null success body is ignored: no page opens and no message is shown.
                if (data == null) {
                    return
                }
                val intent = Intent(mContext, PayWebActivity::class.java)
                // The whole bean goes to PayWebActivity as JSON, and "iSource" tags the flow as
                // coming from the member centre.
                intent.putExtra("iData", GsonUtil.toJson(data))
                intent.putExtra("iSource", "sourceMemberCenter")
                startActivity(intent)
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only EVENT_MEMBER_BUY_SUCC closes this screen; every other event id is ignored.
        when (event.id) {
            MessageEvent.EVENT_MEMBER_BUY_SUCC -> {
                this.finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)

    }
}
