/*
 * Screen for binding a bank card. The user ticks the agreement, requests an SMS code for a phone
 * number, then submits the card number, phone number and code. The click handlers validate the
 * text fields into the m-prefixed fields and call the inherited sendSms and userBankCreate. The
 * success callbacks either start a 60-second resend countdown or report an event and close the
 * screen. mPhoneNum is captured only when an SMS is requested, so binding reuses that number.
 */
package com.evrobex.avatar.activity.user

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityBankCardBinding
import com.evrobex.avatar.iview.user.BankCardIView
import com.evrobex.avatar.presenter.user.BankCardPresetener
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.ProtocolActivity

class BankCardActivity: BaseActivity(), BankCardPresetener, BankCardIView {
    /**
     * Flipped by clickAgree and drawn by showAgreeView; verifyBind refuses to submit while it is
     * false.
     */
    private var mIsAgree: Boolean = false
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var mTimer: CountDownTimer? = null

    /**
     * These three fields are filled by verifySms and verifyBind with spaces stripped, and stay
     * empty strings until a validation reads them.
     */
    private var mBankCode: String = ""
    private var mPhoneNum: String = ""
    private var mSmsCode: String = ""

    lateinit var mBindView: ActivityBankCardBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityBankCardBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "绑定银行卡"
        mBindView.includeTitleNormal.root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))

        mBindView.zztvSubmit.setOnClickListener(object: IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickBindCard()
            }
        })

        mBindView.ivAgree.setOnClickListener(object: IntervalOnClickListener(200) {
            override fun intervalOnClick(v: View?) {
                clickAgree()
            }
        })

        mBindView.zztvSms.setOnClickListener(object: IntervalOnClickListener(200) {
            override fun intervalOnClick(v: View?) {
                clickSendSms()
            }
        })

        mBindView.tvProtocol.setOnClickListener(object: IntervalOnClickListener(200) {
            override fun intervalOnClick(v: View?) {
                clickToProtocol()
            }
        })

    }

    internal fun clickToProtocol() {
        val intent: Intent = Intent(mContext, ProtocolActivity::class.java)
        intent.putExtra("title", "灵活用工平台综合服务协议")
        // The t query parameter carries the current time formatted with TimeUtils.SDF_1002, so the
        // URL differs on each open.
        intent.putExtra("url", "https://static.app.example/Agreement/free.html?t=" + TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002))
        startActivity(intent)
    }

    override fun requestData() {
        // Draws the agreement icon from the initial unticked state.
        showAgreeView(mIsAgree)
    }

    fun sendSmsSucc() {
        // The button stays disabled until endCount re-enables it when the countdown finishes.
        mBindView.zztvSms.isEnabled = false
        startCount()
    }

    fun userBankCreateSucc() {
        YtDataSender.getInstance().sendEvent("bank_create")
        finish()
    }

    fun userBankCreateFail() {
        clearSmsCode()
    }

    private fun clickBindCard() {
        if (verifyBind()) {
            // The phone number comes from the last verifySms call, not from the field's current
            // text. If no SMS was ever requested, it is still the empty string.
            userBankCreate(mBankCode, mPhoneNum, mSmsCode)
        }
    }

    internal fun clickAgree() {
        mIsAgree = !mIsAgree
        showAgreeView(mIsAgree)
    }

    internal fun clickSendSms() {
        if (verifySms()) {
            YtDataSender.getInstance().sendEvent("bank_send_sms")
            sendSms(mPhoneNum)
        }
    }

    private fun verifySms(): Boolean {
        mPhoneNum = mBindView.etPhone.text.toString().replace(" ","").trim()

        // Spaces are removed first, so "138 0013 8000" becomes 11 characters and passes; 10
        // characters or fewer are rejected.
        if (mPhoneNum.length <= 10) {
            T.showMessage("请先输入手机号")
            return false
        }

        return true
    }

    private fun verifyBind(): Boolean {
        // The agreement is checked before the fields are read, so a refusal here leaves mBankCode
        // and mSmsCode as they were.
        if (!mIsAgree) {
            T.showMessage("请先同意协议")
            return false
        }

        mBankCode = mBindView.etBankCode.text.toString().replace(" ","").trim()
        mSmsCode = mBindView.etSmsCode.text.toString().replace(" ","").trim()

        // The card number must have at least 16 characters after spaces are removed, and the code
        // at least 4.
        if (mBankCode.length < 16) {
            T.showMessage("请输入银行卡号")
            return false
        }

        if (mSmsCode.length < 4) {
            T.showMessage("请输入验证码")
            return false
        }

        return true
    }

    private fun startCount() {
        // The countdown runs for 60 seconds and ticks once per second.
        mTimer = object: CountDownTimer(1000 * 60, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBindView.zztvSms.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f_rate50))
                // millisUntilFinished is truncated to whole seconds and then 1 is added. For
                // example, 59,990 ms shows "60S" and 400 ms shows "1S".
                mBindView.zztvSms.text = "重新发送 ${(millisUntilFinished/1000).toInt() + 1}S"
            }

            override fun onFinish() {
                endCount()
            }
        }.start()
    }

    private fun endCount() {
        mBindView.zztvSms.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        mBindView.zztvSms.text = "重新发送"
        mBindView.zztvSms.isEnabled = true
    }

    override fun onDestroy() {
        // Cancelling stops later onTick and onFinish calls from touching the views of a destroyed
        // screen.
        mTimer?.cancel()
        mTimer = null
        super.onDestroy()
        KeyBoardUtil.closeKeybord(this)
    }

    override fun pageStart() {
        mPageName = "bankcard_bind"
    }

}
