/*
 * Drives the task home screen of TaskV2HomeFragment: the ad plan list with its filters, the banner
 * list, the brand home list, the filter configuration and the report of a chosen location. Each
 * loader sends the fragment's shared paramMap with parentContext and passes a non-null result to a
 * fragment callback such as adplanListSucc. Filter choices come from mTaskHomeVo.typeList and the
 * area comes from TaskPositionManager. A successful location report calls back into
 * TaskPositionManager, and mockData builds a filter configuration locally without a request.
 */
package com.evrobex.avatar.presenter.fg.task

import com.evrobex.avatar.fragment.task.TaskV2HomeFragment
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iteractor.avatar.adplan.AdBannerListIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanFilterCfgIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanListIteractor
import com.evrobex.avatar.iteractor.avatar.task.BrandHomeListIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserReplacePosIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdPBannerItem
import com.evrobex.avatar.model.bean.AplanFilterCfgBean
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.bean.AplanListLiteItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.manager.task.TaskPositionManager
import com.ralrenex.common.util.T

interface TaskV2HomePresenter {

    /**
     * Rebuilds the query from an empty map on every call: first the filter groups, then the area,
     * then lastIdx.
     */
    fun TaskV2HomeFragment.loadAdplanList() {
        YTLogger.d("loadAdplanList---")
        paramMap.clear()
        // Only the first checked item of each filter group is sent; "-9999" means "all"
        mTaskHomeVo.typeList.forEach {
            // Comparing with == true leaves out any item whose flag is not true.
            var data =  it.data.filter {
                it.isChecked == true
            }
            if (data.isNotEmpty() && "-9999" != data[0].id){
                // For example, a group with field "platform" whose first checked item has id "dy"
                // adds platform=dy. A group with nothing checked, or whose first checked id is
                // "-9999", adds no key at all.
                paramMap.put("${it.field}","${data[0].id}")
            }
        }

        var area = TaskPositionManager.getInstance().selectedAreaList
        // A null or empty area list is left out, so the server gets no area key rather than an
        // empty value.
        if (!area.isNullOrEmpty()){
            paramMap["area"] = area
        }
        // lastIdx is sent on every call, even when no filter applies, and comes from mTaskHomeVo.
        paramMap["lastIdx"] = mTaskHomeVo.lastIdx

        AdplanListIteractor().conn(parentContext, paramMap,
            object : NetAction<PageBean<AplanListItem>>() {
                override fun succ(bean: PageBean<AplanListItem>?) {
                    bean?.apply {
                        adplanListSucc(bean)
                    }
                    YTLogger.d("$bean" + "")
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })

    }

    fun TaskV2HomeFragment.loadAdBannerList() {
        paramMap.clear()
        AdBannerListIteractor().conn(parentContext, paramMap,
            object : NetAction<PageBean<AdPBannerItem>>() {
                override fun succ(data: PageBean<AdPBannerItem>?) {
                    data?.apply {
                        adBannerListSucc(data)
                    }


                }

                // Failures are silent here: no toast is shown and adBannerListSucc is not called.
                override fun fail(code: Int, message: String) {
                }

            })
    }

    fun TaskV2HomeFragment.loadBrandHome() {
        paramMap.clear()
        BrandHomeListIteractor().conn(parentContext, paramMap,
            object : NetAction<PageBean<AplanListLiteItem>>() {
                override fun succ(data: PageBean<AplanListLiteItem>?) {
                    data?.apply {
                        brandHomeSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }

            })
    }

    /**
     * Unlike the other loaders it does not clear paramMap, so the request carries the keys the
     * last load left, such as the filter keys from loadAdplanList.
     */
    fun TaskV2HomeFragment.loadAdplanFilterCfg() {
        AdplanFilterCfgIteractor().conn(parentContext, paramMap,
            object : NetAction<AplanFilterCfgBean>() {
                override fun succ(bean: AplanFilterCfgBean?) {
                    bean?.apply {
                        adplanFilterCfgSucc(bean)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }

            })

    }

    fun TaskV2HomeFragment.loadUserReplacePos(province: String, city: String, area: String, time: Long) {
        // If any of the three location parts is empty, nothing is sent and TaskPositionManager is
        // not notified.
        if (province != "" && city != "" && area != "") {
            paramMap.clear()
            paramMap["province"] = province
            paramMap["city"] = city
            paramMap["area"] = area
            paramMap["time"] = time
            // The signature string joins time, province, area and city with hyphens in that order
            // (area before city, unlike the order of the map keys) and then adds a fixed suffix.
            // For example, time 100, province P, city C and area A give "100-P-A-C-" followed by
            // the suffix, and its MD5 goes out as sign.
            var sign = "${time}-${province}-${area}-${city}-SIGN_SALT_PLACEHOLDER"
            paramMap["sign"] = "${EncryptionUtil.MD5Encode(sign)}"
            UserReplacePosIteractor().conn(parentContext, paramMap,
                object : NetAction<Any>() {
                    // Success notifies TaskPositionManager whatever the body holds, even null,
                    // while a failure is ignored.
                    override fun succ(bean: Any?) {
                        TaskPositionManager.getInstance().notifyUpdatePos()
                    }

                    override fun fail(code: Int, message: String) {
                    }
                })
        }
    }

    /**
     * Parses an embedded JSON literal into an AplanFilterCfgBean with the shared Gson instance. It
     * is a plain interface method, not a fragment extension, so it needs no fragment and sends no
     * request. The JSON holds an "all" list of filter groups, each with name, field and data
     * items, and a "short" list of field, id and name entries.
     */
    fun mockData(): AplanFilterCfgBean {
        return GsonUtil.getGson().fromJson<AplanFilterCfgBean>(
            "{\"all\":[{\"name\":\"综合\",\"field\":\"sort\",\"data\":[{\"id\":\"bidMax\",\"name\":\"佣金高-低\"},{\"id\":\"bidMin\",\"name\":\"佣金低-高\"},{\"id\":\"latest\",\"name\":\"众乐乐不如独乐乐\"}]},{\"name\":\"行业\",\"field\":\"industryId\",\"data\":[{\"id\":\"101\",\"name\":\"3C电器\"},{\"id\":\"102\",\"name\":\"食品饮料\"},{\"id\":\"103\",\"name\":\"服装配饰\"},{\"id\":\"104\",\"name\":\"医疗健康\"},{\"id\":\"105\",\"name\":\"商务服务\"},{\"id\":\"106\",\"name\":\"本地服务\"},{\"id\":\"107\",\"name\":\"房地产\"},{\"id\":\"108\",\"name\":\"家居建材\"},{\"id\":\"109\",\"name\":\"教育培训\"},{\"id\":\"110\",\"name\":\"出行旅游\"},{\"id\":\"111\",\"name\":\"社会公共\"},{\"id\":\"112\",\"name\":\"游戏\"},{\"id\":\"113\",\"name\":\"零售\"},{\"id\":\"114\",\"name\":\"交通工具\"},{\"id\":\"115\",\"name\":\"汽车\"},{\"id\":\"116\",\"name\":\"农林牧畜渔\"},{\"id\":\"117\",\"name\":\"化工及能源\"},{\"id\":\"118\",\"name\":\"电子电工\"},{\"id\":\"119\",\"name\":\"机械设备\"},{\"id\":\"120\",\"name\":\"文体娱乐\"},{\"id\":\"121\",\"name\":\"传媒资讯\"},{\"id\":\"122\",\"name\":\"物流业\"},{\"id\":\"123\",\"name\":\"通信\"},{\"id\":\"124\",\"name\":\"金融业\"},{\"id\":\"125\",\"name\":\"餐饮服务\"},{\"id\":\"126\",\"name\":\"工具软件\"},{\"id\":\"127\",\"name\":\"招商加盟\"},{\"id\":\"128\",\"name\":\"美妆\"},{\"id\":\"129\",\"name\":\"母婴宠物\"},{\"id\":\"130\",\"name\":\"日化\"},{\"id\":\"131\",\"name\":\"实体书籍\"},{\"id\":\"132\",\"name\":\"社交通讯\"}]},{\"name\":\"平台\",\"field\":\"platform\",\"data\":[{\"id\":\"dy\",\"name\":\"抖音\"},{\"id\":\"ks\",\"name\":\"快手\"},{\"id\":\"xhs\",\"name\":\"小红书\"},{\"id\":\"bili\",\"name\":\"B站\"},{\"id\":\"sph\",\"name\":\"视频号\"},{\"id\":\"zlj\",\"name\":\"主力君\"}]},{\"name\":\"结算方式\",\"field\":\"budgeType\",\"data\":[{\"id\":\"4\",\"name\":\"一口价\"},{\"id\":\"3\",\"name\":\"随机红包结算\"},{\"id\":\"5\",\"name\":\"播放量结算\"},{\"id\":\"6\",\"name\":\"一口价+播放量结算\"}]}],\"short\":[{\"field\":\"sort\",\"id\":\"bidMax\",\"name\":\"佣金高-低\"},{\"field\":\"platform\",\"id\":\"dy\",\"name\":\"抖音\"},{\"field\":\"platform\",\"id\":\"ks\",\"name\":\"快手\"}]}",
            AplanFilterCfgBean::class.java
        )
    }


}
