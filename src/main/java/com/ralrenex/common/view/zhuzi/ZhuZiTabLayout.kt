/*
 * A Material TabLayout subclass that passes tab check and uncheck events to one registered
 * ZhuZiTabCheckChangeListener. Callers invoke setCheckedStyle or setUnCheckedStyle themselves.
 * Each method notifies the listener and returns a non-null Tab.
 */
package com.ralrenex.common.view.zhuzi

import android.app.ActionBar
import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.ralrenex.common.view.zhuzi.core.ZhuZiTabCheckChangeListener

class ZhuZiTabLayout<T> : TabLayout {
    private val titlesDataList: MutableList<T> by lazy { mutableListOf<T>() }
    private val titleViewList: MutableList<ActionBar.Tab> by lazy { mutableListOf<ActionBar.Tab>() }
    private val checkMap: HashMap<Int, TabLayout.Tab> by lazy { HashMap<Int, TabLayout.Tab>() }
    private var mTabCheckChangeListener: ZhuZiTabCheckChangeListener? = null;

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun addTabCheckChangeListener(listener: ZhuZiTabCheckChangeListener) {
        mTabCheckChangeListener = listener
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }


    fun setList() {
    }

    fun setCheckedStyle(tab: Tab?): Tab {
        // A null tab returns a fresh newTab() without notifying the listener; that tab is not
        // added to the layout.
        if (tab == null) {
            return this.newTab()
        }
        mTabCheckChangeListener?.onCheck(tab)
        return tab
    }

    fun setUnCheckedStyle(tab: Tab?): Tab {
        if (tab == null) {
            return this.newTab()
        }
        mTabCheckChangeListener?.onUnCheck(tab)
        return tab
    }

}
