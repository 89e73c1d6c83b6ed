/*
 * Shows a popup that lists a platform's bound accounts as a single-choice list and reports the
 * checked item's uPlatformId through the listener's onRight on submit. The adapter reports taps
 * back as named events. These events rewrite the iChecked flags in mList and refresh the list, or
 * they start a Douyin login, a binding screen or a detail screen. The init block builds the view,
 * fills the list, wires the buttons for "dy" or "ks" and calls onCreated last. updateList can
 * replace the rows later.
 */
package com.evrobex.avatar.dialog.impl.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.BindPlatStep1Activity
import com.evrobex.avatar.activity.task.PlatDetailDyActivity
import com.evrobex.avatar.databinding.DialogTaskOpBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.recyclerview.adapter.task.TaskChannelOpAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.sdk.douyin.DouyinManager
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.ralrenex.common.util.T

import razerdp.basepopup.BasePopupWindow

/**
 * Lets the user pick one of the bound accounts of a platform ("dy" or "ks").
 */
class TaskOpDialog(
    context: Context, list: MutableList<BindChannelsItem>,
    private val platform: String,
    private val listener: OnTaskOpDialogListener
) : BasePopupWindow(context) {


    /**
     * Kept as a property because the lazy adapter, the click listeners and the Activity casts all
     * need the context after construction. The Douyin login path requires it to be an Activity.
     */
    var dialogContext = context;
    /**
     * Filled from the constructor list in init and refilled by updateList. iChecked is "1" on the
     * checked row and "0" on the others.
     */
    private val mList: MutableList<BindChannelsItem> by lazy { ArrayList() }
    /**
     * Set when a row is checked, and set again on submit from the iChecked flags, which are what
     * decides the submitted item.
     */
    private var mSelectedItem: BindChannelsItem? = null;

    /**
     * Created on the first showTaskChannelView call, which init makes after mBindView is bound.
     * The callback dispatches on the event name the adapter sends.
     */
    private val mAdapter: TaskChannelOpAdapter by lazy {
        TaskChannelOpAdapter(dialogContext, mList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                when (eventName) {
                    "eventToUnCheck" -> {
                        // Clears only this row's flag; the other rows are already "0" because
                        // checking is exclusive.
                        mList.get(pos).iChecked = "0";
                        showTaskChannelView()

                    }
                    "eventToCheck" -> {
                        // only the tapped item stays checked
                        for (item in mList) {
                            // Single-choice rule: tapping pos 1 of three rows sets rows 0 and 2 to
                            // "0", sets row 1 to "1" and stores row 1 in mSelectedItem.
                            if (pos == mList.indexOf(item)) {
                                mSelectedItem = mList.get(pos)
                                item.iChecked = "1"
                                continue
                            }
                            item.iChecked = "0"
                        }
                        showTaskChannelView()
                    }
                    "eventToBind" -> {
                        // Branches on the row's own platform rather than the dialog's. A "dy" row
                        // starts Douyin login and closes the popup, and a "ks" row opens the
                        // binding screen with bindPlat "ks".
                        when (mList.get(pos).platform) {
                            "dy" -> {
                                DouyinManager.Companion.getInstance()
                                    .login((dialogContext as Activity))
                                dismiss()
                            }
                            "ks" -> {
                                val intent =
                                    Intent(dialogContext, BindPlatStep1Activity::class.java)
                                intent.putExtra("bindPlat", "ks")
                                dialogContext.startActivity(intent)
                            }
                        }

                    }
                    "eventRequestPx" -> {
                        // Passes the whole row to the detail screen as JSON under the extra
                        // "mData".
                        val intent = Intent(dialogContext, PlatDetailDyActivity::class.java);
                        intent.putExtra("mData", GsonUtil.toJson(mList.get(pos)))
                        dialogContext.startActivity(intent)
                    }
                }

            }
        })
    }

    /**
     * Refreshes the rows after construction by clearing and refilling the same mList object. It
     * then applies the visibility rule, so an empty list hides the RecyclerView and shows llBlank.
     */
    fun updateList(newList: MutableList<BindChannelsItem>) {
        mList.clear()
        mList.addAll(newList)

        if (mList.isNullOrEmpty().not()) {
            mBindView.rvContainer.visibility = View.VISIBLE
            mBindView.llBlank.visibility = View.GONE
        } else {
            mBindView.rvContainer.visibility = View.GONE
            mBindView.llBlank.visibility = View.VISIBLE
        }
        showTaskChannelView()
    }

    private fun showTaskChannelView() {
        // The layout manager and adapter are attached only once, and init makes that first call.
        // Every later call only asks the adapter to rebind all rows.
        if (mBindView.rvContainer.adapter == null) {
            val manager = LinearLayoutManager(dialogContext)
            manager.orientation = LinearLayoutManager.VERTICAL
            mBindView.rvContainer.layoutManager = manager
            mBindView.rvContainer.adapter = mAdapter

        } else {
            mAdapter.notifyDataSetChanged()
        }
    }


    private lateinit var mBindView: DialogTaskOpBinding

    init {
        // The content view must be set before binding, because bind reads contentView.
        setContentView(R.layout.dialog_task_op)
        mBindView = DialogTaskOpBinding.bind(contentView)
        mList.clear();
        mList.addAll(list)
        showTaskChannelView();
        // Only "dy" and "ks" get a title, logo and add-account handler. Any other platform keeps
        // the layout's defaults and has no add action.
        if (platform == "dy") {
            mBindView.tvTitle.text = "选择抖音账号";
            mBindView.ivPlatLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    dialogContext,
                    R.drawable.iv_user_logo_dy
                )
            );
            mBindView.tvToAdd.text = "添加抖音账号"
            mBindView.tvBlankDesc.text = "添加抖音账号"
            mBindView.tvToAdd.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View?) {
                    if (platform == "dy") {
                        DouyinManager.Companion.getInstance()
                            .login((dialogContext as Activity))
                        dismiss()
                    } else {
                        val intent = Intent(dialogContext, BindPlatStep1Activity::class.java)
                        intent.putExtra("bindPlat", "dy")
                        dialogContext.startActivity(intent)
                        dismiss()
                    }

                }
            })
        } else if (platform == "ks") {
            mBindView.tvTitle.text = "选择快手账号";
            mBindView.ivPlatLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    dialogContext,
                    R.drawable.iv_user_logo_ks
                )
            );
            mBindView.tvToAdd.text = "添加快手账号"
            mBindView.tvBlankDesc.text = "添加快手账号"
            mBindView.tvToAdd.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View?) {
                    val intent = Intent(dialogContext, BindPlatStep1Activity::class.java)
                    intent.putExtra("bindPlat", "ks")
                    dialogContext.startActivity(intent)
                    dismiss()
                }
            })
        }
        // Same rule as in updateList: rows show when the list has items, and the blank view shows
        // otherwise.
        if (mList.isNullOrEmpty().not()) {
            mBindView.rvContainer.visibility = View.VISIBLE
            mBindView.llBlank.visibility = View.GONE
        } else {
            mBindView.rvContainer.visibility = View.GONE
            mBindView.llBlank.visibility = View.VISIBLE
        }
        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                // verify() passes when any item has iChecked "1"; the submitted item is the checked
                // one in the current list.
                if (verify()) {
                    mSelectedItem = mList.firstOrNull { it.iChecked == "1" }
                    dismiss()
                    // verify has already confirmed that a checked row exists, so firstOrNull finds
                    // one. The listener receives that row's uPlatformId as a string.
                    listener.onRight("${mSelectedItem?.uPlatformId}")
                }
            }
        });
        // Tapping flRoot closes the popup without calling onRight.
        mBindView.flRoot.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                dismiss()
            }
        });
        // Called last, so the listener receives a dialog whose views and handlers are all wired.
        listener.onCreated(this)
    }

    /**
     * Returns false and shows a message when there are no rows or no row is checked. The submit
     * handler acts only when this returns true.
     */
    private fun verify(): Boolean {
        if (mList.isNullOrEmpty()) {
            if (platform == "dy") {
                T.showMessage("请先绑定一个抖音账号账号")
            } else if (platform == "ks") {
                T.showMessage("请先绑定一个快手账号账号")
            }
            return false;
        }
        if (hasCheckedItem().not()) {
            T.showMessage("请先选择一个抖音账号账号")
            return false;
        }
        return true;
    }


    /**
     * Scans the list and returns true at the first row flagged "1". An empty list returns false.
     */
    private fun hasCheckedItem(): Boolean {
        for (item in mList) {
            if (item.iChecked == "1") {
                return true;
            }
        }
        return false;
    }


    /**
     * Runs on dismissal, so closing by submit, by the Douyin login path or by the root tap
     * notifies the listener through onDimiss.
     */
    override fun onDismiss() {
        super.onDismiss()
        listener.onDimiss();
    }

}
