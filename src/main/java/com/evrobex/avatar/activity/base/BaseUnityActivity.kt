package com.evrobex.avatar.activity.base

import android.view.View

/**
 * 承载Unity视图的页面基类
 * Subclasses fetch the shared player view with AvatarUnityManager.obtainOriginalPlayer into
 * mUnityPlayer and add it to their own container; obtainOriginalPlayer detaches it from the page
 * that held it before.
 */
abstract class BaseUnityActivity : BaseActivity() {

    var mUnityPlayer: View? = null
}
