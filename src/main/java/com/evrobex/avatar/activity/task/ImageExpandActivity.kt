/*
 * Full-screen viewer for one image whose address comes from the "iImageUrl" extra. Glide loads it
 * into ivUrl, and a tap on the background or on the back icon closes the screen.
 */
package com.evrobex.avatar.activity.task

import android.view.View
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityImageExpandBinding
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class ImageExpandActivity: BaseActivity() {

    private lateinit var mBindView: ActivityImageExpandBinding
    /**
     * Null when the extra is missing; it is still passed to Glide unchanged.
     */
    private var mImgUrl: String? = null // 数据

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityImageExpandBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mImgUrl = PageUtil.getStringExtra("iImageUrl", intent)
    }

    override fun initView() {
        // Relies on pageStart having set mImgUrl before initView runs, otherwise Glide receives
        // null.
        Glide.with(mContext).load(mImgUrl).into(mBindView.ivUrl)

        // A tap anywhere on the root closes the viewer, not only a tap on the back icon.
        mBindView.flRoot.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                finish()
            }
        })

        mBindView.ivBack.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                finish()
            }
        })

    }

    override fun requestData() {
    }
}
