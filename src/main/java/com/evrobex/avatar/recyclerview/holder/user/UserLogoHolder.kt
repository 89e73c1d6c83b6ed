/*
 * Shows a logo tile whose image and size come from an Int seed plus the row position. Every tap
 * opens PlatBindListActivity. Rows whose position mod 3 is 1 show the big cover and hide the small
 * one, and all other rows do the reverse. The seed plus the position, mod 4, picks one of four
 * logo drawables, which goes into whichever cover is visible.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.user.PlatBindListActivity
import com.evrobex.avatar.databinding.HolderUserLogoBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class UserLogoHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_user_logo) {

    private val mContext: Context
    private var mBindView: HolderUserLogoBinding

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Data that is not an Int leaves the tile as it was.
        if (data !is Int) return
        // Example: data 2 at pos 3 gives type (2+3)%4 = 1, which is the second logo. A negative
        // sum gives a negative remainder in Kotlin, which matches no case, so no image is set.
        val type = (data + pos) % 4
        // For positions 0 to 5, offset runs 0,1,2,0,1,2, so the big cover falls on positions 1, 4,
        // 7 and so on.
        val offset = pos % 3
        // Both covers get their visibility set on every bind, so a recycled tile never shows both
        // or neither.
        if (offset != 1) {
            mBindView.ivSmallCover.visibility = View.VISIBLE
            mBindView.ivBigCover.visibility = View.GONE
        } else {
            mBindView.ivSmallCover.visibility = View.GONE
            mBindView.ivBigCover.visibility = View.VISIBLE
        }
        // Only the visible cover gets a new image. The hidden one keeps whatever drawable it held
        // before.
        when (type) {
            0 -> {
                if (offset != 1) {
                    mBindView.ivSmallCover.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_user_logo_dy
                        )
                    )
                } else {
                    mBindView.ivBigCover.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_user_logo_dy
                        )
                    )
                }
            }
            1 -> {
                if (offset != 1) {
                    mBindView.ivSmallCover.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_user_logo_red
                        )
                    )
                } else {
                    mBindView.ivBigCover.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_user_logo_red
                        )
                    )
                }
            }
            2 -> {
                if (offset != 1) {
                    mBindView.ivSmallCover.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_user_logo_bilibili
                        )
                    )
                } else {
                    mBindView.ivBigCover.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_user_logo_bilibili
                        )
                    )
                }
            }
            3 -> {
                if (offset != 1) {
                    mBindView.ivSmallCover.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_user_logo_ks
                        )
                    )
                } else {
                    mBindView.ivBigCover.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.iv_user_logo_ks
                        )
                    )
                }
            }
        }

        // The tap ignores the seed and the position, so every tile opens the same list screen.
        mBindView.root.setOnClickListener {
            val intent = Intent(mContext, PlatBindListActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    init {
        mContext = context
        // The binding wraps the inflated holder_user_logo view and is kept for the holder's
        // lifetime.
        mBindView = HolderUserLogoBinding.bind(itemView)
    }

    override fun initView() {

    }
}
