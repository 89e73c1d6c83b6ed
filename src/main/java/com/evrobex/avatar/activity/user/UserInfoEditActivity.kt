/*
 * Shows and edits the user's profile: loadContentView inflates the binding, initView wires the
 * rows, and requestData and refreshData both call loadUserBase, whose result arrives in
 * userBaseSucc. Name, gender and birthday edits each send YtDataSender tracking events and call
 * loadUserEdit with only the changed field set and the rest null. An avatar change goes through a
 * storage permission request and the system picker. The picker's result is shown, and
 * loadUploadHead gets its file extension. uploadHeadSucc then uploads through CosUploadHelper,
 * passes the returned path to loadUserEdit and posts an EventBus event. The tag list is filled
 * from UserTagManager on pageStart and again when EVENT_REFRESH_EDIT_USER_TAG arrives.
 */
package com.evrobex.avatar.activity.user

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.ralrenex.common.util.DipUtil
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseLoadActivity
import com.evrobex.avatar.activity.guide.TagGuideActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityUserInfoEditBinding
import com.evrobex.avatar.dialog.helper.OnDataChangeListener
import com.evrobex.avatar.dialog.util.UserDialogUtil
import com.evrobex.avatar.http.cos.CosUploadHelper
import com.evrobex.avatar.http.cos.OnCosListUploadCompleteListner
import com.evrobex.avatar.iview.user.UserInfoEditIView
import com.evrobex.avatar.model.bean.UploadHeadBean
import com.evrobex.avatar.model.bean.UserBaseBean
import com.evrobex.avatar.model.bean.UserTagItem
import com.evrobex.avatar.presenter.user.UserInfoEditPrestener
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.guide.TagEditHolder
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserTagManager
import com.evrobex.avatar.util.tools.UserUtil
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 编辑资料
 */
class UserInfoEditActivity : BaseLoadActivity(), UserInfoEditIView, UserInfoEditPrestener {
    
    /**
     * Assigned in loadContentView; every other use of the binding needs that to have run first,
     * since reading an unset lateinit property throws.
     */
    lateinit var mBindView: ActivityUserInfoEditBinding
    
    /**
     * Holds the last profile received in userBaseSucc and stays null until then, so the dialogs
     * read it through safe calls.
     */
    var mUserBaseBean: UserBaseBean? = null
    
    /**
     * String form of the content Uri returned by the picker. It is both shown and later handed to
     * the upload in uploadHeadSucc, so it must still hold the chosen image when that callback
     * arrives.
     */
    var mAvatarPath: String? = null
    
    /**
     * Birthday parts kept as text. changeBirthdayData fills them from the profile, and the picker
     * fills them with month and day padded to two digits. They become the picker's start value
     * only when all three are non-null.
     */
    var mYear: String? = null
    
    var mMonth: String? = null
    
    var mDay: String? = null
    
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityUserInfoEditBinding.inflate(layoutInflater)
        return mBindView
    }
    
    /**
     * Registering here lets onMessageEvent receive tag refresh events; the tag list is filled from
     * UserTagManager at page start.
     */
    override fun pageStart() {
        EventBus.getDefault().register(this)
        updateTagListData()
    }
    
    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "编辑资料"
        
        mBindView.ivAvatar.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickAvatar()
            }
        })
        
        mBindView.includeItemName.tvTitle.text = "名字"
        mBindView.includeItemName.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickName()
            }
        })
        
        mBindView.includeItemGender.tvTitle.text = "性别"
        mBindView.includeItemGender.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickGender()
            }
        })
        
        mBindView.includeItemBirthday.tvTitle.text = "生日"
        mBindView.includeItemBirthday.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickBirthday()
            }
        })
        
        // The region and job rows only get titles; no click handler is attached to them.
        mBindView.includeItemAddress.tvTitle.text = "地区"
        
        mBindView.includeItemWork.tvTitle.text = "职业"
        
        mBindView.includeItemTag.tvTitle.text = "标签"
        mBindView.includeItemTag.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickTag()
            }
        })
        showTagListView()
    }
    
    /**
     * Uses the same loader as refreshData, so a refresh repeats the initial profile request.
     */
    override fun requestData() {
        loadUserBase()
    }
    
    
    /**
     * This one list instance is handed to mTagEditAdapter; updateTagListData clears and refills it
     * rather than replacing it.
     */
    val mAllTagList: MutableList<UserTagItem> by lazy {
        mutableListOf()
    }
    
    /**
     * Any tap reported by a TagEditHolder opens the tag editor, whatever position or event name it
     * carries.
     */
    val mTagEditAdapter: CommAdapter<UserTagItem> by lazy {
        object : CommAdapter<UserTagItem>(
            mContext, mAllTagList,
            object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {
                    clickTag()
                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TagEditHolder(mContext, parent)
            }
        }
    }
    
    private fun updateTagListData() {
        mAllTagList.clear()
        mAllTagList.addAll(UserTagManager.getInstance().getUserTags())
    }
    
    /**
     * Registered as a property initializer so the launcher exists at construction time, as
     * AndroidX requires before the activity is started. Non-OK results, such as a cancelled pick,
     * are ignored.
     */
    private val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            mAvatarPath = intent?.data?.toString()
            if (mAvatarPath != null) {
                showAvatar(mAvatarPath + "")
                // The + "" turns a null path into the text "null", which has no dot and so is
                // skipped below. Example: a resolved path /storage/pic/a.jpg yields the extension
                // jpg for loadUploadHead.
                val realPath = FileUtil.getPathFromUri(mContext, Uri.parse(mAvatarPath + "")) + ""
                try {
                    val index = realPath.lastIndexOf(".")
                    // index > 0 skips paths with no dot (index -1) and paths whose only dot is at
                    // position 0.
                    if (index > 0) {
                        loadUploadHead(realPath.substring(index + 1, realPath.length))
                    }
                } catch (e: Exception) {
                    
                }
            }
        }
    }
    
    /**
     * The birthday is split before showPageView so the parts are ready when the date picker opens.
     */
    fun userBaseSucc(data: UserBaseBean) {
        mUserBaseBean = data
        changeBirthdayData()
        showPageView()
    }
    
    /**
     * Reached after loadUploadHead. The storage permission is requested again, and the upload runs
     * only when every requested permission was granted.
     */
    fun uploadHeadSucc(data: UploadHeadBean) {
        XxPxManager.getInstance().requestPx(mContext, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: MutableList<String>, deniedList: MutableList<String>, isAllGranted: Boolean
                ) {
                    if (isAllGranted) {
                        CosUploadHelper().uploadHead(mContext, mAvatarPath + "", (data), object : OnCosListUploadCompleteListner {
                            override fun onSucc(cosPath: MutableList<String>) {
                                T.showMessage("更新成功")
                                YTLogger.d("更新成功")
                                // cosPath[0] throws on an empty list. The catch keeps that from
                                // ending the callback, so the delayed event below is still posted.
                                try {
                                    this@UserInfoEditActivity.loadUserEdit(null, null, null, cosPath[0])
                                } catch (e: Exception) {
                                    
                                }
                                
                                // Two seconds after success, subscribers receive
                                // EVENT_AVATAR_UPLOAD_SUCC carrying the locally picked Uri string,
                                // not the uploaded path.
                                obtainDefHandler().postDelayed({
                                    //发送全局事件
                                    EventBus.getDefault()
                                        .post(MessageEvent(MessageEvent.EVENT_AVATAR_UPLOAD_SUCC, "" + mAvatarPath))
                                }, 2000)
                            }
                            
                            override fun onFail() {
                                
                            }
                        })
                    }
                }
            })
        
    }
    
    override fun refreshData() {
        loadUserBase()
    }
    
    private fun showAvatar(url: String) {
        GlideNetUtil.loadAvatar(mContext, url, mBindView.ivAvatar)
    }
    
    private fun changeBirthdayData() {
        // Expects a yyyy-MM-dd shape, and the length check keeps the substrings in range. Example:
        // 1995-03-08 gives mYear 1995, mMonth 03 and mDay 08. A null or shorter value leaves the
        // earlier parts untouched.
        if (mUserBaseBean?.userInfo?.birthday != null && mUserBaseBean?.userInfo?.birthday!!.length >= 10) {
            mYear = mUserBaseBean?.userInfo?.birthday!!.substring(0, 4)
            mMonth = mUserBaseBean?.userInfo?.birthday!!.substring(5, 7)
            mDay = mUserBaseBean?.userInfo?.birthday!!.substring(8, 10)
        }
    }
    
    private fun clickName() {
        YtDataSender.getInstance().sendEvent("change_name_click")
        // The prefill is whatever UserUtil.getAvatarName returns for the uid and nick; the leading
        // "" makes the argument a non-null String.
        UserDialogUtil.showModifyNameDialog(
            mContext, "" + UserUtil.getAvatarName(mUserBaseBean?.userInfo?.uid, mUserBaseBean?.userInfo?.nick),
            object : OnDataChangeListener {
                override fun onLeft(data: Any) {
                    YtDataSender.getInstance().sendEvent("change_name_cancel")
                }
                
                override fun onRight(data: Any) {
                    // The label changes at once, before loadUserEdit reports back, and only the
                    // name argument is set.
                    mBindView.includeItemName.tvContent.text = data.toString()
                    this@UserInfoEditActivity.loadUserEdit(data.toString(), null, null, null)
                    YtDataSender.getInstance().sendEvent("change_name_save")
                }
                
            })
    }
    
    private fun clickGender() {
        YtDataSender.getInstance().sendEvent("change_sex_click")
        UserDialogUtil.showModifyGenderDialog(mContext, "" + mUserBaseBean?.userInfo?.gender, object : OnDataChangeListener {
            override fun onLeft(data: Any) {
                YtDataSender.getInstance().sendEvent("change_sex_cancel")
            }
            
            override fun onRight(data: Any) {
                // The value is stored in the bean before the check below, so the label shows the
                // chosen value even when no edit call is made.
                mUserBaseBean?.userInfo?.gender = data.toString()
                mBindView.includeItemGender.tvContent.text = UserUtil.getUserGender(mUserBaseBean?.userInfo?.gender)
                
                // Only the values 1 and 2 reach loadUserEdit. Any other value updates the label
                // and sends the same tracking event, but makes no edit call.
                if (mUserBaseBean?.userInfo?.gender == "1" || mUserBaseBean?.userInfo?.gender == "2") {
                    this@UserInfoEditActivity.loadUserEdit(null, mUserBaseBean?.userInfo?.gender, null, null)
                    YtDataSender.getInstance().sendEvent("change_sex_save")
                } else {
                    YtDataSender.getInstance().sendEvent("change_sex_save")                }
            }
            
        })
    }
    
    private fun clickBirthday() {
        YtDataSender.getInstance().sendEvent("change_birthday_click")
        val picker = DatePicker(this)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setResetWhenLinkage(false)
        wheelLayout.setDateMode(0)
        
        // Calendar.MONTH is zero-based, hence the +1. The range runs from 1900-01-01 to today, so
        // a future birthday cannot be picked.
        val instance = Calendar.getInstance()
        val year = instance[Calendar.YEAR]
        val month = instance[Calendar.MONTH] + 1
        val day = instance[Calendar.DAY_OF_MONTH]
        wheelLayout.setRange(
            DateEntity.target(1900, 1, 1), DateEntity.target(year, month, day), DateEntity.today()
        )
        
        // The wheel starts on the stored birthday, where toIntSafeDefalutZero turns a non-numeric
        // part into 0. Without a stored birthday it opens on today.
        val defaultValue = DateEntity()
        if (mYear != null && mMonth != null && mDay != null) {
            defaultValue.year = NumberUtil.toIntSafeDefalutZero(mYear)
            defaultValue.month = NumberUtil.toIntSafeDefalutZero(mMonth)
            defaultValue.day = NumberUtil.toIntSafeDefalutZero(mDay)
        } else {
            defaultValue.year = year
            defaultValue.month = month
            defaultValue.day = day
        }
        
        wheelLayout.setDefaultValue(defaultValue)
        picker.headerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        
        val cancelView = picker.cancelView
        cancelView.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_aeaeb2))
        // getDimension returns pixels; converting back to dip gives the number that the textSize
        // setter reads as sp.
        cancelView.textSize = DipUtil.px2dip(
            mContext, mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_15)
        ).toFloat()
        
        val okView = picker.okView
        okView.text = "保存"
        okView.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_aeaeb2))
        okView.textSize = DipUtil.px2dip(
            mContext, mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_15)
        ).toFloat()
        
        val titleView = picker.titleView
        titleView.text = "请选择您的生日"
        titleView.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_0f1017))
        titleView.textSize = DipUtil.px2dip(
            mContext, mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_15)
        ).toFloat()
        
        // Only onDatePicked sets this flag, so the dismiss listener sends the cancel event only
        // when no date was saved.
        var picked = false
        picker.setOnDatePickedListener(object : OnDatePickedListener {
            
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                picked = true
                mYear = year.toString()
                // Example: month 3 and day 8 become 03 and 08, so loadUserEdit receives
                // 1995-03-08, the same shape that changeBirthdayData parses.
                mMonth = if (month < 10) "0$month" else {
                    "$month"
                }
                mDay = if (day < 10) "0$day" else {
                    "$day"
                }
                this@UserInfoEditActivity.showDateView()
                if (mYear != null && mMonth != null && mDay != null) {
                    this@UserInfoEditActivity.loadUserEdit(null, null, "${mYear}-${mMonth}-${mDay}", null)
                }
                YtDataSender.getInstance().sendEvent("change_birthday_save")
            }
        })
        picker.setOnDismissListener (object : DialogInterface.OnDismissListener  {
            override fun onDismiss(p0: DialogInterface?) {
                if (!picked) YtDataSender.getInstance().sendEvent("change_birthday_cancel")
            }

        })
        picker.show()
    }
    
    /**
     * Public because the adapter callback also calls it. This screen's tag list is refreshed only
     * when EVENT_REFRESH_EDIT_USER_TAG arrives, not on return from TagGuideActivity.
     */
    fun clickTag() {
        YtDataSender.getInstance().sendEvent("change_tag_click")
        startActivity(Intent(mContext, TagGuideActivity::class.java))
    }
    
    private fun clickAvatar() {
        XxPxManager.getInstance().requestPx(mContext, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: MutableList<String>, deniedList: MutableList<String>, isAllGranted: Boolean
                ) {
                    if (isAllGranted) {
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        intent.putExtra(
                            Intent.EXTRA_MIME_TYPES, arrayOf<String>("image/png", "image/jpeg")
                        )
                        startForResult.launch(intent)
                    }
                }
            })
    }
    
    
    /**
     * Runs on the main thread, so the list and its view can be updated directly; other event ids
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.id == MessageEvent.EVENT_REFRESH_EDIT_USER_TAG) {
            updateTagListData()
            showTagListView()
        }
    }
}
