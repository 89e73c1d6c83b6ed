/*
 * Drives the task home screen's requests: banners, announcements, search config, the filtered ad
 * plan list and a signed position update. Each loader clears the fragment's shared paramMap, fills
 * it and starts an interactor. Its success callback hands a non-null result to the matching method
 * on TaskHomeFragment. Because the map is shared, each loader rebuilds it from scratch before the
 * call. loadAdpList turns a selected tag into one filter key plus the chosen areas and a paging
 * cursor, and loadUserReplacePos signs its fields with an MD5 digest.
 */
package com.evrobex.avatar.presenter.fg

import com.ralrenex.common.util.NumberUtil
import com.ralrenex.common.util.T
import com.evrobex.avatar.fragment.TaskHomeFragment
import com.evrobex.avatar.iteractor.avatar.adplan.AdBannerListIteractor
import com.evrobex.avatar.iteractor.avatar.adplan.AdpAnnounceIteractor
import com.evrobex.avatar.iteractor.avatar.adplan.AdpListIteractor
import com.evrobex.avatar.iteractor.avatar.adplan.AdpSearchConfigIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserReplacePosIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdPBannerItem
import com.evrobex.avatar.model.bean.AdpAnnounceItem
import com.evrobex.avatar.model.bean.AdpListItem
import com.evrobex.avatar.model.bean.AdpSearchConfigBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskTagItem
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.manager.task.TaskPositionManager

interface TaskHomePresenter {
    fun TaskHomeFragment.loadAdBannerList(){
        YTLogger.d("loadAdBannerList---")
        paramMap.clear()
        AdBannerListIteractor().conn(parentContext, paramMap,
            object : NetAction<PageBean<AdPBannerItem>?>() {
                override fun succ(data: PageBean<AdPBannerItem>?) {
                    data?.apply {
                        adBannerListSucc(data)
                    }
                }

                // Banner failures are silent. Announcement, search config and plan list failures
                // show the message.
                override fun fail(code: Int, message: String) {
                }
            })
    }
    fun TaskHomeFragment.loadAnnounceList() {
        YTLogger.d("loadAnnounceList---")
        paramMap.clear()
        AdpAnnounceIteractor().conn(parentContext, paramMap,
            object : NetAction<PageBean<AdpAnnounceItem>?>() {
                override fun succ(data: PageBean<AdpAnnounceItem>?) {
                    data?.apply {
                        adpAnnounceSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    fun TaskHomeFragment.loadAdpSearchConfig(){
        YTLogger.d("loadAdpSearchConfig---")
        paramMap.clear()
        AdpSearchConfigIteractor().conn(parentContext, paramMap,
            object : NetAction<AdpSearchConfigBean?>() {
                override fun succ(data: AdpSearchConfigBean?) {
                    data?.apply {
                        adpSearchConfigSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    fun TaskHomeFragment.loadAdpList(item: TaskTagItem?, lastIdx: String){
        YTLogger.d("loadAdpList---")
        if (item == null) {
            return
        }
        paramMap.clear()
        // parentPos chooses which filter key carries the tag's code. For parentPos 2 and code 5,
        // paramMap gets platform = "5", a String because of the template. A parentPos outside 0 to
        // 3 adds no filter key at all.
        when(item.parentPos){
            0->{
                paramMap.put("sort", "${item.code}")
            }
            1->{
                paramMap.put("type","${item.code}")
            }
            2->{
                paramMap.put("platform","${item.code}")
            }
            3->{
                paramMap.put("industry","${item.code}")
            }
        }
        // The area filter is added only when a selection exists. With null, no area key is sent.
        TaskPositionManager.getInstance().selectedAreaList?.apply {
            paramMap.put("area",this)
        }
        // The cursor arrives as a String and is sent as a Long.
        paramMap.put("lastIdx",NumberUtil.toLongSafeDefalutZero(lastIdx))
        AdpListIteractor().conn(parentContext, paramMap,
            object : NetAction<PageBean<AdpListItem>?>() {
                override fun succ(data: PageBean<AdpListItem>?) {
                    data?.apply {
                        adpListSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    fun TaskHomeFragment.loadUserReplacePos(province:String, city:String, area:String, time:Long){
        // If any of the three place names is empty, the update is skipped with no request and no
        // callback.
        if(province=="" || city=="" || area==""){
            return
        }
        paramMap.clear()
        paramMap.put("province",province)
        paramMap.put("city",city)
        paramMap.put("area",area)
        paramMap.put("time",time)
        // The signed string orders its parts time, province, area, city, which differs from the
        // order the params are put in. Reordering the parts gives a different digest.
        val str = "$time-$province-$area-$city-SIGN_SALT_PLACEHOLDER"
        paramMap.put("sign", "${EncryptionUtil.MD5Encode(str)}")
        // Success and failure are both ignored, so the fragment never learns whether the position
        // update went through.
        UserReplacePosIteractor().conn(parentContext, paramMap, object :NetAction<Any?>(){
            override fun succ(data: Any?) {
            }

            override fun fail(code: Int, message: String) {

            }
        })
    }
}
