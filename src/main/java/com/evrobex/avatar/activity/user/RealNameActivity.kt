/*
 * Lets a user pass real-name verification by picking both sides of an ID card, which are
 * compressed, uploaded to COS and sent for OCR, or by typing a name and ID number, then submitting
 * a check. A card tap records the side in mPickFront and asks for storage permission before
 * opening the image picker. The picker result copies that side into mRealNameVo.isUploadingFront,
 * which then steers the compressed path, the upload and the returned COS URL to the front or back
 * fields. OCR starts only once both frontUrl and backUrl are set. Its result fills the same id and
 * name that the text fields write, so hasAuth() and verify() read one shared state. The public
 * Succ and Fail methods apply a returned bean to mRealNameVo and choose which view to show.
 */
package com.evrobex.avatar.activity.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.constants.StorageConst
import com.evrobex.avatar.databinding.ActivityRealNameBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.http.cos.CosUploadHelper
import com.evrobex.avatar.http.cos.OnCosListUploadCompleteListner
import com.evrobex.avatar.iview.user.RealNameIView
import com.evrobex.avatar.model.bean.RealOcrBean
import com.evrobex.avatar.model.bean.UploadFileBean
import com.evrobex.avatar.model.bean.UserRealAuthInfoBean
import com.evrobex.avatar.model.vo.user.RealNameVo
import com.evrobex.avatar.presenter.user.RealNamePresenter
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import java.io.File
import java.util.Locale
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * The activity also implements RealNamePresenter and RealNameIView, so request calls such as
 * getAuthCheck() and view calls such as showAuthedView() are made on this same object.
 */
class RealNameActivity : BaseActivity(), RealNamePresenter, RealNameIView {
    /**
     * Assigned only in loadContentView(); since it is lateinit, reading it before that throws.
     */
    lateinit var mBindView: ActivityRealNameBinding

    /**
     * 最近点击的证件面
     */
    private var mPickFront = true

    /**
     * 页面属性
     */
    val mRealNameVo: RealNameVo by lazy {
        RealNameVo()
            .apply {
                // Starts as true to match mPickFront's default; every picker result overwrites it.
                isUploadingFront = true
            }
    }

    /**
     * 从相册选择
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The flag is taken from the tapped card when the picker result arrives. It is read again
            // after compression and after the COS upload, so it must not change until the upload
            // finishes, or the image lands on the other side.
            mRealNameVo.isUploadingFront = mPickFront
            // The branch uses the flag that was just copied, so the picked URI goes to the side
            // that was tapped.
            if (mRealNameVo.isUploadingFront) {
                //上传正面
                mRealNameVo.frontPath = "${result.data?.data}"
                this@RealNameActivity.showFrontIdcard(mRealNameVo.frontPath)
            } else {
                //上传反面
                mRealNameVo.backPath = "${result.data?.data}"
                this@RealNameActivity.showBackIdcard(mRealNameVo.backPath)
            }
            // The raw URI string is passed, not the stored path; once compression succeeds,
            // autoZip replaces frontPath or backPath with the compressed file's path.
            autoZip("${result.data?.data}")
        }
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityRealNameBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "realname_page"
        // The template turns a missing extra into the text "null", so a page opened without
        // mSource never equals "2" and takes the authed branch in initView.
        mRealNameVo.pageSource = "${PageUtil.getStringExtra("mSource", intent)}"
        // id and name come from the intent first; typing, OCR or loaded auth info can overwrite
        // them later.
        mRealNameVo.id = PageUtil.getStringExtra("mId", intent)
        mRealNameVo.name = PageUtil.getStringExtra("mName", intent)
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text =
            "实名认证"

        // Source "2" shows the empty form straight away; any other source shows the authed view
        // and fetches the saved info, whose result decides the view again in userAuthInfoSucc.
        if ("${mRealNameVo.pageSource}" == "2") {
            this@RealNameActivity.showUnAuthedView()
        } else {
            this@RealNameActivity.showAuthedView()
            loadAuthInfo()
        }
        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickSubmitAuth()
            }
        })
        mBindView.tvCancel.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickCancelAuth()
            }
        })
        // Both card listeners use a 1500 ms click interval and only set mPickFront before the
        // shared clickUpload(), so one permission and picker path serves both sides.
        mBindView.ivCardFront.setOnClickListener(object : IntervalOnClickListener(1500) {
            override fun intervalOnClick(v: View?) {
                mPickFront = true
                clickUpload()
            }
        })
        mBindView.ivCardBack.setOnClickListener(object : IntervalOnClickListener(1500) {
            override fun intervalOnClick(v: View?) {
                mPickFront = false
                clickUpload()
            }
        })
        mBindView.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text clears the stored name, so hasAuth() fails until the field is filled.
                if (!s.isNullOrEmpty())
                    mRealNameVo.name = "${s}"
                else
                    mRealNameVo.name = null
            }
        })
        mBindView.etCardNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Same rule as the name field: clearing the field clears the stored id.
                if (!s.isNullOrEmpty())
                    mRealNameVo.id = "${s}"
                else
                    mRealNameVo.id = null
            }
        })
    }

    /**
     * 上传身份证图片到COS
     * @param data
     */
    fun uploadIdcardSucc(data: UploadFileBean) {
        // Stays empty when the flagged side has no path, and is then passed to uploadImage
        // unchanged.
        var localPath = ""             //上传本地文件地址
        if (
            mRealNameVo.isUploadingFront
            && mRealNameVo.frontPath.length > 0
        ) {
            localPath = mRealNameVo.frontPath
        } else {
            if (
                !mRealNameVo.isUploadingFront
                && mRealNameVo.backPath.length > 0
            ) {
                localPath = mRealNameVo.backPath
            }
        }
        CosUploadHelper().uploadImage(
            mContext,
            localPath,
            data,
            object : OnCosListUploadCompleteListner {
                override fun onSucc(cosPath: MutableList<String>) {
                    // Only the first returned path is used; an empty list leaves both URLs as they
                    // were but still schedules toOcrStep().
                    if (!cosPath.isNullOrEmpty()) {
                        if (mRealNameVo.isUploadingFront) {
                            mRealNameVo.frontUrl = cosPath[0]
                        } else {
                            mRealNameVo.backUrl = cosPath[0]
                        }
                    }
                    // With a zero delay, toOcrStep() runs after this callback returns; if
                    // obtainDefHandler() gives null, OCR is not started.
                    obtainDefHandler()?.postDelayed({
                        toOcrStep()
                    }, 0)
                }

                override fun onFail() {
                }

            })
    }

    fun userAuthCancelSucc() {
        finish()
    }

    /**
     * 自动上传
     */
    private fun autoUpload(){
        // Uses the same side choice as uploadIdcardSucc, so the type sent here belongs to the file
        // that is uploaded next.
        if (
            mRealNameVo.isUploadingFront
            && mRealNameVo.frontPath.length > 0
        ) {
            loadUploadIdcard("${FileUtil.getTypeFromPath(mRealNameVo.frontPath)}")
        } else {
            if (
                !mRealNameVo.isUploadingFront
                && mRealNameVo.backPath.length > 0
            ) {
                loadUploadIdcard("${FileUtil.getTypeFromPath(mRealNameVo.backPath)}")
            }
        }
    }

    /**
     * 点击提交认证
     */
    private fun clickSubmitAuth() {
        // The loading overlay and the submit event come only after verify() passes, so a rejected
        // form shows just a message.
        if (verify()) {
            LoadingManager.getInstance().showBlackLoading(mContext, null)
            YtDataSender.getInstance().sendEvent("submit_realname")
            loadAuthCheck()
        }
    }

    /**
     * 点击取消认证
     */
    private fun clickCancelAuth() {
        YtDataSender.getInstance().sendEvent("cancel_real_name")
        // The left button, labelled for confirming the cancel, calls authCanel(); the right button
        // only closes the dialog.
        NormalDialogUtil.showTwoBtn(
            mContext,
            "确定要取消实名吗？",
            "",
            object : OnDialogClickListener {
                override fun onLeft() {
                    this@RealNameActivity.authCanel()
                }

                override fun onRight() {

                }
            },
            "确认取消",
            "我再想想",
            R.color.c_black_333333,
            R.color.c_red_eb2d2d
        )
    }

    /**
     * 点击上传
     */
    private fun clickUpload() {
        // The picker opens only when every requested permission is granted; otherwise nothing
        // happens and no message is shown.
        XxPxManager.getInstance().requestPx(
            mContext,
            mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: List<String>,
                    deniedList: List<String>,
                    isAllGranted: Boolean
                ) {
                    if (isAllGranted) {
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"  //设置类型，的照片
                        intent.putExtra(
                            Intent.EXTRA_MIME_TYPES,
                            arrayOf("image/jpeg", "image/png")
                        )
                        startForResult.launch(intent)
                    }
                }
            })
    }

    /**
     * 认证前数据校验
     */
    private fun verify(): Boolean {
        // Completeness is checked first, so an empty form shows the incomplete-input message even
        // when otherUsed is set.
        if (!hasAuth()) {
            T.showMessage("信息输入不完整")
            return false
        }
        // otherUsed is nullable; only an explicit true blocks submission, and null passes.
        if (mRealNameVo.otherUsed == true) {
            T.showMessage("该身份信息已经被其他账号绑定")
            return false
        }
        return true
    }

    private fun loadAuthCheck() {
        // The map is cleared first so it holds only id and name; verify() has already made sure
        // both are non-empty, so neither becomes the text "null".
        paramMap.clear()
        paramMap["id"] = "${mRealNameVo.id}"
        paramMap["name"] = "${mRealNameVo.name}"
        getAuthCheck()
    }

    /**
     * 获取已认证的信息
     */
    private fun loadAuthInfo() {
        paramMap.clear()
        getAuthInfo()
    }

    /**
     * OCR识别
     *
     */
    private fun toOcrStep() {
        // Example: after the front upload only frontUrl is set and nothing happens; after the back
        // upload both are set and OCR runs. Picking a side again re-runs OCR with both URLs.
        if (mRealNameVo.frontUrl.length > 0 && mRealNameVo.backUrl.length > 0) {
            LoadingManager.getInstance().showBlackLoading(mContext, null)
            loadRealOcr(mRealNameVo.frontUrl,
                mRealNameVo.backUrl
            )

        }
    }

    /**
     * 通过数据校验
     */
    fun userAuthCheckSucc() {
        // Source "2" moves on to BankCardActivity and closes this page; any other source stays
        // here and switches to the authed view.
        if ("${mRealNameVo.pageSource}" == "2") {
            startActivity(Intent(mContext, BankCardActivity::class.java))
            finish()
        } else {
            this@RealNameActivity.showAuthedView()
        }
    }

    /**
     * 自动压缩
     */
    private fun autoZip(contentUrl: String) {
        // Resolves the picker's content URI to a file path that Luban can load.
        val localPath = FileUtil.getPathFromUri(mContext, Uri.parse(contentUrl))
        YTLogger.d("localPath:" + localPath)
        YTLogger.d("FileSize:" + FileUtil.getFileSizeFromPath(mContext, "" + localPath))
        // Luban leaves files under about 50 KB uncompressed and writes the output to the app's
        // external storage directory.
        Luban.with(mContext)
            .load(localPath)
            .ignoreBy(50)
            .setTargetDir(StorageConst.outStorageDir())
            .filter(object : CompressionPredicate {
                override fun apply(path: String?): Boolean {
                    // The filter returns true for null and false for an empty path. For a path
                    // ending in .gif, checked case-insensitively (e.g. "A.GIF"), it returns false,
                    // so GIFs are not compressed. Every other path returns true.
                    if (path == null) return true
                    return if (TextUtils.isEmpty(path)) {
                        false
                    } else !path.lowercase(Locale.ROOT).endsWith(".gif")
                }
            })
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    YTLogger.d("Luban:onStart---")
                }

                override fun onSuccess(index: Int, compressFile: File?) {
                    YTLogger.d("Luban:onSuccess1---" + compressFile?.path)
                    YTLogger.d("Luban:onSuccess2---" + compressFile?.absolutePath)
                    YTLogger.d(
                        "Luban:onSuccess3---FileSize:" + FileUtil.getFileSizeFromPath(
                            mContext,
                            "${compressFile?.path}"
                        )
                    )
                    // The flag still holds the side chosen when the picker returned, so the
                    // compressed path replaces the matching URI string.
                    if (mRealNameVo.isUploadingFront) {
                        mRealNameVo.frontPath = "${compressFile?.path}"
                    } else {
                        mRealNameVo.backPath = "${compressFile?.path}"
                    }
                    autoUpload()
                }

                override fun onError(index: Int, e: Throwable?) {
                    YTLogger.d("Luban:onError---" + e?.message)
                    // On error the stored path stays the picker URI and no upload starts; the user
                    // has to pick the image again.
                    T.showMessage("图片处理失败，请重新选择")
                }
            }).launch()
    }

    /**
     * 获取认证信息成功
     *
     */
    fun userAuthInfoSucc(data: UserRealAuthInfoBean) {
        // An absent inner data clears both id and name, which makes hasAuth() false and shows the
        // unauthed form.
        mRealNameVo.id = data?.data?.id
        mRealNameVo.name = data?.data?.name
        if (hasAuth()) {
            this@RealNameActivity.showAuthedView()
        } else {
            this@RealNameActivity.showUnAuthedView()
        }
    }

    /**
     * OCR成功
     * @param data
     */
    fun realOcrSucc(data: RealOcrBean) {
        // otherUsed is kept so that verify() can refuse submission for an ID already bound
        // elsewhere.
        mRealNameVo.id = data.cardId
        mRealNameVo.name = data.cardName
        mRealNameVo.otherUsed = data.otherUsed
        this@RealNameActivity.showUnAuthedView()
    }

    /**
     * OCR失败
     */
    fun realOcrFail() {
        // Clearing both fields makes verify() fail until the user types a name and ID number.
        mRealNameVo.id = null
        mRealNameVo.name = null
        this@RealNameActivity.showUnAuthedView()
    }

    /**
     * 检查是否已认证
     */
    private fun hasAuth(): Boolean {
        // Both name and id must be non-null and non-empty; either one missing counts as not
        // authed.
        return (!mRealNameVo.name.isNullOrEmpty() && !mRealNameVo.id.isNullOrEmpty())
    }

    override fun requestData() {

    }

    override fun onDestroy() {
        // The keyboard is closed before super.onDestroy() runs.
        KeyBoardUtil.closeKeybord(this)
        super.onDestroy()
    }
}
