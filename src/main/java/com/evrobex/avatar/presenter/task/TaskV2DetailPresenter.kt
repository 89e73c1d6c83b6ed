/*
 * Network and banner helpers for the task detail screen, written as extension functions on
 * TaskV2DetailActivity so they can use its paramMap, mContext and mTaskV2DetailVo directly. Each
 * load method clears the shared paramMap, fills in the request fields, and hands the map to an
 * interactor's conn along with a NetAction callback. On success a non-null result goes to the
 * matching activity callback, such as adplanDetailSucc. A null result is dropped silently, and
 * failures show the server message. The banner helpers work on mTaskV2DetailVo: initBannerList
 * stores the asset list, and hasVideo and initIndicate read whatever bannerList holds at the time.
 */
package com.evrobex.avatar.presenter.task

import com.evrobex.avatar.activity.task.v2.TaskV2DetailActivity
import com.evrobex.avatar.dialog.util.TaskDialogUtil
import com.evrobex.avatar.http.ServiceCode
import com.evrobex.avatar.iteractor.avatar.task.AdplanBindListIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanBrandInfoIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanDetailIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanListIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanReciveIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanZljReciveIteractor
import com.evrobex.avatar.iteractor.avatar.task.BrandAdpalnListIteractor
import com.evrobex.avatar.iteractor.avatar.task.BrandFollowIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdpDetailBannerItem
import com.evrobex.avatar.model.bean.AdplanBrandInfoBean
import com.evrobex.avatar.model.bean.AdplanPlatBindItem
import com.evrobex.avatar.model.bean.AdplanReceiveBean
import com.evrobex.avatar.model.bean.AplanDetailBean
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.comm.IndicatorVo
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

interface TaskV2DetailPresenter {
    /**
     * 推荐列表
     */
    fun TaskV2DetailActivity.loadRecommondList() {
        // paramMap belongs to the activity and is reused by every request here, so clearing it
        // first keeps keys from an earlier call, such as adId or isFollow, out of this request.
        paramMap.clear()
        // Requests the first page: lastIdx 0 with a page size of 10.
        paramMap["lastIdx"] = 0
        paramMap["pageSize"] = 10

        AdplanListIteractor()
            .conn(mContext, paramMap, object : NetAction<PageBean<AplanListItem>>() {
                override fun succ(data: PageBean<AplanListItem>?) {
                    data?.let { recommondListSucc(it) }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })

    }

    /**
     * 任务详情
     */
    fun TaskV2DetailActivity.loadAdplanDetail(adId: String) {
        paramMap.clear()
        // The string id goes through NumberUtil to become a Long before it is sent as adId.
        paramMap["adId"] = NumberUtil.toLongSafeDefalutZero(adId)

        AdplanDetailIteractor()
            .conn(mContext, paramMap, object : NetAction<AplanDetailBean>() {
                override fun succ(data: AplanDetailBean?) {
                    // A null body on success is ignored, so adplanDetailSucc runs only with real
                    // data.
                    data?.let { adplanDetailSucc(it) }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    /**
     * 广告主信息
     */
    fun TaskV2DetailActivity.loadBrandInfo(brandId: String) {
        paramMap.clear()
        paramMap["brandId"] = NumberUtil.toLongSafeDefalutZero(brandId)

        AdplanBrandInfoIteractor()
            .conn(mContext, paramMap, object : NetAction<AdplanBrandInfoBean>() {
                override fun succ(data: AdplanBrandInfoBean?) {
                    data?.let { brandInfoSucc(it) }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    /**
     * 广告主的任务列表
     */
    fun TaskV2DetailActivity.loadBrandAdpalnList(brandId: String) {
        paramMap.clear()
        paramMap["brandId"] = NumberUtil.toLongSafeDefalutZero(brandId)

        BrandAdpalnListIteractor()
            .conn(mContext, paramMap, object : NetAction<PageBean<AplanListItem>>() {
                override fun succ(data: PageBean<AplanListItem>?) {
                    data?.let { brandAdpalnListSucc(it) }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)

                }

            })
    }


    /**
     * 关注
     */
    fun TaskV2DetailActivity.loadBrandFollow(brandId: String, isFollow: Boolean) {
        paramMap.clear()
        paramMap["brandId"] = NumberUtil.toLongSafeDefalutZero(brandId)
        // isFollow is sent with the request and also reused in the callback to pick the toast and
        // to tell brandFollowSucc the requested state.
        paramMap["isFollow"] = isFollow

        BrandFollowIteractor()
            .conn(mContext, paramMap, object : NetAction<Any>() {
                // Unlike the other loaders, this ignores the response body, so brandFollowSucc
                // runs even when data is null. A toast appears only when following, not when
                // unfollowing.
                override fun succ(data: Any?) {
                    if (isFollow){
                        T.showMessage("已关注")
                    }
                    brandFollowSucc(isFollow)
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)

                }

            })
    }


    /**
     * 绑定列表
     */
    fun TaskV2DetailActivity.loadAdplanBindList(adId: String) {
        paramMap.clear()
        paramMap["adId"] = NumberUtil.toLongSafeDefalutZero(adId)

        AdplanBindListIteractor()
            .conn(mContext, paramMap, object : NetAction<PageBean<AdplanPlatBindItem>>() {
                override fun succ(data: PageBean<AdplanPlatBindItem>?) {
                    data?.let { adplanBindListSucc(it) }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    /**
     * 接取任务
     */
    fun TaskV2DetailActivity.loadAdplanRecive(adId: String, platBindId: String) {
        paramMap.clear()
        paramMap["adId"] = NumberUtil.toLongSafeDefalutZero(adId)
        paramMap["platBindId"] = NumberUtil.toLongSafeDefalutZero(platBindId)

        AdplanReciveIteractor()
            .conn(mContext, paramMap, object : NetAction<AdplanReceiveBean>() {
                override fun succ(data: AdplanReceiveBean?) {
                    data?.let { adplanReciveSucc(it) }
                }

                override fun fail(code: Int, message: String) {
                    // A connection error gets a plain toast. Any other failure code opens the
                    // receive-failure dialog with the server message.
                    if (code==ServiceCode.LOCAL.CONN_ERROR){
                        T.showMessage(message)
                    }else{
                        TaskDialogUtil.showTaskReceiveFailDialog(mContext, message)
                    }

                }
            })
    }

    /**
     * 接取任务（Zlj）
     */
    fun TaskV2DetailActivity.loadZljAdplanRecive(adId: String) {
        paramMap.clear()
        paramMap["adId"] = NumberUtil.toLongSafeDefalutZero(adId)

        // Same flow as loadAdplanRecive but through AdplanZljReciveIteractor, with no platBindId,
        // and success lands in the same adplanReciveSucc callback.
        AdplanZljReciveIteractor()
            .conn(mContext, paramMap, object : NetAction<AdplanReceiveBean>() {
                override fun succ(data: AdplanReceiveBean?) {
                    data?.let { adplanReciveSucc(it) }
                }

                override fun fail(code: Int, message: String) {
                    if (code==ServiceCode.LOCAL.CONN_ERROR){
                        T.showMessage(message)
                    }else{
                        TaskDialogUtil.showTaskReceiveFailDialog(mContext, message)
                    }

                }
            })
    }


    /**
     * 设置bannerList资源列表，首个视频的封面取首张图片
     */
    fun TaskV2DetailActivity.initBannerList(list: List<AdpDetailBannerItem>){

        // filter keeps the original item objects, so setting iCover on videoResource[0] below
        // changes the same item that is later added to bannerList.
        val videoResource=list.filter { it.assetType == "1" }
        val imgResource=list.filter { it.assetType == "2" }

        // Both lists must be non-empty before indexing [0]. For example, [type "2" A, type "1" B,
        // type "2" C] gives B.iCover = A.url; with no type "2" item, no cover is set.
        if (videoResource.isNotEmpty() && imgResource.isNotEmpty()){
            videoResource[0].iCover=imgResource[0].url

        }

        // This replaces rather than appends: earlier banners are dropped and the full input list
        // is stored in its original order.
        mTaskV2DetailVo.bannerList.clear()

        mTaskV2DetailVo.bannerList.addAll(list)


    }


    /**
     * 是否包含视频
     */
    fun TaskV2DetailActivity.hasVideo():Boolean{
        // Returns false for an empty bannerList, so the answer reflects the last initBannerList
        // call.
        return mTaskV2DetailVo.bannerList.any {
            it.assetType =="1" //遍历bannerList，是否存在类型==视频
        }
    }

    /**
     * 初始化indicate
     */
    fun TaskV2DetailActivity.initIndicate(){
        // Rebuilt from scratch so the indicator count follows the current bannerList size.
        mTaskV2DetailVo.indicatorList.clear()

        mTaskV2DetailVo.bannerList.forEach {

            // The entry at position 0 starts selected and the rest unselected. For example, three
            // distinct banners give true, false, false.
            if (mTaskV2DetailVo.bannerList.indexOf(it)==0){
                mTaskV2DetailVo.indicatorList.add(IndicatorVo(true))
            }else{
                mTaskV2DetailVo.indicatorList.add(IndicatorVo(false))
            }
        }
    }

}
