/*
 * Turns the selected attribute value ids of a SKU into readable text such as "Size(L),Colour(Red)"
 * by matching them against a product's attribute groups.
 */
package com.evrobex.avatar.util.tools

import com.evrobex.avatar.model.bean.AttralItem
import com.evrobex.avatar.model.bean.MallProductAttrItem

object MallUtil {

    fun getSkuDesc(attrVids: List<String>?, attrs: List<MallProductAttrItem>?): String {
        if (attrVids != null && attrs != null) {
            val sb = StringBuilder()

            val attrValues = arrayListOf<AttralItem>()
            for (item in attrs) {
                // This mutates the caller's items: each value is stamped with its group's name.
                for (temp in item.attrVals) {
                    temp.attrName = item.attrName
                }
                attrValues.addAll(item.attrVals)
            }
            // The output follows the order of attrVids. A vid with no match adds nothing, and a
            // vid that matches several values adds each one.
            for (vid in attrVids) {
                for (val1 in attrValues) {
                    if (val1.attrVid == vid) {
                        if (sb.isNotEmpty()) sb.append(",")
                        sb.append(val1.attrName)
                        sb.append("(").append(val1.attrVal).append(")")
                    }
                }
            }
            return sb.toString()
        } else {
            // If either list is null, the fixed default text is returned; an empty attrVids gives
            // an empty string instead.
            return "默认"
        }
    }
}
