/*
 * Shows the version label and two agreement links, with developer mode hidden behind taps on the
 * label. pageStart loads the "developerMode" preference into mIsOpenDev, which initView reads to
 * choose the short label or the one with a formatted suffix, so pageStart must come first. Each
 * link reports its title and address through YtDataSender and then opens ProtocolActivity with
 * "title" and "url" extras. Label taps go to clickHide.
 */
package com.evrobex.avatar.activity.user

import android.content.Intent
import android.view.View

import androidx.viewbinding.ViewBinding

import com.ralrenex.common.util.SpUtils
import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityAboutUsBinding
import com.evrobex.avatar.dialog.util.UserDialogUtil
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.ProtocolActivity

class AboutUsActivity : BaseActivity(){
    private lateinit var mBindView: ActivityAboutUsBinding
    private var mIsOpenDev = false
    /**
     * Taps left before developer mode unlocks; only clickHide changes it.
     */
    private var mCount=10
    override fun pageStart() {
        mPageName = "about_zlj"
        mIsOpenDev= SpUtils.getParam(SpUtils.FILE_NAME_APP,mContext, "developerMode","0") == "1"
    }

    override fun loadContentView(): ViewBinding {
        mBindView= ActivityAboutUsBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text="关于主力君"
        if (mIsOpenDev){
            mBindView.tvVersion.text="V."+"2.0.3"+"."+TimeUtils.getTimeByFormat(NumberUtil.toLongSafeDefalutZero("1724055818482"),TimeUtils.SDF_1006)
        }else{
            mBindView.tvVersion.text="V."+"2.0.3"
        }
        mBindView.tvUserProcotol.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                YtDataSender.getInstance().openUrl("用户协议","https://static.app-site.example/Agreement/user.html")
                startActivity(Intent(mContext, ProtocolActivity::class.java).apply {
                    putExtra("title","用户协议")
                    // The loaded address gets a current-time query, so it differs on each open,
                    // while openUrl above is given the bare address.
                    putExtra("url","https://static.app-site.example/Agreement/user.html?t="+TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002))
                })
            }
        })
        mBindView.tvPrivacyProcotol.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                YtDataSender.getInstance().openUrl("隐私协议","https://static.app-site.example/Agreement/privacy.html")
                startActivity(Intent(mContext, ProtocolActivity::class.java).apply {
                    putExtra("title","隐私协议")
                    putExtra("url","https://static.app-site.example/Agreement/privacy.html?t="+TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002))
                })
            }
        })
        mBindView.tvVersion.setOnClickListener {
            clickHide()
        }
    }

    private fun clickHide() {
        if (mIsOpenDev){
            UserDialogUtil.showDeveloper(mContext)
        }else {
            // Starting from 10, taps one to five reach 9 down to 5 silently, taps six to nine show
            // 4, 3, 2 and 1, and the tenth reaches 0 and unlocks.
            mCount--
            if (mCount > 0) {
                if (mCount < 5) {
                    T.showMessage("还剩${mCount}步")
                }
            } else {
                // mIsOpenDev stays false here, so each further tap in this screen drops mCount
                // below zero, lands in this branch again, and saves and posts once more.
                SpUtils.setParam(SpUtils.FILE_NAME_APP, mContext, "developerMode", "1")
                // Once 600 ms pass, the dialog opens and the label takes the longer form initView
                // uses when the flag is already set.
                obtainDefHandler().postDelayed({
                    UserDialogUtil.showDeveloper(mContext)
                    mBindView.tvVersion.text= "V."+"2.0.3"+"."+TimeUtils.getTimeByFormat(NumberUtil.toLongSafeDefalutZero(
                        "1724055818482"), TimeUtils.SDF_1006)
                }, 600)
            }
        }

    }

    override fun requestData() {

    }
}
