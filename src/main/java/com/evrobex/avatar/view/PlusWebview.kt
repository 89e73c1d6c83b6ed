package com.evrobex.avatar.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 商城页使用的WebView
 * scrollContainer maps onto View's scroll-container flag, so the page can act as the scrolling
 * container of its window.
 */
class PlusWebview(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    constructor(context: Context) : this(context, null)

    @get:JvmName("getScrollContainerFlag")
    @set:JvmName("setScrollContainerFlag")
    var scrollContainer: Boolean
        get() = isScrollContainer
        set(value) {
            isScrollContainer = value
        }
}
