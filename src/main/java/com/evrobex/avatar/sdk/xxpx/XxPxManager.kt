package com.evrobex.avatar.sdk.xxpx

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener

/**
 * 运行时权限申请
 * Permissions already held are answered at once. Otherwise a headless fragment asks the system
 * and answers when the dialog closes. Without a FragmentActivity behind the context nothing can be
 * asked, and the current state is answered at once.
 * Storage permissions (READ/WRITE_EXTERNAL_STORAGE) grant nothing from Android 11 on, where the
 * system reports them denied, so there they count as granted.
 */
class XxPxManager private constructor() {

    companion object {
        @get:JvmName("instanceProp")
        val instance: XxPxManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            XxPxManager()
        }

        @JvmStatic
        fun getInstance(): XxPxManager {
            return instance
        }

        private const val TAG_FRAGMENT = "XxPxManager.PxRequestFragment"
    }

    fun isGranted(context: Context, pxName: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            (pxName == Manifest.permission.WRITE_EXTERNAL_STORAGE || pxName == Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            return true
        }
        return ContextCompat.checkSelfPermission(context, pxName) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPx(context: Context, pxList: List<String>, listener: OnFastPermissionListener?) {
        val deniedList = pxList.filter { !isGranted(context, it) }
        val activity = findActivity(context)
        if (deniedList.isEmpty() || activity == null || activity.isFinishing || activity.isDestroyed) {
            notifyResult(context, pxList, listener)
            return
        }
        YTLogger.d("requestPx---$deniedList")
        val fragment = PxRequestFragment()
        fragment.mPxList = pxList
        fragment.mRequestList = deniedList
        fragment.mListener = listener
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, TAG_FRAGMENT)
            .commitAllowingStateLoss()
    }

    internal fun notifyResult(context: Context, pxList: List<String>, listener: OnFastPermissionListener?) {
        val grantedList = pxList.filter { isGranted(context, it) }.toMutableList()
        val deniedList = pxList.filter { !isGranted(context, it) }.toMutableList()
        listener?.onGranted(grantedList, deniedList, deniedList.isEmpty())
        pxList.forEach {
            listener?.onItemForceGranted(it, isGranted(context, it))
        }
    }

    private fun findActivity(context: Context?): FragmentActivity? {
        var curr = context
        while (curr is ContextWrapper) {
            if (curr is FragmentActivity) {
                return curr
            }
            curr = curr.baseContext
        }
        return null
    }

    /**
     * Asks once, answers the listener, then removes itself. If the activity is recreated while
     * the dialog is open, the listener is gone and the new instance only removes itself.
     */
    class PxRequestFragment : Fragment() {
        internal var mPxList: List<String> = emptyList()
        internal var mRequestList: List<String> = emptyList()
        internal var mListener: OnFastPermissionListener? = null

        private val mLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                val context = context
                if (context != null && mListener != null) {
                    getInstance().notifyResult(context, mPxList, mListener)
                }
                mListener = null
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState != null || mRequestList.isEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            mLauncher.launch(mRequestList.toTypedArray())
        }
    }
}
