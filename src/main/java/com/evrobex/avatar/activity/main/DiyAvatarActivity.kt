/*
 * Hosts a Unity player for avatar dress-up and covers it with a loading overlay until Unity
 * reports back. The title-bar back button only closes the page once mCanBack is true. That flag is
 * set either 3000 ms after initView or when the goToDiyDress callback completes, whichever comes
 * first. requestData adds the obtained player view to flContainer before asking Unity to open the
 * dress-up screen.
 */
package com.evrobex.avatar.activity.main

import android.view.View
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseUnityActivity
import com.evrobex.avatar.databinding.ActivityDiyAvatarBinding
import com.evrobex.avatar.sdk.unity.AvatarUnityManager
import com.evrobex.avatar.sdk.unity.UnityOpUtil
import com.evrobex.avatar.sdk.unity.helper.OnUnityCallBack
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class DiyAvatarActivity: BaseUnityActivity() {
    private lateinit var mBindView: ActivityDiyAvatarBinding
    /**
     * Blocks the back button while Unity is still loading; it never goes back to false.
     */
    private var mCanBack = false

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityDiyAvatarBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "diy_avatar"
    }

    override fun initView() {
        mBindView.flLoading.visibility = View.VISIBLE

        mBindView.includeTitleNormal.titleBack.setOnClickListener(object: IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
                if (mCanBack){
                    finish()
                }
            }
        })

        // Fallback so the user is not stuck if Unity never calls back.
        obtainDefHandler().postDelayed({
            mCanBack = true
        }, 3000L)
    }

    override fun requestData() {
        mUnityPlayer = AvatarUnityManager.getInstance().obtainOriginalPlayer(mContext)
        // With no player, nothing is attached and the overlay stays up; only the timer then
        // enables back.
        mUnityPlayer?.let {
            mBindView.flContainer.addView(it)

            //去到Unity端的个性化装扮页面
            UnityOpUtil.goToDiyDress(object : OnUnityCallBack {
                // Any completion hides the overlay; code and message are not checked.
                override fun onCompleted(eventName: String, code: Int, message: String) {
                    mBindView.flLoading.visibility = View.GONE
                    mCanBack = true
                }
            })
        }
    }
}
