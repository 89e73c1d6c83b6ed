/*
 * Runs a two-step account authorization screen that shares one view binding, mBindView.
 * requestData shows step one and asks for a QR code; when taskKsQrCodeSucc receives a path, the
 * image is loaded and the main button is rebound so a tap pads the shown bitmap with white and
 * saves it to the gallery after a storage permission request. platDyAuthSucc switches to step two,
 * where the user pastes or types a link and the confirm button's background follows whether
 * StrUtil judges the text a valid URL. loadContentView must run before any other method touches
 * views.
 */
package com.evrobex.avatar.activity.task.v2.auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityKsAuthBinding
import com.evrobex.avatar.model.bean.KsQrCodeBean
import com.evrobex.avatar.presenter.task.v2.auth.KsAuthPresenter
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.douyin.DouyinManager
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.setBackgroundRes

class KsAuthActivity : BaseActivity(), KsAuthPresenter {

    /**
     * Assigned only in loadContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mBindView: ActivityKsAuthBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityKsAuthBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "快手账号认证"
    }

    /**
     * showStep1 runs first so zztvBtn starts with the login handler; a later successful QR
     * response rebinds that same button in showKsQrCode, and since a view keeps one click
     * listener, the save handler then replaces the login one.
     */
    override fun requestData() {
        showStep1()
        loadTaskKsQrCode()
    }

    /**
     * A null path is ignored, so the image, button listener and refresh overlay stay as they were.
     */
    fun taskKsQrCodeSucc(data: KsQrCodeBean) {
        if (data.path != null) {
            showKsQrCode(data.path)
            removeOverDueView()
        }
    }

    fun platDyAuthSucc() {
        showStep2()
    }

    /**
     * Passes the title and type as the extras "iTitle" and "iType" and starts the guide screen
     * from mContext.
     */
    private fun clickToGuide(title: String, type: String) {
        val intent = Intent(mContext, PlatformAuthGuideActivity::class.java)
        intent.putExtra("iTitle", title)
        intent.putExtra("iType", type)
        mContext.startActivity(intent)
    }

    // 步骤一
    private fun showStep1() {
        mBindView.zztvBtn.visibility = View.VISIBLE
        mBindView.llStep1.visibility = View.VISIBLE
        mBindView.llStep2.visibility = View.GONE
        mBindView.zztvAuth.visibility = View.GONE
        mBindView.tvStep.text = "请获取快手授权"

        // This login binding lasts only until a QR code arrives and showKsQrCode sets a new
        // listener on zztvBtn.
        mBindView.zztvBtn.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickAuthDy()
            }
        })

        mBindView.llScanKsGuide.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickToGuide("如何扫码", "typeScanKsQrcode")
            }
        })


    }

    // 步骤二
    private fun showStep2() {
        // Hides every step-one view and shows the link input and zztvAuth, then binds the guide,
        // paste and confirm actions.
        mBindView.zztvBtn.visibility = View.GONE
        mBindView.llStep1.visibility = View.GONE
        mBindView.llStep2.visibility = View.VISIBLE
        mBindView.zztvAuth.visibility = View.VISIBLE

        mBindView.llGuide.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickToGuide("如何复制链接", "typeCopyKsHome")
            }
        })

        mBindView.llPaste.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // Replacing the input text with the clipboard contents also fires the TextWatcher
                // below, so a pasted link recolors zztvAuth at once.
                mBindView.etInput.setText(SystemUtil.readPasteTxt(mContext))
            }
        })

        mBindView.zztvAuth.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickSaveUrl()
            }
        })

        mBindView.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The template turns a null Editable into the four-character text "null", so
                // StrUtil always receives a non-null string.
                if (StrUtil.isUrlValid("${s?.toString()}")) {
                    mBindView.zztvAuth.setBackgroundRes(
                        mContext,
                        R.color.c_orange_ff8f1f
                    )
                } else {
                    mBindView.zztvAuth.setBackgroundRes(
                        mContext, R.color.c_orange_ff8f1f_rate50
                    )
                }
            }

        })
    }


    private fun clickAuthDy() {
        // The cast throws ClassCastException if mContext is not an Activity.
        DouyinManager.getInstance().login(mContext as Activity)
    }

    private fun clickSaveUrl() {

    }

    private fun showKsQrCode(path: String) {
        // The try only covers starting the Glide request and binding the listener; Glide loads the
        // image asynchronously, so later load failures do not reach this catch.
        try {
            Glide.with(mContext).load(path).into(mBindView.ivQrCode)
            // This listener is built with 2000L, unlike the no-argument IntervalOnClickListener
            // used for the other buttons.
            mBindView.zztvBtn.setOnClickListener(object : IntervalOnClickListener(2000L) {
                override fun intervalOnClick(v: View?) {
                    val drawable = mBindView.ivQrCode.getDrawable()
                    // If the image has not loaded yet or is not a BitmapDrawable, the tap does
                    // nothing.
                    if (drawable is BitmapDrawable) {
                        val bmd = drawable
                        // QR code on a white canvas with a 20px margin on every side
                        val src = bmd.bitmap.copy(Bitmap.Config.ARGB_8888, false) ?: return
                        // For a 300×300 source this creates a 340×340 bitmap; drawing the source
                        // at (20, 20) leaves a 20px white band on each edge.
                        val bitmap = Bitmap.createBitmap(src.width + 40, src.height + 40, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        canvas.drawColor(Color.WHITE)
                        canvas.drawBitmap(src, 20f, 20f, null)
                        saveQrCode(bitmap)
                    }
                }
            })
        } catch (e: Exception) {
        }
    }


    private fun showOverDueView() {
        mBindView.flRefresh.visibility = View.VISIBLE
        mBindView.zztvBtn.isEnabled = false
        mBindView.zztvBtn.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_white_ffffff
            )
        )
        mBindView.zztvBtn.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_orange_ff8f1f_rate50
            )
        )
        mBindView.zzllRefresh.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                this@KsAuthActivity.loadTaskKsQrCode()
            }
        })

    }

    /**
     * Called after each successful QR response to hide flRefresh and restore zztvBtn to enabled
     * with the full-opacity orange background.
     */
    private fun removeOverDueView() {
        mBindView.flRefresh.visibility = View.GONE
        mBindView.zztvBtn.isEnabled = true
        mBindView.zztvBtn.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_white_ffffff
            )
        )
        mBindView.zztvBtn.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_orange_ff8f1f
            )
        )
    }


    /**
     * The bitmap is held by the permission callback and saved only when every requested
     * permission, here just WRITE_EXTERNAL_STORAGE, is granted; a partial or full denial saves
     * nothing and logs only the first marker.
     */
    internal fun saveQrCode(bitmap: Bitmap) {
        YTLogger.d("saveQrCode---1")
        XxPxManager.getInstance().requestPx(
            mContext,
            mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: MutableList<String>,
                    deniedList: MutableList<String>,
                    isAllGranted: Boolean
                ) {
                    if (isAllGranted) {
                        YTLogger.d("saveQrCode---2")
                        FileUtil.saveImageToGallery(mContext, bitmap, true)
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun channelProfileSucc() {
    }

    override fun pageStart() {
    }
}
