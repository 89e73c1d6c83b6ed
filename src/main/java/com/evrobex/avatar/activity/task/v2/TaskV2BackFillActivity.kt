/*
 * Collects images or videos, a link and a description for a task and submits them. Picker results
 * arrive either from PictureSelector or from an activity-result Intent; both paths skip
 * duplicates, enforce the mediaMaxLimited cap on mPageVo.mediaPathList and refresh the preview.
 * Text watchers keep mPageVo's link and description current. Submit requires at least one file,
 * shows a blocking loader and calls loadAdplanAsset. adplanAssetSucc, given an UploadFileBean,
 * uploads every path and calls loadBackFillAdd once all uploads succeed. userCreativeAddSucc
 * closes the screen.
 */
package com.evrobex.avatar.activity.task.v2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityTaskV2BackFillBinding
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.http.cos.CosUploadHelper
import com.evrobex.avatar.http.cos.OnCosListUploadCompleteListner
import com.evrobex.avatar.iview.task.v2.TaskV2BackFillIView
import com.evrobex.avatar.model.bean.UploadFileBean
import com.evrobex.avatar.model.vo.task.v2.TaskBackFillVo
import com.evrobex.avatar.presenter.task.v2.auth.TaskV2BackFillPresenter
import com.evrobex.avatar.recyclerview.adapter.comm.MediaPreViewAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.comm.impl.AddMediaHolder
import com.evrobex.avatar.recyclerview.holder.comm.impl.MediaPreViewHolder
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.GlideEngine
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.ralrenex.common.util.T
import java.util.Base64
import java.util.Locale

class TaskV2BackFillActivity : BaseActivity(), TaskV2BackFillIView, TaskV2BackFillPresenter {

    /**
     * Assigned only in loadContentView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBindView: ActivityTaskV2BackFillBinding
    
    /**
     * Page state shared by the adapter, the text watchers, the pickers and the upload callbacks;
     * it is created lazily on first access.
     */
    val mPageVo          : TaskBackFillVo       by lazy { TaskBackFillVo("", 9)                                                                                    }
    /**
     * The adapter reads mPageVo directly, so any change to mediaPathList shows only after
     * showMediaPreview is called.
     */
    val mMediaAdapter    : MediaPreViewAdapter  by lazy { MediaPreViewAdapter(mContext,mPageVo,object : RvEventCallback{
        override fun onClick(pos:Int, eventName: String) {
            if (eventName == AddMediaHolder.EVENT_ADD) {
                clickAddMedia()
            }else if(eventName == MediaPreViewHolder.EVENT_DELETED) {
                // pos is used directly as an index into mediaPathList, so it must fall within 0
                // until size or removeAt throws.
                clickDeleteImg(pos)
                this@TaskV2BackFillActivity.updateBottomView()
            }
        }
    }) }

    override fun loadContentView():ViewBinding { mBindView = ActivityTaskV2BackFillBinding.inflate(layoutInflater);return mBindView }
    override fun pageStart(){
        // Keeps the id passed in the launching Intent under the key iAuid.
        mPageVo.auId = "${PageUtil.getStringExtra("iAuid",intent)}"
    }
    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "回填信息"
        showInitPageView()
        mBindView.ytEditLink.addTextWatcher(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable?) {
                // Stores only what StrUtil.findFirstUrl extracts, or an empty string when it
                // returns null, so surrounding text typed with a link is dropped.
                mPageVo.mediaLink = StrUtil.findFirstUrl(editable?.toString()?:"")?:""
                this@TaskV2BackFillActivity.updateBottomView()
            }
        })
        mBindView.ytEditDesc.addTextWatcher(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable?) {
                // A null Editable is stored as an empty string, so desc is never null.
                mPageVo.desc = editable?.toString()?:""
                this@TaskV2BackFillActivity.updateBottomView()
            }
        })
        mBindView.zztvSubmit.setOnClickListener(object:IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                clickSubmit()
            }
        })

    }

    /**
     * Clears mediaUrlList and starts one upload per selected path. Each success increments
     * uploadCount and appends the first returned COS path. loadBackFillAdd fires only when
     * uploadCount equals the number of paths. With three paths, the third success triggers it.
     * URLs are appended in callback arrival order.
     */
    fun adplanAssetSucc(data: UploadFileBean) {
        var uploadCount: Int = 0
        var requestCount: Int = 0
        // Cleared first so a repeated submit does not carry URLs from an earlier attempt.
        mPageVo.mediaUrlList.clear()
        for (item in mPageVo.mediaPathList) {
            // Lower-cased with Locale.ROOT so that "MP4" also takes the mp4 branch.
            val extension = FileUtil.getFileExtension(mContext, item).lowercase(Locale.ROOT)
            if(extension == "mp4") {
                CosUploadHelper().uploadFile(mContext, item,data,object : OnCosListUploadCompleteListner {
                    override fun onSucc(cosPath: MutableList<String>) {
                        uploadCount++
                        if(cosPath.isNotEmpty()) mPageVo.mediaUrlList.add(cosPath[0])
                        // submit once every selected file has been uploaded
                        if(uploadCount + requestCount >= mPageVo.mediaPathList.size && uploadCount == mPageVo.mediaPathList.size) {
                            this@TaskV2BackFillActivity.loadBackFillAdd()
                        }
                    }
                    // A failed upload only hides the loader. uploadCount then never reaches the
                    // path count, so loadBackFillAdd is not called for this batch.
                    override fun onFail() {
                        LoadingManager.getInstance().hideBlackLoading()
                    }
                })
            }else {
                CosUploadHelper().uploadFile(mContext, item,data,object : OnCosListUploadCompleteListner {
                    override fun onSucc(cosPath: MutableList<String>) {
                        uploadCount++
                        if(cosPath.isNotEmpty()) mPageVo.mediaUrlList.add(cosPath[0])
                        if(uploadCount + requestCount >= mPageVo.mediaPathList.size && uploadCount == mPageVo.mediaPathList.size) {
                            this@TaskV2BackFillActivity.loadBackFillAdd()
                        }
                    }
                    override fun onFail() {
                        LoadingManager.getInstance().hideBlackLoading()
                    }
                }) 
            }
        }
    }
    /**
     * Hides the loader, shows a success toast and finishes the activity.
     */
    fun userCreativeAddSucc() {
        LoadingManager.getInstance().hideBlackLoading()
        T.showMessage("上传成功")
        finish()
    }

    override fun requestData() {

    }

    internal fun clickDeleteImg(pos:Int){
        mPageVo.mediaPathList.removeAt(pos)
        showMediaPreview()
    }
    /**
     * Nothing is uploaded when verify fails. Otherwise the loader stays up until an upload fails
     * or userCreativeAddSucc hides it.
     */
    private fun clickSubmit(){
        if (!verify(true))return
        LoadingManager.getInstance().showBlackLoading(mContext,"文件上传中...")
        loadAdplanAsset()
    }
    /**
     * Opens the picker only when every requested permission is granted; a denial does nothing.
     */
    internal fun clickAddMedia(){
        XxPxManager.getInstance().requestPx(mContext,mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),object: OnFastPermissionListener() {
            override fun onGranted(grantedList: MutableList<String?>, deniedList: MutableList<String?>, isAllGranted: Boolean) {
                if (isAllGranted) openPictureSelector()
            }
        })
    }
    /**
     * Only checks that at least one file is selected; the link and description may be empty.
     * isShowToast decides whether the user sees why.
     */
    fun verify(isShowToast:Boolean):Boolean{
        if(mPageVo.mediaPathList.size == 0) {
            if(isShowToast) T.showMessage("请先上传图片/视频")
            return false
        }
        return true
    }
    /**
     * Handles Intent results. A multi-select result arrives in clipData, and a single pick arrives
     * in data. Each URI is resolved to a file path, duplicates are rejected, and a path is added
     * only while size < mediaMaxLimited. For example, with a limit of 9, adding stops once 9 paths
     * are held.
     */
    private fun updateImageData(data: Intent?) {
        data?.let{data ->
            val clipData = data.clipData
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    var uri = clipData.getItemAt(i).uri
                    // A URI whose string passes StrUtil.isBase64 is decoded, read as UTF-8 and
                    // parsed again as a Uri before its path is resolved.
                    if(StrUtil.isBase64(uri.toString())) uri = Uri.parse(Base64.getDecoder().decode(uri.toString()).toString(Charsets.UTF_8))
                    if(!mPageVo.mediaPathList.contains(FileUtil.getPathFromUri(mContext,uri).toString())) {
                        if (mPageVo.mediaPathList.size <= mPageVo.mediaMaxLimited - 1) {
                            mPageVo.mediaPathList.add(FileUtil.getPathFromUri(mContext,uri).toString())
                        } else {
                            T.showMessage("图片/视频数量不能超过${mPageVo.mediaMaxLimited}个")
                        }
                    }else {
                        T.showMessage("请勿重复选择图片")
                    }
                }
            } else {
                data.data?.let { uri ->
                    if(!mPageVo.mediaPathList.contains(FileUtil.getPathFromUri(mContext,uri).toString())) {
                        if (mPageVo.mediaPathList.size <= mPageVo.mediaMaxLimited - 1) {
                            mPageVo.mediaPathList.add(FileUtil.getPathFromUri(mContext,uri).toString())
                        } else {
                            T.showMessage("图片/视频数量不能超过${mPageVo.mediaMaxLimited}个")
                        }
                    }else {
                        T.showMessage("请勿重复选择图片")
                    }
                }
            }
        }

    }
    /**
     * Limits the gallery to png, jpeg and mp4 and allows up to 10 picks. Any items beyond
     * mediaMaxLimited are turned away by updateImageData.
     */
    fun openPictureSelector() {
        PictureSelector.create(mContext).openGallery(0).setLanguage(0)
            .setQueryOnlyMimeType("image/png", "image/jpeg", "video/mp4")
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(2).setMaxSelectNum(10).setMaxVideoSelectNum(10)
            .forResult(object :
                OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // The ArrayList argument selects the LocalMedia overload of updateImageData,
                    // not the Intent one.
                    updateImageData(result)
                }
                override fun onCancel() {
                }
            })
    }
    /**
     * An empty result only refreshes the preview. Each item is checked against realPath for
     * duplicates and added while fewer than mediaMaxLimited paths are held. For example, with a
     * limit of 9 and 8 held, picking 3 adds the first and rejects the other two. Each rejection
     * shows a message.
     */
    fun updateImageData(result: ArrayList<LocalMedia>) {
        if(result.isEmpty()){ showMediaPreview();return }
        for (item in result) {
            if (!mPageVo.mediaPathList.contains(item.realPath)) {
                if (mPageVo.mediaMaxLimited > mPageVo.mediaPathList.size) {
                    mPageVo.mediaPathList.add(item.realPath)
                }else {
                    T.showMessage("图片/视频数量最多：${mPageVo.mediaPathList.size}")
                }
            } else {
                T.showMessage("请勿重复选择图片")
            }
        }
        showMediaPreview()
        updateBottomView()
    }

     /**
      * Registered as a property initializer so the launcher exists before the activity starts, as
      * the Activity Result API requires. Only RESULT_OK results are applied.
      */
     val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            updateImageData(result.data)
            showMediaPreview()
            updateBottomView()
        }
    }


    /**
     * Hides the soft keyboard when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyBoardUtil.closeKeybord(this)
    }

    /**
     * Hides the soft keyboard whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        KeyBoardUtil.closeKeybord(this)
    }
}
