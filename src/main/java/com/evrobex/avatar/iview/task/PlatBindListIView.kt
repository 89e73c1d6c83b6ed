/*
 * Draws the bound-platform list screen of PlatBindListActivity. It sets up the bound list and the
 * add-platform list, the blank placeholder and the text of the title's right button. All state is
 * read from the activity: its binding, its two adapters and mIsEditing. Each list function
 * installs its layout manager and adapter on the first call and only refreshes on later calls, so
 * the activity should update its adapters' data first and then call these functions.
 */
package com.evrobex.avatar.iview.task

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.user.PlatBindListActivity

interface PlatBindListIView {

    /**
     * 搞任务列表
     */
    fun PlatBindListActivity.showTaskListView(){
        // The adapter being null marks the first call. Later calls only notify, so the
        // RecyclerView keeps the adapter instance it got first; reassigning mPlatAdapter later
        // would not reach the list.
        if (mBindView.rvContainer.adapter == null) {
            mBindView.rvContainer.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            mBindView.rvContainer.adapter = mPlatAdapter
        } else {
            // Rebinds every visible row without animation, so this path suits any change to the
            // bound-platform data.
            mPlatAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 空白视图
     */
    fun PlatBindListActivity.showBlankList(isShow:Boolean){
        if(isShow){
            mBindView.includeBlankList.root.visibility = View.VISIBLE
            mBindView.includeBlankList.tvName.text = "暂无绑定的平台"
            // The placeholder text and image are set on every show call, so the blank layout needs
            // no setup of its own.
            mBindView.includeBlankList.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_blank_withdraw_record))
        }
        else{
            // INVISIBLE hides the placeholder but keeps its space in the layout, unlike GONE.
            mBindView.includeBlankList.root.visibility = View.INVISIBLE
        }
    }

    /**
     * 编辑状态
     */
    fun PlatBindListActivity.showEditStatus(){
        // The right title button reads 完成 while editing and 管理 otherwise, so call this after each
        // change to mIsEditing.
        if (mIsEditing) {
            mBindView.includeTitleNormal.tvRightText.text = "完成"
        } else {
            mBindView.includeTitleNormal.tvRightText.text = "管理"
        }
    }

    /**
     * 添加平台
     */
    fun PlatBindListActivity.showAddPlatView(){
        // The add-platform list uses the same first-call-installs, later-call-refreshes pattern
        // with mAddPlatAdapter.
        if (mBindView.includeAddPlat.rvAddContainer.adapter == null) {
            mBindView.includeAddPlat.rvAddContainer.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            mBindView.includeAddPlat.rvAddContainer.adapter = mAddPlatAdapter
        } else {
            mAddPlatAdapter.notifyDataSetChanged()
        }
    }


}
