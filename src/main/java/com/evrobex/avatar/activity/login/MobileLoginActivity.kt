/*
 * Runs an SMS-code login screen in which two text watchers keep phone and code flags current, and
 * checkStatus turns those flags into the login button state 100 ms later. The send-code click
 * validates the phone, puts it into paramMap and calls sendSms. The login click first requires the
 * protocol checkbox; if it is unchecked, a dialog can tick it and retry the login. When loginSucc
 * is called, it closes the keyboard, opens MainActivity, finishes this screen and then logs in the
 * data and IM managers. mSmsTimer passes the remaining seconds to showCountView and calls
 * showReSendView at the end; onDestroy cancels it.
 */
package com.evrobex.avatar.activity.login

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.GuidePage
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.databinding.ActivityMoblieLoginBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.GuideDialogUtil
import com.evrobex.avatar.iview.login.MobileLoginIView
import com.evrobex.avatar.model.bean.AuthMobileBean
import com.evrobex.avatar.presenter.login.MobileLoginPresenter
import com.evrobex.avatar.sdk.achen.data.YtDataManager
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.onekey.TxOneKeyManager
import com.evrobex.avatar.sdk.tencent.im.TxImManager
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.TextViewUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.helper.OnProcotolClickListener
import com.evrobex.avatar.util.manager.AddressManager
import com.evrobex.avatar.webapp.ProtocolActivity

class MobileLoginActivity : BaseActivity(), MobileLoginIView, MobileLoginPresenter, GuidePage {
    /**
     * Both mCodeSucess and mPhoneSucess must be true for checkStatus to enable the login button;
     * the text watchers are the only code that sets them.
     */
    private var mCodeSucess: Boolean = false
    private var mPhoneSucess: Boolean = false
    /**
     * The countdown runs for 60 seconds and ticks once per second.
     */
    private val SMS_DURATION: Long = 60 * 1000
    private val SMS_INTERVAL: Long = 1 * 1000

    /**
     * Because the timer is lazy, it is built on first access, and onDestroy's cancel counts as an
     * access.
     */
    val mSmsTimer: CountDownTimer by lazy {
        object : CountDownTimer(SMS_DURATION, SMS_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so a tick at 59400 ms left shows "59".
                val res: Long =
                    millisUntilFinished / 1000
                this@MobileLoginActivity.showCountView(res.toString())
            }

            override fun onFinish() {
                this@MobileLoginActivity.showReSendView()
            }
        }
    }

    /**
     * mPhone is re-read from the field in verify and clickMobileLogin rather than in the text
     * watcher, so it only holds the value from the last of those calls.
     */
    private var mPhone: String = ""
    private var mCode: String = ""
    /**
     * This flag flips on each tap of the check icon, and the dialog's right button sets it to
     * true; clickMobileLogin stops while it is false.
     */
    private var mIsCheckedProcotol = false

    override fun requestData() {

    }

    lateinit var mBindView: ActivityMoblieLoginBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityMoblieLoginBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "sms_login"
        YtDataSender.getInstance().enterPage("sms_login")
        // Calling checkStatus here sets the button state from the flags when the page starts.
        checkStatus()
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = ""
        mBindView.includeTitleNormal.titleBack.setOnClickListener(object :
            IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                YtDataSender.getInstance().exitPage("sms_login")
                finish()
            }

        })
        mBindView.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@MobileLoginActivity.showClear(s?.isNotEmpty() == true)
                s?.let {
                    // Only a length of exactly 11 counts, so 12 characters clear the flag. A null
                    // s leaves the flag unchanged.
                    mPhoneSucess = it.length == 11
                }
                checkStatus()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mBindView.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Four or more characters mark the code as complete, so a 6-digit code passes
                    // and a 3-digit one does not.
                    mCodeSucess = it.length >= 4
                    mCode = it.toString()
                } ?: run {
                    mCode = ""
                }
                checkStatus()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mBindView.tvSendCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickSendSms()
            }
        })

        mBindView.ivClear.setOnClickListener {
            clickClearPhone()
        }

        mBindView.zztvLogin.setOnClickListener {
            clickMobileLogin()
        }

        initProcotolView()
    }

    private fun initProcotolView() {
        // The callback's pos follows the order of procotolList, so 0 is the user agreement and 1
        // is the privacy agreement.
        val protocolText = "我已阅读并同意用户协议和隐私协议"
        val procotolList = ArrayList<String>()
        procotolList.add("用户协议")
        procotolList.add("隐私协议")
        TextViewUtil.formatLoginProtocol(
            mContext,
            protocolText,
            mBindView.tvProcotol,
            procotolList,
            object : OnProcotolClickListener {
                override fun onClick(pos: Int) {
                    when (pos) {
                        0 -> {
                            val intent = Intent(mContext, ProtocolActivity::class.java)
                            intent.putExtra("title", "用户协议")
                            // The t query value is the current time formatted with SDF_1002, so
                            // each open builds a different URL.
                            intent.putExtra(
                                "url",
                                "https://static.app-host.example/Agreement/user.html?t=${
                                    TimeUtils.getCurrentTimeInString(
                                        TimeUtils.SDF_1002
                                    )
                                }"
                            )
                            startActivity(intent)
                        }
                        1 -> {
                            val intent = Intent(mContext, ProtocolActivity::class.java)
                            intent.putExtra("title", "隐私协议")
                            intent.putExtra(
                                "url",
                                "https://static.app-host.example/Agreement/privacy.html?t=${
                                    TimeUtils.getCurrentTimeInString(
                                        TimeUtils.SDF_1002
                                    )
                                }"
                            )
                            startActivity(intent)
                        }
                    }
                }
            })

        mBindView.ivProcotolCheck.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                // The flag toggles first, and then the icon is chosen from its new value.
                mIsCheckedProcotol = !mIsCheckedProcotol
                if (mIsCheckedProcotol) {
                    mBindView.ivProcotolCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_procotol_checked_guide
                        )
                    )
                } else {
                    mBindView.ivProcotolCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_address_unchecked
                        )
                    )
                }
            }

        })
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so that no further ticks reach this
        // activity's views.
        mSmsTimer.cancel()
        super.onDestroy()
    }

    private fun verify(): Boolean {
        mPhone = mBindView.etPhone.text.toString().trim()
        // This check is only a minimum length after trimming; a 10-character entry shows the
        // message and returns false, while 11 or more passes.
        if (mPhone.length < 11) {
            T.showMessage("请输入正确的手机号码")
            return false
        }
        return true
    }

    private fun checkStatus() {
        // Every call posts a new runnable without removing earlier ones, and each runnable reads
        // the flags when it runs, 100 ms later.
        Handler(mainLooper).postDelayed({
            changeLoginBtn(mContext, mCodeSucess && mPhoneSucess)
        }, 100)
    }

    fun clickSendSms() {
        YTLogger.d("clickSendSms---")
        if (verify()) {
            YtDataSender.getInstance().sendEvent("send_sms")
            // Only mobile is put into paramMap before sendSms; the login path adds code and fid
            // later.
            paramMap.put("mobile", mPhone)
            sendSms()
        }
    }

    private fun clickMobileLogin() {
        // On the unchecked path the keyboard closes and the dialog opens. The left button does
        // nothing. The right button marks the box and calls this method again, which then passes
        // this check.
        if (!mIsCheckedProcotol) {
            YtDataSender.getInstance().sendEvent("tip_protocol")
            KeyBoardUtil.closeKeybord(this)
            GuideDialogUtil.showLoginProcotolDialog(mContext, object : OnDialogClickListener {
                override fun onLeft() {

                }

                override fun onRight() {
                    mIsCheckedProcotol = true
                    mBindView.ivProcotolCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_procotol_checked_guide
                        )
                    )
                    clickMobileLogin()
                }

            })
            return
        }
        YtDataSender.getInstance().loginClick("1")
        YTLogger.d("clickMobileLogin---")
        // The phone is read again from the field, while the code comes from the value the watcher
        // kept.
        mPhone = mBindView.etPhone.text.toString().trim()
        paramMap.put("mobile", mPhone)
        paramMap.put("code", mCode)
        paramMap.put("fid", "")
        loginMobile()
    }

    private fun clickClearPhone() {
        clearPhone()
    }

    fun loginSucc(data: AuthMobileBean) {
        YTLogger.d("loginSucc---")
        KeyBoardUtil.closeKeybord(this)
        TxOneKeyManager.getInstance().closeOnekeyPage()
        AddressManager.getInstance().init(mContext)
        toMainPage()
        // The uid is interpolated into a string, so a null userInfo gives the text "null".
        YtDataManager.getInstance().login("${data.userInfo?.uid}")
        TxImManager.getInstance().login(mContext)
    }

    private fun toMainPage() {
        val intent = Intent(mContext, MainActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the activities
        // above it cleared and receives the intent instead of being recreated.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        // Finishing here takes the login screen out of the back stack.
        finish()
    }

}
