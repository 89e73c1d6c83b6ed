/*
 * Shows a start screen. Its login button tries one-key pre-login and falls back to the mobile
 * login page if that fails. A first launch is detected when the stored "firstOpenApp" value is not
 * "1", and only then is a two-step protocol dialog shown. Agreeing stores "1" and posts
 * EVENT_AGREE_PROTOCL on EventBus, so later launches skip the dialog. BACK and HOME exit the whole
 * app.
 */
package com.evrobex.avatar.activity.guide

import android.content.Intent
import android.os.Handler
import android.view.KeyEvent
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.rich.oauth.callback.PreLoginCallback
import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.GuidePage
import com.evrobex.avatar.activity.login.MobileLoginOneActivity
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityWelcomeBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.dialog.util.GuideDialogUtil
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.onekey.TxOneKeyManager
import org.greenrobot.eventbus.EventBus

@Deprecated("这个页面暂时不需要了")
class WelcomeActivity: BaseActivity(), GuidePage {

    private lateinit var mBindView: ActivityWelcomeBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityWelcomeBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "welcome_page"
    }

    override fun initView() {



        mBindView.zztvToLogin.setOnClickListener{
            preLogin()
        }

        // Reports "1" when the protocol dialog is shown and "0" when it is skipped.
        if(isNeedShow()){
            YtDataSender.getInstance().showProtocolDialog("1")
            showDialog()
        }else{
            YtDataSender.getInstance().showProtocolDialog("0")

        }



    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
    }

    /**
     * Shows loading, then waits for the pre-login result. On success it records the sms_login page
     * and shows the one-key view 200 ms later. On failure it opens MobileLoginOneActivity. Both
     * paths hide the loading first.
     */
    private fun preLogin() {
        LoadingManager.getInstance().showWhiteNormalLoading(mContext)

        TxOneKeyManager.getInstance().preLogin(this, object : PreLoginCallback {
            override fun onPreLoginSuccess() {
                LoadingManager.getInstance().hideNormalLoading()
                YtDataSender.getInstance().enterPage("sms_login")

                // Posting to the main looper keeps the one-key view on the UI thread, whatever
                // thread the callback arrives on.
                Handler(mainLooper).postDelayed({
                    TxOneKeyManager.getInstance().showOnekeyView(this@WelcomeActivity)
                }, 200)

            }

            override fun onPreLoginFailure(msg: String) {
                LoadingManager.getInstance().hideNormalLoading()

                YTLogger.d("预登录失败")

                toLoginPage()
            }

        })
    }

    private fun toLoginPage() {
        val intent = Intent(mContext, MobileLoginOneActivity::class.java)
        startActivity(intent)
    }


    /**
     * Writing "1" makes isNeedShow return false on every later launch.
     */
    internal fun doConfirm() {

        YTLogger.d("doConfirm---")
        SpUtils.setParam(SpUtils.FILE_NAME_APP, mContext, "firstOpenApp", "1")
        EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_AGREE_PROTOCL, ""))

        // The result is only logged; nothing here depends on it.
        val isGranted = XXPermissions.isGranted(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")
        YTLogger.d("isGranted---$isGranted")


    }

    /**
     * Both keys exit the whole app rather than just closing this page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getInstance().exitApp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }



    /**
     * 是否需要出现隐私保护弹窗，true = 需要
     */
    private fun isNeedShow():Boolean{
        //判断是否为第一次进入应用
        return SpUtils.getParam(SpUtils.FILE_NAME_APP, mContext, "firstOpenApp", "")!="1"
    }


    /**
     * 显示第一个对话框
     * 提示是否点击确定
     */
    private fun showDialog() {
        // Confirming on step 1 agrees straight away. Declining opens step 2, where declining again
        // finishes the page and exits the app, and confirming agrees.
        GuideDialogUtil.showGuideStep1(mContext, object : OnDialogClickListener {
            override fun onLeft() {
                // 显示第二个对话框，提示是否再次确定退出应用
                GuideDialogUtil.showGuideStep2(mContext, object : OnDialogClickListener {
                    override fun onLeft() {
                        finish()
                        AppManager.getInstance().exitApp()
                    }

                    override fun onRight() {
                        doConfirm()
                    }

                })
            }

            override fun onRight() {
               doConfirm()
            }

        })
    }


    /**
     * Nothing is loaded for this page, so the body is empty.
     */
    override fun requestData() {

    }


}
