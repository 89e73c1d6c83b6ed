/*
 * Renders one row of a table-like list whose layout is chosen by TaskV2TableVo.type. Type "1"
 * shows a title block, type "2" a transparent column-header row, and types "3" and "4" a
 * left/right content row on a white or transparent background. All three containers are hidden at
 * the start of each bind, and only the one the type selects is shown again.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2TableBinding
import com.evrobex.avatar.model.vo.task.v2.TaskV2TableVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class TaskV2TableHolder(ctx: Context, parent: ViewGroup) :
    BaseHolder(ctx, parent, R.layout.holder_task_v2_table) {


    private val mContext = ctx

    private val mBindView = HolderTaskV2TableBinding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {

        if (data is TaskV2TableVo) {

            // Holders are recycled, so every container is hidden first; otherwise a row could keep
            // a container that was made visible for a different type.
            mBindView.llTitle.setVisibility(View.GONE)
            mBindView.zzflItem.setVisibility(View.GONE)
            mBindView.zzflItemTitle.setVisibility(View.GONE)

            when (data.type) {
                "1" -> {
                    //标题
                    mBindView.llTitle.setVisibility(View.VISIBLE)
                    mBindView.tvTitle.setText(data.title)
                    mBindView.tvSubTitle.setText(data.subTitle)
                }

                "2" -> {
                    //内容标题
                    mBindView.zzflItemTitle.setVisibility(View.VISIBLE)
                    // The header row always gets a transparent background, since it shares the
                    // container styling that the content types switch between.
                    mBindView.zzflItemTitle.setBackground(
                        ContextCompat.getDrawable(mContext, android.R.color.transparent)
                    )
                    mBindView.tvItemTitleLeft.setText(data.leftStr)
                    mBindView.tvItemTitleRight.setText(data.rightStr)
                }

                "3" -> {
                    //内容 白底
                    mBindView.zzflItem.setVisibility(View.VISIBLE)
                    // Types "3" and "4" share one container and differ only in background, so each
                    // sets its own background on every bind.
                    mBindView.zzflItem.setBackground(
                        ContextCompat.getDrawable(
                            mContext,
                            R.color.c_white_ffffff
                        )
                    )


                    mBindView.tvLeft.setText(data.leftStr)


                    mBindView.tvRight.setText(data.rightStr)

                }

                "4" -> {
                    //内容 透明底
                    mBindView.zzflItem.setVisibility(View.VISIBLE)
                    mBindView.zzflItem.setBackground(
                        ContextCompat.getDrawable(
                            mContext,
                            android.R.color.transparent
                        )
                    )

                    mBindView.tvLeft.setText(data.leftStr)

                    mBindView.tvRight.setText(data.rightStr)
                }

                else -> {

                }
            }


        }
    }
}
