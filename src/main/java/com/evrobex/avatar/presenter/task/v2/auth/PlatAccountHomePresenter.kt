/*
 * Drives PlatAccountHomeActivity through four requests: reading bind info for a platform id,
 * unbinding that platform, listing tags, and saving the chosen tag ids. Each request clears the
 * activity's shared paramMap, sends it through a new interactor, and then either forwards the
 * result to the matching activity callback or shows the server message. Platform ids arrive as
 * strings and are sent as longs.
 */
package com.evrobex.avatar.presenter.task.v2.auth

import android.os.Handler

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.task.v2.auth.PlatAccountHomeActivity
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iteractor.avatar.task.PlatformBindInfoIteractor
import com.evrobex.avatar.iteractor.avatar.task.PlatformTagsEditIteractor
import com.evrobex.avatar.iteractor.avatar.task.PlatformTagsListIteractor
import com.evrobex.avatar.iteractor.avatar.user.ChannelUnbindIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.PlatformBindInfoBean
import com.evrobex.avatar.model.vo.task.v2.PlatTagVo
import com.evrobex.avatar.util.NumberUtil

interface PlatAccountHomePresenter {

    fun PlatAccountHomeActivity.loadPlatformBindInfo(platformId: String){
        paramMap.clear()
        paramMap.put("uPlatformId", NumberUtil.toLongSafeDefalutZero(platformId))
        PlatformBindInfoIteractor().conn(mContext, paramMap, object : NetAction<PlatformBindInfoBean>(){

            override fun succ(data: PlatformBindInfoBean?) {
                if (data != null){
                    platformBindInfoSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    /**
     * 解绑平台
     */
    fun PlatAccountHomeActivity.loadChannelUnbind(platformId:String){
        paramMap.clear()
        paramMap.put("uPlatformId", NumberUtil.toLongSafeDefalutZero(platformId))
        ChannelUnbindIteractor().conn(mContext, paramMap, object : NetAction<Any>(){

            override fun succ(data: Any?) {
                // This handler does not check data, so channelUnbindSucc runs even for a null
                // body.
                channelUnbindSucc()
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    /**
     * 获取平台标签列表
     */
    fun PlatAccountHomeActivity.loadPlatformTagsList(){
        paramMap.clear()
        PlatformTagsListIteractor().conn(mContext, paramMap, object : NetAction<PageBean<PlatTagVo>>(){

            override fun succ(data: PageBean<PlatTagVo>?) {
                if (data != null){
                    tagsListSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    /**
     * 修改平台标签
     */
    fun PlatAccountHomeActivity.loadPlatformTagsEdit(list:List<Int>){
        paramMap.clear()
        // tags carries the ids as passed; the platform id comes from mPageVo.platformId, with null
        // replaced by an empty string before conversion.
        paramMap.put("tags", list)
        paramMap.put("uPlatformId", NumberUtil.toLongSafeDefalutZero(mPageVo.platformId ?: ""))
        // A 500 ms timer hides the loading overlay instead of the response, so the overlay closes
        // whether or not the request has finished.
        LoadingManager.getInstance().showBlackLoading(mContext, "保存中")
        Handler(mainLooper).postDelayed({
            LoadingManager.getInstance().hideBlackLoading()
        }, 500)
        PlatformTagsEditIteractor().conn(mContext, paramMap, object : NetAction<Any>(){

            override fun succ(data: Any?) {
                // Only a non-null body calls platformTagsEditSucc; with a null body the user gets
                // no feedback once the overlay has closed.
                if (data != null){
                    platformTagsEditSucc()
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

}
