/*
 * Shows one bound platform account with its field tags, and lets the user remove the account or
 * edit up to three tags. The activity serves as both view and presenter. requestData starts two
 * loads, the bind info and the full tag list, and platformBindInfoSucc and tagsListSucc merge
 * whichever result arrives into mPageVo. mPageVo holds all page state: allTagList carries the
 * isChecked flags, userTagList is the saved selection, and viewTagList is what the list shows,
 * either the saved tags or every tag while editing. The edit, cancel and save-success paths
 * rebuild viewTagList and then redraw through the show methods.
 */
package com.evrobex.avatar.activity.task.v2.auth

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityPlatAccountHomeBinding
import com.evrobex.avatar.iview.task.v2.auth.PlatAccountHomeIView
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.PlatformBindInfoBean
import com.evrobex.avatar.model.vo.task.v2.PlatAccountHomeVo
import com.evrobex.avatar.model.vo.task.v2.PlatTagVo
import com.evrobex.avatar.presenter.task.v2.auth.PlatAccountHomePresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommPlusAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.CommBlankV2Holder
import com.evrobex.avatar.recyclerview.holder.task.v2.PlatTagHolder
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import android.view.ViewGroup

/**
 *
 * 授权平台主页
 */

class PlatAccountHomeActivity : BaseActivity(), PlatAccountHomeIView, PlatAccountHomePresenter {

    /**
     * Set in loadContentView, and the title, click and page code all reach views through it, so it
     * must be set before any of those run.
     */
    lateinit var mBindView: ActivityPlatAccountHomeBinding
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityPlatAccountHomeBinding.inflate(layoutInflater)
        return mBindView
    }

    //页面数据
    val mPageVo by lazy {
        // Built once on first use with empty lists; pageStart and the load callbacks fill it in
        // afterwards.
        PlatAccountHomeVo(null, null, false, userTagList = ArrayList(), viewTagList = ArrayList())
    }

    /**
     * 列表adapter
     */
    val mAdpter: CommPlusAdapter<PlatTagVo> by lazy {
        // The adapter is given viewTagList as its data, and its callback looks items up by
        // position in that same list.
        object : CommPlusAdapter<PlatTagVo>(
            mContext,
            mPageVo.viewTagList,
            object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {
                    val indexVo = mPageVo.viewTagList[pos]
                    val checkedList =
                        mPageVo.viewTagList.filter { it.isChecked }
                    if (eventName == PlatTagHolder.EVENT_CHECKED_TAG) {
                        // checkedList is counted before this tap. With two tags checked, a third
                        // is allowed; with three already checked, a fourth is refused and stays
                        // unchecked.
                        if (checkedList.size < 3) {
                            indexVo.isChecked = true
                        } else {
                            T.showMessage("最多选择3个领域")
                        }
                    } else if (eventName == PlatTagHolder.EVENT_CANCEL_TAG) {
                        indexVo.isChecked = false
                    }
                    // The list is redrawn after either event, including a refused check.
                    showListView()
                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                // Each holder gets the whole page state, not just its own item.
                return PlatTagHolder(mContext, mPageVo, parent)
            }

            override fun createBlankHolder(parent: ViewGroup): BaseHolder {
                return CommBlankV2Holder(mContext, parent, "暂无领域标签，去编辑一下吧~")
            }

        }
    }

    override fun pageStart() {
        // The id is kept nullable here; requestData and clickDeleteAccount pass an empty string
        // when the extra is missing.
        mPageVo.platformId = PageUtil.getStringExtra("iUPlatformId", intent)
        mBindView.includeTitleNormal.titleName.text = "账号详情"
    }

    override fun initView() {
        mBindView.zztvDeleteAccount.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickDeleteAccount()
            }
        })
        mBindView.tvEdit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickToEdit()
            }
        })
        mBindView.tvCancel.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickCancelEdit()
            }
        })
        mBindView.tvFinish.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickSubmitEdit()
            }
        })
    }

    override fun requestData() {
        // Both loads start together, so their results can come back in either order, and
        // updateTagsData handles both orders.
        loadPlatformBindInfo(mPageVo.platformId ?: "")
        loadPlatformTagsList()
    }

    /**解绑自媒体账号 */
    fun channelUnbindSucc() {
        finish()
    }

    /**获取自媒体账号信息 */
    fun platformBindInfoSucc(data: PlatformBindInfoBean) {
        mPageVo.platformBindInfoBean = data
        // Cleared before updateTagsData refills it, so a repeat of this callback does not stack
        // the same tags twice.
        mPageVo.viewTagList.clear()
        showPage()
        updateTagsData()
        showTagView()
    }

    /**获取领域标签*/
    fun tagsListSucc(data: PageBean<PlatTagVo>) {
        val beanList = data.list
        if (beanList != null) {
            // A null list leaves the previous tags in place, but the merge below still runs.
            mPageVo.allTagList.clear()
            mPageVo.allTagList.addAll(beanList)
        }
        updateTagsData()
        showTagView()
    }

    /**编辑领域标签 */
    fun platformTagsEditSucc() {
        showEditSucc(true)
    }

    private fun showEditSucc(isShowLog: Boolean) {
        if (isShowLog) T.showMessage("编辑成功")
        mPageVo.isEditTag = false
        mPageVo.userTagList.clear()
        // The saved selection becomes whatever is checked in allTagList once the edit is accepted.
        mPageVo.userTagList.addAll(mPageVo.allTagList.filter { it.isChecked })
        mPageVo.viewTagList.clear()
        mPageVo.viewTagList.addAll(mPageVo.userTagList)
        showNoEditBtn()
        showTagView()
        showListView()
    }

    private fun updateTagsData() {
        mPageVo.userTagList.clear()
        // With no full tag list yet there is nothing to match against, so userTagList stays empty
        // and viewTagList is untouched; the later tagsListSucc call reruns this merge and fills
        // both lists.
        if (mPageVo.allTagList.size == 0) return
        val tagList = mPageVo.platformBindInfoBean?.tags
        if (tagList != null && tagList.isNotEmpty()) {
            for (tag in tagList) {
                for (allTag in mPageVo.allTagList) {
                    // Tags are matched by id, and the matching entry from allTagList itself is
                    // marked checked and stored, so userTagList and allTagList share the same
                    // objects.
                    if (tag.id == allTag.id) {
                        allTag.isChecked = true
                        mPageVo.userTagList.add(allTag)
                    }
                }
            }
        }
        mPageVo.viewTagList.addAll(mPageVo.userTagList)
    }

    //    点击--删除此账号
    private fun clickDeleteAccount() {
        loadChannelUnbind(mPageVo.platformId ?: "")
    }

    //    点击--编辑
    private fun clickToEdit() {
        mPageVo.isEditTag = true
        mPageVo.viewTagList.clear()
        // Edit mode lists every tag with the saved ones already checked, so the user can toggle
        // any of them.
        mPageVo.viewTagList.addAll(mPageVo.allTagList)
        showEditIngBtn()
        showTagView()
        showListView()
    }

    //    点击--取消编辑
    private fun clickCancelEdit() {
        mPageVo.isEditTag = false
        // Discards unsaved toggles by resetting each flag to whether its id appears in the saved
        // selection.
        for (tag in mPageVo.allTagList) tag.isChecked = mPageVo.userTagList.any { it.id == tag.id }
        mPageVo.viewTagList.clear()
        mPageVo.viewTagList.addAll(mPageVo.userTagList)
        showNoEditBtn()
        showTagView()
        showListView()
    }

    //    点击--提交
    private fun clickSubmitEdit() {
        val tagList = mPageVo.allTagList.filter { it.isChecked }
        val tagIdList = arrayListOf<Int>()
        for (tag in tagList) {
            // Tag ids are strings here and are turned into Int values for the edit request.
            tagIdList.add(NumberUtil.toIntSafeDefalutZero(tag.id))
        }
        // An empty selection is rejected before any request, so zero tags can never be saved.
        if (tagIdList.size == 0) {
            T.showMessage("没有选择标签")
            return
        }

        for (tagId in tagIdList) {
            for (tag in mPageVo.userTagList) {
                "$tagId" == tag.id
            }
        }
        loadPlatformTagsEdit(tagIdList)
    }
}
