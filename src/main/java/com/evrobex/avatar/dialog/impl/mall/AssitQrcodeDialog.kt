/*
 * Shows a popup with a QR code built from a fixed address and two buttons: the left one closes and
 * then notifies the caller, and the right one notifies the caller and then tries to save the code
 * image. Saving takes the ImageView's drawing cache as a bitmap and asks XxPxManager for storage
 * write permission. Only when every requested permission is granted does it write the bitmap to
 * the gallery, show a toast, and close the popup half a second later. If isAllGranted is false,
 * the onGranted path does nothing and the popup stays open.
 */
package com.evrobex.avatar.dialog.impl.mall

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.View

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogAssitQrcodeBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.QrcodeUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

class AssitQrcodeDialog(context: Context, val listener: OnDialogClickListener) : BasePopupWindow(context) {

    private val mContext: Context = context

    private val mBindView: DialogAssitQrcodeBinding

    init {
        setContentView(R.layout.dialog_assit_qrcode)
        mBindView = DialogAssitQrcodeBinding.bind(contentView)
        var qrcodeBitmap = QrcodeUtil.createQRCodeBitmap("https://work.weixin.qq.com/kfid/YOUR_KFID", 100, 100)
        val qrcodeDrawable = BitmapDrawable(qrcodeBitmap)
        mBindView.ivQrcode.setImageDrawable(qrcodeDrawable)
        initView()
    }

    private fun initView() {
        //左键
        mBindView.tvLeft.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // The left button dismisses before it calls the listener. The right button does
                // the reverse and keeps the popup open until a save succeeds.
                dismiss()
                listener.onLeft()
            }
        })
        //右键
        mBindView.tvRight.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                listener.onRight()
                savePic()
            }
        })
    }

    private fun savePic() {
        val view: View = mBindView.ivQrcode
        view.buildDrawingCache(true)
        // The bitmap is captured before the permission request, so the saved image is the QR view
        // as drawn when the button was tapped.
        val shareBitmap: Bitmap = view.getDrawingCache(true)
        var requestList = mutableListOf<String>()
        requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        XxPxManager.getInstance().requestPx(mContext, requestList, object : OnFastPermissionListener() {
            override fun onGranted(
                grantedList: List<String>,
                deniedList: List<String>,
                isAllGranted: Boolean
            ) {
                if (isAllGranted) {
                    //存储到本地
                    FileUtil.saveImageToGallery(mContext, shareBitmap)
                    T.showMessage("保存成功")
                    // dismiss() is posted to the main looper with a 500 ms delay, so it runs on
                    // the main thread whichever thread delivered the permission callback.
                    Handler(Looper.getMainLooper()).postDelayed(Runnable { dismiss() }, 500)
                }
            }
        })
    }
}
