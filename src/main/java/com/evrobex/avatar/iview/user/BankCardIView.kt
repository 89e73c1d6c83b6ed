/*
 * Switches the agreement checkbox image and clears the SMS code field on BankCardActivity.
 */
package com.evrobex.avatar.iview.user

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.user.BankCardActivity

interface BankCardIView {

    fun BankCardActivity.showAgreeView(flag: Boolean){

        // A true flag shows the checked drawable and false shows the unchecked one. The caller
        // keeps the actual agreement state.
        if (flag){
            mBindView.ivAgree.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_checked_main))
        }else{
            mBindView.ivAgree.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_unchecked_main))
        }
    }

    fun BankCardActivity.clearSmsCode(){
        mBindView.etSmsCode.setText("")
    }

}
