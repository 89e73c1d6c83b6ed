/*
 * Builds a fixed list of eight PrivilegeItem entries, each with a title, a drawable and the string
 * "2", and pairs it with a lazily created PrivilegeAdapter over that same list. pageStart fills
 * the list, initView clears the title text and requestData hands off to showAgentList. The adapter
 * wraps mList itself rather than a copy made here, so it sees whatever initList has appended.
 */
package com.evrobex.avatar.activity.user

import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityRecommondIndentityBinding
import com.evrobex.avatar.iview.user.RecommondIndentityIView
import com.evrobex.avatar.model.bean.PrivilegeItem
import com.evrobex.avatar.recyclerview.adapter.user.PrivilegeAdapter

class RecommondIndetityActivity : BaseActivity(), RecommondIndentityIView {

    override fun pageStart() {
        mPageName = "privilege_home"
        initList()
    }

    lateinit var mBindView: ActivityRecommondIndentityBinding
    /**
     * Created on first access; initList and the adapter share this one instance.
     */
    private val mList: ArrayList<PrivilegeItem> by lazy { arrayListOf<PrivilegeItem>() }
    val mAdapter: PrivilegeAdapter by lazy { PrivilegeAdapter(mContext, mList) }


    override fun loadContentView(): ViewBinding {
        mBindView = ActivityRecommondIndentityBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {

        // The title is set to an empty string, replacing whatever text the layout gave it.
        mBindView.includeTitleNormal.titleName.text = ""

    }


    override fun requestData() {
        showAgentList()
    }


    /**
     * Appends without clearing first, so each call adds eight more entries; the list order is the
     * order of these calls.
     */
    private fun initList() {
        mList.add(
            PrivilegeItem(
                "品牌专属任务", R.drawable.iv_brand_recommond, "2"
            )
        )
        mList.add(
            PrivilegeItem(
                "任务奖励", R.drawable.iv_prize_commond, "2"
            )
        )
        mList.add(
            PrivilegeItem(
                "品牌专属代理", R.drawable.iv_agent_commond, "2"
            )
        )
        mList.add(
            PrivilegeItem(
                "视频直播生成", R.drawable.iv_video_commond, "2"
            )
        )
        mList.add(
            PrivilegeItem(
                "品牌免费试用", R.drawable.iv_use_commond, "2"
            )
        )
        mList.add(
            PrivilegeItem(
                "智能助手", R.drawable.iv_assit_commond, "2"
            )
        )
        mList.add(
            PrivilegeItem(
                "明星联合", R.drawable.iv_star_commond, "2"
            )
        )
        mList.add(
            PrivilegeItem(
                "品牌沙龙", R.drawable.iv_salon_commond, "2"
            )
        )


    }


}
