/*
 * Looks up a user by a typed cooperation code and lets the current user bind to it. Every edit of
 * etCode is checked by length: accepted lengths store the text in mCode and request that user's
 * info, and other lengths hide the info panel. inviteCodeSucc shows the user that was found and
 * enables the next button so it binds mCode. inviteCodeFail hides the panel, and bindSucc clears
 * the field and shows the agent dialog.
 */
package com.evrobex.avatar.activity.user

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityInviteCodeUserBinding
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.dialog.util.UserDialogUtil
import com.evrobex.avatar.model.bean.UserInfoBean
import com.evrobex.avatar.presenter.user.InviteCodeUserPresenter
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.UserUtil
import com.evrobex.avatar.util.tools.setImageRes

/**
 *  Description: 合作码绑定
 */
class InviteCodeUserActivity: BaseActivity(), InviteCodeUserPresenter {

    /**
     * The last text that passed the length check; the next button submits this value.
     */
    private var mCode: String = ""

    lateinit var mBindView: ActivityInviteCodeUserBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityInviteCodeUserBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleBack.setImageRes(mContext, R.drawable.iv_arrow_left_white)
        mBindView.includeTitleNormal.titleName.text = "合作码"
        mBindView.includeTitleNormal.titleName.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        mBindView.etCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
              // && binds tighter than ||, so a lookup runs for lengths 5 to 7 or for 11 and up.
              // For example, 6 or 12 characters start a query, while 9 characters hide the panel.
              if (s != null && (s.length in 5 until 8) ||(s?.length ?: 0) >= 11){
                  mCode = s.toString()
                  this@InviteCodeUserActivity.loadInviteCodeInfo(mCode)
              }else{
                  hideInfo()
              }
            }
        })
    }

    /**
     * 加载用户详情成功
     */
    fun inviteCodeSucc(data: UserInfoBean?) {
        mBindView.zzflInfo.visibility = View.VISIBLE
        GlideNetUtil.loadAvatar(mContext, data?.head, mBindView.ivAvatar)
        mBindView.tvName.text = UserUtil.getAvatarName(data?.uid, data?.nick)
        mBindView.zztvNext.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        mBindView.zztvNext.isEnabled = true
        // The listener is set again after each successful lookup and reads mCode at click time, so
        // it binds the most recent code that passed the length check.
        mBindView.zztvNext.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
                KeyBoardUtil.closeKeybord(this@InviteCodeUserActivity)
                LoadingManager.getInstance().showBlackLoading(mContext, "绑定中...")
                this@InviteCodeUserActivity.loadInviteCode(mCode)
            }
        })
    }

    /**
     * 加载用户详情失败
     */
    fun inviteCodeFail() {
        hideInfo()
    }

    /**
     * 绑定成功
     */
    fun bindSucc(){
        // Clearing the text fires afterTextChanged with length 0, which already hides the panel
        // before the explicit hideInfo call.
        mBindView.etCode.setText("")
        hideInfo()
        UserDialogUtil.showAgentObtainDialog(mContext)
    }

    /**
     * 隐藏信息
     */
    private fun hideInfo(){
        // INVISIBLE keeps the panel's layout space, so the views below do not shift; the next
        // button is disabled and drawn in half-strength orange.
        mBindView.zzflInfo.visibility = View.INVISIBLE
        mBindView.zztvNext.isEnabled = false
        mBindView.zztvNext.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f_rate50))
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the page leaves the foreground.
        KeyBoardUtil.closeKeybord(this)
    }

    override fun pageStart() {

    }

    override fun requestData() {

    }
}
