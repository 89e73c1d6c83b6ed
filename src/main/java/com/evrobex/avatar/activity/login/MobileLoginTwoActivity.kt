/*
 * Second step of phone login: it shows the number passed in the intent and counts down until an
 * SMS code may be resent. It turns the login button on once the code field holds at least four
 * non-blank characters, and after a successful login it closes related screens and signs in to
 * data and IM services. The countdown resumes from the intent's start time, and sendSmsSucc
 * restarts it from the current time. Requests are built in paramMap before sendSms or loginMobile
 * is called.
 */
package com.evrobex.avatar.activity.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.databinding.ActivityMobileLoginTwoBinding
import com.evrobex.avatar.model.bean.AuthMobileBean
import com.evrobex.avatar.presenter.login.MobileLoginTwoPresenter
import com.evrobex.avatar.sdk.achen.data.YtDataManager
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.onekey.TxOneKeyManager
import com.evrobex.avatar.sdk.tencent.im.TxImManager
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.AddressManager

class MobileLoginTwoActivity : BaseActivity(), MobileLoginTwoPresenter {
    private lateinit var mBindView: ActivityMobileLoginTwoBinding

    private var mTimer: CountDownTimer? = null
    /**
     * Epoch milliseconds when the last code was sent; startTimer measures the remaining wait from
     * it.
     */
    private var mStartTime = 0L
    private var mPhone: String = ""

    private val SMS_INTERVAL = 1000L
    private val SMS_TOTAL_DURATION = 60 * 1000L

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityMobileLoginTwoBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // String concatenation always yields a String here; a null extra would become the text
        // "null".
        mPhone = "" + PageUtil.getStringExtra("iPhone", intent)
        mStartTime = NumberUtil.toLongSafeDefalutZero(PageUtil.getStringExtra("iStartTime", intent))
    }

    override fun initView() {
        mBindView.tvPhone.setText(StrUtil.formatPhoneNumberV2(mPhone))

        mBindView.etSmsCode.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                updateSmsCodeView()
            }
        })

        // Started after the watcher is attached, so the button and countdown begin in step with an
        // empty field.
        startTimer()
    }

    override fun requestData() {}

    override fun onDestroy() {
        // Cancelling stops pending ticks from writing to views after the screen is destroyed.
        mTimer?.cancel()
        mTimer = null
        super.onDestroy()
    }

    fun sendSmsSucc() {
        // The old timer must stop first, or two timers would both write tvCount.
        mTimer?.cancel()
        mStartTime = System.currentTimeMillis()
        startTimer()
    }

    fun loginSucc(data: AuthMobileBean) {
        YTLogger.d("loginSucc---")
        KeyBoardUtil.closeKeybord(this)
        TxOneKeyManager.getInstance().closeOnekeyPage()

        AddressManager.getInstance().init(mContext)

        finish()

        // A null userInfo or uid is sent as the text "null", because of string concatenation.
        YtDataManager.getInstance().login(data.userInfo?.uid + "")

        TxImManager.getInstance().login(mContext)
    }

    private fun startTimer() {
        // Remaining countdown: none once the full duration has passed, full duration if no valid start time
        var leftDuration = System.currentTimeMillis() - mStartTime
        if (leftDuration >= SMS_TOTAL_DURATION) {
            leftDuration = 0L
        } else if (leftDuration in 1 until SMS_TOTAL_DURATION) {
            leftDuration = SMS_TOTAL_DURATION - leftDuration
        } else {
            leftDuration = SMS_TOTAL_DURATION
        }

        if (leftDuration <= 0L) {
            showReSendView()
        } else {
            mTimer = object : CountDownTimer(leftDuration, SMS_INTERVAL) {
                override fun onTick(l: Long) {
                    // Integer division truncates, so 44999 ms remaining shows as 44s.
                    showCountView((l / 1000).toString())
                }

                override fun onFinish() {
                    showReSendView()
                }
            }
            mTimer?.start()
        }
    }

    private fun updateSmsCodeView() {
        val smsCode = mBindView.etSmsCode.text
        // This runs on every text change and replaces the click listener each time. Four or more
        // trimmed characters enable login.
        if (smsCode.trim().length >= 4) {
            mBindView.zztvLogin.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
            mBindView.zztvLogin.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(p0: View?) {
                    clickLogin()
                }
            })
        } else {
            mBindView.zztvLogin.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f_rate50))
            // A no-op listener replaces the active one, so taps do nothing while the code is too
            // short.
            mBindView.zztvLogin.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(p0: View?) { }
            })
        }
    }

    fun showCountView(count: String) {
        mBindView.tvCount.setText(count + "s")
        mBindView.tvCount.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate60))
        // Overwrites the resend listener so that taps during the countdown do nothing.
        mBindView.tvCount.setOnClickListener { }
    }

    fun showReSendView() {
        mBindView.tvCount.setText("重新发送")
        mBindView.tvCount.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        mBindView.tvCount.setOnClickListener { clickSendSms() }
    }

    private fun clickSendSms() {
        // Clearing drops the code and fid keys left by an earlier login attempt. clickLogin does
        // not clear; it only overwrites its three keys.
        paramMap.clear()
        paramMap["mobile"] = mPhone
        sendSms()
    }

    private fun clickLogin() {
        val smsCode = mBindView.etSmsCode.text.toString().trim()
        paramMap["mobile"] = mPhone
        paramMap["code"] = smsCode
        paramMap["fid"] = ""
        loginMobile()
    }

    private fun toMainPage() {
        val intent = Intent(mContext, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instance and removes the
        // activities above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }
}
