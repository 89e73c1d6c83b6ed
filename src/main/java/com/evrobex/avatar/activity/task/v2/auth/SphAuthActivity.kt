/*
 * Collects a video-account nickname, follower count and two screenshots (profile page and QR
 * code), then submits them for account verification. Text watchers and the image picker write into
 * mPageData and call updateBottomBtn after each change, and the submit button runs verify(true)
 * and then loadAdplanAsset. adplanAssetSucc uploads both local images with the UploadFileBean it
 * receives, and checkUpload waits for both results and calls loadAuthAdd only when both remote
 * URLs are set. mCurrType must be set before the picker opens so the returned image lands in the
 * right slot.
 */
package com.evrobex.avatar.activity.task.v2.auth

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivitySphAuthBinding
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.http.cos.CosUploadHelper
import com.evrobex.avatar.http.cos.OnCosListUploadCompleteListner
import com.evrobex.avatar.iview.task.v2.auth.SphAuthIView
import com.evrobex.avatar.model.bean.UploadFileBean
import com.evrobex.avatar.model.vo.task.v2.SphAuthVo
import com.evrobex.avatar.presenter.task.v2.auth.SphAuthPresenter
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.helper.GlideEngine
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class SphAuthActivity : BaseActivity(), SphAuthPresenter, SphAuthIView {

    /**
     * Assigned in loadContentView; because the property is lateinit, any read before that throws.
     */
    lateinit var mBindView: ActivitySphAuthBinding
    /**
     * Shared form state: the watchers and picker fill the name, count and local paths, and the
     * upload callbacks fill the remote URLs. It is created on first access with every constructor
     * argument empty, so verify fails until the user fills everything in.
     */
    val mPageData: SphAuthVo by lazy { SphAuthVo("", "", "", "", "", "") }
    /**
     * Records which slot the next picked image is for, because the picker callback returns only
     * the media list. In updateImageData any value other than TYPE_HOME sends the image to the QR
     * code slot.
     */
    var mCurrType: String = ""
    val TYPE_QRCODE: String = "typeQrCode"
    val TYPE_HOME: String = "typeHome"

    override fun loadContentView(): ViewBinding {
        mBindView = ActivitySphAuthBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "视频号账号认证"
        mBindView.llGuide.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(p0: View) {
                val intent = Intent(mContext, PlatformAuthGuideActivity::class.java)
                // These extras tell the guide screen which guide to show and which title to
                // display.
                intent.putExtra("iType", "typeCopySphHome")
                intent.putExtra("iTitle", "获取二维码/截图")
                mContext.startActivity(intent)
            }
        })
        mBindView.etNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // A null Editable is stored as an empty string, so verify treats it as missing.
                mPageData.name = p0?.toString() ?: ""
                this@SphAuthActivity.updateBottomBtn()
            }
        })
        mBindView.etFansCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                mPageData.fansCount = p0?.toString() ?: ""
                this@SphAuthActivity.updateBottomBtn()
            }
        })

        mBindView.ivAddHome.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(p0: View) {
                clickSelectHome()
            }
        })

        mBindView.zzflDeletedHome.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(p0: View) {
                clickDeletedHome()
            }
        })

        mBindView.ivAddQrCode.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(p0: View) {
                clickSelectQrcode()
            }
        })
        mBindView.zzflDeletedQrCode.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(p0: View) {
                clickDeletedQrcode()
            }
        })
        mBindView.zztvAuth.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(p0: View) {
                // verify(true) shows a message for the first missing field and stops, so nothing
                // is uploaded until all four values are present.
                if (verify(true)) {
                    this@SphAuthActivity.loadAdplanAsset()
                }
            }
        })
    }

    /**
     * Starts both uploads back to back with the same descriptor, and the four callbacks share the
     * two counters so the completion check counts results from either upload.
     */
    fun adplanAssetSucc(data: UploadFileBean) {
        // Both uploads report here; checkUpload runs once the second one has finished
        var succCount = 0
        var failCount = 0

        CosUploadHelper().uploadFile(mContext, mPageData.homePath, data, object : OnCosListUploadCompleteListner {
            override fun onSucc(cosPath: MutableList<String>) {
                succCount++
                if (cosPath.isNotEmpty()) {
                    mPageData.homeUrl = cosPath[0]
                }
                // Example: home succeeds (1+0=1, keep waiting), then QR code fails (1+1=2), so
                // checkUpload runs once and, with qrcodeUrl still empty, shows the failure
                // message.
                if (succCount + failCount == 2) {
                    checkUpload()
                }
            }

            override fun onFail() {
                failCount++
                if (succCount + failCount == 2) {
                    checkUpload()
                }
            }
        })

        CosUploadHelper().uploadFile(mContext, mPageData.qrcodePath, data, object : OnCosListUploadCompleteListner {
            override fun onSucc(cosPath: MutableList<String>) {
                succCount++
                if (cosPath.isNotEmpty()) {
                    mPageData.qrcodeUrl = cosPath[0]
                }
                if (succCount + failCount == 2) {
                    checkUpload()
                }
            }

            override fun onFail() {
                failCount++
                if (succCount + failCount == 2) {
                    checkUpload()
                }
            }
        })
    }

    /**
     * Closes the keyboard and hides the loading overlay, then shows the success message and
     * finishes this screen.
     */
    fun authAddeSucc() {
        KeyBoardUtil.closeKeybord(this@SphAuthActivity)
        LoadingManager.getInstance().hideBlackLoading()
        T.showMessage("提交成功")
        finish()
    }

    fun clickSelectHome() {
        mCurrType = TYPE_HOME
        openAlbum()
    }

    /**
     * Clears only the local path, so verify fails on the home screenshot until a new image is
     * picked.
     */
    fun clickDeletedHome() {
        mPageData.homePath = ""
        showHomePreview()
        updateBottomBtn()
    }

    fun clickSelectQrcode() {
        mCurrType = TYPE_QRCODE
        openAlbum()
    }

    fun clickDeletedQrcode() {
        mPageData.qrcodePath = ""
        showQrcodePreview()
        updateBottomBtn()
    }

    /**
     * Asks for storage write permission first. The picker opens only when every requested
     * permission is granted, and a denial does nothing further.
     */
    private fun openAlbum() {
        XxPxManager.getInstance().requestPx(
            mContext,
            mutableListOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
            ),
            object : OnFastPermissionListener() {
                override fun onGranted(grantedList: MutableList<String>, deniedList: MutableList<String>, isAllGranted: Boolean) {
                    if (isAllGranted) {
                        openPictureSelector()
                    }
                }
            }
        )
    }

    /**
     * Checks the fields in a fixed order (nickname, follower count, home screenshot, QR code) and
     * returns at the first empty one, so at most one message is shown. With isShowLog false it
     * reports the result without any message.
     */
    fun verify(isShowLog: Boolean): Boolean {
        if (mPageData.name.isEmpty()) {
            if (isShowLog) T.showMessage("请输入视频号昵称")
            return false
        }
        if (mPageData.fansCount.isEmpty()) {
            if (isShowLog) T.showMessage("请输入视频号粉丝数")
            return false
        }
        if (mPageData.homePath.isEmpty()) {
            if (isShowLog) T.showMessage("请上传视频号主页截图")
            return false
        }
        if (mPageData.qrcodePath.isEmpty()) {
            if (isShowLog) T.showMessage("请上传视频号二维码")
            return false
        }
        return true
    }

    /**
     * Runs once both uploads have reported. The submission goes ahead only if both remote URLs are
     * non-empty; otherwise the user sees an error and the loading overlay is hidden.
     */
    fun checkUpload() {
        if (mPageData.homeUrl.isNotEmpty() && mPageData.qrcodeUrl.isNotEmpty()) {
            loadAuthAdd()
        } else {
            T.showMessage("文件上传失败，请稍后再试")
            LoadingManager.getInstance().hideBlackLoading()
        }
    }

    /**
     * Opens the gallery limited to PNG and JPEG images, in single-selection mode with at most one
     * pick. A result goes to updateImageData with the current mCurrType, and cancelling leaves the
     * form unchanged.
     */
    fun openPictureSelector() {
        PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage())
            .setLanguage(0)
            .setQueryOnlyMimeType("image/png", "image/jpeg")
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    updateImageData(result, mCurrType)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * An empty result returns at once without touching the form or the button state.
     */
    fun updateImageData(result: ArrayList<LocalMedia>, currType: String) {
        if (result.isEmpty()) {
            return
        }
        for (item in result) {
            // Only the item at index 0 is applied; with the picker capped at one selection, this
            // is the single chosen image, and its real path replaces the path in the slot chosen
            // by currType.
            if (result.indexOf(item) == 0) {
                if (currType == TYPE_HOME) {
                    mPageData.homePath = item.realPath
                    showHomePreview()
                } else {
                    mPageData.qrcodePath = item.realPath
                    showQrcodePreview()
                }
            }
        }
        // Runs after any applied image so the button reflects the new path.
        updateBottomBtn()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun requestData() {
    }

    override fun pageStart() {
    }
}
