/*
 * Converts between dp, sp and pixels using the current display metrics. Each conversion rounds by
 * adding 0.5 and truncating to Int. It also reads the system status bar height from the platform
 * dimension resource, giving 0 when that resource is absent.
 */
package com.ralrenex.common.util

import android.content.Context
import android.content.res.Resources

/**
 * dp与px相互转换的工具类
 */
object DipUtil {
    /**
     * 将dp转换为与之相等的px
     */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 将px转换为与之相等的dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // For example, 28px at density 2.75 gives 10.18 + 0.5, which truncates to 10 dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * sp转成px
     */
    @JvmStatic
    fun sp2px(context: Context, spValue: Float): Int {
        // scaledDensity includes the user's font-size setting, so the same sp yields more pixels
        // when the system font is enlarged.
        val scale = context.resources.displayMetrics.scaledDensity
        return (spValue * scale + 0.5f).toInt()
    }

    /**
     * px转成sp
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /** 状态栏高度  */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        var dimensionPixelSize = 0
        try {
            val resources = context.resources
            // getIdentifier returns 0 when the name is unknown; getDimensionPixelSize then throws
            // NotFoundException, which leaves the result at 0.
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            dimensionPixelSize = resources.getDimensionPixelSize(identifier)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
        return dimensionPixelSize
    }

}
