/*
 * Extension functions on SphAuthActivity that redraw the two image-upload slots, home page and QR
 * code, and the submit button from the activity's mPageData. Each preview function switches four
 * views as a group. An empty path shows the add icon and label. A set path shows the cover image,
 * loaded with GlideNetUtil, and the delete frame. The functions read state only when called, so
 * they must be called again after a path changes.
 */
package com.evrobex.avatar.iview.task.v2.auth

import android.view.View

import com.evrobex.avatar.activity.task.v2.auth.SphAuthActivity
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.tools.showLightOrangeBtn
import com.evrobex.avatar.util.tools.showOrangeBtn

interface SphAuthIView {

    //要根据数据去展示图片预览，如果未上传，显示上传图标，如果上传完毕，显示图片

    fun SphAuthActivity.showHomePreview() {
        // An empty homePath means nothing is uploaded yet, so only the add icon and its label stay
        // visible.
        if (mPageData.homePath.isEmpty()) {
            mBindView.ivAddHome.visibility = View.VISIBLE
            mBindView.ivCoverHome.visibility = View.GONE
            mBindView.zzflDeletedHome.visibility = View.GONE
            mBindView.tvAddHome.visibility = View.VISIBLE
        } else {

            mBindView.ivAddHome.visibility = View.GONE
            mBindView.ivCoverHome.visibility = View.VISIBLE

            mBindView.zzflDeletedHome.visibility = View.VISIBLE
            mBindView.tvAddHome.visibility = View.GONE



            GlideNetUtil.loadAvatar(
                mContext,
                mPageData.homePath, mBindView.ivCoverHome
            )
        }
    }

    fun SphAuthActivity.showQrcodePreview() {
        // This uses the same four-view switch as the home slot, keyed on qrcodePath instead.
        if (mPageData.qrcodePath.isEmpty()) {

            mBindView.ivAddQrCode.visibility = View.VISIBLE
            mBindView.ivCoverQrCode.visibility = View.GONE
            mBindView.zzflDeletedQrCode.visibility = View.GONE
            mBindView.tvAddQrCode.visibility = View.VISIBLE

        } else {
            mBindView.ivAddQrCode.visibility = View.GONE
            mBindView.ivCoverQrCode.visibility = View.VISIBLE

            mBindView.zzflDeletedQrCode.visibility = View.VISIBLE
            mBindView.tvAddQrCode.visibility = View.GONE
            GlideNetUtil.loadAvatar(
                mContext,
                mPageData.qrcodePath,
                mBindView.ivCoverQrCode
            )
        }
    }

    fun SphAuthActivity.updateBottomBtn() {
        // The button turns full orange only when verify(false) passes; otherwise it is drawn light
        // orange.
        if (verify(false)) {
            mBindView.zztvAuth.showOrangeBtn(mContext)
        } else {
            mBindView.zztvAuth.showLightOrangeBtn(mContext)

        }
    }

}
