/*
 * Payment success screen: on start it asks AppManager to finish mall activities and reads the
 * order id from "iOrderId". One button opens that order's detail and closes this screen, and the
 * other just closes it. Home and back key presses are consumed, so leaving the screen goes through
 * these two buttons.
 */
package com.evrobex.avatar.activity.mall

import android.content.Intent
import android.view.KeyEvent
import android.view.View

import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.databinding.ActivityMallPaySuccBinding
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class MallPaySuccActivity : BaseActivity(){

    lateinit var mBindView: ActivityMallPaySuccBinding
    private var mOrderId:String? = null

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityMallPaySuccBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "pay_succ"
        AppManager.getInstance().finishMallActivity()

        mOrderId = intent.getStringExtra("iOrderId")
    }

    override fun initView() {
        mBindView.zztv2Main.setOnClickListener(object: IntervalOnClickListener(){
            override fun intervalOnClick(v: View) {
                click2Main()
            }
        })

        mBindView.zztv2Order.setOnClickListener(object: IntervalOnClickListener(){
            override fun intervalOnClick(v: View) {
                click2Order()
            }
        })
    }

    private fun click2Order(){
        Intent(mContext, MallOrderDetailActivity::class.java).apply {
            // Uses the same "iData" key that the order list uses when opening the detail screen,
            // and may pass null if the extra was absent.
            putExtra("iData",mOrderId)
        }.also { startActivity(it) }
        finish()
    }

    private fun click2Main(){
        finish()
    }

    override fun requestData() {

    }

    @Override
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes HOME and BACK, so the superclass never handles them.
        when(keyCode){
            KeyEvent.KEYCODE_HOME,KeyEvent.KEYCODE_BACK -> { return true }
        }
        return super.onKeyDown(keyCode, event)
    }
}
