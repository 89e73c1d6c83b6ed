/*
 * Shows one bound platform account as a tab strip and a list of sections. The account comes from
 * the launching intent or, when none is passed, from the list given to bindChannelsSucc.
 * initTabList fills mTabList and mPxList in parallel, so a tab index, an adapter position and a
 * section index all name the same entry. Adding a picture runs as a chain: clickOpenAlbum, the
 * picker result, clickUpload, getUploadInfoSucc, the upload, userTalentCertify, then
 * userTalentCertifySucc. mSelectedPos and mCertifyPos carry the position between these
 * asynchronous steps.
 */
package com.evrobex.avatar.activity.task

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityPlatDetailDyBinding
import com.evrobex.avatar.http.cos.CosUploadHelper
import com.evrobex.avatar.http.cos.OnCosListUploadCompleteListner
import com.evrobex.avatar.iview.task.PlatDetailDyIView
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UploadChannelPrividgeBean
import com.evrobex.avatar.model.vo.comm.TabVo
import com.evrobex.avatar.presenter.task.PlatDetailDyPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.adapter.user.PlatDyPxAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.user.PlatTabHolder
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.PageUtil
import com.ralrenex.common.util.T
import com.ralrenex.size.R as SizeR

//平台账号详情页面
class PlatDetailDyActivity : BaseActivity(), PlatDetailDyIView, PlatDetailDyPresenter {
    /**
     * Only assigned in loadContentView, so any view access must come after that call or the
     * lateinit throws.
     */
    lateinit var mBindView: ActivityPlatDetailDyBinding
    /**
     * Non-null only when the intent carried "mData". It also picks which scroll offset table
     * clickSwitchTab uses.
     */
    var mBindChannelsItem: BindChannelsItem? = null
    /**
     * Replaced in pageStart by the "isource" extra or by "" when absent. Only the value
     * "sourceCreated" stops requestData from forcing iIsShowCircle to "1".
     */
    private var mSource = "source"

    //点击哪一个头像开启相册
    internal var mSelectedPos: Int? = null
    //提交认证的位置
    private var mCertifyPos: Int? = null
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityPlatDetailDyBinding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * Reads both extras here so requestData can decide between the passed account and a fetch.
     */
    override fun pageStart() {
        mBindChannelsItem =
            PageUtil.getSerializableExtra("mData", BindChannelsItem::class.java, intent)
        mSource = PageUtil.getStringExtra("isource", intent) ?: ""
    }
    /**
     * The same list instance backs both tab adapters, so an isChecked change shows in both once
     * they are refreshed.
     */
    private val mTabList by lazy {
        mutableListOf<TabVo>()
    }
    /**
     * Clears both lists and refills them so index i in mTabList matches index i in mPxList. "dy"
     * gets four tabs and four copies, and each other listed platform gets one of each. Any other
     * platform leaves both lists empty. Only the first copy gets iIsShowCircle "1"; the rest get
     * "0".
     */
    private fun initTabList(bindChannelsItem: BindChannelsItem) {
        mTabList.clear()
        //按平台填充标签和账号数据
        mPxList.clear()
        when (bindChannelsItem.platform) {
            "ks" -> {
                mBindView.includeTitleNormal.titleName.text = "快手账号"
                mBindView.ivPlatLogo.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.bg_ks_desc_task))
                mTabList.add(TabVo("账号信息", "", true))
                mPxList.add(bindChannelsItem.copy(iIsShowCircle = "1", iTitle = "账号信息"))
            }

            "xhs" -> {
                mBindView.includeTitleNormal.titleName.text = "小红书账号"
                mBindView.ivPlatLogo.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.bg_xhs_desc_task))
                mTabList.add(TabVo("账号信息", "", true))
                mPxList.add(bindChannelsItem.copy(iIsShowCircle = "1", iTitle = "账号信息"))
            }

            "dy" -> {
                mBindView.includeTitleNormal.titleName.text = "抖音账号"
                mBindView.ivPlatLogo.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.bg_dy_desc_task))
                mTabList.add(TabVo("账号信息", "", true))
                mTabList.add(TabVo("电商带货", "", false))
                mTabList.add(TabVo("团购带货", "", false))
                mTabList.add(TabVo("游戏推广", "", false))
                if (bindChannelsItem != null) {
                    mPxList.add(bindChannelsItem.copy(iIsShowCircle = "1", iTitle = "账号信息"))
                    mPxList.add(bindChannelsItem.copy(iIsShowCircle = "0", iTitle = "电商带货"))
                    mPxList.add(bindChannelsItem.copy(iIsShowCircle = "0", iTitle = "团购带货"))
                    mPxList.add(bindChannelsItem.copy(iIsShowCircle = "0", iTitle = "游戏推广"))
                }

            }

            "qqvideo" -> {
                mBindView.includeTitleNormal.titleName.text = "视频号账号"
                mBindView.ivPlatLogo.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.bg_qqvideo_desc_task))
                mTabList.add(TabVo("账号信息", "", true))
                mPxList.add(bindChannelsItem.copy(iIsShowCircle = "1", iTitle = "账号信息"))
            }
        }

    }

    override fun initView() {
        rejustBlueTop()
    }

    /**
     * initTabList must run before the three show calls, because those calls display the lists it
     * fills.
     */
    override fun requestData() {
        if (mBindChannelsItem != null) {
            if (mSource != "sourceCreated") {
                mBindChannelsItem?.iIsShowCircle ="1"
            }
            initTabList(mBindChannelsItem!!)
            showTabView()
            showContentListView()
            showPageView()
        } else {
            //没有传入账号时从接口加载
            loadBindChannels()
        }
    }


    /**
     * Keeps only items whose cid is "1001" and whose status is "1", then builds the page from the
     * first match. A null or empty result logs and returns, leaving the page unbuilt.
     * mBindChannelsItem stays null on this path, so tab scrolling uses the first offset table.
     */
    fun bindChannelsSucc(data: PageBean<BindChannelsItem>) {
        val list = data.list?.filter { it.cid == "1001" && it.status =="1" }
        if (list.isNullOrEmpty()) {
            BuglyLogger.e("data.list==null")
            return
        }
        initTabList(list!![0])
        showTabView()
        showContentListView()
        showPageView()
    }

    /**
     * Marks only the tab at pos as checked. It then scrolls the container to a fixed offset, not
     * to the measured position of a section.
     */
    internal fun clickSwitchTab(pos: Int) {
        //点击tab切换
        YTLogger.d("clickSwitchTab---")
        for (s in mTabList) {
            s.isChecked = pos == mTabList.indexOf(s)
        }
        //滚动到所选tab对应的区域
        if (mBindChannelsItem == null) {
            // Offsets for a fetched account. Each offset is a single dimension resource or the sum
            // of two.
            when (pos) {
                0 -> {
                    var i = mContext.resources.getDimension(SizeR.dimen.yssize_size_255).toInt();
                    mBindView.nsvContainer.scrollTo(0, i)
                }
                1 -> {
                    var i = mContext.resources.getDimension(SizeR.dimen.yssize_size_255).toInt();
                    var i1 = mContext.resources.getDimension(SizeR.dimen.yssize_size_165).toInt();
                    // Each dimension is truncated to int before the sum. For example, pos 1
                    // scrolls to int(size_255) + int(size_165).
                    mBindView.nsvContainer.scrollTo(0, i+i1)
                }
                2 -> {
                    var i = mContext.resources.getDimension(SizeR.dimen.yssize_size_500).toInt();
                    var i1 = mContext.resources.getDimension(SizeR.dimen.yssize_size_273).toInt();
                    mBindView.nsvContainer.scrollTo(0, i+i1)
                }
                3 -> {
                    var i = mContext.resources.getDimension(SizeR.dimen.yssize_size_1000).toInt();
                    var i1 = mContext.resources.getDimension(SizeR.dimen.yssize_size_136).toInt();
                    mBindView.nsvContainer.scrollTo(0, i+i1)
                }
            }
        }else{
            // Offsets for an account passed by intent. Here tab 0 scrolls back to the top.
            when (pos) {
                0 -> {
                    mBindView.nsvContainer.scrollTo(0, 0)
                }
                1 -> {
                    var i = mContext.resources.getDimension(SizeR.dimen.yssize_size_157).toInt();
                    mBindView.nsvContainer.scrollTo(0, i)
                }
                2 -> {
                    var i = mContext.resources.getDimension(SizeR.dimen.yssize_size_500).toInt();
                    var i1 = mContext.resources.getDimension(SizeR.dimen.yssize_size_12).toInt();
                    mBindView.nsvContainer.scrollTo(0, i+i1)
                }
                3 -> {
                    var i = mContext.resources.getDimension(SizeR.dimen.yssize_size_800).toInt();
                    var i1 = mContext.resources.getDimension(SizeR.dimen.yssize_size_134).toInt();
                    mBindView.nsvContainer.scrollTo(0, i+i1)
                }
            }
        }


    }

    /**
     * The position is stored before the permission request because the picker result only gets the
     * image and reads the position from mSelectedPos. The picker opens only if every requested
     * permission is granted.
     */
    internal fun clickOpenAlbum(pos: Int) {
        mSelectedPos = pos
        XxPxManager.instance.requestPx(mContext, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object :
            OnFastPermissionListener() {
            override fun onGranted(
                grantedList: MutableList<String>,
                deniedList: MutableList<String>,
                isAllGranted: Boolean
            ) {
                if (isAllGranted) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startForResult.launch(intent)
                }
            }

        })

    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed and before it starts. On RESULT_OK it stores the returned URI string in the
     * selected entry's iPic. It then refreshes that row with the payload "onPicChange". A null
     * mSelectedPos or an out-of-range position throws and is only logged.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // There are no request codes
                val data: Intent? = result.data
                val s = data?.data.toString()
                YTLogger.d("path:$s")
                try {
                    mPxList[mSelectedPos!!].iPic =s
                    mPxAdapter.notifyItemChanged(mSelectedPos!!,"onPicChange")
                } catch (e: Exception) {
                    BuglyLogger.e("mSelectedPos == null")
                    BuglyLogger.e(e)
                }
            }
        }
    /**
     * Position decides the cid: 1 is "shop", 2 is "group", 3 is "game", and 0 or anything else is
     * "". The MIME type is read from the content resolver with its "image/" prefix removed, so
     * "image/png" becomes "png". Any failure in parsing, the query or the call shows a prompt to
     * pick a picture and retry.
     */
    internal fun clickUpload(pos: Int) {
        mSelectedPos = pos

        try {
            //需要属于哪一个cid
            val cid = when (mSelectedPos) {
                0 -> ""
                1 -> "shop"
                2 -> "group"
                3 -> "game"
                else -> ""
            }

            val photoUri: Uri = Uri.parse(mPxList[pos].iPic)
            val cursor = contentResolver.query(photoUri, null, null, null, null)
            var mimeType = ""

            // If the cursor is null or empty, mimeType stays "" and the request is still sent.
            cursor?.use {
                if (it.moveToFirst()) {
                    val mimeTypeIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
                    mimeType = it.getString(mimeTypeIndex)
                    mimeType = mimeType.replace("image/", "")
                }
            }

            getUploadInfo("${mPxList[pos].uPlatformId}", cid, mimeType)
        } catch (e: java.lang.Exception) {
            BuglyLogger.e(e)
            T.showMessage("请选择图片后重试")
        }
    }

    /**
     * Does nothing when mSelectedPos is null. The position is copied into uploadPos so later
     * callbacks use the row this upload started from, even if mSelectedPos changes meanwhile. An
     * out-of-range position makes the path "".
     */
    fun getUploadInfoSucc(data: UploadChannelPrividgeBean) {
        if (mSelectedPos == null) {
            return
        }
        val uploadPos = mSelectedPos
        val avatarPath = try {
            mPxList[mSelectedPos!!].iPic
        } catch (e: java.lang.Exception) {
            ""
        }
        XxPxManager.instance.requestPx(mContext, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object :
            OnFastPermissionListener() {
            override fun onGranted(
                grantedList: MutableList<String>,
                deniedList: MutableList<String>,
                isAllGranted: Boolean
            ) {
                if (isAllGranted) {
                    val uploadHelper = CosUploadHelper()
                    //这里没有加载框哦~
                    uploadHelper.uploadPrividge(mContext,"$avatarPath", data, object : OnCosListUploadCompleteListner {
                        override fun onSucc(cosPath: List<String>) {
                            T.showMessage("更新成功")
                            YTLogger.d("更新成功")
                            try {
                                // Repeats the position-to-cid mapping used in clickUpload so the
                                // certify call sends the same category.
                                val cid = when (uploadPos) {
                                    0 -> ""
                                    1 -> "shop"
                                    2 -> "group"
                                    3 -> "game"
                                    else -> ""
                                }
                                // Set before userTalentCertify so userTalentCertifySucc knows
                                // which row to update.
                                mCertifyPos = uploadPos
                                // Sends only the first uploaded path. An empty path list throws
                                // here, and the catch swallows it.
                                this@PlatDetailDyActivity.userTalentCertify("${mPxList[uploadPos!!].uPlatformId}", cid, cosPath[0])
                            } catch (e: java.lang.Exception) {

                            }
                        }

                        override fun onFail() {

                        }
                    })
                }
            }
        })
    }

    /**
     * Positions 1 to 3 set shopLvl, groupLvl or gameLvl to "-1". Position 0 changes no field but
     * the row is still refreshed with "PicUploadSucc". A null mCertifyPos throws and is swallowed.
     */
    fun userTalentCertifySucc() {
        //将所选类型的等级标记为-1
        try {
            val pxInfo = mPxList[mCertifyPos!!]
            when (mCertifyPos) {
                1 -> pxInfo.shopLvl = "-1"
                2 -> pxInfo.groupLvl = "-1"
                3 -> pxInfo.gameLvl = "-1"
            }

            mPxAdapter.notifyItemChanged(mCertifyPos!!, "PicUploadSucc")
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Both tab adapters react to a click the same way: mark and scroll, then refresh both tab
     * views so the two strips stay in sync.
     */
    val mTabAdapter: CommAdapter<TabVo> by lazy {
        object : CommAdapter<TabVo>(mContext, mTabList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                //这里切换tab框的同时 顶部框也是切换效果啊~
                clickSwitchTab(pos)
                this@PlatDetailDyActivity.showTabView()
                this@PlatDetailDyActivity.showFakeTabView()
            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return PlatTabHolder(mContext, parent)
            }
        }
    }

    /**
     * Shares mTabList with mTabAdapter, so a click on either strip changes the same checked state.
     */
    val mFakeTabAdapter: CommAdapter<TabVo> by lazy {
        object : CommAdapter<TabVo>(mContext, mTabList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                //这里切换tab框的同时 顶部框也是切换效果啊~
                clickSwitchTab(pos)
                this@PlatDetailDyActivity.showTabView()
                this@PlatDetailDyActivity.showFakeTabView()
            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return PlatTabHolder(mContext, parent)
            }
        }
    }

    /**
     * Rows are reused by position across the whole upload chain, so this list must keep the order
     * initTabList gives it.
     */
    private val mPxList by lazy {
        mutableListOf<BindChannelsItem>()
    }
    /**
     * Only the event names "openAlbum" and "upload" are handled; any other name is ignored.
     */
    val mPxAdapter by lazy {
        PlatDyPxAdapter(mContext, mPxList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                when (eventName) {
                    "openAlbum" -> {
                        clickOpenAlbum(pos)
                    }

                    "upload" -> {
                        clickUpload(pos)
                    }

                }
            }
        })
    }


}
