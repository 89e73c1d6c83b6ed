/*
 * Shows a pager of six invite posters that all carry the same invite code. Buttons let the user
 * save or share the current poster and copy an invite text. pageStart fills mPageList from the
 * intent extra, and the adapter is built lazily over that list. Save and share do not act here:
 * they send a payload through notifyItemChanged for position mCurrIndex, leaving the work to the
 * adapter's item. requestData and shareCodeSucc do nothing.
 */
package com.evrobex.avatar.activity.main

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityShareAppBinding
import com.evrobex.avatar.dialog.manager.ToastManager
import com.evrobex.avatar.iview.main.ShareAppIView
import com.evrobex.avatar.model.bean.UserShareCodeBean
import com.evrobex.avatar.model.vo.user.ShareQrcodeVo
import com.evrobex.avatar.presenter.main.ShareAppPresenter
import com.evrobex.avatar.recyclerview.adapter.user.ShareQrcodeAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class ShareAppActivity : BaseActivity(), ShareAppPresenter, ShareAppIView {
    lateinit var mBindView: ActivityShareAppBinding
    private val mPageList: MutableList<ShareQrcodeVo> by lazy { mutableListOf() }
    val mAdapter: ShareQrcodeAdapter by lazy {
        ShareQrcodeAdapter(mContext, mPageList, object : RvEventCallback{
            override fun onClick(pos: Int, eventName: String) {

            }
        })
    }

    /**
     * Adapter position that the save and share payloads target; starts at the first poster.
     */
    var mCurrIndex: Int = 0
    /**
     * Overwritten in pageStart by the "iInviteCode" extra; it is passed into every poster and the
     * copied text.
     */
    var mInviteCode: String? = ""

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityShareAppBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "invite_share"
        mInviteCode = PageUtil.getStringExtra("iInviteCode", intent)
        // Clearing first means a repeated pageStart rebuilds the six posters rather than appending
        // another six.
        mPageList.clear()
        mPageList.add(ShareQrcodeVo(R.drawable.iv_share_poster_001, mInviteCode))
        mPageList.add(ShareQrcodeVo(R.drawable.iv_share_poster_003, mInviteCode))
        mPageList.add(ShareQrcodeVo(R.drawable.iv_share_poster_004, mInviteCode))
        mPageList.add(ShareQrcodeVo(R.drawable.iv_share_poster_005, mInviteCode))
        mPageList.add(ShareQrcodeVo(R.drawable.iv_share_poster_006, mInviteCode))
        mPageList.add(ShareQrcodeVo(R.drawable.iv_share_poster_007, mInviteCode))
    }

    override fun initView() {
        setImmersionBar(true, android.R.color.transparent)

        mBindView.includeTitleNormal.titleName.text = "邀请"

        val cardViewLp = mBindView.vp2Container.layoutParams
        // Only LinearLayout params are scaled. For example, a 400 px height becomes 451 and 300 px
        // becomes 338, because integer division truncates. MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // stay unchanged, since -451/400 and -902/400 truncate to -1 and -2.
        if (cardViewLp is LinearLayout.LayoutParams) {
            cardViewLp.height = cardViewLp.height * 451 / 400
        }
        // Reassigning the params is what makes the view apply the new height.
        mBindView.vp2Container.layoutParams = cardViewLp

        showCardView()

        mBindView.zzllSave.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // With a payload, RecyclerView rebinds only that position and passes the payload
                // along, so the poster at mCurrIndex performs the save.
                mAdapter.notifyItemChanged(mCurrIndex, ShareQrcodeAdapter.EVENT_SAVE_CODE)
            }
        })

        mBindView.zzllShareQrCode.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // Same mechanism as save, but with the share event for the current poster.
                mAdapter.notifyItemChanged(mCurrIndex, ShareQrcodeAdapter.EVENT_SHARE_CODE)
            }
        })

        mBindView.zzllCopyText.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // Built from the invite code at click time, so it always matches the code shown on
                // the posters.
                val shareTxt =
                        "我正在用主力君，赚钱省钱全搞定\n合作码：${mInviteCode}\n下载：https://static.app.example/invite/appDown.html"
                SystemUtil.copyText(mContext, shareTxt)
                ToastManager.getInstance().showBlackToast(mContext, "复制成功")
            }
        })
    }

    override fun requestData() {
    }

    fun shareCodeSucc(data: UserShareCodeBean) {
    }
}
