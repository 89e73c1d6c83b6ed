/*
 * Collects an account ID, a homepage link and one homepage screenshot into mPageData, then submits
 * them for review. Text watchers, the paste button, the image picker and the delete button each
 * update mPageData and then call updateSubmitBtn, which restyles the submit button from a silent
 * verify. Submitting runs verify with messages, shows a loading dialog and calls loadAdplanAsset.
 * adplanAssetSucc then uploads the screenshot through CosUploadHelper and passes the first
 * returned path to loadAuthAdd. authAddeSucc hides the loading dialog and closes the screen.
 */
package com.evrobex.avatar.activity.task.v2.auth

import android.Manifest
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
import com.evrobex.avatar.databinding.ActivityXhsAuthBinding
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.http.cos.CosUploadHelper
import com.evrobex.avatar.http.cos.OnCosListUploadCompleteListner
import com.evrobex.avatar.model.bean.UploadFileBean
import com.evrobex.avatar.model.vo.task.v2.XhsAuthVo
import com.evrobex.avatar.presenter.task.v2.auth.XhsAuthPresenter
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.GlideEngine
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.showLightOrangeBtn
import com.evrobex.avatar.util.tools.showOrangeBtn

class XhsAuthActivity : BaseActivity(),XhsAuthPresenter {

    private lateinit var mBindView: ActivityXhsAuthBinding


    /**
     * All four strings start empty, and verify treats an empty redId, redLink or redImagePath as a
     * missing field.
     */
    val mPageData by lazy { XhsAuthVo("", "", "", "") }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityXhsAuthBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
       mBindView.includeTitleNormal.titleName.text ="小红书账号认证"
        mBindView.llGuide.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                val intent = Intent(mContext, PlatformAuthGuideActivity::class.java)
                intent.putExtra("iType", "typeCopyXhsHome")
                intent.putExtra("iTitle", "获取主页截图/复制链接")
                mContext.startActivity(intent)
            }
        })

        //文本监听
        mBindView.etId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // A null Editable is stored as an empty string, so clearing the field marks the ID
                // as missing again.
                mPageData.redId =p0?.toString() ?:""
                updateSubmitBtn()
            }

        })
        mBindView.etHomeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Only the result of findFirstUrl is kept, or an empty string when it returns
                // null. Text that yields no link therefore leaves redLink empty and the button in
                // its light style.
                mPageData.redLink =StrUtil.findFirstUrl(p0?.toString() ?:"")?:""//从中解析第一个连接
                updateSubmitBtn()
            }

        })
        mBindView.ivAddHome.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickUploadFile()
            }
        })
        mBindView.llPaste.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickPaste()
            }
        })
        mBindView.zztvAuth.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickSubmit()
            }
        })
        mBindView.zzflDeletedHome.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickDeleted()
            }
        })
    }

    override fun pageStart() {
    }

    override fun requestData() {

    }

    /**
     * Clearing the path before showPreview switches the view back to the add state, and the button
     * then drops to its light style.
     */
    private fun clickDeleted() {
        mPageData.redImagePath =""
        showPreview()
        updateSubmitBtn()
    }


    //点击提交审核
    private fun clickSubmit() {
        // verify(true) shows a message for only the first missing field, checked in the order ID,
        // link, screenshot, and nothing is sent.
        if(!verify(true)){
            return
        }
        // This dialog is hidden only by authAddeSucc, an upload failure or an empty upload result.
        LoadingManager.getInstance().showBlackLoading(mContext, "文件上传中...")
        loadAdplanAsset()
    }

    fun authAddeSucc() {
        // The keyboard is closed before finish so it is not left open over the previous screen.
        KeyBoardUtil.closeKeybord(this)
        LoadingManager.getInstance().hideBlackLoading()
        T.showMessage("提交成功")
        finish()
    }

    fun adplanAssetSucc(data: UploadFileBean) {
        val cosHelper = CosUploadHelper()
        // Uploads the single local file at redImagePath, with data passed to the helper as the
        // upload settings.
        cosHelper.uploadFile(mContext,mPageData.redImagePath,data,object :
            OnCosListUploadCompleteListner {
            override fun onSucc(cosPath: MutableList<String>) {
                // Only the first returned path is sent to loadAuthAdd. An empty list hides the
                // loading dialog and submits nothing.
                if(cosPath.isNotEmpty()){
                    // The this@XhsAuthActivity label reaches the activity's loadAuthAdd from
                    // inside the listener object.
                    this@XhsAuthActivity.loadAuthAdd(cosPath[0])
                }else{
                    LoadingManager.getInstance().hideBlackLoading()
                }

            }

            override fun onFail() {
                LoadingManager.getInstance().hideBlackLoading()
            }

        })
    }

    //点击上传文件(需要有如下权限，不然无法图片选择)
    private fun clickUploadFile(){
        XxPxManager.getInstance().requestPx(mContext,
            mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : OnFastPermissionListener() {
                override fun onGranted(
                    permissions: List<String>,
                    denied: List<String>,
                    mAllGranted: Boolean
                ) {
                    // The gallery opens only when every requested permission is granted. A denial
                    // does nothing.
                    if (mAllGranted) {
                        openPictureSelector()
                    }
                }
            }
        )
    }

    //刷新状态
    fun updateSubmitBtn(){
        // Passing false checks the data without showing messages, so typing never triggers
        // messages.
        val isReady = verify(false)
        if(isReady){
            mBindView.zztvAuth.showOrangeBtn(mContext)
        }else{
            mBindView.zztvAuth.showLightOrangeBtn(mContext)
        }
    }

    //验证数据源是否合适
    fun verify(isShowLog:Boolean):Boolean{
        // The checks run in a fixed order, and the first failing one decides both the message and
        // the result.
        if(mPageData.redId.isEmpty()){
            if(isShowLog){
                T.showMessage("请输入小红书ID")
            }
            return false
        }
        if(mPageData.redLink.isEmpty()){
            if(isShowLog){
                T.showMessage("请输入小红书主页链接")
            }
            return false
        }
        if(mPageData.redImagePath.isEmpty()){
            if(isShowLog){
                T.showMessage("请上传主页截图")
            }
            return false
        }
        return true
    }

    //显示预览图 和 按钮文本的显示
    fun showPreview(){
        // With no image, the add button and label show and the preview and delete button hide.
        // Otherwise this is reversed and the image is loaded into the preview.
        if(mPageData.redImagePath.isEmpty()){
            mBindView.ivAddHome.visibility =View.VISIBLE
            mBindView.ivCoverHome.visibility =View.GONE
            mBindView.zzflDeletedHome.visibility =View.GONE
            mBindView.tvAddHome.visibility =View.VISIBLE
        }else{
            mBindView.ivAddHome.visibility =View.GONE
            mBindView.ivCoverHome.visibility =View.VISIBLE
            mBindView.zzflDeletedHome.visibility =View.VISIBLE
            mBindView.tvAddHome.visibility =View.GONE
            GlideNetUtil.loadAvatar(mContext,mPageData.redImagePath,mBindView.ivCoverHome)
        }
    }



    private fun clickPaste(){
        // setText fires the etHomeInput watcher, so pasted text goes through the same link
        // extraction and button refresh as typed text.
        mBindView.etHomeInput.setText(SystemUtil.readPasteTxt(mContext))
    }


    /**
     * 调用图片选择器
     */
    fun openPictureSelector() {
       PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage())
            .setLanguage(0)
            .setQueryOnlyMimeType("image/png", "image/jpeg")
           .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(1) // 单选
            .setMaxSelectNum(1) //最大限制张数
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    updateImageData(result)
                }

                // Cancelling keeps any image chosen earlier.
                override fun onCancel() {
                }
            })
    }

    fun updateImageData(result:ArrayList<LocalMedia>){
        // An empty result changes nothing, so the current image and the view stay as they are.
        if(result.isNotEmpty()){
            for (vo in result) {
                // Only the element at index 0 is stored. For a one-item result, redImagePath
                // becomes result[0].realPath.
                val index =result.indexOf(vo)
                if(index ==0){
                    mPageData.redImagePath = vo.realPath
                }

            }
            showPreview()
            updateSubmitBtn()
        }
    }

}
