/*
 * Renders the profile editing screen of UserInfoEditActivity. showPageView reads the nullable
 * mUserBaseBean chain for the avatar, name, gender and birthday, and passes possibly null values
 * on to GlideNetUtil and UserUtil. showDateView rewrites only the birthday from the mYear, mMonth
 * and mDay fields. showTagListView installs a 310-span grid for mAllTagList once and afterwards
 * just notifies mTagEditAdapter.
 */
package com.evrobex.avatar.iview.user

import androidx.recyclerview.widget.GridLayoutManager

import com.evrobex.avatar.activity.user.UserInfoEditActivity
import com.evrobex.avatar.model.bean.UserTagItem
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.tools.UserUtil

internal interface UserInfoEditIView{
    fun UserInfoEditActivity.showDateView() {
        // The three fields are joined with hyphens as they stand, so any zero padding has to come
        // from the values themselves.
        mBindView.includeItemBirthday.tvContent.text = "${mYear}-${mMonth}-${mDay}"
    }

    fun UserInfoEditActivity.showPageView() {
        GlideNetUtil.loadAvatar(mContext, mUserBaseBean?.userInfo?.head, mBindView.ivAvatar)

        mBindView.includeItemName.tvContent.text = UserUtil.getAvatarName(mUserBaseBean?.userInfo?.uid, mUserBaseBean?.userInfo?.nick)

        mBindView.includeItemGender.tvContent.text = UserUtil.getUserGender(mUserBaseBean?.userInfo?.gender)

        mBindView.includeItemBirthday.tvContent.text = mUserBaseBean?.userInfo?.birthday

    }

    fun UserInfoEditActivity.showTagListView() {

        if (mBindView.rvAllTag.adapter == null) {
            //310 列网格，每个标签按文字长度占用列数
            val layout = GridLayoutManager(mContext, 310)

            layout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Any position outside mAllTagList falls through to a full row of 310 spans,
                    // so such an item sits on a line of its own.
                    if (position < mAllTagList.size) {
                        val userTagBean = mAllTagList[position] as UserTagItem
                        var txtLeng = StrUtil.getTxtLength(userTagBean.name)
                        // Length is floored at 2, so spans are 49 + 13 × length. Length 2 gives 75
                        // and length 20 gives 309. A length of 21 or more is capped at the full
                        // 310 spans.
                        if (txtLeng <= 2) {
                            txtLeng = 2
                        }
                        return minOf(49 + txtLeng * 13, 310)
                    }
                    return 310
                }
            }
            mBindView.rvAllTag.layoutManager = layout
            mBindView.rvAllTag.adapter = mTagEditAdapter

        } else {
            mTagEditAdapter.notifyDataSetChanged()
        }
    }
}
