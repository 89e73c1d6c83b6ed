/*
 * Extension functions on TagGuideActivity drive the tag-picking guide screen. The two tab
 * functions swap the subtitle prompt and recolour the zztvLeft/zztvRight pair and their captions.
 * showAllTagView lays out mAllTagList in a wrapping grid. These functions only read the activity's
 * mBindView, mContext, mAllTagList and mAllTagAdapter, so the list must be filled before
 * showAllTagView is called.
 */
package com.evrobex.avatar.iview.guide

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.guide.TagGuideActivity
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.StrUtil

interface TagGuideIView {

    /**
     * The left tab prompts for at least three interest tags: zztvLeft turns white with orange text
     * while zztvRight turns grey.
     */
    fun TagGuideActivity.showLeftTab() {
        mBindView.tvSubTitle.text = ("请选择至少3个你的兴趣标签")
        mBindView.zztvLeft.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        mBindView.zztvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        mBindView.tvLeftTxt.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        mBindView.zztvRight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_b3b3b6))
        mBindView.zztvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        mBindView.tvRightTxt.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_b3b3b6))
    }

    /**
     * Mirrors showLeftTab: the grey and white/orange colours swap sides, and the prompt asks for
     * at least one occupation.
     */
    fun TagGuideActivity.showRightTab() {
        mBindView.tvSubTitle.text = ("请选择至少1个你的职业")
        mBindView.zztvLeft.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_b3b3b6))
        mBindView.zztvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        mBindView.tvLeftTxt.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_b3b3b6))
        mBindView.zztvRight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        mBindView.zztvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        mBindView.tvRightTxt.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
    }

    fun TagGuideActivity.showAllTagView() {
        // The layout manager and adapter are attached only on the first call; later calls just
        // tell the existing adapter that mAllTagList changed.
        if (mBindView.rvAllTag.adapter == null) {
            val gridLayoutManager = GridLayoutManager(mContext, 310)
            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position < mAllTagList.size) {
                        val item = mAllTagList[position]
                        // span width grows with the tag's text length (at least 2 characters)
                        var txtL: Int = StrUtil.getTxtLength(item.name)
                        if (txtL < 2) {
                            txtL = 2
                        }
                        // Each row has 310 spans. A 4-character name takes 49 + 52 = 101 spans, so
                        // three fit in one row (303) and a fourth wraps. A 1-character name is
                        // clamped to 2 and takes 75.
                        return (49 + 13 * txtL)
                    }
                    // Any position past mAllTagList takes the full 310-span row.
                    return 310
                }
            })
            mBindView.rvAllTag.setLayoutManager(gridLayoutManager)
            mBindView.rvAllTag.setAdapter(mAllTagAdapter)
        } else {
            mAllTagAdapter.notifyDataSetChanged()
        }
        YTLogger.d("TagGuideActivity---showAllTagView")
    }


}
