/*
 * Shows a popup that lists four platform entries as a single-choice list and, on confirm, asks the
 * server about the chosen platform's authorisation state. The list starts with the first entry
 * checked and mPosition at 0. Tapping a row updates mPosition and every row's isChecked flag, then
 * refreshes the adapter through showList. Pressing zztv reads mList[mPosition] and passes its
 * platform code to checkStatus, whose success path either opens a remind dialog or goes to the
 * add-account flow, dismissing the popup in both cases.
 */
package com.evrobex.avatar.dialog.impl.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogTaskV2AddPlatfromBinding
import com.evrobex.avatar.dialog.util.TaskDialogUtil
import com.evrobex.avatar.iteractor.avatar.task.TaskAuthCheckIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PlatformAuthCheckBean
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.model.vo.task.v2.TaskAddPlatVo
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2AddPlatformHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.TaskPlatUtil

import razerdp.basepopup.BasePopupWindow

class TaskV2AddPlatformDialog(private val mContext: Context) : BasePopupWindow(mContext) {

    /**
     * setContentView must run in an init block placed before mBindView, because Kotlin runs
     * property initialisers and init blocks in source order and the binding is built from
     * contentView.
     */
    init {
        setContentView(R.layout.dialog_task_v2_add_platfrom)
    }

    private val mBindView: DialogTaskV2AddPlatfromBinding = DialogTaskV2AddPlatfromBinding.bind(contentView)
    private val mList by lazy {
        mutableListOf<TaskAddPlatVo>()
    }
    /**
     * Index of the selected row in mList, kept in step with the isChecked flags by the row click
     * callback; it starts at 0 to match the first entry being checked.
     */
    private var mPosition: Int = 0
    val mAdapter: CommAdapter<TaskAddPlatVo> by lazy {
        object : CommAdapter<TaskAddPlatVo>(mContext, mList, object : RvEventCallback {
            /**
             * Row clicks arrive with their adapter position and eventName is ignored; marking each
             * item checked only when its index equals pos leaves a single selection, e.g. pos 2
             * leaves only the third entry checked.
             */
            override fun onClick(pos: Int, eventName: String) {
                mPosition = pos
                mList.forEach {
                    it.isChecked = mList.indexOf(it) == pos
                }
                showList()
            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder =
                TaskV2AddPlatformHolder(mContext, parent)
        }
    }

    init {
        mBindView.ivClose.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss()
            }
        })
        // Clearing first means the list holds just these four entries, in this order, when the
        // first showList attaches the adapter.
        mList.clear()

        mList.add(TaskAddPlatVo(PlatformType.DY.platformCode, true))
        mList.add(TaskAddPlatVo(PlatformType.KS.platformCode, false))
        mList.add(TaskAddPlatVo(PlatformType.XHS.platformCode, false))
        mList.add(TaskAddPlatVo(PlatformType.SPH.platformCode, false))
        showList()
        mBindView.zztv.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // Uses the last clicked row, or the first entry if no row has been clicked yet.
                val vo = mList[mPosition]
                checkStatus(vo.platform)
            }
        })
    }

    /**
     * Sends the platform code under the key "platform" through TaskAuthCheckIteractor. When the
     * response has hasChecking true, a remind dialog is shown for that platform; a null body or a
     * false value goes to the add-account flow instead. On failure the message goes to
     * T.showMessage and the popup stays open.
     */
    fun checkStatus(platform: String) {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["platform"] = platform
        TaskAuthCheckIteractor()
                .conn(mContext, hashMap, object : NetAction<PlatformAuthCheckBean>() {
                    override fun succ(d: PlatformAuthCheckBean?) {
                        if (d?.hasChecking == true) {
                            //审核中
                            TaskDialogUtil.showRemindPlatformDialog(mContext, platform)
                            dismiss()
                        } else {
                            //添加审核
                            TaskPlatUtil.toAddPlatformAccount(mContext, platform)
                            dismiss()
                        }
                    }

                    override fun fail(code: Int, message: String) {
                        T.showMessage(message)
                    }
                })

    }

    /**
     * The first call sets a vertical LinearLayoutManager and attaches mAdapter, which is created
     * lazily over mList; later calls only notify a full data change, since a row click alters the
     * isChecked flag of several items at once.
     */
    private fun showList() {
        if (mBindView.rvContainer.adapter == null) {
            val manager: LinearLayoutManager = LinearLayoutManager(mContext)
            manager.orientation = RecyclerView.VERTICAL
            mBindView.rvContainer.layoutManager = manager
            mBindView.rvContainer.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }
}
