/*
 * Result page shown after a successful cashout. Both the title back button and the main button
 * leave through the same AppManager call, finishPageWithdrawPage, rather than finish(). Loading
 * data only asks UserManager to update the user info.
 */
package com.evrobex.avatar.activity.user

import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.WithdrawPage
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.databinding.ActivityWithdrawCompletedBinding
import com.evrobex.avatar.util.manager.UserManager

class WithdrawCompletedActivity : BaseActivity(), WithdrawPage {
    lateinit var mBindView: ActivityWithdrawCompletedBinding
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityWithdrawCompletedBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {

    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "提现结果"
        // Back and confirm share one exit path, so a change to how this page closes should be made
        // in both listeners.
        mBindView.includeTitleNormal.titleBack.setOnClickListener { AppManager.getInstance().finishPageWithdrawPage() }
        mBindView.zztvBtn.setOnClickListener { AppManager.getInstance().finishPageWithdrawPage() }
    }

    override fun requestData() {
        UserManager.getInstance().updateUserInfo(mContext)
    }
}
