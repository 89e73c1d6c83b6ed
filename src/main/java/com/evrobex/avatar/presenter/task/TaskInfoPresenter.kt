/*
 * Default extension methods that TaskDetailActivity gets by implementing this interface. Each one
 * sends a single request through an iteractor and hands the result to the activity's own success
 * callbacks. They all share the activity's paramMap: most clear and refill it first, but
 * taskReceive and loadBindChannels send it as it stands, so the caller must fill it beforehand.
 * loadAdpStatus re-posts itself on the main looper every two seconds until a status other than "6"
 * arrives or the retry count runs out.
 */
package com.evrobex.avatar.presenter.task

import android.os.Handler
import com.evrobex.avatar.activity.task.TaskDetailActivity
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.dialog.util.TaskDialogUtil
import com.evrobex.avatar.iteractor.avatar.adplan.AdpDetailIteractor
import com.evrobex.avatar.iteractor.avatar.task.TaskAdpKsPubIteractor
import com.evrobex.avatar.iteractor.avatar.task.TaskPlatDyAuthIteractor
import com.evrobex.avatar.iteractor.avatar.task.TaskReceiveIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserBindChannelsIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserReplacePosIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdpDetailBean
import com.evrobex.avatar.model.bean.AdplanDyAuthBean
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

interface TaskInfoPresenter {

    /**
     * Polls the ad detail, with count as the number of tries so far, and each retry waits 2000 ms
     * on the main looper. Starting from 0, a status of "6" keeps polling while count is at most
     * 40, so there are at most 41 retries, about 82 seconds. A null body or a failure stops once
     * count reaches 40.
     */
    fun TaskDetailActivity.loadAdpStatus(adId: String, count: Int) {

        paramMap.clear()
        paramMap.put("adId", NumberUtil.toLongSafeDefalutZero(adId))
        AdpDetailIteractor().conn(mContext, paramMap, object : NetAction<AdpDetailBean?>() {
            override fun succ(data: AdpDetailBean?) {
                if (data != null) {
                    if (data!!.status.equals("6")) {
                        // still processing: poll again later
                        Handler(mainLooper).postDelayed({
                            if (count <= 40) {
                                loadAdpStatus(adId, count + 1)
                            }
                        }, 2000)

                    } else {
                        // Assets of type "1" and "2" are split so that the first video's URL
                        // becomes the first image's iCover. This only happens when both lists are
                        // non-empty, and it changes the banners of data, not those of
                        // mAdpDetailBean.
                        val imageList = data.banners?.filter {
                            it.assetType == "1"
                        }

                        val videoList = data.banners?.filter {
                            it.assetType == "2"
                        }
                        if (imageList?.isNotEmpty() == true && videoList?.isNotEmpty() == true) {
                            imageList?.get(0)?.iCover = videoList?.get(0)?.url
                        }

                        // Only the status is copied onto the bean the activity already holds, and
                        // that bean, not data, goes to apdDetailSucc. If the activity holds no
                        // bean, only the guide dialog is shown.
                        mAdpDetailBean?.status = data.status

                        if (mAdpDetailBean != null) {
                            apdDetailSucc(mAdpDetailBean!!)
                        }
                        TaskDialogUtil.showRedbagGuideDialog(mContext)
                    }

                } else {
                    Handler(mainLooper).postDelayed({
                        if (count < 40) {
                            loadAdpStatus(adId, count + 1)
                        }
                    }, 2000)
                }
            }

            override fun fail(code: Int, message: String?) {
                T.showMessage(message)
                // A failure shows the server message and still keeps polling under the same limit.
                Handler(mainLooper).postDelayed({
                    if (count < 40) {
                        loadAdpStatus(adId, count + 1)
                    }
                }, 2000)
            }
        })

    }

    /**
     * One-shot fetch of the ad detail. The same cover step runs on the fresh data, which is passed
     * whole to apdDetailSucc, and the black loading overlay is hidden on every outcome.
     */
    fun TaskDetailActivity.loadAdpDetail(adId: String) {

        paramMap.clear()
        paramMap.put("adId", NumberUtil.toLongSafeDefalutZero(adId))

        AdpDetailIteractor().conn(mContext, paramMap, object : NetAction<AdpDetailBean?>() {
            override fun succ(data: AdpDetailBean?) {
                if (data != null) {

                    val imageList = data.banners?.filter {
                        it.assetType == "1"
                    }

                    val videoList = data.banners?.filter {
                        it.assetType == "2"
                    }
                    if (imageList?.isNotEmpty() == true && videoList?.isNotEmpty() == true) {
                        imageList?.get(0)?.iCover = videoList?.get(0)?.url
                    }
                    apdDetailSucc(data)
                    LoadingManager.getInstance().hideBlackLoading()

                } else {
                    LoadingManager.getInstance().hideBlackLoading()
                }
            }

            override fun fail(code: Int, message: String?) {
                T.showMessage(message)
                LoadingManager.getInstance().hideBlackLoading()
            }
        })
    }


    /**
     * Shows the black loading overlay before sending. On a non-null result the overlay stays up
     * another 1000 ms, then it is hidden and adpKsPubSucc runs; a null result or a failure hides
     * it at once.
     */
    fun TaskDetailActivity.adpKsPub(adId: String) {
        LoadingManager.getInstance().showBlackLoading(mContext, "视频发布中")

        paramMap.clear()
        paramMap.put("adId", com.ralrenex.common.util.NumberUtil.toLongSafeDefalutZero(adId))

        TaskAdpKsPubIteractor().conn(mContext, paramMap, object : NetAction<AdpDetailBean?>() {
            override fun succ(data: AdpDetailBean?) {
                if (data != null) {
                    Handler(mainLooper).postDelayed({
                        LoadingManager.getInstance().hideBlackLoading()
                        adpKsPubSucc(data!!)
                    }, 1000)
                } else {
                    LoadingManager.getInstance().hideBlackLoading()
                }
            }

            override fun fail(code: Int, message: String?) {
                T.showMessage(message)
                LoadingManager.getInstance().hideBlackLoading()
            }
        })
    }

    /**
     * Sends only the authorization code. Just a non-null reply triggers platDyAuthSucc.
     */
    fun TaskDetailActivity.platDyAuth(authCode: String) {
        paramMap.clear()
        paramMap.put("code", authCode)

        TaskPlatDyAuthIteractor().conn(mContext, paramMap, object : NetAction<AdplanDyAuthBean?>() {
            override fun succ(data: AdplanDyAuthBean?) {
                if (data != null) {
                    platDyAuthSucc()
                }
            }

            override fun fail(code: Int, message: String?) {
                T.showMessage(message)
            }
        })
    }


    /**
     * Sends paramMap without clearing it, so it carries whatever the activity or the last call
     * left there. Any success, even with null data, calls taskReceiveSucc.
     */
    fun TaskDetailActivity.taskReceive() {

        TaskReceiveIteractor().conn(mContext, paramMap, object : NetAction<Any>() {
            override fun succ(data: Any?) {
                taskReceiveSucc()
            }

            override fun fail(code: Int, message: String?) {
                T.showMessage(message)
            }
        })
    }

    /**
     * Reuses paramMap as it is. The normal loading overlay is hidden on success and on failure.
     */
    fun TaskDetailActivity.loadBindChannels() {
        YTLogger.d("loadBindChannels---")
        UserBindChannelsIteractor().conn(mContext, paramMap,
            object : NetAction<PageBean<BindChannelsItem>?>() {

                override fun succ(data: PageBean<BindChannelsItem>?) {
                    if (data != null) {
                        bindChannelsSucc(data)
                    }
                    LoadingManager.getInstance().hideNormalLoading()
                }

                override fun fail(code: Int, message: String?) {
                    T.showMessage(message)
                    LoadingManager.getInstance().hideNormalLoading()
                }
            }
        )
    }


    fun TaskDetailActivity.loadUserReplacePos(
        province: String,
        city: String,
        area: String,
        time: Long
    ) {

        // When any of the three place names is empty, nothing is sent and no callback runs.
        if (province != "" && city != "" && area != "") {
            paramMap.clear()
            paramMap.put("province", province)
            paramMap.put("city", city)
            paramMap.put("area", area)
            paramMap.put("time", time)
            // The signature is the MD5 of time, province, area and city joined by hyphens, with a
            // fixed suffix, and area comes before city. For time 100, province P, city C and area
            // A, the signed text starts "100-P-A-C-".
            val signStr = time.toString() + "-" + province + "-" + area + "-" + city + "-YOUR_SIGN_SALT"
            val sign = EncryptionUtil.MD5Encode(signStr)
            paramMap.put("sign", sign + "")
            UserReplacePosIteractor().conn(mContext, paramMap, object : NetAction<Any>() {
                override fun succ(data: Any?) {
                    userReplacePosSucc()
                }

                // A failure only hides the black loading overlay and shows no message.
                override fun fail(code: Int, message: String?) {
                    LoadingManager.getInstance().hideBlackLoading()
                }
            })

        }
    }

    /**
     * Plain interface method that platDyAuth calls on success to show a confirmation toast.
     */
    fun platDyAuthSucc(){
        T.showMessage("抖音账号绑定成功")
    }
}
