/*
 * Drives the main tab of the avatar screen: it waits for the Unity avatar engine's super init,
 * opens the avatar scene, and swaps a loading image for the Unity view and its button bar once the
 * scene replies. Timed work goes through one main-looper Handler that both polls for the avatar
 * every 3 seconds and steps a short resume loop, and both onPause and the Christmas flow clear it.
 * onResume restarts the cycle through showUnity, pageStart registers this fragment for Unity
 * events that onDestroy removes, and the buttons lead to shops, the diy editor, sex switching, a
 * paid-or-trial AI web page and the Christmas view on MainActivity.
 */
package com.evrobex.avatar.fragment

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.chat.ChatHomeActivity
import com.evrobex.avatar.activity.main.DataAssetListActivity
import com.evrobex.avatar.activity.main.DataShopListActivity
import com.evrobex.avatar.activity.main.DiyAvatarActivity
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.FragmentMainTabBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.MainDialogUtil
import com.evrobex.avatar.fragment.base.BaseTabFragment
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserItemsItem
import com.evrobex.avatar.presenter.fg.MainTabPresenter
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.UnityLogger
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.sdk.tencent.bugly.BuglyManager
import com.evrobex.avatar.sdk.unity.AvatarUnityManager
import com.evrobex.avatar.sdk.unity.UnityBridgeManager
import com.evrobex.avatar.sdk.unity.UnityOpUtil
import com.evrobex.avatar.sdk.unity.helper.OnUnityCallBack
import com.evrobex.avatar.sdk.unity.helper.OnUnityChangListener
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.ApkUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.main.GlobalManager
import com.evrobex.avatar.webapp.NormalWebappActivity

import org.json.JSONObject

import org.greenrobot.eventbus.EventBus

class MainTabFragment : BaseTabFragment(), MainTabPresenter, OnUnityChangListener {



    /**
     * Inflated in loadContentView; every view access below assumes that ran first, since reading
     * it earlier throws for an uninitialised lateinit.
     */
    internal lateinit var mBindView: FragmentMainTabBinding

    /**
     * Becomes true after the first "2" reply from openAvatarScene and is never reset here, so
     * later scene openings reveal the view only on a "1" reply.
     */
    internal var mHasShowStep2 = false
    internal var mShowAvatarStatus: Int = 0//0 初始 2 已显示
    /**
     * Created lazily by obtainAvatarHandler and shared by the polling, the resume loop and the
     * delayed UI runnables, so clearing it cancels all of them at once.
     */
    private var mAvatarHandler: Handler? = null
    /**
     * "1" shows the male style and "2", the default, the female style; persisted under "switchSex"
     * and reloaded in pageStart.
     */
    private var mCheckedSex = "2"
    /**
     * Counts resume ticks up to 10; at its initial 10 a call to handleResumeUnity only resets it
     * to 0 without scheduling anything.
     */
    internal var mResumeCount = 10

    /**
     * Message codes for the handler; they only need to differ from each other.
     */
    private var EVENT_SHOW_AVATAR = 1001
    private var EVENT_RESUME_UNITY = 1002


    /**
     * Builds the handler on first use on the main looper, so its callbacks may touch views.
     */
    private fun obtainAvatarHandler(): Handler {
        if (mAvatarHandler == null) {
            mAvatarHandler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    val what = msg.what
                    if (what == EVENT_SHOW_AVATAR) {
                        handleShowAvatar()
                    } else if (what == EVENT_RESUME_UNITY) {
                        handleResumeUnity()
                    }
                }
            }
        }
        return mAvatarHandler!!
    }

    /**
     * Polls every 3000 ms: each tick calls showAvatar when Unity is ready and reschedules itself,
     * stopping only once a scene reply has set the status to 2. Until that reply arrives, every
     * tick opens the scene again. Example: Unity ready 7 s after start is picked up on the tick at
     * 9 s.
     */
    private fun handleShowAvatar() {
        if (mShowAvatarStatus == 2) {
            obtainAvatarHandler().removeCallbacksAndMessages(null)
            return
        }
        if (AvatarUnityManager.getInstance().isSuperInited()) {
            showAvatar()
        }
        obtainAvatarHandler().sendEmptyMessageDelayed(EVENT_SHOW_AVATAR, 3000)
    }

    /**
     * While MainActivity shows the Christmas view the avatar cycle isn't started at all.
     */
    private fun showUnity() {
        if (parentContext is MainActivity) {
            if ((parentContext as MainActivity).mIsShowXmas) {
                YTLogger.d("在加载圣诞活动")
                return
            }
        }
        UnityLogger.d("showUnity---avatar---showUnity")
        UnityLogger.d("isInitedUnity()---" + isInitedUnity())
        UnityLogger.d("isSuperInited()---" + AvatarUnityManager.getInstance().isSuperInited())
        // Drops any earlier poll, resume tick or pending loading toggle, so only one cycle runs
        // after repeated resumes.
        obtainAvatarHandler().removeCallbacksAndMessages(null)
        mResumeCount = 0
        obtainAvatarHandler().sendEmptyMessage(EVENT_SHOW_AVATAR)
        // With no Unity view attached yet, a loading animation covers the area and the real views
        // come back after 10 s even if no scene reply came.
        if (!isInitedUnity()) {
            obtainAvatarHandler().postDelayed({
                YTLogger.d("llAvatarBar---1")
                mBindView.flUnity.visibility = View.INVISIBLE
                mBindView.llAvatarBar.visibility = View.INVISIBLE
                mBindView.ivLoading.visibility = View.VISIBLE
                Glide.with(parentContext)
                    .load(R.drawable.iv_avatar_loading)
                    .into(mBindView.ivLoading)
            }, 0)
            obtainAvatarHandler().postDelayed({
                YTLogger.d("llAvatarBar---2")
                mBindView.flUnity.visibility = View.VISIBLE
                mBindView.llAvatarBar.visibility = View.VISIBLE
                mBindView.ivLoading.visibility = View.GONE
            }, 10000)
        }
    }

    /**
     * Treats any child view in the Unity container as the sign that the Unity player is attached.
     */
    private fun isInitedUnity(): Boolean {
        return mBindView.flUnity.childCount > 0
    }

    /**
     * Returns true only for a user whose role parses to an integer above 0; everyone else gets a
     * dialog and false, so the caller opens the page only for such users while the dialog opens it
     * itself on the trial path.
     */
    private fun verifyAvatar(): Boolean {
        val userInfo = UserManager.getInstance().getUserInfo()
        val role = userInfo?.role
        val roleGrade = NumberUtil.toIntSafeDefalutZero(role)
        if (roleGrade > 0)return true
        // Trial uses are counted in the key cache under "avatarExpCount"; a missing value reads as
        // 0.
        var count  = NumberUtil.toIntSafeDefalutZero(YtDataBase.getInstance().KeyCacheDao().getUserByKey("avatarExpCount", "0"))
        YTLogger.d("count:$count")
        // Below 30 trial uses the trial dialog is offered; e.g. at 29, accepting saves 30 and
        // opens the page, and the next tap lands in the else branch.
        if (count < 30){
            // 体验次数未用完时显示体验弹窗
            MainDialogUtil.showExpChatDialog(parentContext,object : OnDialogClickListener {
                override fun onLeft() {
                    count++
                    YtDataBase.getInstance().KeyCacheDao().saveUserKey("avatarExpCount", "$count")
                    toAiAvatar()
                }
                override fun onRight() {
                    toBuyDataRight()
                }
            })
            return false
        } else {
            // Trial uses spent: the left choice does nothing, the right one goes to buying.
            MainDialogUtil.showUpdateRecommondDialog(parentContext, object : OnDialogClickListener {
                override fun onLeft() {

                }

                override fun onRight() {
                    toBuyDataRight()
                }
            })
            return false
        }
    }

    /**
     * Asks whoever listens on the EventBus to switch to the user center.
     */
    internal fun toBuyDataRight(){
        EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_USER_CENTER, ""))
    }
    private fun toChat() {
        startActivity(Intent(parentContext, ChatHomeActivity::class.java))
    }

    /**
     * Opens the AI avatar web page with the bar hidden, passing the user's token and the OS as
     * query parameters.
     */
    internal fun toAiAvatar() {
        val intent = Intent(parentContext, NormalWebappActivity::class.java)
        intent.putExtra("title", "")
        intent.putExtra("hideBar", "1")
        intent.putExtra("url","https://ai.avatar-app.example?token="+UserManager.getInstance().getToken()+"&os=android")
        startActivity(intent)
    }

    private fun showAvatar() {
        UnityLogger.d("showAvatar---")
        UnityLogger.d("resume---")
        // Checked again because this is also reached from handler ticks; the 100 ms delay is
        // posted on a new Handler, so clearHandler does not cancel it.
        if (AvatarUnityManager.getInstance().isSuperInited()) {
            Handler(Looper.getMainLooper()).postDelayed({
                UnityLogger.d("openAvatarScene---")
                UnityOpUtil.openAvatarScene(object : OnUnityCallBack {
                    override fun onCompleted(eventName: String, code: Int, message: String) {
                        UnityLogger.d("openAvatarScene---onCompleted---$mHasShowStep2---$message")
                        // The message must be a JSON object holding a "Data" key, otherwise
                        // JSONObject or the lookup throws inside this callback; Data is compared
                        // with the strings "2" and "1", so a numeric value matches neither.
                        val json = JSONObject(message)
                        val data = json["Data"]
                        // A "2" reveals the avatar the first time; afterwards only "1" does.
                        // Either path sets status 2, which makes the next poll tick stop polling,
                        // and starts the resume loop from 0.
                        if (data == "2" && !mHasShowStep2) {
                            mHasShowStep2 = true
                            mBindView.flUnity.visibility = View.VISIBLE
                            mBindView.llAvatarBar.visibility = View.VISIBLE
                            mBindView.ivLoading.visibility = View.GONE
                            mShowAvatarStatus = 2
                            mResumeCount = 0
                            handleResumeUnity()
                        } else if (data == "1" && mHasShowStep2) {
                            mBindView.flUnity.visibility = View.VISIBLE
                            mBindView.ivLoading.visibility = View.GONE
                            mBindView.llAvatarBar.visibility = View.VISIBLE
                            mShowAvatarStatus = 2
                            mResumeCount = 0
                            handleResumeUnity()
                        }
                    }
                })
            }, 100)
        }
    }

    /**
     * Reposts itself through the handler every 200 ms while the counter is below 10, so from 0 it
     * runs ten more ticks, about 2 s, and then resets the counter to 0.
     */
    fun handleResumeUnity() {
        UnityLogger.d("handleResumeUnity---$mResumeCount")
        if (mResumeCount < 10) {
            mResumeCount++
            obtainAvatarHandler().sendEmptyMessageDelayed(EVENT_RESUME_UNITY, 200)
        } else {
            mResumeCount = 0
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent; the passed inflater and
     * container aren't used.
     */
    override fun loadContentView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBindView = FragmentMainTabBinding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * Starts with the avatar panel shown and the no-avatar panel hidden; the status bar set white
     * here is switched to transparent at the end.
     */
    override fun initView() {
        mBindView.flNoAvatar.visibility = View.GONE
        mBindView.flAvatar.visibility = View.VISIBLE
        setImmersionBar(true, R.color.c_white_ffffff)

        showSexView()

        mBindView.tvOpenAsset.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                val intent = Intent(parentContext, DataShopListActivity::class.java)
                startActivity(intent)
            }
        })

        // Only users passing verifyAvatar go straight to the AI page; others go through its
        // dialogs.
        mBindView.zzllDraw.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (verifyAvatar()){
                    toAiAvatar()
                }
            }
        })

        mBindView.zzllRole.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // The diy editor needs the Unity engine, so taps before its super init are
                // ignored.
                if(!AvatarUnityManager.getInstance().isSuperInited()){
                    return
                }
                clickDiyAvatar()
            }
        })

        mBindView.zzllSexSwitch.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickSwitchSex()
            }
        })
        mBindView.zzllChat.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickToChat()
                BuglyManager.getInstance().testJavaCrash()
            }
        })
        mBindView.zzllXmas.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickGenXmas()
            }
        })
        setImmersionBar(true, android.R.color.transparent)
    }

    /**
     * Registers for Unity events, checks the app version and restores the saved sex choice.
     */
    override fun pageStart() {
        UnityBridgeManager.getInstance().addUnityChangeListener(this)
        ApkUtil.checkVersion(parentContext)
        mCheckedSex = SpUtils.getParam(SpUtils.FILE_NAME_APP, parentContext, "switchSex", "2") as String
    }

    /**
     * Only delegates to the inherited implementation; userItemsSucc receives the loaded page and
     * stores it on the user manager.
     */
    override fun loadUserItems(fragment: MainTabFragment) {
        super.loadUserItems(fragment)
    }
    fun userItemsSucc(data: PageBean<UserItemsItem>) {
        UserManager.getInstance().updateUserItemsInfo(data)
    }

    override fun requestData() {
        loadUserItems(this)
    }

    private fun clickShop() {
        YtDataSender.getInstance().sendEvent("shop_click")
        startActivity(Intent(parentContext, DataShopListActivity::class.java))
    }

    private fun clickToAsset() {
        YtDataSender.getInstance().sendEvent("asset_click")
        startActivity(Intent(parentContext, DataAssetListActivity::class.java))
    }

    private fun clickDiyAvatar() {
        // The editor opens 100 ms later through the shared handler, so a pause within that window
        // cancels it.
        obtainAvatarHandler().postDelayed({

            startActivity(Intent(parentContext, DiyAvatarActivity::class.java))

        }, 100)
        YtDataSender.getInstance().sendEvent("diy_avatar")
    }

    /**
     * Flips between "1" and "2", saves the choice, redraws the label and then tells Unity to
     * change the avatar's sex on the next main-loop pass.
     */
    private fun clickSwitchSex() {
        YtDataSender.getInstance().sendEvent("switch_sex")
        mCheckedSex = if (mCheckedSex == "1") {
            "2";
        } else {
            "1"
        }
        SpUtils.setParam(SpUtils.FILE_NAME_APP, parentContext, "switchSex", "$mCheckedSex")
        showSexView()
        obtainAvatarHandler().postDelayed({
            UnityOpUtil.goToChangeSex(object : OnUnityCallBack {
                override fun onCompleted(eventName: String, code: Int, message: String) {}
            })
        }, 0)
    }

    /**
     * Any value other than "1" shows the female style.
     */
    private fun showSexView() {
        if (mCheckedSex == "1") {
            mBindView.tvSex.setTextColor(ContextCompat.getColor(parentContext, R.color.c_blue_0088d2))
            mBindView.zzflCircle.setBackgroundColor(ContextCompat.getColor(parentContext, R.color.c_blue_ecf9fe))
            mBindView.tvSex.setTextColor(ContextCompat.getColor(parentContext, R.color.c_white_ffffff))
            mBindView.tvSex.text = "男性"
            mBindView.ivSex.setImageDrawable(ContextCompat.getDrawable(parentContext, R.drawable.iv_male_main))
        } else {
            mBindView.tvSex.setTextColor(ContextCompat.getColor(parentContext, R.color.c_pink_ff5898))
            mBindView.zzflCircle.setBackgroundColor(ContextCompat.getColor(parentContext, R.color.c_pink_ffeef5))
            mBindView.tvSex.setTextColor(ContextCompat.getColor(parentContext, R.color.c_white_ffffff))
            mBindView.tvSex.text = "女性"
            mBindView.ivSex.setImageDrawable(ContextCompat.getDrawable(parentContext, R.drawable.iv_female_main))
        }
    }

    /**
     * Goes through MainActivity's data shop entry; in any other host the tap does nothing.
     */
    private fun clickToChat() {
        if (parentContext is MainActivity) {
            (parentContext as MainActivity).clickToDataShop()
        }
    }

    /**
     * The Christmas flag is set before asking for storage permission, which keeps showUnity from
     * starting the avatar cycle; only a full grant clears the handler and shows the Christmas
     * view.
     */
    private fun clickGenXmas() {
        if (parentContext is MainActivity) {
            (parentContext as MainActivity).mIsShowXmas = true
        }
        XxPxManager.getInstance()
            .requestPx(parentContext, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                object : OnFastPermissionListener() {
                    override fun onGranted(grantedList: List<String>, deniedList: List<String>, isAllGranted: Boolean) {
                        if (isAllGranted) {
                            if (parentContext is MainActivity) {
                                clearHandler()
                                (parentContext as MainActivity).showXmasView()
                            }
                        }
                    }
                })
    }

    /**
     * Each resume logs the page entry, restarts the avatar cycle and refreshes the Unity buttons.
     */
    override fun onResume() {
        super.onResume()
        enterPage()
        setImmersionBar(false, android.R.color.transparent)
        showUnity()
        showUnityEntrance()
    }

    /**
     * Page entry and exit are reported only when the splash check isn't false.
     */
    private fun enterPage(){
        if(GlobalManager.getInstance().isOpenSplash() == false){
            return
        }
        YtDataSender.getInstance().enterPage("tab_main")
    }
    private fun exitPage(){
        if(GlobalManager.getInstance().isOpenSplash() == false){
            return
        }
        YtDataSender.getInstance().exitPage("tab_main")
    }
    /**
     * Resetting the status and clearing the handler makes the next resume poll for the avatar
     * again from scratch.
     */
    override fun onPause() {
        super.onPause()
        exitPage()
        mShowAvatarStatus = 0
        clearHandler()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in pageStart.
        UnityBridgeManager.getInstance().removeUnityChangeListener(this)
    }

    fun clearHandler() {
        obtainAvatarHandler().removeCallbacksAndMessages(null)
    }

    /**
     * Unity's SuperInitFinish event may come after onResume, so the buttons are shown here as
     * well.
     */
    override fun onCompleted(eventName: String, data: String) {
        if ("SuperInitFinish" == eventName) {
            YTLogger.d("mainfragment-EVENT_SUPER_INIT_FINISH---")
            showUnityEntrance()
        }
    }

    /**
     * Shows the role, sex switch and chat buttons and hides the Christmas button only once Unity
     * is super-inited; before that their visibility is left as the layout set it.
     */
    private fun showUnityEntrance(){
        if (AvatarUnityManager.getInstance().isSuperInited()) {
            mBindView.zzllRole.visibility = View.VISIBLE
            mBindView.zzllSexSwitch.visibility = View.VISIBLE
            mBindView.zzllChat.visibility = View.VISIBLE
            mBindView.zzllXmas.visibility = View.GONE
        }
    }
}
