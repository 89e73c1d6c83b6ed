/*
 * Shows a QR code that the user scans to authorise a dy or ks account, with the platform taken
 * from the "bindPlat" extra that pageStart reads before requestData switches on it. For dy,
 * taskDyQrCodeSucc receives a Base64 image, shows it, hides the expired layer and calls
 * checkQrcode. Status results then arrive in taskDyQrCodeCheckSucc: "3" moves on to
 * BindPlatStep4Activity and "4" shows the expired layer with a refresh action. For ks,
 * taskKsQrCodeSucc gives an image address to Glide, and no status check is started in this class.
 * On both paths the save button calls saveQrCode, which writes to the gallery only after storage
 * permission is granted.
 */
package com.evrobex.avatar.activity.task

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityBindPlatStep1Binding
import com.evrobex.avatar.iview.task.BindPlatStep1IView
import com.evrobex.avatar.model.bean.DyQrCodeBean
import com.evrobex.avatar.model.bean.DyQrCodeCheckBean
import com.evrobex.avatar.model.bean.KsQrCodeBean
import com.evrobex.avatar.presenter.task.BindPlatStep1Presenter
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class BindPlatStep1Activity : BaseActivity(), BindPlatStep1Presenter, BindPlatStep1IView {
    /**
     * Empty until pageStart fills it from the "bindPlat" extra. Any value other than "dy" or "ks"
     * makes requestData do nothing, so no title, banner or QR code appears.
     */
    private var mPlatType: String = ""
    lateinit var mBindView: ActivityBindPlatStep1Binding

    /**
     * Starts false, becomes true in onDestroy, and is never reset to false here.
     */
    var mIsActivityExit = false // activity是不是销毁了

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityBindPlatStep1Binding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
    }

    override fun pageStart() {
        // A missing extra becomes "", which matches neither branch in requestData.
        mPlatType = PageUtil.getStringExtra("bindPlat", intent) ?: ""
    }

    override fun requestData() {
        // Each branch sets the title, banner image and layout, then requests its code, so a new
        // platform needs a branch that does all four.
        when (mPlatType) {
            "dy" -> {
                mBindView.includeTitleBlack.titleName.text = "抖音账号授权"
                mBindView.ivPlatDesc.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.drawable.bg_dy_detail_task
                    )
                )
                showDyView()
                loadTaskDyQrCode()
            }

            "ks" -> {
                mBindView.includeTitleBlack.titleName.text = "快手账号授权"
                mBindView.ivPlatDesc.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.drawable.bg_ks_detail_task
                    )
                )
                showKsView()
                loadTaskKsQrCode()
            }
        }
    }

    /**
     * 抖音站点
     */
    fun taskDyQrCodeSucc(data: DyQrCodeBean) {
        // A null qrcode skips the display, the overlay removal and the status check, leaving the
        // screen as it was.
        data.qrcode?.let {
            // 显示二维码--Base64
            showDyQrCode(it)
            // 移除过期的view
            removeOverDueView()

            // 检查二维码状态
            checkQrcode(0, "" + data.token)
        }
    }

    fun taskDyQrCodeCheckSucc(data: DyQrCodeCheckBean) {
        // Only "3" (scanned) and "4" (expired) are handled; any other status changes nothing on
        // screen.
        when (data.status) {
            "3" -> {
                // 扫码成功，下一步
                val intent = Intent(mContext, BindPlatStep4Activity::class.java)
                intent.putExtra("bindPlat", "dy")
                startActivity(intent)
                // Finishing here keeps this QR screen from sitting behind step 4.
                finish()
            }

            "4" -> {
                // 过期
                showOverDueView()
            }
        }

    }

    private fun showDyQrCode(qrCode: String) {
        try {
            // Text that is not valid Base64 throws IllegalArgumentException, which the catch below
            // takes before the image or the save listener are set.
            val decode: ByteArray = Base64.decode(qrCode, Base64.DEFAULT)
            // decodeByteArray returns null when the bytes are not an image; the view is then
            // cleared and the save click below does nothing.
            val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            mBindView.ivQrCode.setImageBitmap(bitmap)

            // Each new code replaces the previous listener, so the click always saves the bitmap
            // decoded last.
            mBindView.zztvSaveQrcode.setOnClickListener(object : IntervalOnClickListener(2000) {
                override fun intervalOnClick(v: View?) {
                    bitmap?.let { saveQrCode(it) }
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * 快手站点
     */
    fun taskKsQrCodeSucc(data: KsQrCodeBean) {
        // Unlike the dy path, nothing here starts a status check, so this class never shows the
        // expired layer or opens step 4 for ks.
        data.path?.let {
            // 显示二维码 -- 直接显示地址
            showKsQrCode(it)
            // 移除过期的view
            removeOverDueView()
        }
    }

    private fun showKsQrCode(qrCode: String) {
        try {
            // Glide loads asynchronously, so the image view may still be empty when the save
            // button is pressed.
            Glide.with(mContext).load(qrCode).into(mBindView.ivQrCode)

            mBindView.zztvSaveQrcode.setOnClickListener(object : IntervalOnClickListener(2000) {
                override fun intervalOnClick(v: View?) {
                    // The bitmap is read back from the view at click time because Glide fills the
                    // view later, not within this method.
                    val d = mBindView.ivQrCode.drawable

                    // If the view holds no drawable yet, or a drawable that is not a
                    // BitmapDrawable, the click saves nothing.
                    if (d is BitmapDrawable) {
                        // copy gives an immutable ARGB_8888 bitmap, or null if copying fails, in
                        // which case the click returns early.
                        val src = d.bitmap.copy(Bitmap.Config.ARGB_8888, false) ?: return

                        // 创建一个新的Bitmap，大小是原Bitmap的宽和高+40像素（四周各加20像素）
                        val newBitmap = Bitmap.createBitmap(
                            src.width + 4 * 10,
                            src.height + 4 * 10,
                            Bitmap.Config.ARGB_8888
                        )

                        // 创建画布
                        val canvas = Canvas(newBitmap)
                        // 绘制白色背景
                        canvas.drawColor(Color.WHITE)
                        // 绘制原Bitmap到新Bitmap的中心位置
                        canvas.drawBitmap(
                            src,
                            4f * 5,
                            4f * 5,
                            null
                        ) // 偏移20像素，以便两边各留20像素空间

                        // Example: a 300×300 code becomes a 340×340 white image with the code
                        // drawn at (20, 20), leaving a 20-pixel margin on every side.
                        saveQrCode(newBitmap)
                    }
                }
            })

        } catch (e: Exception) {
        }
    }


    /**
     * Greys out and disables the save button and shows the refresh layer over the code;
     * removeOverDueView reverses these steps.
     */
    private fun showOverDueView() {
        mBindView.flRefresh.visibility = View.VISIBLE
        mBindView.zztvSaveQrcode.isEnabled = false
        mBindView.zztvSaveQrcode.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_white_ffffff
            )
        )
        mBindView.zztvSaveQrcode.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_grey_999999
            )
        )

        // The refresh only requests a new dy code, and the layer stays visible until a code
        // reaches taskDyQrCodeSucc.
        mBindView.zzllRefresh.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // 重新刷新二维码
                loadTaskDyQrCode()
            }
        })
    }

    /**
     * The text stays white in both states; only the enabled flag and the background colour differ
     * from showOverDueView.
     */
    private fun removeOverDueView() {
        mBindView.flRefresh.visibility = View.GONE
        mBindView.zztvSaveQrcode.isEnabled = true
        mBindView.zztvSaveQrcode.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_white_ffffff
            )
        )
        mBindView.zztvSaveQrcode.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_blue_0088d2
            )
        )
    }

    private fun saveQrCode(bitmap: Bitmap) {
        YTLogger.d("saveQrCode---1")
        // Requests WRITE_EXTERNAL_STORAGE through XxPxManager; the save happens later in the
        // callback, not during this call.
        XxPxManager.instance.requestPx(
            mContext,
            mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: MutableList<String>,
                    deniedList: MutableList<String>,
                    isAllGranted: Boolean
                ) {
                    // Only one permission is requested, so when it is denied isAllGranted is false
                    // and nothing is saved.
                    if (isAllGranted) {
                        YTLogger.d("saveQrCode---2")
                        FileUtil.saveImageToGallery(mContext, bitmap)
                    }
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is set after super.onDestroy, so it reads true only once the base teardown has
        // run.
        mIsActivityExit = true
    }
}
