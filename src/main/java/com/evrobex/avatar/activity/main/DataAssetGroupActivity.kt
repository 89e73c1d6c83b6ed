/*
 * A screen for sending one card to another user, starting from a card count passed in through the
 * intent. pageStart reads the count, showPageView displays it, and opening the donate panel resets
 * the search. A phone search goes to loadUserSearchMobile, and userSearchMobileSucc shows the
 * first match and resets the tick. The donate button needs both a ticked user and mUserInfoBean,
 * asks for confirmation, then calls loadUserPrivilegeSend with the uid. userPrivilegeSendSucc
 * hides the panel and lowers the count by one. mUserInfoBean, isChecked and mProxierAmount are
 * shared across these handlers, so each reset path clears them together.
 */
package com.evrobex.avatar.activity.main

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityDataAssetGroupBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.MainDialogUtil
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserInfoBean
import com.evrobex.avatar.presenter.main.DataAssetGroupPresenter
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.tools.GdUtil
import com.evrobex.avatar.util.tools.UserUtil

class DataAssetGroupActivity : BaseActivity(), DataAssetGroupPresenter {

    private lateinit var mBindView: ActivityDataAssetGroupBinding

    /**
     * Kept as a string so it can go straight into the count label; userPrivilegeSendSucc parses
     * it, decrements it and writes it back.
     */
    private var mProxierAmount: String? = null // 起源权益卡数
    var mUserInfoBean: UserInfoBean? = null // 输入手机号之后
    /**
     * True only after the user taps the tick icon on the current search result; every new result,
     * and every reopening of the panel, sets it back to false.
     */
    private var isChecked = false

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityDataAssetGroupBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "data_asset_detail"
        intent.let {
            // Read once when the page starts; showPageView, called from initView, renders it.
            mProxierAmount = PageUtil.getStringExtra("proxierAmount", it)
        }
    }

    override fun requestData() {
    }

    override fun initView() {
        setImmersionBar(true, android.R.color.transparent)
        mBindView.includeTitleNormal.titleName.text = "权益管理"
        mBindView.includeTitleNormal.root.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
        showPageView()

        mBindView.zztvActivate.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                clickShowDonate()
            }
        })

        mBindView.viewHide.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                clickHideDonate()
            }
        })

        mBindView.ivClear.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                clickClear()
            }
        })

        mBindView.tvSearch.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                clickSearch()
            }
        })

        mBindView.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs for programmatic edits too, so setText("") in clickClear and clickShowDonate
            // also hides the clear icon.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()){
                    mBindView.ivClear.visibility = View.GONE
                }else{
                    mBindView.ivClear.visibility = View.VISIBLE
                }
            }

        })

        mBindView.zztvDonate.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                // Both checks are needed because clickClear nulls mUserInfoBean without resetting
                // isChecked, so a ticked state can outlive the user it referred to.
                if (!isChecked || mUserInfoBean == null) {
                    T.showMessage("请选择一个要赠送的用户")
                    return
                }
                MainDialogUtil.showDonateCard(
                    mContext,
                    UserUtil.getAvatarName(mUserInfoBean?.uid, mUserInfoBean?.nick),
                    object : OnDialogClickListener {
                        override fun onRight() {
                            // The uid is turned into a string by concatenation before being passed
                            // on; the send runs only after the dialog's right button is pressed.
                            this@DataAssetGroupActivity.loadUserPrivilegeSend(mUserInfoBean?.uid + "")
                        }

                        override fun onLeft() {
                        }
                    })
            }
        })

    }

    fun userSearchMobileSucc(data: PageBean<UserInfoBean>?) {
        // A null page, a null list or an empty list all hide the user row and clear the selection,
        // which keeps the donate button blocked.
        if (data?.list == null || data.list.size == 0) {
            mBindView.llUser.visibility = View.INVISIBLE
            mUserInfoBean = null
            T.showMessage("暂无该用户信息")
            return
        }
        // 查询到用户信息
        mUserInfoBean = data.list[0]
        mBindView.llUser.visibility = View.VISIBLE
        GlideNetUtil.loadAvatar(mContext, mUserInfoBean?.head, mBindView.ivAvatar)
        mBindView.tvUserName.text = UserUtil.getAvatarName(mUserInfoBean?.uid, mUserInfoBean?.nick)
        mBindView.tvUserId.text = "ID：${mUserInfoBean?.uid}"
        // An empty or "0" parentUid is treated as having no inviter. A parentUid equal to the
        // logged-in user's uid shows the invited-by-me text, and any other value shows a different
        // text in red.
        if (mUserInfoBean?.parentUid.isNullOrEmpty() || mUserInfoBean?.parentUid == "0") {
            mBindView.tvIdentity.text = "该用户是新用户"
            mBindView.tvIdentity.setTextColor(
                ContextCompat.getColor(
                    mContext, R.color.c_black_000000_rate90
                )
            )
        } else {
            if (mUserInfoBean?.parentUid == UserManager.getInstance().uid) {
                mBindView.tvIdentity.text = "该用户为我邀请"
                mBindView.tvIdentity.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_black_000000_rate90
                    )
                )
            } else {
                mBindView.tvIdentity.text = "该用户非我邀请"
                mBindView.tvIdentity.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_red_eb2d2d
                    )
                )
            }
        }

        // The tick is cleared for each new result. The click listener is set again every time, and
        // setOnClickListener replaces the earlier one instead of stacking it.
        isChecked = false
        mBindView.ivChecked.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                isChecked = !isChecked
                showCheckedView()
            }
        })
        // The icon and button colour are refreshed right away, so they match the reset isChecked
        // value.
        showCheckedView()
    }

    fun userPrivilegeSendSucc(data: Any?) {
        mBindView.llDonateView.visibility = View.GONE
        // 显示成功弹窗
        NormalDialogUtil.showTip(mContext, "赠送成功", "", "我知道了", null)
        // 更新起源卡数，不小于0
        val tCount = NumberUtil.toIntSafeDefalutZero(mProxierAmount) - 1
        // The result is clamped at zero. For example, "3" becomes 2 and is stored as "2", while
        // "0" gives -1 and is stored as "0".
        mProxierAmount = (if (tCount < 0) 0 else tCount).toString()
        mBindView.zztvCardNum.text = "${mProxierAmount}张"
        // 隐藏键盘
        KeyBoardUtil.closeKeybord(this)
    }

    /**
     * The tick icon and the donate button's background colour both follow isChecked, so the button
     * looks active only when a user is ticked.
     */
    private fun showCheckedView() {
        if (isChecked){
            mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_checked_main))
            mBindView.zztvDonate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fa9550))
        }else{
            mBindView.ivChecked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_unchecked_main))
            mBindView.zztvDonate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ffb98c))
        }
    }

    /**
     * 点击赠送
     */
    private fun clickShowDonate(){
        // 每次都需要清空所有数据，并显示输入搜索状态
        mBindView.etSearch.setText("")
        // This repeats the state reset from userSearchMobileSucc and sets the button to its
        // unticked colour directly, so a reopened panel never shows an earlier selection.
        isChecked = false
        mUserInfoBean = null
        mBindView.zztvDonate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ffb98c))
        mBindView.llUser.visibility = View.INVISIBLE

        mBindView.llDonateView.visibility = View.VISIBLE
    }

    /**
     * 点击隐藏赠送弹窗，其实是隐藏输入手机号的弹窗
     */
    private fun clickHideDonate(){
        // Only the panel is hidden; the search text and the selected user stay until
        // clickShowDonate clears them.
        mBindView.llDonateView.visibility = View.GONE
        KeyBoardUtil.closeKeybord(this)

    }

    /**
     * 清空输入手机号
     */
    private fun clickClear(){
        mBindView.etSearch.setText("")
        mUserInfoBean = null
        mBindView.llUser.visibility = View.INVISIBLE
    }

    /**
     * 点击搜索
     */
    private fun clickSearch(){
        KeyBoardUtil.closeKeybord(this)
        // All spaces are removed before validation, so an input typed in spaced groups is checked
        // and searched as one continuous string of digits.
        val mPhoneString = mBindView.etSearch.text.toString().replace(" ","")
        // An invalid number only shows a message, and no search is made.
        SystemUtil.isPhoneNumberValid(mPhoneString).let {
            if (it){
                loadUserSearchMobile(mPhoneString)
            }else{
                T.showMessage("请输入格式正确的手机号")
            }

        }

    }

    private fun showPageView() {
        // String templates print a null mProxierAmount as the text "null" in front of the unit.
        mBindView.zztvCardNum.text = "$mProxierAmount" + "张"
        mBindView.zztvCardNum.background = GdUtil.getRightCardCountBg()
        mBindView.flRoot.background = GdUtil.getRightViewBg()

    }

}
