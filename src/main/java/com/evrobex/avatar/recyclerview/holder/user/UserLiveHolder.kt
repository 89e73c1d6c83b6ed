/*
 * Fills one fixed entry in a list of product entries, choosing its icon, label and help page from
 * the row position alone. Positions 0 to 5 each have their own case. Any other position sets
 * nothing and leaves url and title empty. A tap opens ProtocolActivity with the title and the page
 * url, plus a time parameter appended at tap time.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderLiveUserBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.ProtocolActivity

class UserLiveHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_live_user) {

    private val mContext: Context
    private var mBindView: HolderLiveUserBinding

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Only String items are bound, but the string's content is never read.
        if (data !is String) return
        // Declared outside the when so the click listener below reads the values chosen for this
        // position.
        var url = ""
        var urlTitle = ""
        // Each case sets the same four things: icon drawable, label text, page url and the title
        // passed to the page.
        when (pos) {
            0 -> {
                mBindView.ivLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.iv_live_person_user
                    )
                )
                mBindView.tvName.text = "虚拟人直播"
                url = "https://docs.example/docx/doc-live-person?from=from_copylink"
                urlTitle = "虚拟人直播"
            }
            1 -> {
                mBindView.ivLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.iv_video_user
                    )
                )
                mBindView.tvName.text = "虚拟人视频"
                url = "https://docs.example/docx/doc-video?from=from_copylink"
                urlTitle = "虚拟人视频"
            }
            2 -> {
                mBindView.ivLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.iv_live_action_user
                    )
                )
                mBindView.tvName.text = "实景播"
                url = "https://docs.example/docx/doc-live-action?from=from_copylink"
                urlTitle = "实景播"
            }
            3 -> {
                mBindView.ivLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.iv_live_connect_user
                    )
                )
                mBindView.tvName.text = "交互虚拟人"
                url = "https://docs.example/docx/doc-live-connect?from=from_copylink"
                urlTitle = "交互虚拟人"
            }
            4 -> {
                mBindView.ivLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.iv_film_edit_user
                    )
                )
                mBindView.tvName.text = "元梯智剪"
                url = "https://docs.example/docx/doc-product?from=from_copylink"
                urlTitle = "元梯智剪"
            }
            5 -> {
                mBindView.ivLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.iv_big_screen_user
                    )
                )
                mBindView.tvName.text = "落地大屏"
                // Positions 4 and 5 open the same page url but pass different titles.
                url = "https://docs.example/docx/doc-product?from=from_copylink"
                urlTitle = "落地大屏"
            }
        }

        // The listener is replaced on each bind, so a tap always uses the url of the position last
        // bound to this row.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                // The url may already carry a query string
                val separator = if (url.contains("?")) "&" else "?"
                // ProtocolActivity receives the page through the extras "title" and "url".
                val intent = Intent(mContext, ProtocolActivity::class.java).apply {
                    putExtra("title", urlTitle)
                    // The time is formatted with TimeUtils.SDF_1002 when the row is tapped, so
                    // each opening produces a fresh url.
                    putExtra("url", "$url${separator}t=${TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002)}")
                }
                mContext.startActivity(intent)
            }
        })
    }

    init {
        mContext = context
        // The binding is created once per holder from its item view and reused across all binds.
        mBindView = HolderLiveUserBinding.bind(itemView)
    }

    override fun initView() {

    }
}
