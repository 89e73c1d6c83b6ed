/*
 * Maps platform codes from PlatformType to per-platform data and actions: a logo resource, a
 * display name, an app key, a task-type code and the auth screen used to bind an account. Each
 * method compares the incoming string against PlatformType platformCode values in turn, so the
 * first matching branch wins, and a string matching no code falls into that method's default. The
 * object holds no state, so calls need no particular order.
 */
package com.evrobex.avatar.util.tools

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.v2.auth.DyAuthActivity
import com.evrobex.avatar.activity.task.v2.auth.KsAuthActivity
import com.evrobex.avatar.activity.task.v2.auth.SphAuthActivity
import com.evrobex.avatar.activity.task.v2.auth.XhsAuthActivity
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.sdk.douyin.DouyinManager

object TaskPlatUtil {
    /**
     * ZLJ takes its icon from mipmap rather than drawable, and any unmatched code, including an
     * empty string, falls back to the DY logo instead of failing.
     */
    fun getLogo(platName: String): Int {
        if (platName == PlatformType.DY.platformCode) {
            return R.drawable.iv_user_logo_dy
        } else if (platName == PlatformType.KS.platformCode) {
            return R.drawable.iv_user_logo_ks
        } else if (platName == PlatformType.XHS.platformCode) {
            return R.drawable.iv_user_logo_red
        } else if (platName == PlatformType.SPH.platformCode) {
            return R.drawable.iv_user_logo_qqvideo
        } else if (platName == PlatformType.ZLJ.platformCode) {
            return R.mipmap.icon_v3
        }
        return R.drawable.iv_user_logo_dy
    }

    /**
     * Returns the platformName of the PlatformType whose code equals the argument, or an empty
     * string for an unknown code, so callers must handle blank output.
     */
    fun getPlatName(platform: String): String {
        return if (platform == PlatformType.DY.platformCode) {
            PlatformType.DY.platformName
        } else if (platform == PlatformType.KS.platformCode) {
            PlatformType.KS.platformName
        } else if (platform == PlatformType.XHS.platformCode) {
            PlatformType.XHS.platformName
        } else if (platform == PlatformType.SPH.platformCode) {
            PlatformType.SPH.platformName
        } else if (platform == PlatformType.ZLJ.platformCode) {
            PlatformType.ZLJ.platformName
        } else ""
    }

    /**
     * Only DY has an app key, read from the DouyinManager singleton's CLIENT_KEY; every other
     * code, and null, yields an empty string.
     */
    fun getAppIdByPlat(platName: String?): String {
        if (platName == PlatformType.DY.platformCode) {
            return DouyinManager.getInstance().CLIENT_KEY
        }
        return ""
    }

    /**
     * 根据素材来源、平台和预算类型，获取任务类型
     */
    fun getLocalType(creativeSource: String, platform: String, budgetType: String): String {
        // Branches are tried top to bottom, and each needs all three strings to match exactly. For
        // example, creativeSource "1", platform DY and budgetType "5" fail the first two branches
        // and return "3", while creativeSource "2" with budgetType "3" matches nothing and returns
        // "-999". XHS and SPH accept budget "3" or "4" under source "1", but only "4" under source
        // "2".
        return when {
            creativeSource == "1" && (platform == PlatformType.DY.platformCode || platform == PlatformType.KS.platformCode) && (budgetType == "3" || budgetType == "4") -> "1"
            creativeSource == "1" && (platform == PlatformType.XHS.platformCode) && (budgetType == "3" || budgetType == "4") -> "2"
            creativeSource == "1" && (platform == PlatformType.DY.platformCode || platform == PlatformType.KS.platformCode) && (budgetType == "5" || budgetType == "6") -> "3"
            creativeSource == "2" && (platform == PlatformType.DY.platformCode || platform == PlatformType.KS.platformCode) && (budgetType == "4") -> "4"
            creativeSource == "2" && (platform == PlatformType.DY.platformCode || platform == PlatformType.KS.platformCode) && (budgetType == "5" || budgetType == "6") -> "5"
            creativeSource == "2" && (platform == PlatformType.SPH.platformCode) && (budgetType == "4") -> "6"
            creativeSource == "2" && (platform == PlatformType.XHS.platformCode) && (budgetType == "4") -> "7"
            creativeSource == "1" && (platform == PlatformType.SPH.platformCode) && (budgetType == "3" || budgetType == "4") -> "8"
            creativeSource == "2" && (platform == PlatformType.ZLJ.platformCode) && (budgetType == "4") -> "9"
            else -> "-999"
        }
    }

    /**
     * Only the DY intent carries the given bundle as extras; KS, SPH and XHS start with a bare
     * intent, and ZLJ or any other code starts nothing.
     */
    fun toAddPlatformAccount(context: Context, platform: String, bundle: Bundle = Bundle()) {
        if (platform == PlatformType.DY.platformCode) {
            context.startActivity(Intent(context, DyAuthActivity::class.java).apply {
                putExtras(bundle)
            })
        } else if (platform == PlatformType.KS.platformCode) {
            context.startActivity(Intent(context, KsAuthActivity::class.java))
        } else if (platform == PlatformType.SPH.platformCode) {
            context.startActivity(Intent(context, SphAuthActivity::class.java))
        } else if (platform == PlatformType.XHS.platformCode) {
            context.startActivity(Intent(context, XhsAuthActivity::class.java))
        }
    }

}
