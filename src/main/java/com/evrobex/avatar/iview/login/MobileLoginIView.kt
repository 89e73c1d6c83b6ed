/*
 * Extension functions on MobileLoginActivity update the phone-login form: the login button's
 * enabled state and colour, the clear icon beside the phone field, and the send-code countdown
 * label.
 */
package com.evrobex.avatar.iview.login

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.login.MobileLoginActivity

interface MobileLoginIView {

    fun MobileLoginActivity.changeCheckStatus(isChecked: Boolean) {
    }

    /**
     * When isCan is false the button is disabled and painted with the _rate50 variant of the same
     * orange.
     */
    fun MobileLoginActivity.changeLoginBtn(context: Context, isCan: Boolean) {
        if (isCan) {
            mBindView.zztvLogin.setEnabled(true)
            mBindView.zztvLogin.setBackgroundColor(ContextCompat.getColor(context, R.color.c_orange_ff8f1f))
        } else {
            mBindView.zztvLogin.setEnabled(false)
            mBindView.zztvLogin.setBackgroundColor(ContextCompat.getColor(context, R.color.c_orange_ff8f1f_rate50))
        }

    }

    fun MobileLoginActivity.showClear(flag: Boolean) {
        if (flag) {
            mBindView.ivClear.setVisibility(View.VISIBLE)
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
            mBindView.ivClear.setVisibility(View.INVISIBLE)
        }
    }

    fun MobileLoginActivity.clearPhone() {
        mBindView.etPhone.setText("")
    }

    fun MobileLoginActivity.showCountView(count: String) {
        // A count of "59" shows as "59s"; showReSendView replaces this label with the resend
        // prompt.
        mBindView.tvSendCode.setText(count + "s")
    }

    fun MobileLoginActivity.showReSendView() {
        mBindView.tvSendCode.setText("重新发送")
    }
}
