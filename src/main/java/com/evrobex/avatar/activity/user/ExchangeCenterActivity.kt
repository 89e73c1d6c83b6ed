/*
 * Lets the user type a redemption code and redeem a privilege in two steps, lookup and then
 * confirm. The exchange button trims and checks the input into mCode, closes the keyboard, hides
 * the error bar and requests the lookup. codeGetSucc then uses privSource to decide whether to
 * confirm at once, confirm after a dialog, or only log. Confirm results open a success or failure
 * dialog. Lookup failures and input errors appear in the inline tip bar instead.
 */
package com.evrobex.avatar.activity.user

import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityExchangeCenterBinding
import com.evrobex.avatar.dialog.helper.OnDialogNormalClickListener
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.dialog.util.UserDialogUtil
import com.evrobex.avatar.model.bean.PrivCodeGetBean
import com.evrobex.avatar.presenter.user.ExchangeCenterPresenter
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.NormalWebappActivity

/**
 * 兑换中心
 */
class ExchangeCenterActivity : BaseActivity(), ExchangeCenterPresenter {

    lateinit var mBindView: ActivityExchangeCenterBinding

    /**
     * Only verify sets this, and the confirm calls read it. Editing the field afterwards does not
     * change the code being confirmed until the button is pressed again.
     */
    private var mCode: String = ""

    override fun loadContentView(): ViewBinding {

        mBindView = ActivityExchangeCenterBinding.inflate(layoutInflater)

        return mBindView
    }

    override fun pageStart() {
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "兑换中心"

        mBindView.tvProtocol.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                val intent = Intent(mContext, NormalWebappActivity::class.java)
                intent.putExtra("title", "主力君会员服务协议")
                intent.putExtra("url", "https://static.vendor.example/Agreement/members.html?t=" + TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002))
                startActivity(intent)
            }
        })

        mBindView.zztvExchange.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {

                if (verify()) {
                    clickExchangeCheck()
                }
            }
        })
    }

    override fun requestData() {


    }

    private fun clickExchangeCheck(){
        KeyBoardUtil.closeKeybord(this)
        // Clears any earlier error before the new lookup, so a stale message does not sit beside
        // the new result.
        hideTip()

        loadCodeGet("" + mCode)
    }


    /**
     * 兑换信息获取
     */
    fun codeGetSucc(data: PrivCodeGetBean) {
        // Source "3" confirms at once. Source "2" with privType "1" or "2" first shows a dialog
        // and confirms only when the user taps it; for example, privType "1" passes "1" to the
        // dialog. Every other combination is only logged, as 1001 or 1002, and the user sees
        // nothing.
        if (data.privSource == "3"){
            loadCodeConfirm(data, mCode)
        }else if(data.privSource == "2"){
            if (data.privType == "1" || data.privType == "2"){
                UserDialogUtil.showExchangeZeroDialog(mContext, "" + data.privType, object : OnDialogNormalClickListener{
                    override fun onDialogClick() {
                        // The qualified this is needed here, because a plain this inside the
                        // anonymous object would refer to the listener.
                        this@ExchangeCenterActivity.loadCodeConfirm(data, mCode)
                    }
                })
            }else{
                BuglyLogger.e("ExchangeCenterActivity：类型不存在1001")
            }

        }else{
            BuglyLogger.e("ExchangeCenterActivity：类型不存在1002")

        }
    }

    /**
     * Lookup errors stay inline, whereas confirm failures open a dialog.
     */
    fun codeGetFail(message: String) {
        showTip(message)
    }

    /**
     * 兑换信息确认
     */
    fun codeConfirmSucc(data: PrivCodeGetBean) {
        // The wording depends on the source: "2" reports a redemption and "3" an activation. Any
        // other value only logs 1003 at debug level.
        if (data.privSource == "2"){
            NormalDialogUtil.showTip(mContext, "恭喜权益兑换成功", "",
                    "我知道了", null)
        }else if (data.privSource == "3"){
            NormalDialogUtil.showTip(mContext, "恭喜权益激活成功", "",
                    "我知道了", null)
        }else{
            BuglyLogger.d("ExchangeCenterActivity：类型不存在1003")

        }
    }

    fun codeConfirmFail(message: String) {
        NormalDialogUtil.showTip(mContext, "权益兑换失败", message,
                "我知道了", null)
    }


    private fun verify(): Boolean{
        // Trimming keeps surrounding spaces from counting toward the length or reaching the
        // request.
        mCode = mBindView.etCode.text.toString().trim()

        if (mCode.isEmpty()){
            showTip("请输入兑换码")
            return false
        }

        // Codes of five characters or fewer are rejected without a request; for example, "ABCDE"
        // shows the not-found tip, while six or more characters pass.
        if (mCode.length <=5){
            showTip("兑换码不存在")
            return false
        }

        return true
    }

    private fun showTip(message: String?){
        mBindView.llTipBar.visibility = View.VISIBLE
        mBindView.tvErrorMessage.text = message
    }

    private fun hideTip(){
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when a
        // tip reappears.
        mBindView.llTipBar.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()

        // Closes the soft keyboard whenever the screen is paused.
        KeyBoardUtil.closeKeybord(this)

    }
}
