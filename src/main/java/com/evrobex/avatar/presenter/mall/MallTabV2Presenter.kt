/*
 * Loads the mall home layout for MallTabV2Fragment. The response's content field holds a JSON
 * array as a string. GsonUtil parses it into MallPageHomeItem objects, and the resulting list is
 * handed to mallPageHomeSucc.
 */
package com.evrobex.avatar.presenter.mall

import com.evrobex.avatar.fragment.MallTabV2Fragment
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iteractor.avatar.mall.MallPageHomeIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallPageHomeBean
import com.evrobex.avatar.model.bean.MallPageHomeItem
import com.evrobex.avatar.sdk.achen.logger.YTLogger

interface MallTabV2Presenter{
  fun MallTabV2Fragment.loadMallPageHome(){
    paramMap.clear()
    MallPageHomeIteractor().conn(parentContext, paramMap, object : NetAction<MallPageHomeBean>() {
      override fun succ(data: MallPageHomeBean?) {
        val content = data?.content
        try {
          // A null response, or a null or empty content string, skips the callback, so the
          // fragment receives nothing.
          if (!content.isNullOrEmpty()) {
            val list = GsonUtil.gson.fromJson(content, Array<MallPageHomeItem>::class.java).toList()
            mallPageHomeSucc(list)
          }
        } catch (e: Exception) {
          YTLogger.e("loadMallPageHome:" + e.message)
        }
      }

      override fun fail(code: Int, message: String) {

      }

    })
  }
}
