/*
 * Renders one screenshot-based permission request row, with positions 1, 2 and 3 selecting which
 * of three channels it shows. bindDataByPos stores the item and position, fills that channel's
 * texts and links, then draws the picture frame and apply button from the status that
 * getStatusByPos reads from the item. Image picking and uploading happen outside; clicks only
 * reach the callback as EVENT_OPEN_ALBUM or EVENT_UPLOAD with the position. Afterwards onPicChange
 * redraws from iPic, and picUploadSucc switches the row to its pending look. Status "0" and "-2"
 * keep the row editable, while "-1" and positive values lock it.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderPlatDyPxBinding
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.NormalWebappActivity

/**
 * 用户页面：抖音带货权限项，需要上传截图申请
 */
class PlatDyPxHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_plat_dy_px) {
    companion object {
        const val EVENT_OPEN_ALBUM = "openAlbum"
        const val EVENT_UPLOAD = "upload"
    }

    private val mContext: Context = context
    private var mBindView = HolderPlatDyPxBinding.bind(itemView)
    /**
     * Shared by the click listeners and the update methods; its iPic holds the locally chosen
     * image, separate from the server-side picture fields.
     */
    private var mBindChannelsItem: BindChannelsItem? = null
    /**
     * Stays null until the first bind, and getStatusByPos then returns "" for it.
     */
    private var mPos: Int? = null

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Other data types return early, leaving the state of any earlier bind in place.
        if (data !is BindChannelsItem) return

        mBindChannelsItem = data
        mPos = pos
        // Positions outside 1 to 3 skip text setup, so the logo, titles and guide links keep
        // whatever the views held before.
        when (pos) {
            1 -> {//电商带货
                showMallView(data, callback)
            }

            2 -> {//团购带货
                showGroupView(data)
            }

            3 -> {//游戏推广
                showGameView(data)
            }
        }

        // 初始化上传截图框
        updatePicView()

        // 点击截图框
        mBindView.ivPreView.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                // 打开相册，选择图片
                callback?.onClick(pos, EVENT_OPEN_ALBUM)

            }
        })
        // 点击图片右上角删除图标
        mBindView.ivDelete.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                // Clearing iPic makes onPicChange take the empty-frame branch, which hides this
                // delete icon again.
                mBindChannelsItem?.iPic = null
                onPicChange()
            }
        })

        // 初始化申请按钮
        updateBtnView()
        // 点击申请按钮
        mBindView.zztvBtn.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                val status = getStatusByPos(pos)
                // Compares raw strings, so an unset level field, which renders as "null", never
                // reaches the upload event.
                if (status == "0" || status == "-2") {
                    // Both a null and an empty iPic count as no screenshot chosen, and no upload
                    // event is sent.
                    if (mBindChannelsItem?.iPic != null && mBindChannelsItem?.iPic != "") {
                        // 申请
                        callback?.onClick(pos, EVENT_UPLOAD)
                    } else {
                        T.showMessage("请先上传申请截图")
                    }
                }
            }
        })
    }

    override fun initView() {
    }

    /**
     * 电商带货
     */
    private fun showMallView(data: BindChannelsItem, callback: RvEventCallback?) {
        mBindView.ivPxLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_dy_mall_user))
        // 权限
        mBindView.tvPxTitle.text = "电商带货权限"
        // 开通电商带货教程
        mBindView.tvPxGuide.text = "开通电商带货教程"
        // 必须先开通抖音「电商带货」权限后，再上传「电商带货」页面截图，系统会自动审核开通「电商带货」任务权限
        val redTextDesc = "必须先开通抖音「电商带货」权限后，再上传「电商带货」页面截图，系统会自动审核开通「电商带货」任务权限"
        // Passes the bracketed channel name as the pattern and a gold color resource, marking that
        // phrase inside the description.
        StrUtil.formatRegexColor(redTextDesc, mBindView.tvPxDesc, "「电商带货」", ContextCompat.getColor(mContext, R.color.c_gold_e37318))

        // 上传电商带货页面截图
        mBindView.tvSsTitle.text = "上传电商带货页面截图"
        // 开通电商带货教程
        mBindView.llPxGuide.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                // Each guide area opens its page through toWebapp, and is rebound on every bind so
                // it follows the current position.
                toWebapp("https://docs.example/wiki/mall-guide")
            }
        })
        // 上传截图地方教程
        mBindView.llScreenShotGuide.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                toWebapp("https://docs.example/wiki/mall-screenshot")
            }
        })
    }

    /**
     * 团购带货
     */
    private fun showGroupView(data: BindChannelsItem) {
        mBindView.ivPxLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_dy_group_user))
        // 权限
        mBindView.tvPxTitle.text = "团购带货权限"
        // 开通团购带货教程
        mBindView.tvPxGuide.text = "开通团购带货教程"

        // 必须先开通抖音「团购带货」权限后，再上传「团购带货」页面截图，系统会自动审核开通「团购带货」任务权限
        val redTextDesc = "必须先开通抖音「团购带货」权限后，再上传「团购带货」页面截图，系统会自动审核开通「团购带货」任务权限"
        StrUtil.formatRegexColor(redTextDesc, mBindView.tvPxDesc, "「团购带货」", ContextCompat.getColor(mContext, R.color.c_gold_e37318))

        // 上传团购带货页面截图
        mBindView.tvSsTitle.text = "上传团购带货页面截图"
        // 上传团购带货页面截图
        mBindView.tvSsTitle.text = "上传团购带货页面截图"

        // 开通团购带货教程
        mBindView.llPxGuide.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                toWebapp("https://docs.example/wiki/group-guide")
            }
        })
        // 上传截图地方教程
        mBindView.llScreenShotGuide.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                toWebapp("https://docs.example/wiki/group-screenshot")
            }
        })
    }

    /**
     * 游戏推广
     */
    private fun showGameView(data: BindChannelsItem) {
        mBindView.ivPxLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_dy_game_user))
        // 权限
        mBindView.tvPxTitle.text = "游戏推广权限"
        // 开通游戏推广教程
        mBindView.tvPxGuide.text = "开通游戏推广教程"

        // 必须先开通抖音「游戏推广」权限后，再上传「游戏推广」页面截图，系统会自动审核开通「游戏推广」任务权限
        val redTextDesc = "必须先开通抖音「游戏推广」权限后，再上传「游戏推广」页面截图，系统会自动审核开通「游戏推广」任务权限"
        StrUtil.formatRegexColor(redTextDesc, mBindView.tvPxDesc, "「游戏推广」", ContextCompat.getColor(mContext, R.color.c_gold_e37318))

        // 上传游戏推广页面截图
        mBindView.tvSsTitle.text = "上传游戏推广页面截图"
        // 上传游戏推广页面截图
        mBindView.tvSsTitle.text = "上传游戏推广页面截图"

        // 开通游戏推广教程
        mBindView.llPxGuide.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                toWebapp("https://docs.example/wiki/game-guide")
            }
        })
        // 上传截图地方教程
        mBindView.llScreenShotGuide.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                toWebapp("https://docs.example/wiki/game-screenshot")
            }
        })

    }

    // 上传成功
    fun picUploadSucc() {
        // Mirrors the "-1" look of updateBtnView without changing the item's level field, so a
        // later bind draws the row from that field again.
        mBindView.ivDelete.visibility = View.GONE
        mBindView.ivPreView.isEnabled = false
        mBindView.zztvBtn.text = "申请中"
        mBindView.zztvBtn.isEnabled = false
        mBindView.zztvBtn.setTextColor(ContextCompat.getColor(mContext, R.color.c_gold_e37318))
        mBindView.zztvBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fff1e9))
    }

    // 截图变化后刷新
    fun onPicChange() {
        // The picture frame is redrawn first and then the button; each re-reads the status, so
        // both stay consistent with the same value.
        updatePicView()
        updateBtnView()
    }

    /**
     * 打开网页教程
     */
    private fun toWebapp(url: String) {
        val intent = Intent(mContext, NormalWebappActivity::class.java)
        // The page address travels under the extra key "url".
        intent.putExtra("url", url)
        mContext.startActivity(intent)
    }

    /**
     * 获取提交状态的值
     * 尚未提交：0
     * 提交中：-1
     * 提交失败：-2
     * 开通成功：大于0
     */
    private fun getStatusByPos(pos: Int?): String {
        // A null position maps to "", which matches none of the editable statuses.
        pos ?: return ""
        return when (pos) {
            1 -> {
                "${mBindChannelsItem?.shopLvl}"
            }

            2 -> {
                "${mBindChannelsItem?.groupLvl}"
            }

            3 -> {
                "${mBindChannelsItem?.gameLvl}"
            }

            else -> {
                ""
            }
        }

    }

    /**
     * 更新图片框 显示图片 && 右上角删除按钮
     */
    private fun updatePicView() {
        val status = getStatusByPos(mPos)
        // Stays "" for positions outside 1 to 3; a null picture field becomes the text "null".
        var url = ""
        when (mPos) {
            1 -> {
                url = "${mBindChannelsItem?.shopLvlPic}"
            }

            2 -> {
                url = "${mBindChannelsItem?.groupLvlPic}"
            }

            3 -> {
                url = "${mBindChannelsItem?.gameLvlPic}"
            }
        }

        // Anything other than "0" or "-2", including "", "null" and "-1", falls into the locked
        // branch.
        when (status) {
            "0", "-2" -> {// 未提交 && 提交失败
                if (mBindChannelsItem?.iPic != null && mBindChannelsItem?.iPic != "") {
                    // 已经上传了个图片
                    mBindView.ivPreView.isEnabled = true
                    // iPic is parsed as a local Uri, because before upload it names the picked
                    // image rather than a server address.
                    GlideNetUtil.loadLocalUrl(mContext, Uri.parse(mBindChannelsItem?.iPic), mBindView.ivPreView)
                    mBindView.ivDelete.visibility = View.VISIBLE

                } else {
                    // 未上传过图片
                    mBindView.ivPreView.isEnabled = true
                    // Clears the bitmap so a reused view does not keep showing an earlier row's
                    // image.
                    mBindView.ivPreView.setImageBitmap(null)
                    mBindView.ivDelete.visibility = View.GONE
                }
            }

            else -> { // 提交中 && 成功
                mBindView.ivPreView.isEnabled = false
                // Shows the server-side picture for this channel instead of the local pick.
                GlideNetUtil.loadUrl(mContext, url, mBindView.ivPreView)
                mBindView.ivDelete.isEnabled = false
                mBindView.ivDelete.visibility = View.GONE
            }
        }
    }

    /**
     * 更新申请操作按钮样式
     * 尚未提交：0
     * 提交中：-1
     * 提交失败：-2
     * 开通成功：大于0
     */
    private fun updateBtnView() {
        val status = getStatusByPos(mPos)
        // Parses the status text so it can be compared as a number; for example, "3" becomes 3 and
        // falls into the opened branch.
        val dyStatus = NumberUtil.toIntSafeDefalutZero(status)
        // Values matched by no branch, such as -3, leave the button's text, colors and enabled
        // state from before.
        when {
            dyStatus == 0 -> {
                mBindView.zztvBtn.text = "申请"
                mBindView.zztvBtn.isEnabled = true
                mBindView.zztvBtn.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_3399ff))
                mBindView.zztvBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_eaf4ff))
            }

            dyStatus == -2 -> {
                mBindView.zztvBtn.isEnabled = true
                mBindView.zztvBtn.text = "申请失败 重新申请"
                mBindView.zztvBtn.setTextColor(ContextCompat.getColor(mContext, R.color.c_red_d54941))
                mBindView.zztvBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fff0ed))
            }

            dyStatus == -1 -> {
                mBindView.zztvBtn.text = "申请中"
                mBindView.zztvBtn.isEnabled = false
                mBindView.zztvBtn.setTextColor(ContextCompat.getColor(mContext, R.color.c_gold_e37318))
                mBindView.zztvBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fff1e9))
            }

            dyStatus > 0 -> {
                mBindView.zztvBtn.text = "已开通"
                mBindView.zztvBtn.isEnabled = false
                mBindView.zztvBtn.setTextColor(ContextCompat.getColor(mContext, R.color.c_green_2ba471))
                mBindView.zztvBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_green_e3f9e9))
            }
        }

    }
}
