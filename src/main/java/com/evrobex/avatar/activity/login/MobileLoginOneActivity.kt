/*
 * Runs the first step of SMS login: the user types a phone number, accepts the user and privacy
 * agreements, and taps the login button to request a code. clickSendSms checks the agreement flag
 * first, then an 11-character number, then a small in-memory send history in mRecords, before
 * handing a LoginRecordVo to sendSms. A successful send, or a repeat of the same number within one
 * minute, opens MobileLoginTwoActivity with the phone and the record's start time. The page
 * registers with EventBus in pageStart, closes itself when a login-success event arrives, and
 * unregisters in onDestroy.
 */
package com.evrobex.avatar.activity.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityMobileLoginOneBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.GuideDialogUtil
import com.evrobex.avatar.model.vo.login.LoginRecordVo
import com.evrobex.avatar.presenter.login.MobileLoginOnePresenter
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.TextViewUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.helper.OnProcotolClickListener
import com.evrobex.avatar.webapp.ProtocolActivity
import com.ralrenex.common.util.T

import java.util.ArrayList
import java.util.LinkedList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MobileLoginOneActivity : BaseActivity(), MobileLoginOnePresenter {

    private lateinit var mBindView: ActivityMobileLoginOneBinding
    /**
     * Toggled by the checkbox icon and set true by the agreement dialog's right button;
     * clickSendSms sends nothing while it is false.
     */
    private var mIsCheckedProcotol = false
    /**
     * Trimmed phone text captured by the latest clickSendSms call; empty until then.
     */
    private var mPhone: String = ""

    override fun pageStart() {
        EventBus.getDefault().register(this)
        mPageName = "sms_login"
        YtDataSender.getInstance().enterPage("sms_login")
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityMobileLoginOneBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun requestData() {

    }

    override fun initView() {
        mBindView.zztvLogin.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickSendSms()
            }

        })
        mBindView.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Recolours the button after every edit; the button is never disabled, so clickSendSms
            // repeats the length check itself.
            override fun afterTextChanged(s: Editable?) {
                updateBtn()
            }

        })
        initProcotolView()
    }

    private fun initProcotolView() {
        val list = ArrayList<String>()
        list.add("用户协议")
        list.add("隐私协议")
        // The when below treats position 0 as the user agreement and 1 as the privacy agreement,
        // matching the order of list.
        TextViewUtil.formatLoginProtocol(mContext, "我已阅读并同意 用户协议 和 隐私协议", mBindView.tvProcotol, list, object : OnProcotolClickListener {
            override fun onClick(position: Int) {
                when (position) {
                    0 -> {
                        val intent = Intent(mContext, ProtocolActivity::class.java)
                        intent.putExtra("title", "用户协议")
                        // The current time, formatted with SDF_1002, goes in the t parameter, so
                        // the query changes between opens.
                        intent.putExtra("url", "https://static.demo-studio.example/Agreement/user.html?t=${TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002)}")
                        startActivity(intent)
                    }
                    1 -> {
                        val intent = Intent(mContext, ProtocolActivity::class.java)
                        intent.putExtra("title", "隐私协议")
                        intent.putExtra("url", "https://static.demo-studio.example/Agreement/privacy.html?t=${TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002)}")
                        startActivity(intent)
                    }
                }

            }

        })

        mBindView.ivProcotolCheck.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                mIsCheckedProcotol = !mIsCheckedProcotol
                if (mIsCheckedProcotol) {
                    mBindView.ivProcotolCheck.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_plat_checked_task))
                } else {
                    mBindView.ivProcotolCheck.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_plat_uncheck_task))
                }
            }
        })
    }

    private fun updateBtn() {
        val phone = mBindView.etPhone.text
        // Counts trimmed characters, not digits, so any 11 or more characters give the full orange
        // background; shorter input gets the rate50 colour.
        if (phone.trim().length >= 11) {
            mBindView.zztvLogin.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        } else {
            mBindView.zztvLogin.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f_rate50))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Other event ids are ignored; this page stays open until a login-success event arrives.
        if (event.id == MessageEvent.EVENT_LOGIN_SUCC) {
            finish()
        }
    }

    private fun clickSendSms() {
        if (!mIsCheckedProcotol) {
            YtDataSender.getInstance().sendEvent("tip_protocol")
            KeyBoardUtil.closeKeybord(this)
            GuideDialogUtil.showLoginProcotolDialog(mContext, object : OnDialogClickListener {
                override fun onLeft() {

                }

                // Accepting sets the flag and the guide-style checked icon, then calls
                // clickSendSms again, which now passes the agreement check with the same phone
                // text; onLeft changes nothing.
                override fun onRight() {
                    mIsCheckedProcotol = true
                    mBindView.ivProcotolCheck.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_procotol_checked_guide))
                    clickSendSms()
                }

            })

            return
        }
        YtDataSender.getInstance().loginClick("1")
        YTLogger.d("clickMobileLogin---")
        mPhone = mBindView.etPhone.text.toString().trim()
        if (mPhone.length < 11) {
            T.showMessage("请输入完整的手机号码")
            return
        }
        // Keeps at most five recent sends; a number sent to within the last minute skips straight to the next page
        val list = ArrayList<LoginRecordVo>()
        // The branches below read only the first match, and the expiry path swaps the old record
        // out, so each phone keeps at most one record.
        mRecords.forEach {
            if (it.phone == mPhone) list.add(it)
        }
        val loginRecordVo = LoginRecordVo(mPhone, System.currentTimeMillis())
        if (list.isEmpty()) {
            if (mRecords.size < 5) {
                mRecords.add(loginRecordVo)
            } else {
                val date = mRecords.first().date
                // Example: five numbers sent at 0 s, 10 s, 20 s, 30 s and 40 s, then a sixth at 50
                // s; the oldest is 50 000 ms old, under 60 000, so the send is refused. At 70 s
                // the oldest is polled and the new record appended.
                if (System.currentTimeMillis() - date < 1 * 60 * 1000L) {
                    T.showMessage("验证码发送太频繁，请稍后再试")
                    return
                }
                mRecords.poll()
                mRecords.add(loginRecordVo)
            }
        } else {
            val vo = list[0]
            // Within one minute, inclusive, no new SMS is requested and the next page reuses the
            // old record, keeping its original start time; after that, the stale record is
            // replaced and a fresh send follows.
            if (System.currentTimeMillis() - vo.date <= 1 * 60 * 1000L) {
                toNextPage(vo)
                return
            } else {
                mRecords.remove(vo)
                mRecords.add(loginRecordVo)
            }
        }
        // By this point mRecords already holds the new record, before the send starts.
        this@MobileLoginOneActivity.sendSms(loginRecordVo)
    }

    override fun MobileLoginOneActivity.sendSms(vo: LoginRecordVo) {
        // Delegates to MobileLoginOnePresenter's sendSms through an anonymous presenter object
        // created on each call.
        with(object : MobileLoginOnePresenter {}) { sendSms(vo) }
    }

    fun sendSmsSucc(data: LoginRecordVo) {
        // Leads to the same page as the one-minute shortcut in clickSendSms.
        toNextPage(data)
    }

    private fun toNextPage(data: LoginRecordVo) {
        val intent = Intent(mContext, MobileLoginTwoActivity::class.java)
        intent.putExtra("iPhone", data.phone)
        // The start time travels as a string of epoch milliseconds rather than a Long extra.
        intent.putExtra("iStartTime", data.date.toString())
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Held only by this activity instance, so the five-record window and the one-minute reuse
     * reset when the page is recreated; the oldest record sits at the head, which poll removes.
     */
    val mRecords: LinkedList<LoginRecordVo> by lazy {
        LinkedList<LoginRecordVo>()
    }
}
