/*
 * Lets the user withdraw part of their balance: the amount is checked against a minimum and the
 * known balance, confirmed in a dialog, and only then sent as a cashout request. The balance comes
 * from the "amount" intent extra. If that extra is absent, or the user pulls to refresh, it is
 * fetched with loadUserBase, and userBaseSucc stores it and redraws. Every edit of the amount
 * field calls showBigBtn. verify must run before showWithdrawDialog, because it sets mInputStr,
 * the value the dialog displays.
 */
package com.evrobex.avatar.activity.user

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.WithdrawPage
import com.evrobex.avatar.databinding.ActivityWithdrawBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.dialog.util.UserDialogUtil
import com.evrobex.avatar.iview.user.WithdrawIView
import com.evrobex.avatar.model.bean.UserBaseBean
import com.evrobex.avatar.model.bean.UserCashoutBean
import com.evrobex.avatar.presenter.user.WithdrawPresenter
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.ralrenex.common.util.T

class WithdrawActivity : BaseActivity(), WithdrawIView, WithdrawPresenter, WithdrawPage {
    /**
     * Assigned in loadContentView; being lateinit, any access before that throws.
     */
    lateinit var mBindView: ActivityWithdrawBinding

    var mInputStr: String? = null // 输入金额
    var mLeftAmount: String? = null // 提现剩余金额

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityWithdrawBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // A missing extra leaves this null, which requestData treats as the cue to fetch the
        // balance.
        mLeftAmount = intent.getStringExtra("amount")
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "提现"
        // The spinner is cleared after a fixed 2000 ms whether or not loadUserBase has answered by
        // then.
        mBindView.srfRoot.setOnRefreshListener {
            loadUserBase()
            Handler(Looper.getMainLooper()).postDelayed({
                mBindView.srfRoot.isRefreshing = false
            }, 2000)
        }
        mBindView.srfRoot.setColorSchemeColors(
            ContextCompat.getColor(mContext, R.color.c_black_666666),
            ContextCompat.getColor(mContext, android.R.color.holo_green_dark),
            ContextCompat.getColor(mContext, android.R.color.holo_blue_bright)
        )
        mBindView.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                this@WithdrawActivity.showBigBtn()
            }
        })
        mBindView.tvWithdrawAll.setOnClickListener { clickWithdrawAll() }
        mBindView.zztvBtn.setOnClickListener { clickWithdrawOp() }
        mBindView.tvQues.setOnClickListener { clickQues() }
        // These calls set the displayed balance and the button state before the user types
        // anything.
        showLeftAmount()
        showBigBtn()
    }

    override fun requestData() {
        if (mLeftAmount == null) {
            loadUserBase()
        }
    }

    fun userBaseSucc(data: UserBaseBean) {
        // A null userInfo leaves the balance null, and the display and button are redrawn from
        // that.
        mLeftAmount = data.userInfo?.money
        showLeftAmount()
        showBigBtn()
    }

    fun userCashoutSucc(data: UserCashoutBean) {
        // Only the exact string "1" counts as success; any other status, null included, shows the
        // failure toast.
        if (data.status == "1") {
            startActivity(Intent(mContext, WithdrawCompletedActivity::class.java))
        } else {
            T.showMessage("提现失败")
        }
    }


    private fun clickWithdrawAll() {
        // Setting the text fires the TextWatcher, so the button state follows the filled-in
        // balance.
        mBindView.etMoney.setText(StrUtil.formatLocalMoney(mLeftAmount))
    }

    private fun clickQues() {
        NormalDialogUtil.showTip(mContext, "提现说明", "1、提现成功后T+1时间到账绑定银行卡；2、单次提现不低于100，月累计提现超9万当月无法提现；3、请于每月25号前申请提现，超过25号提现将于下月到账。", null)
    }

    private fun clickWithdrawOp() {
        if (verify()) {
            // The keyboard is closed before the confirm dialog opens.
            KeyBoardUtil.closeKeybord(this)
            showWithdrawDialog()
        }
    }

    private fun showWithdrawDialog() {
        // mInputStr is set by verify() before this dialog can open, so it shows the amount that
        // passed the checks, given in fen as the dialog expects.
        UserDialogUtil.showWithdrawConfirmDialog(mContext, StrUtil.formatNetMoney(mInputStr), object : OnDialogClickListener {
            override fun onLeft() {}

            // Only the right button sends the cashout request; the left one only lets the dialog
            // close.
            override fun onRight() {
                this@WithdrawActivity.loadUserCash()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyBoardUtil.closeKeybord(this)
    }

    /**
     * true 通过 false 不通过-吐司提示错误
     */
    private fun verify(): Boolean {
        val mstr = mBindView.etMoney.text.toString().trim()
        // Stored even when a check below fails, so it always holds the latest attempt.
        mInputStr = mstr
        var flag = true
        // The input is scaled by 100 before the checks: "100" gives 10000 and passes the minimum,
        // because the test is a strict <. "99.99" gives about 9999 and is refused.
        val mnum = NumberUtil.toDoubleSafeDefalutZero(mstr) * 100
        var mLeftLong = NumberUtil.toDoubleSafeDefalutZero(mLeftAmount)
        // An amount below 100 (10000) is refused. Input that parses to 0 also fails here.
        if (mnum < 10000) {
            flag = false
            T.showMessage("提现金额需要大于100")

        } else if (mnum > mLeftLong) {
            flag = false
            T.showMessage("您的账户余额小于提现金额，请重试")
        }
        return flag
    }
}
