/*
 * Shows a titled guide screen whose cover image and image height are chosen from a type string
 * passed in the intent. pageStart reads the type and title extras, and initView puts the title on
 * screen. requestData then picks the drawable and sets the height for the matching type.
 */
package com.evrobex.avatar.activity.task.v2.auth

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityDyAuthGuideBinding
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.tools.setImageRes

class PlatformAuthGuideActivity : BaseActivity() {

    private lateinit var mBindView: ActivityDyAuthGuideBinding
    /**
     * Matched against the fixed type strings in requestData; any other value leaves the cover
     * image and its height as the layout defines them.
     */
    private var mType: String = ""
    private var mTitle: String = ""
    override fun loadContentView(): ViewBinding {
        mBindView =
            ActivityDyAuthGuideBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mType = PageUtil.getStringExtra("iType", intent) + ""
        mTitle = PageUtil.getStringExtra("iTitle", intent) + ""
    }

    override fun initView() {
        // Uses the title stored by pageStart, so it shows the extra only if pageStart has already
        // run.
        mBindView.includeTitleNormal.titleName.text = mTitle
    }

    override fun requestData() {

        when (mType) {
            "typeCopyDyHome" -> {
                // The height is two dimension resources in pixels added together and truncated to
                // Int only after the sum. For example, 10.6 + 5.6 gives 16.2 and becomes 16, where
                // truncating each part first would give 15.
                updateImageHeight((mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_500) + mContext.resources.getDimension(
                    com.ralrenex.size.R.dimen.yssize_size_62
                )).toInt())
                mBindView.ivCover.setImageRes(mContext, R.drawable.bg_guide_dy_task)
            }

            "typeCopyKsHome" -> {
                updateImageHeight((mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_500) + mContext.resources.getDimension(
                    com.ralrenex.size.R.dimen.yssize_size_123
                )).toInt())
                mBindView.ivCover.setImageRes(mContext, R.drawable.bg_guide_ks_task)
            }

            "typeScanKsQrcode" -> {
                updateImageHeight((mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_500) + mContext.resources.getDimension(
                    com.ralrenex.size.R.dimen.yssize_size_124
                )).toInt())
                mBindView.ivCover.setImageRes(mContext, R.drawable.ks_qrcode_guide_dy_task)
            }

            "typeCopySphHome" -> {
                updateImageHeight((mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_500) + mContext.resources.getDimension(
                    com.ralrenex.size.R.dimen.yssize_size_134
                )).toInt())
                mBindView.ivCover.setImageRes(mContext, R.drawable.bg_guide_sph_task)
            }

            "typeCopyXhsHome" -> {
                updateImageHeight((mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_100) + mContext.resources.getDimension(
                    com.ralrenex.size.R.dimen.yssize_size_256
                )).toInt())
                mBindView.ivCover.setImageRes(mContext, R.drawable.bg_guide_xhs_task)
            }
        }
    }

    private fun updateImageHeight(height: Int) {
        //也可以手动修改，动态改变imageView的布局的方式修改高
        var params = mBindView.ivCover.layoutParams
        // Only FrameLayout params are changed; with any other params type this call does nothing.
        if (params is FrameLayout.LayoutParams) {
            params.height = height
            // Assigning the params back makes the view lay out again at the new height; changing
            // the field alone would not trigger that.
            mBindView.ivCover.layoutParams = params
        }
    }
}
