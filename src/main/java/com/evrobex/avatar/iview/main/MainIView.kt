/*
 * Extension functions on MainActivity handle bottom-tab navigation and the account-deletion
 * prompt. switchTab moves the checked flag in mTabbarList, and switchVp2 moves vp2Container to the
 * same index. Positions 2, 3 and 4 need a logged-in user in both functions. Without login,
 * switchTab ignores the tap and switchVp2 opens login instead.
 */
package com.evrobex.avatar.iview.main

import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.util.manager.UserManager

interface MainIView {

    fun MainActivity.switchTab(pos: Int) {
        if (pos == 2 || pos == 3 || pos == 4) {//需要登录
            if (!UserManager.getInstance().isLogin()) {
                return
            }
        }
        // Clears every item and checks only the one at pos; a pos outside the list leaves none
        // checked.
        for (mTabBarItem in mTabbarList) {
            mTabBarItem.isChecked = false
            if (mTabbarList.indexOf(mTabBarItem) == pos) {
                mTabBarItem.isChecked = true
            }
        }
        mTabbarAdapter.notifyDataSetChanged()
    }

    fun MainActivity.switchVp2(pos: Int) {
        when (pos) {
            1 -> {
                // Page changes are instant, with no smooth scroll, and the web mall fragment
                // reloads its URL each time position 1 is shown.
                mBindView.vp2Container.setCurrentItem(pos, false)
                if (null != mVp2Adapter?.webMallFragment) {
                    mVp2Adapter?.webMallFragment?.let {
                        it.loadUrl()
                    }
                }
            }
            2,3,4 -> {
                if (UserManager.getInstance().isLogin()) {
                    mBindView.vp2Container.setCurrentItem(pos, false)
                    if (pos == 2) {//任务
                        mVp2Adapter?.taskOrderTabFragment?.let {
                            it.autoRefresh()
                        }
                    }
                } else {
                    UserManager.getInstance().toLogin(mContext)
                }
            }
            else -> {
                mBindView.vp2Container.setCurrentItem(pos, false)
            }
        }

    }

    fun MainActivity.showUnSubScribedialog(){
        // The left button ("退出") exits the app. The right button ("取消申请") stores "0" under
        // "unsubscribePrefix_" plus the current uid in the app preferences file.
        NormalDialogUtil.showTwoBtn(mContext, "温馨提示", "您的账号将在7天后被注销，当前登录将被退出。如果您在接下来的7天内重新登录此账号，可以选择取消注销申请。", object : OnDialogClickListener {
            override fun onLeft() {
                AppManager.getInstance().exitApp()
            }

            override fun onRight() {
                SpUtils.setParam(SpUtils.FILE_NAME_APP, mContext, "unsubscribePrefix_" + UserManager.getInstance().uid, "0")
            }

        }, "退出", "取消申请", R.color.c_black_656672, R.color.c_orange_ff8f1f)
    }

}
