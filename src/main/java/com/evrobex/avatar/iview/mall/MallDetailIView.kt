/*
 * Drives parts of MallDetailActivity's product page: the detail image list, the fake status bar
 * with its back button, and the share button chosen by the user's role. Each method works only
 * through the activity passed in and keeps no state of its own.
 */
package com.evrobex.avatar.iview.mall

import android.os.Handler
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper

import com.ralrenex.common.util.DipUtil
import com.evrobex.avatar.activity.mall.MallDetailActivity
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager

interface MallDetailIView {
    /**
     * @desc  大图展示
     */
    fun showDetailImg(activity: MallDetailActivity) {

        // The first call binds mDetailPhotoAdapter with a vertical layout; later calls only notify
        // it, so the activity must update the adapter's data before calling.
        if (activity.mBindView.rvProductDetail.adapter == null) {
            val linearLayoutManager = LinearLayoutManager(activity.mContext)
            linearLayoutManager.orientation = OrientationHelper.VERTICAL
            activity.mBindView.rvProductDetail.layoutManager = linearLayoutManager
            activity.mBindView.rvProductDetail.adapter = activity.mDetailPhotoAdapter
        } else {
            activity.mDetailPhotoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * @desc 设置假状态栏高度和返回按钮
     */
    fun showFakeStatus(activity: MallDetailActivity) {
        // Posting with zero delay runs the resize after the current main-thread message finishes
        // rather than inline.
        val handler = Handler(activity.mainLooper)
        handler.postDelayed({
            // The cast requires ivFakeStatusbar's parent to be a LinearLayout; any other parent
            // type makes it throw ClassCastException.
            val layoutParams = activity.mBindView.ivFakeStatusbar.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = DipUtil.getStatusBarHeight(activity.mContext)
            activity.mBindView.ivFakeStatusbar.layoutParams = layoutParams
        }, 0)
        activity.mBindView.ivBack.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                activity.finish()
            }
        })

    }


    /**
     * @desc 分享赚数据显示
     */
    fun showShareView(activity: MallDetailActivity,data:MallProductDetail) {
        val user =  UserManager.getInstance().getUserInfo()
        // Kotlin's equals on a null String returns false, so a missing user or role falls to the
        // default share button. Roles 1 and 2 see the maximum share earning, with shareFee
        // formatted after a line break.
        if (user?.role.equals("1")||user?.role.equals("2")){
            activity.mBindView.zztvShare.visibility=View.VISIBLE
            activity.mBindView.zztvShareDefault.visibility=View.GONE
            activity.mBindView.zztvShare.text="分享最高可赚\n¥"+StrUtil.formatLocalMoney(data.shareFee)
        }else{
            activity.mBindView.zztvShare.visibility=View.GONE
            activity.mBindView.zztvShareDefault.visibility=View.VISIBLE
        }
    }

}
