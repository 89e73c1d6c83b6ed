/*
 * Final step screen that names the bound platform, hides the title's back arrow and consumes the
 * back key. The confirm button, which calls finish, is then the only way off the screen.
 */
package com.evrobex.avatar.activity.task

import android.view.KeyEvent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityBindPlatStep4Binding
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class BindPlatStep4Activity : BaseActivity() {
    private var mPlatType: String = ""
    lateinit var mBindView: ActivityBindPlatStep4Binding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityBindPlatStep4Binding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        // Hiding the back arrow pairs with onKeyDown below, so zztvBtn is left as the exit.
        mBindView.includeTitleBlack.titleBack.visibility = View.GONE
        // The title text changes only for "dy", and it relies on pageStart having set mPlatType
        // first.
        when (mPlatType) {
            "dy" -> {
                mBindView.tvStep1Name.text = "抖音账号授权"
            }
        }
        mBindView.zztvBtn.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                finish()
            }
        })
    }

    override fun pageStart() {
        mPlatType = PageUtil.getStringExtra("bindPlat", intent) ?: ""
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true marks HOME and BACK as handled, so super.onKeyDown never sees them; all
        // other keys pass through.
        when (keyCode) {
            // 屏蔽 Home 键和返回键
            KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_BACK ->
                return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun requestData() {
    }
}
