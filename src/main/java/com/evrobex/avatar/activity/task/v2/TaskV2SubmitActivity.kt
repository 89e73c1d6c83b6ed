/*
 * Lets the user pick either one mp4 video or several PNG/JPEG images, plus a caption for creative
 * types "3" and "4", then checks and uploads them. pageStart copies the creative type, auId and
 * image limit from the intent into mPageVo, and initAddView shows only the sections that type
 * needs. Picker results, deletions and caption edits all write into mPageVo, which the image
 * adapter is also built with, and each change calls updateBottomView. Submitting runs verify,
 * shows a loading dialog and calls loadAdplanAsset. adplanAssetSucc uploads the files with a given
 * UploadFileBean and hands the resulting paths to loadUserCreativeAdd, and userCreativeAddSucc
 * closes the page.
 */
package com.evrobex.avatar.activity.task.v2

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.main.VideoPlayActivity
import com.evrobex.avatar.databinding.ActivityTaskV2SubmitBinding
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.http.cos.CosUploadHelper
import com.evrobex.avatar.http.cos.OnCosListUploadCompleteListner
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.task.v2.TaskV2SubmitIView
import com.evrobex.avatar.model.bean.UploadFileBean
import com.evrobex.avatar.model.vo.task.v2.TaskV2SubmitVo
import com.evrobex.avatar.presenter.task.v2.auth.TaskV2SubmitPresenter
import com.evrobex.avatar.recyclerview.adapter.comm.ImagePreViewAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.comm.impl.AddMediaHolder
import com.evrobex.avatar.recyclerview.holder.comm.impl.ImagePreViewHolder
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.VideoUtil
import com.evrobex.avatar.util.helper.GlideEngine
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * 帖子上传页面
 *
 */
class TaskV2SubmitActivity : BaseActivity(), TaskV2SubmitIView, TaskV2SubmitPresenter {

    /**
     * Set in loadContentView; every view access below goes through it, so no view code may run
     * before that call.
     */
    lateinit var mBindView: ActivityTaskV2SubmitBinding

    //页面用的vo
    val mPageVo: TaskV2SubmitVo by lazy { TaskV2SubmitVo("", "", "", ArrayList(), "", contentTxt = "") }

    //图片预览适配器
    val mImageAdapter: ImagePreViewAdapter by lazy {
        // Created lazily with the same mPageVo, so image paths added or removed below change the
        // data it was built with. Its callback routes add, delete and expand events by eventName,
        // and any other event name is ignored.
        ImagePreViewAdapter(
            mContext,
            mPageVo,
            object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {
                    if (eventName == AddMediaHolder.EVENT_ADD) {
                        openImageAlbum()
                    } else if (eventName == ImagePreViewHolder.EVENT_DELETED) {
                        clickDeleteImg(pos)
                        // The image count has changed, so the bottom view is refreshed after the
                        // delete.
                        this@TaskV2SubmitActivity.updateBottomView()
                    } else if (eventName == ImagePreViewHolder.EVENT_EXPAND) {
                        clickToExpandImage(pos)
                    }
                }
            }
        )
    }
    /**
     * Records which picker was opened last. openPictureSelector treats any value other than
     * ADDTYPE_IMAGE as video, and updateImageData treats any value other than ADDTYPE_VIDEO as
     * images.
     */
    var mAddType: String = ""
    var ADDTYPE_IMAGE: String = "image/*"
    var ADDTYPE_VIDEO: String = "video/mp4"

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityTaskV2SubmitBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageVo.apply {
            // Each extra is appended to "", so these fields are never null. If a lookup yields
            // null, the text becomes "null", which matches no creative type, so initAddView hides
            // every section and verify returns false.
            creativeType = PageUtil.getStringExtra("iCreativeType", intent) + ""
            auId = PageUtil.getStringExtra("iAuId", intent) + ""
            this.photoMaxLimited = PageUtil.getStringExtra("iCount", intent) + ""
        }
    }

    /**
     * initAddView reads mPageVo.creativeType, so this relies on pageStart having filled it. With
     * an empty type, every section is hidden.
     */
    override fun initView() {
        //普通的标题
        mBindView.includeTitleNormal.titleName.text = "提交内容"
        //提交按钮
        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickSubmit()
            }
        }
        )
        mBindView.zzflDeleted.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickDeleteVideo()
            }
        })
        mBindView.ivPlay.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickToPlayVideo()
            }
        })
        initAddView()
        this@TaskV2SubmitActivity.updateBottomView()
    }

    /**
     * Video types "1" and "3" upload videoPath once and forward the whole returned path list.
     * Image types "2" and "4" start one upload per image inside the loop without waiting between
     * them, and each upload reuses the same UploadFileBean.
     */
    fun adplanAssetSucc(data: UploadFileBean) {
        /** 1 视频 2 图片，3 视频+文案，4 图片+文案*/
        when (mPageVo.creativeType) {
            "1", "3" -> {
                CosUploadHelper().uploadFile(
                    mContext,
                    mPageVo.videoPath,
                    data,
                    object : OnCosListUploadCompleteListner {
                        override fun onSucc(cosPath: List<String>) {
                            YTLogger.d("CosUploadHelper---succ");
                            YTLogger.d(GsonUtil.gson.toJson(cosPath))
                            this@TaskV2SubmitActivity.loadUserCreativeAdd(cosPath
                            )
                        }

                        // Only the dialog is hidden; mPageVo is left as it was, so the user can
                        // press submit again.
                        override fun onFail() {
                            LoadingManager.getInstance().hideBlackLoading()
                        }

                    }
                )
            }

            "2", "4" -> {
                // Counters shared by every callback in this loop; the outcome is decided when
                // succCount + failCount reaches the number of images.
                var succCount = 0
                var failCount = 0
                // Pre-sized with empty strings so each callback can write to its own index,
                // whatever order the uploads finish in.
                val imgList = MutableList(mPageVo.imagePathList.size) { "" }
                for ((index, value) in mPageVo.imagePathList.withIndex()) {
                    CosUploadHelper().uploadFile(
                        mContext,
                        value,
                        data,
                        object : OnCosListUploadCompleteListner {
                            override fun onSucc(cosPath: List<String>) {
                                succCount += 1
                                // Each upload here carries one file, so only the first returned
                                // path is kept, at the image's own index, so imgList keeps the
                                // selection order.
                                imgList[index] = cosPath[0]
                                // The post is submitted only when every image has uploaded. If
                                // this is the last callback but an upload failed earlier (which
                                // showed 上传失败), the loading dialog is hidden and nothing is
                                // submitted.
                                if (succCount == mPageVo.imagePathList.size) {
                                    this@TaskV2SubmitActivity.loadUserCreativeAdd(imgList
                                    )
                                } else if (succCount + failCount == mPageVo.imagePathList.size) {
                                    LoadingManager.getInstance().hideBlackLoading()
                                }
                            }

                            override fun onFail() {
                                failCount += 1
                                // Example with three images: two successes and one failure give 2
                                // + 1 = 3, and whichever callback arrives last hides the dialog.
                                if (succCount + failCount == mPageVo.imagePathList.size) {
                                    LoadingManager.getInstance().hideBlackLoading()
                                }
                            }

                        }
                    )
                }

            }
        }
    }

    /**
     * Hides the dialog opened in clickSubmit, passes 上传成功 to T.showMessage and finishes the
     * activity.
     */
    fun userCreativeAddSucc() {
        LoadingManager.getInstance().hideBlackLoading()
        T.showMessage("上传成功")
        finish()
    }

    override fun requestData() {

    }

    private fun clickSubmit() {
        // verify(true) gates the upload. The dialog shown here is hidden by userCreativeAddSucc or
        // by the failure branches in adplanAssetSucc.
        if (verify(true)) {
            LoadingManager.getInstance()
                .showBlackLoading(mContext, "文件上传中...")
            loadAdplanAsset()
        }
    }

    private fun clickDeleteVideo() {
        // Clearing videoPath makes verify reject types "1" and "3" until a new video is picked.
        mPageVo.videoPath = ""
        showVideoPreview()
    }

    private fun clickToPlayVideo() {
        val intent = Intent(mContext, VideoPlayActivity::class.java)
        // The local file path is passed under the extra name videoUrl.
        intent.putExtra("videoUrl", mPageVo.videoPath)
        mContext.startActivity(intent)
    }

    /**
     * 点击了展开图片
     * @param pos 点击了第几个图片
     */
    fun clickToExpandImage(pos: Int) {
        var imgPath = mPageVo.imagePathList[pos]
        PageUtil.toPreViewImage(mContext, imgPath)
    }

    private fun initAddView() {
        // Types "1" and "3" show the video area, "2" and "4" show the image list, and only "3" and
        // "4" show the caption editor. The steps after this `when` test visibility rather than the
        // type, so they follow this table.
        when (mPageVo.creativeType) {
            //             视频
            "1" -> {
                mBindView.ytEditTxt.visibility = View.GONE
                mBindView.rvImageContainer.visibility = View.GONE
                mBindView.flVideo.visibility = View.VISIBLE
                mBindView.flVideoDesc.visibility = View.VISIBLE
                mBindView.flImageDesc.visibility = View.GONE
            }
            //            图片
            "2" -> {
                mBindView.ytEditTxt.visibility = View.GONE
                mBindView.rvImageContainer.visibility = View.VISIBLE
                mBindView.flVideo.visibility = View.GONE
                mBindView.flVideoDesc.visibility = View.GONE
                mBindView.flImageDesc.visibility = View.VISIBLE
            }
            //            视频+文案
            "3" -> {
                mBindView.ytEditTxt.visibility = View.VISIBLE
                mBindView.rvImageContainer.visibility = View.GONE
                mBindView.flVideo.visibility = View.VISIBLE
                mBindView.flVideoDesc.visibility = View.VISIBLE
                mBindView.flImageDesc.visibility = View.GONE
            }
            //            图片+文案
            "4" -> {
                mBindView.ytEditTxt.visibility = View.VISIBLE
                mBindView.rvImageContainer.visibility = View.VISIBLE
                mBindView.flVideo.visibility = View.GONE
                mBindView.flVideoDesc.visibility = View.GONE
                mBindView.flImageDesc.visibility = View.VISIBLE
            }

            else -> {
                mBindView.ytEditTxt.visibility = View.GONE
                mBindView.rvImageContainer.visibility = View.GONE
                mBindView.flVideo.visibility = View.GONE
                mBindView.flVideoDesc.visibility = View.GONE
                mBindView.flImageDesc.visibility = View.GONE
            }
        }
        if (mBindView.rvImageContainer.visibility == View.VISIBLE) {
            showImagePreview()
        }

        // The 200 limit, tag support, hint and watcher are set up only when the editor is shown.
        if (mBindView.ytEditTxt.visibility == View.VISIBLE) {
            mBindView.ytEditTxt.setHighLimit(200)
            mBindView.ytEditTxt.isTagEnable(true)
            mBindView.ytEditTxt.setHint("输入标题和#话题")
            //输入框输入变化回调
            mBindView.ytEditTxt.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit copies the full text into contentTxt, which verify checks for
                    // types "3" and "4". A null Editable is stored as an empty string.
                    mPageVo.contentTxt = s?.toString() ?: ""
                    this@TaskV2SubmitActivity.updateBottomView()
                }

            })
        }
        // The add-video button gets its listener only when the video area is visible.
        if (mBindView.flVideo.visibility == View.VISIBLE) {
            showVideoPreview()
            //添加视频按钮
            mBindView.ivAdd.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View) {
                    openVideoAlbum()
                }
            })
        }
    }

    /**
     * 点击了删除图片
     * @param pos 点击了第几个图片
     */
    fun clickDeleteImg(pos: Int) {
        // pos comes from the adapter's delete event. showImagePreview is then called with the
        // shortened list.
        mPageVo.imagePathList.removeAt(pos);
        this@TaskV2SubmitActivity.showImagePreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is closed both here and in onPause.
        KeyBoardUtil.closeKeybord(this);
    }

    override fun onPause() {
        super.onPause()
        KeyBoardUtil.closeKeybord(this);
    }

    private fun openVideoAlbum() {
        mAddType = ADDTYPE_VIDEO
        uploadFile(mAddType)
    }

    fun openImageAlbum() {
        mAddType = ADDTYPE_IMAGE
        uploadFile(mAddType)
    }

    private fun uploadFile(type: String) {
        // Nothing is uploaded here. It asks XxPxManager for WRITE_EXTERNAL_STORAGE and opens the
        // picker only when isAllGranted is true; in every other case nothing happens.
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
                        openPictureSelector(type)
                    }
                }
            }
        )
    }

    private fun updateVideoData(data: Intent?) {
        if (data != null) {
            // With clip data, each item overwrites videoPath, so the last item wins. Otherwise the
            // single data Uri is used, and a null Uri leaves the path unchanged.
            if (data.clipData != null) {
                val clipData = data.clipData
                val itemCount = clipData!!.itemCount
                for (i in 0 until itemCount) {
                    val item = clipData.getItemAt(i)
                    val uri = item.uri
                    mPageVo.videoPath = FileUtil.getPathFromUri(mContext, uri) + ""
                }
            } else {
                val uri = data.data
                if (uri != null)
                    mPageVo.videoPath = FileUtil.getPathFromUri(mContext, uri) + ""
            }
            updateCover()
            showVideoPreview()
        }
    }

    private fun updateCover() {
        // An empty path returns early and leaves coverPath as it was. Otherwise the first frame
        // from VideoUtil is stored, or "" when it returns null.
        if (mPageVo.videoPath == "") {
            return
        }
        YTLogger.d("updateCover---" + mPageVo.videoPath)
        mPageVo.coverPath = VideoUtil.getFirstFrameFromVideo(
            mContext,
            mPageVo.videoPath ?: ""
        ) ?: ""
    }

    /**
     * 提交前验证数据合法性
     * @param isShowToast 是否展示toast
     */
    fun verify(isShowToast: Boolean): Boolean {
        // Checks run in order. For type "3" with no video and no caption, the message is 请先上传视频.
        // isShowToast only controls the messages; the returned result is the same either way.
        when (mPageVo.creativeType) {
            "2", "4" -> {
                if (mPageVo.imagePathList.isEmpty()) {
                    if (isShowToast) T.showMessage("请先上传图片")
                    return false
                }
                if (mPageVo.creativeType == "4" && mPageVo.contentTxt.isEmpty()) {
                    if (isShowToast) T.showMessage("请先输入标题")
                    return false
                }
                return true
            }
            "1", "3" -> {
                if (mPageVo.videoPath.isEmpty()) {
                    if (isShowToast) T.showMessage("请先上传视频")
                    return false
                }
                if (mPageVo.creativeType == "3" && mPageVo.contentTxt.isEmpty()) {
                    if (isShowToast) T.showMessage("请先输入标题")
                    return false
                }
                // checkVideoSize returns true for an unacceptable video, so true here means
                // reject.
                if (checkVideoSize(mPageVo.videoPath)) {
                    if (isShowToast) T.showMessage("视频格式不符合")
                    return false
                }
                return true
            }

            else -> {
                // Creative types other than "1" to "4" are logged through BuglyLogger and always
                // fail, so clickSubmit never starts an upload for them.
                BuglyLogger.e("verify---错误的状态")
                return false
            }
        }
    }

    /**
     * 视频大小或比例不符合要求时返回true
     */
    private fun checkVideoSize(path: String): Boolean {
        // 100 * 1024 * 1024 = 104,857,600 bytes. The L suffix keeps the product a Long.
        val maxSize: Long = 100L * 1024 * 1024 // 100MB in bytes
        val isSizeValid = VideoUtil.isVideoSizeValid(path, maxSize)
        // Because || stops at the first true, the rate check runs only when the size check passes.
        return !isSizeValid || !VideoUtil.isVideoRateValid(path, 2560, 1280, 1440, 720)
    }

    fun openPictureSelector(type: String) {
        // Images allow multiple picks up to photoMaxLimited, parsed by NumberUtil. Any other type
        // opens a single mp4 pick. Both results go to updateImageData with the same type, which
        // decides how they are stored.
        if (type == ADDTYPE_IMAGE) {
            PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setLanguage(0)//语言
                .setQueryOnlyMimeType("image/png", "image/jpeg")//查询指定后缀格式资源
                .setImageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .setSelectionMode(SelectModeConfig.MULTIPLE)//单选.SINGLE  多选.MULTIPLE
                .setMaxSelectNum(NumberUtil.toIntSafeDefalutZero(mPageVo.photoMaxLimited))// 最大图片选择数量.int
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        updateImageData(result, type)
                    }

                    override fun onCancel() {

                    }
                })
        } else {
            PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofVideo())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setLanguage(0)//语言
                .setQueryOnlyMimeType("video/mp4")//查询指定后缀格式资源
                .setImageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .setSelectionMode(SelectModeConfig.SINGLE)//单选.SINGLE  多选.MULTIPLE
                .setMaxSelectNum(1)// 最大图片选择数量.int
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        updateImageData(result, type)
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    fun updateImageData(
        result: ArrayList<LocalMedia>,
        currType: String
    ) {
        // An empty result changes nothing and skips updateBottomView.
        if (result.isEmpty()) return
        when (currType) {
            ADDTYPE_VIDEO -> {
                for (media in result) {
                    // Only the first selected item's realPath becomes videoPath; the video picker
                    // is already limited to one item.
                    if (result.indexOf(media) == 0) {
                        mPageVo.videoPath = media.realPath
                    }
                }
                updateCover()
                showVideoPreview()
            }

            else -> {
                for (media in result) {
                    // Each path is checked against the list as it grows, so duplicates within one
                    // batch are caught too. Example: with limit "3" and two images held, picking
                    // two new ones adds the first (3 > 2) and rejects the second (3 > 3 is false)
                    // with the limit message.
                    if (!mPageVo.imagePathList.contains(media.realPath)) {
                        if (NumberUtil.toIntSafeDefalutZero(mPageVo.photoMaxLimited)>mPageVo.imagePathList.size){
                            mPageVo.imagePathList.add(media.realPath)
                        }else{
                            T.showMessage("图片/视频数量最多："+mPageVo.photoMaxLimited)
                        }
                    } else {
                        T.showMessage("请勿重复选择图片")
                    }
                }
                this@TaskV2SubmitActivity.showImagePreview()
            }
        }
        // Runs after both branches so the bottom view follows the new media.
        this@TaskV2SubmitActivity.updateBottomView()
    }
}
