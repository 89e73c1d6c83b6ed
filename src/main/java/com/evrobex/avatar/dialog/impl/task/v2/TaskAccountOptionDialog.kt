/*
 * Shows a popup listing the accounts bound on one platform and lets the user check exactly one.
 * When confirm is pressed, it reports the checked account's index to the listener. The constructor
 * list is copied into mList, which the adapter renders. Row holders raise check or close events
 * through RvEventCallback, and a check event goes to clickCheckItem. That method rewrites every
 * item's checked flag, then redraws the amount panel, the list and the confirm button state. The
 * add-account row leaves the popup for the platform's add-account flow instead.
 */
package com.evrobex.avatar.dialog.impl.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogTaskAccountOptionBinding
import com.evrobex.avatar.dialog.helper.OnDialogItemListener
import com.evrobex.avatar.model.bean.AdplanPlatBindItem
import com.evrobex.avatar.recyclerview.adapter.base.CommPlusAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.CommBlankV2Holder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskPlatAccountHolder
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TextViewUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.TaskPlatUtil

import razerdp.basepopup.BasePopupWindow

/**
 * platform is only passed on to the add-account flow; list seeds the rows and is not read again
 * after init.
 */
class TaskAccountOptionDialog(
    context: Context,
    val platform: String,
    val list: List<AdplanPlatBindItem>,
    val listener: OnDialogItemListener
) :
    BasePopupWindow(context) {

    /**
     * Kept as a property because the constructor parameter context is not one; it is used for the
     * adapter, holders, fonts, layout manager and navigation.
     */
    val dialogContext: Context = context
    /**
     * Read only by showBenifitView, where null hides the add-account row.
     */
    private var mCheckedItem: AdplanPlatBindItem? = null
    /**
     * Working copy shared with the adapter; checked flags are changed on these same objects, so
     * the adapter sees them without getting a new list.
     */
    private val mList by lazy {
        mutableListOf<AdplanPlatBindItem>()
    }
    /**
     * Assigned once in init after setContentView, and every view access goes through it, so no
     * view method may run before that point.
     */
    private val mBindView: DialogTaskAccountOptionBinding
    /**
     * Runs once from init, so the initial button state comes from whatever flags the incoming
     * items already carry.
     */
    private fun initView() {
        showPlatList()
        showBtnView()
        mBindView.zztv.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // Recomputed from the flags at click time; if several were checked, the first in
                // list order wins, e.g. flags [false, true, true] report index 1.
                val filter = mList.filter {
                    it.iCheckedStatus == true
                }
                if (filter.isNotEmpty()) {
                    this@TaskAccountOptionDialog.listener.onPosClick(mList.indexOf(filter[0]))
                    this@TaskAccountOptionDialog.dismiss()
                } else {
                    // Reached only when nothing is checked; it logs and keeps the popup open
                    // without calling the listener.
                    BuglyLogger.e("确定按钮: 状态有误")
                }
            }
        })
        // Closes the popup after handing off to TaskPlatUtil, without calling the listener.
        mBindView.llAddAccount.setOnClickListener {
            TaskPlatUtil.toAddPlatformAccount(dialogContext, platform)
            dismiss()
        }

    }

    /**
     * Fills the amount panel for the just-checked item, and null leaves the panel unchanged. The
     * second amount row is hidden first, and only type 6 shows it again, so switching items leaves
     * no stale second amount. Types other than 3, 4, 5 and 6 keep whatever amount texts were
     * written before.
     */
    private fun showBenifit(data: AdplanPlatBindItem?) {
        if (data == null) return
        mBindView.llPreAmout.visibility = View.VISIBLE
        // Set before the when because type 3 resets the typeface to null for its plain text.
        mBindView.tvPreAmount.typeface =
            ResourcesCompat.getFont(dialogContext, R.font.d_din_bold)
        mBindView.tvPreAmount2.visibility = View.GONE
        mBindView.tvPreAmount2End.visibility = View.GONE
        when (data.budgettType) {

            "3" -> {
                mBindView.tvPreAmount.text = "随机红包"
                mBindView.tvPreAmount.typeface = null
                mBindView.tvPreAmountEnd.text = ""
            }


            "5" -> {
                // The amount is formatted with formatLocalMoney and then split by obtainFormatNum;
                // parts 0 and 1 go to formatTaskAmout with the currency sign.
                val mRealWord = StrUtil.obtainFormatNum(
                    StrUtil.formatLocalMoney(data.cpm)
                )
                TextViewUtil.formatTaskAmout(
                    dialogContext,
                    "¥",
                    mRealWord.get(0),
                    mRealWord?.get(1).toString(),
                    "",
                    mBindView.tvPreAmount
                )
                mBindView.tvPreAmountEnd.text = "/每千次播放"
            }

            "4" -> {
                // Type 4 shows bid alone, with an empty suffix.
                val mRealWord = StrUtil.obtainFormatNum(
                    StrUtil.formatLocalMoney(data.bid)
                )
                TextViewUtil.formatTaskAmout(
                    dialogContext,
                    "¥",
                    mRealWord.get(0),
                    mRealWord?.get(1).toString(),
                    "",
                    mBindView.tvPreAmount
                )
                mBindView.tvPreAmountEnd.text = ""
            }

            "6" -> {
                // Type 6 is the only case with two amounts: bid in the first row and cpm in the
                // second.
                val mRealWord = StrUtil.obtainFormatNum(
                    StrUtil.formatLocalMoney(data.bid)
                )
                TextViewUtil.formatTaskAmout(
                    dialogContext,
                    "¥",
                    mRealWord.get(0),
                    mRealWord?.get(1).toString(),
                    "",
                    mBindView.tvPreAmount
                )
                mBindView.tvPreAmountEnd.text = "/一口价"
                mBindView.tvPreAmount2.visibility = View.VISIBLE
                mBindView.tvPreAmount2End.visibility = View.VISIBLE
                val mRealWord2 =
                    StrUtil.obtainFormatNum(
                        StrUtil.formatLocalMoney(data.cpm)
                    )
                TextViewUtil.formatTaskAmout(
                    dialogContext,
                    "¥",
                    mRealWord2.get(0),
                    mRealWord2?.get(1).toString(),
                    "",
                    mBindView.tvPreAmount2
                )
                mBindView.tvPreAmount2End.text = "/每千次播放"
            }

        }
    }


    /**
     * Renders from mCheckedItem rather than from a parameter. Unlike showBenifit, it passes bid
     * and cpm as string templates straight to obtainFormatNum without formatLocalMoney, and it
     * also toggles the add-account row.
     */
    private fun showBenifitView() {
        if (mCheckedItem == null) {
            mBindView.llAddAccount.visibility = View.GONE
        } else {
            mBindView.llAddAccount.visibility = View.VISIBLE
            when (mCheckedItem?.budgettType) {


                "3" -> {
                    mBindView.tvPreAmount.text = "随机红包"
                    mBindView.tvPreAmount.text = ""
                }


                "5" -> {
                    val mRealWord =
                        StrUtil.obtainFormatNum("${mCheckedItem?.cpm}")
                    TextViewUtil.formatTaskAmout(
                        dialogContext,
                        "¥",
                        mRealWord.get(0),
                        mRealWord.get(1),
                        "",
                        mBindView.tvPreAmount
                    )
                    mBindView.tvPreAmountEnd.text = "/每千次播放"
                    mBindView.tvPreAmount2.text = ""
                    mBindView.tvPreAmount2End.text = ""
                }

                "4" -> {
                    val mRealWord =
                        StrUtil.obtainFormatNum("${mCheckedItem?.bid}")
                    TextViewUtil.formatTaskAmout(
                        dialogContext,
                        "¥",
                        mRealWord.get(0),
                        mRealWord.get(1),
                        "",
                        mBindView.tvPreAmount
                    )
                    mBindView.tvPreAmountEnd.text = "/一口价"
                    mBindView.tvPreAmount2.text = ""
                    mBindView.tvPreAmount2End.text = ""
                }

                "6" -> {
                    val mRealWord =
                        StrUtil.obtainFormatNum("${mCheckedItem?.bid}")
                    TextViewUtil.formatTaskAmout(
                        dialogContext,
                        "¥",
                        mRealWord.get(0),
                        mRealWord.get(1),
                        "",
                        mBindView.tvPreAmount
                    )
                    mBindView.tvPreAmountEnd.text = "/一口价"
                    val mRealWord2 =
                        StrUtil.obtainFormatNum("${mCheckedItem?.cpm}")
                    TextViewUtil.formatTaskAmout(
                        dialogContext,
                        "¥",
                        mRealWord2.get(0),
                        mRealWord2.get(1),
                        "",
                        mBindView.tvPreAmount2
                    )
                    mBindView.tvPreAmount2End.text = "/每千次播放"
                }

            }
        }
    }


    /**
     * The first call installs a vertical LinearLayoutManager and the adapter. Later calls only
     * notify, because mList is changed in place and the adapter already holds it.
     */
    private fun showPlatList() {
        if (mBindView.rvContainer.adapter == null) {
            val llManager = LinearLayoutManager(dialogContext)
            llManager.orientation = LinearLayoutManager.VERTICAL
            mBindView.rvContainer.layoutManager = llManager
            mBindView.rvContainer.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Enabled when at least one item is checked; an empty list leaves confirm disabled.
     */
    private fun showBtnView() {
        mBindView.zztv.isEnabled = mList.filter {
            it.iCheckedStatus == true
        }.size > 0

    }

    /**
     * Lazy, so it is built on the first showPlatList call, after init has filled mList. Rows use
     * TaskPlatAccountHolder, and the blank holder is created with its own placeholder text.
     */
    val mAdapter: CommPlusAdapter<AdplanPlatBindItem> by lazy {
        object : CommPlusAdapter<AdplanPlatBindItem>(dialogContext, mList, object : RvEventCallback {
            /**
             * Event names other than the two holder constants are ignored.
             */
            override fun onClick(pos: Int, eventName: String) {
                if (eventName == TaskPlatAccountHolder.EVENT_CHECK_ITEM) {
                    clickCheckItem(pos)
                } else if (eventName == TaskPlatAccountHolder.EVENT_CLOSE_DIALOG) {
                    dismiss()
                }
            }
        }) {


            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskPlatAccountHolder(dialogContext, parent)
            }

            override fun createBlankHolder(parent: ViewGroup): BaseHolder {
                return CommBlankV2Holder(dialogContext, parent, "暂无账号")
            }

        }
    }

    /**
     * The order matters: the binding needs contentView from setContentView, and mList must be
     * filled before initView builds the adapter and button state.
     */
    init {
        setContentView(R.layout.dialog_task_account_option)
        mBindView = DialogTaskAccountOptionBinding.bind(contentView)
        mList.clear()
        mList.addAll(this@TaskAccountOptionDialog.list)
        initView()
    }

    // Marks only the item at pos as checked and refreshes the amount, list and confirm button.
    internal fun clickCheckItem(pos: Int) {
        // Items are matched by indexOf, which returns the first equal item. For pos 2 in a
        // four-item list, the flags become [false, false, true, false]. An out-of-range pos clears
        // every flag and leaves _item null, so showBenifit changes nothing while confirm becomes
        // disabled.
        var _item: AdplanPlatBindItem? = null
        mList.forEach {
            if (pos == mList.indexOf(it)) {
                it.iCheckedStatus = true
                _item = it
            } else {
                it.iCheckedStatus = false
            }
        }
        showBenifit(_item)
        showPlatList()
        showBtnView()
    }

}
