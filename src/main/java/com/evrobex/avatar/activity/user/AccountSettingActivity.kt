/*
 * Builds the account settings screen as a column of shared setting rows, each filled in by
 * updateItem and wired to a click handler that opens another screen, shows a placeholder message,
 * or runs an action. Several handlers record an event through YtDataSender before acting. Clearing
 * the cache passes through a confirm dialog and a storage permission request, deletes the storage
 * folder on an IO thread, and then recomputes the size label that showFolderSize also sets when
 * the view is built. Logging out clears the stored user state at once, then after a short delay
 * returns to MainActivity and ends the analytics and IM sessions.
 */
package com.evrobex.avatar.activity.user

import android.Manifest
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.ralrenex.common.util.SpUtils
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.activity.mall.MallAddressListActivity
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.constants.StorageConst
import com.evrobex.avatar.databinding.ActivityAccountSettingBinding
import com.evrobex.avatar.databinding.IncludeSettingItemBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.sdk.achen.data.YtDataManager
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.TxImManager
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.ApkUtil
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.NotificationUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.task.TaskPositionManager
import com.evrobex.avatar.webapp.NormalWebappActivity

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class AccountSettingActivity : BaseActivity() {

    /**
     * Assigned in loadContentView and read by every other method, so touching it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mBindView: ActivityAccountSettingBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityAccountSettingBinding.inflate(layoutInflater)
        return mBindView

    }

    /**
     * Names the page and gives the shared title bar its title and a white background.
     */
    override fun pageStart() {
        mPageName = "account_setting"
        mBindView.includeTitleNormal.titleName.text = "设置"

        mBindView.includeTitleNormal.llTopTitle.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_white_ffffff
            )
        )
    }

    override fun initView() {
        // Rows passed isShow = false (phone number and help) become GONE, so their click listeners
        // below cannot be reached from the screen. Rows passed hasLine = false keep an invisible
        // divider.
        updateItem(R.drawable.iv_edit_setting_user, "编辑资料", mBindView.itemEdit)

        updateItem(R.drawable.iv_edit_setting_user, "手机号码", mBindView.itemPhone,isShow = false)
        updateItem(R.drawable.iv_address_setting_user, "地址管理", mBindView.itemAddress,)
        updateItem(R.drawable.iv_realname_setting_user, "实名认证", mBindView.itemRealName,hasLine = false)
        updateItem(R.drawable.iv_subscribe_setting_user, "注销账号", mBindView.itemUnSubscribe)
        updateItem(R.drawable.iv_message_setting_user, "通知设置", mBindView.itemMessage)
        updateItem(R.drawable.iv_edit_setting_user, "帮助中心", mBindView.itemHelp,isShow = false)
        updateItem(R.drawable.iv_collect_setting_user, "个人信息收集清单", mBindView.itemCollectInfo)
        updateItem(R.drawable.iv_recommendation_setting_user, "个性化推荐", mBindView.itemRecommendation)
        updateItem(R.drawable.iv_version_setting_user, "检测更新", mBindView.itemVersion)
        updateItem(R.drawable.iv_3plat_setting_user, "第三方信息共享清单", mBindView.itemThirdShare)
        updateItem(R.drawable.iv_clear_cache_user, "清理缓存", mBindView.itemClearCache)
        updateItem(R.drawable.iv_aboutus_setting_user, "关于主力君", mBindView.itemSelf,hasLine = false)

        mBindView.itemEdit.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickEditUserInfo()
            }

        })
        mBindView.itemPhone.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                T.showMessage("敬请期待")
            }

        })
        mBindView.itemAddress.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickAddress()
            }

        })
        mBindView.itemUnSubscribe.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickUnSubscribe()
            }

        })
        mBindView.itemRealName.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickRealName()
            }

        })
        mBindView.itemMessage.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickMessage()
            }

        })
        mBindView.itemHelp.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                T.showMessage("敬请期待")
            }

        })
        mBindView.itemCollectInfo.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickAppCollect()
            }
        })
        mBindView.itemRecommendation.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickRecommond()
            }
        })
        mBindView.itemThirdShare.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickThirdShare()
            }
        })
        // Passes 2000 to the listener where the other rows use its no-argument form. The click
        // event is recorded before the dialog is shown, so a click counts even when the user then
        // cancels.
        mBindView.itemClearCache.root.setOnClickListener(object : IntervalOnClickListener(2000) {
            override fun intervalOnClick(v: View) {
                YtDataSender.getInstance().sendEvent("clear_cache_click")
                NormalDialogUtil.showTwoBtn(mContext,
                    "是否清理缓存？",
                    "",
                    object : OnDialogClickListener {
                        override fun onLeft() {
                            YtDataSender.getInstance().sendEvent("clear_cache_cancel")
                        }

                        // Only WRITE_EXTERNAL_STORAGE is requested. The cache is cleared only when
                        // isAllGranted is true; a denial ends the flow with no message and no
                        // confirm event.
                        override fun onRight() {
                            val requestList = mutableListOf<String>()
                            requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            XxPxManager.getInstance().requestPx(
                                mContext,
                                requestList,
                                object :
                                    OnFastPermissionListener() {
                                    override fun onGranted(
                                        grantedList: MutableList<String>,
                                        deniedList: MutableList<String>,
                                        isAllGranted: Boolean,
                                    ) {
                                        if (isAllGranted) {
                                            YtDataSender.getInstance()
                                                .sendEvent("clear_cache_confirm")
                                            clickClearCache()
                                        }
                                    }

                                })
                        }
                    })
            }
        })

        mBindView.itemVersion.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                YtDataSender.getInstance().sendEvent("check_version")
                ApkUtil.checkVersionUserActivate(mContext)
            }
        })
        mBindView.itemSelf.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {

                clickAboutUs()
            }
        })
        mBindView.zztvLogout.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                YtDataSender.getInstance().sendEvent("logout_click")
                // The right button records logout_confirm and then runs clickLogout; the left
                // button only records the cancel event and leaves the user logged in.
                NormalDialogUtil.showTwoBtn(
                    mContext,
                    "温馨提示",
                    "确定退出登录吗？",
                    object : OnDialogClickListener {
                        override fun onLeft() {
                            YtDataSender.getInstance().sendEvent("logout_cancel")
                        }

                        override fun onRight() {
                            YtDataSender.getInstance().sendEvent("logout_confirm")
                            clickLogout()
                        }

                    },
                    null,
                    "同意",
                    R.color.c_orange_ff8f1f,
                    R.color.c_black_0f1017,
                    1,
                    com.ralrenex.size.R.dimen.yssize_size_15,
                    com.ralrenex.size.R.dimen.yssize_size_15
                )
            }

        })

        // Sets the cache size label once when the view is built; it is read again only after a
        // clear finishes in clickClearCache.
        showFolderSize()
        mBindView.zztvCustomer.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickCustomer()
            }
        })
    }

    /**
     * Records the event first, then hands the link to WxManager.launchKfc with this activity as
     * context.
     */
    private fun clickCustomer() {
        YtDataSender.getInstance().sendEvent("customer_service")
        WxManager.getInstance()
            .launchKfc(mContext, "https://work.weixin.qq.com/kfid/YOUR_KF_ID")
    }

    private fun clickEditUserInfo() {
        startActivity(Intent(mContext, UserInfoEditActivity::class.java))

    }

    private fun clickAddress() {
        val intent1 = Intent(mContext, MallAddressListActivity::class.java)
        // The extra is the string "0", not a boolean, so the receiving screen has to read it as a
        // string.
        intent1.putExtra("isFromMall","0")
        startActivity(intent1)
    }

    private fun clickAppCollect() {
        // The page opening is reported to YtDataSender with the bare address. NormalWebappActivity
        // then gets the same address with "?t=" and the current time appended, so each visit
        // requests a distinct URL.
        YtDataSender.getInstance().openUrl(
            "个人信息收集清单",
            "https://static.app-vendor.example/Agreement/SharedList.html"
        )
        val intent1 = Intent(mContext, NormalWebappActivity::class.java)
        intent1.putExtra("title", "个人信息收集清单")
        intent1.putExtra(
            "url",
            "https://static.app-vendor.example/Agreement/SharedList.html" + "?t=" + TimeUtils.getCurrentTimeInString(
                TimeUtils.SDF_1002
            )
        )
        startActivity(intent1)
    }

    private fun clickRecommond() {
        startActivity(Intent(mContext, RecommondActivity::class.java))
    }

    private fun clickThirdShare() {
        // Same flow as clickAppCollect, for the third-party sharing list page.
        YtDataSender.getInstance().openUrl(
            "第三方信息共享清单",
            "https://static.app-vendor.example/Agreement/UserInformation.html"
        )
        val intent1 = Intent(mContext, NormalWebappActivity::class.java)
        intent1.putExtra("title", "第三方信息共享清单")
        intent1.putExtra(
            "url",
            "https://static.app-vendor.example/Agreement/UserInformation.html" + "?t=" + TimeUtils.getCurrentTimeInString(
                TimeUtils.SDF_1002
            )
        )
        startActivity(intent1)
    }

    private fun clickUnSubscribe() {
        startActivity(Intent(mContext, UnSubscribeActivity::class.java))
    }

    private fun clickRealName() {
        startActivity(Intent(mContext, RealNameActivity::class.java))
    }

    private fun clickMessage() {
        startActivity(Intent(mContext, MessageSwitchActivity::class.java))
    }

    private fun clickBankCard() {
        startActivity(Intent(mContext, BankCardActivity::class.java))
    }

    private fun clickAboutUs() {
        startActivity(Intent(mContext, AboutUsActivity::class.java))
    }

    private fun clickClearCache() {
        YTLogger.d("clickClearCache---")
        // The IO work finishes before the toast and the size refresh. Those two steps therefore
        // run on the main thread and see the folder after deletion.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                FileUtil.deleteFolder(StorageConst.outStorageDir())
            }
            T.showMessage("清理完成")
            showFolderSize()
        }
    }

    /**
     * Reads the folder size in bytes and shows it as whole megabytes or gigabytes, rounded down by
     * integer division, except that any size from 1 byte up to 1 MiB shows 1M. For example, 500
     * bytes gives 1M and 5,000,000 bytes gives 5000000 / 1048576 = 4M. Exactly 1073741824 bytes
     * still falls in the middle range and gives 1024M, while 3,000,000,000 bytes gives 2G.
     */
    private fun showFolderSize(){
        val path = StorageConst.outStorageDir()
        // With no storage directory the method returns early and the label keeps whatever text it
        // already had.
        path ?: return
        val size = FileUtil.getFolderSize(File(path))
        if (size == 0L) {
            mBindView.itemClearCache.tvItemRightText.text = "0M"
        } else if (size in 1..1024 * 1024) {
            mBindView.itemClearCache.tvItemRightText.text = "1M"
        } else if (size in 1024 * 1024 + 1..1024 * 1024 * 1024) {
            mBindView.itemClearCache.tvItemRightText.text =
                "${size / (1024 * 1024)}M"
        } else if (size > 1024 * 1024 * 1024) {
            mBindView.itemClearCache.tvItemRightText.text =
                "${size / (1024 * 1024 * 1024)}G"
        } else {
            // Only a negative size reaches here, because the branches above cover zero and every
            // positive size; it is shown as 0M.
            mBindView.itemClearCache.tvItemRightText.text = "0M"
        }
    }

    /**
     * The user record, the user preference file and the stored city are cleared before the delay.
     * The state is therefore already empty during the 500 ms before the delayed block runs on the
     * main looper.
     */
    fun clickLogout() {
        UserManager.getInstance().logout()
        SpUtils.clear(SpUtils.FILE_NAME_USER, mContext)
        TaskPositionManager.getInstance().updateCityPosition("")

        // Captured so the delayed block reads this activity's mContext when it runs.
        val activity = this
        Handler(mainLooper).postDelayed({
            val intent = Intent(mContext, MainActivity::class.java)
            // CLEAR_TOP together with SINGLE_TOP finishes every activity above an existing
            // MainActivity and delivers the intent to that instance instead of creating a new one.
            intent.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)

            //要带走的信息
            EventBus.getDefault()
                .post(MessageEvent(MessageEvent.EVENT_LOGOUT_SUCC, ""))
            AppManager.getInstance().closeOtherWithoutMainActivity()

            //如果消息通知存在，需要关闭
            NotificationUtil.clearNotification(activity.mContext)
            // The analytics and IM sessions are ended last, after MainActivity has been started
            // and the logout event posted.
            YtDataManager.getInstance().logout()
            TxImManager.getInstance().logout()
        }, 500)
    }


    /**
     * Fills one row with an icon from a drawable resource ID and a label. isShow false uses GONE,
     * so the row takes no space. hasLine false uses INVISIBLE, so the divider is hidden but still
     * takes up its space.
     */
    private fun updateItem(
        ResID: Int,
        name: String,
        itemView: IncludeSettingItemBinding,
        hasLine: Boolean = true,
        isShow: Boolean = true,
    ) {
        val drawable = ContextCompat.getDrawable(mContext, ResID)
        itemView.ivIcon.setImageDrawable(drawable)
        itemView.tvItemName.text = name

        if (isShow) {
            itemView.root.visibility = View.VISIBLE
        } else {
            itemView.root.visibility = View.GONE
        }

        if (hasLine) {
            itemView.ivDivider.visibility = View.VISIBLE
        } else {
            itemView.ivDivider.visibility = View.INVISIBLE
        }
    }

    /**
     * Nothing is loaded here; the only value not fixed in code, the cache size, is read from the
     * file system in initView.
     */
    override fun requestData() {

    }

}
