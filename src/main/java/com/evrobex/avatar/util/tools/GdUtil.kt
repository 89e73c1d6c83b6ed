/*
 * Builds the app's gradient backgrounds and gradient text colours. Each drawable method constructs
 * a new GradientDrawable on every call, from fixed hex strings or from colour resources resolved
 * through the given Context, and the orientation fixes the direction of the blend. Colours without
 * explicit positions are spread evenly along that direction. The two TextView methods instead wait
 * for the view's first layout, then install a horizontal LinearGradient shader on its text paint.
 * No state is kept between calls, so callers can resize, round or tint a returned drawable without
 * affecting another.
 */
package com.evrobex.avatar.util.tools

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R

/**
 * The drawable builders declare a nullable return type even though each path returns a fresh
 * instance, so Kotlin callers must still handle null or use !!.
 */
object GdUtil {
    /**
     * 蓝色由上至下渐变
     */
    fun gdBlueVioletT2b(): GradientDrawable? {
        // The last two of the three colours are equal, so the lower part of the drawable is a flat
        // colour rather than a blend.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                Color.parseColor("#f0f1fe"), Color.parseColor("#dbeef7"),
                Color.parseColor("#dbeef7")
            )
        )
        // The center is given as fractions of the bounds' width and height, here 0.5 across and
        // 0.3 down.
        gd.setGradientCenter(0.5f, 0.3f)
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gd
    }
    /**
     * 蓝色由左上至右下渐变
     */
    fun gdBlueBlueT2b(context: Context): GradientDrawable? {
        // Resource colours are resolved through the Context at call time, so
        // configuration-specific values such as night-mode colours are picked up. TL_BR runs the
        // blend diagonally from the top-left corner to the bottom-right corner.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TL_BR, intArrayOf(
                ContextCompat.getColor(context,R.color.c_blue_57adf7),
                ContextCompat.getColor(context,R.color.c_blue_84e3fc)
            )
        )
        gd.setGradientCenter(0.5f, 0.5f)
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gd
    }
    /**
     * 粉色由左至右渐变
     */
    fun gdRedPinkL2r(context: Context): GradientDrawable? {
        // Unlike the two builders above, this one sets no center or gradient type, so
        // GradientDrawable's defaults apply.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                ContextCompat.getColor(context,R.color.c_pink_f379f1),
                ContextCompat.getColor(context,R.color.c_orange_ffcb94)
            )
        )
        return gd
    }
    /**
     * 蓝色至白色由上至下渐变
     */
    fun gdBlueT2B(context: Context): GradientDrawable? {
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                ContextCompat.getColor(context,R.color.c_blue_ecf9fe),
                ContextCompat.getColor(context,R.color.c_white_ffffff)
            )
        )

        return gd
    }
    /**
     * 背景渐变色
     * 蓝色由左至右渐变
     */
    fun gdAvatarBackgroundL2r(context: Context): GradientDrawable? {
        val gd = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#f1f0ff"), Color.parseColor("#dff3ff")
            )
        )
        return gd
    }
    /**
     * 新年背景渐变色
     * 红色至粉色由左至右渐变
     */
    fun gdNewYearBackgroundL2r(): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#ff5543"), Color.parseColor("#db8ade")
            )
        )
        return gd
    }

    /**
     * 蓝色由左至右渐变
     */
    fun gdTxtGenBg(context: Context): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#63dfff"), Color.parseColor("#43a8ff")
            )
        )

        return gd
    }

    /**
     * 排队背景
     * 紫色由左至右渐变
     */
    fun gdQueueBg(context: Context): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#c880ff"), Color.parseColor("#a274ff")
            )
        )
        return gd
    }

    /**
     * 用户中心背景
     */
    @Deprecated(message = "已经不用了")
    fun gdUserCenterBg(context: Context): GradientDrawable? {
        // Because of the Deprecated annotation, any remaining call site compiles with a warning.
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#e4f4fd"), Color.parseColor("#e8f5fc")
            )
        )
        return gd
    }

    /**
     * 推荐背景
     */
    fun gdUserCenterBgRecommond(context: Context): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#fcf0db"), Color.parseColor("#fbf1df")
            )
        )
        return gd
    }

    /**
     * Built the same way as gdUserCenterBgRecommond, with a different pair of fixed colours.
     */
    fun gdUserCenterBgAgent(context: Context): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#f5eafb"), Color.parseColor("#f5ecfb")
            )
        )
        return gd
    }
    /**
    * 标题文字渐变色
    * */
    fun gdAvatarTitleColor(context: Context,tv:TextView){

        // The TextView's width is zero until it has been measured, so the shader is built inside a
        // global-layout callback. Built any earlier, the gradient would span no width.
        tv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val width: Int = tv.width
                val height: Int = tv.height
                // The gradient runs along x from 0 to the view's width, with stops at 0, 0.25,
                // 0.75 and 1.0. For a 400px-wide view the four colours sit at x=0, 100, 300 and
                // 400. CLAMP repeats the end colours beyond those points.
                val linearGradient = LinearGradient(0f, 0f, width.toFloat(), 0f,
                    intArrayOf(
                        Color.parseColor("#ff00c5ed"),
                        Color.parseColor("#ff5793e8"),
                        Color.parseColor("#ff986de3"),
                        Color.parseColor("#ffd24ae0")
                    ),
                    floatArrayOf(0.0f, 0.25f, 0.75f, 1.0f),
                    Shader.TileMode.CLAMP
                )
                // With a shader on the paint, the glyphs are filled with the gradient instead of
                // the plain text colour.
                tv.paint.shader = linearGradient
                // The listener removes itself after the first layout. The gradient therefore keeps
                // the width seen at that moment and is not rebuilt if the view is resized later.
                tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    /**
     * 分享文字默认渐变色
     * */
    fun gdShareTxtColor(context: Context,tv: TextView)
    {
        // Uses the same wait-for-layout pattern as gdAvatarTitleColor, but with only two colours.
        tv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val width: Int = tv.width
                val height: Int = tv.height
                // There are just two stops: for a 300px-wide view, the first colour is at x=0 and
                // the second at x=300.
                val linearGradient = LinearGradient(0f, 0f, width.toFloat(), 0f,
                    intArrayOf(
                        Color.parseColor("#FF2CC7FE"),
                        Color.parseColor("#FFAF2AFF")
                    ),
                    floatArrayOf(0.0f,1.0f),
                    Shader.TileMode.CLAMP
                )
                tv.paint.shader = linearGradient
                tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    /**
     * A plain two-colour left-to-right blend built from fixed hex strings.
     */
    fun gdRecommendTopBg(context: Context): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#1c1812"), Color.parseColor("#403422")
            )
        )
        return gd
    }

    /**
     * A two-colour horizontal blend. Because the colours are hex strings, the result does not vary
     * with the Context's configuration.
     */
    fun gdMallBtnBg(context: Context): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#00c5ed"), Color.parseColor("#ff2fdc")
            )
        )
        return gd
    }

    fun gdMallGroupBg(context: Context): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#ffad55"), Color.parseColor("#ff887f")
            )
        )
        return gd
    }
    /**
     * A left-to-right blend whose colour strings include an explicit alpha byte of FF, so both
     * ends are fully opaque.
     */
    fun gdAgentTopBg(context: Context): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#AF2AFF"), Color.parseColor("#24ABFF")
            )
        )
        return gd
    }


    /**
     * A top-to-bottom blend that needs no Context, since both colours are hex literals.
     */
    fun getRightViewBg(): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                Color.parseColor("#f2f1ff"), Color.parseColor("#dceef8")
            )
        )
        return gd
    }
    fun getRightCardCountBg(): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#f379f1"), Color.parseColor("#ffcb94")
            )
        )
        return gd
    }

    /**
     * In #AARRGGBB form the end colour has alpha 00. The gradient therefore fades from an opaque
     * left edge to fully transparent on the right, and whatever lies behind the view shows
     * through.
     */
    fun gdAgentZeroBuy(context: Context): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#B0A6FF"), Color.parseColor("#00E1B7FF")
            )
        )

        return gd
    }

    /**
     * Same fade-out as gdAgentZeroBuy: the second colour has alpha 00, so the right edge is
     * transparent.
     */
    fun gdRecommondZeroBuy(context: Context): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#FFE8B2"), Color.parseColor("#00FFD77A")
            )
        )
        return gd
    }

    /**
     * A vertical fade: the second colour is the first one with alpha 00, so only the hue's opacity
     * changes from top to bottom.
     */
    fun gdFrozenGreen(context: Context): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                Color.parseColor("#E3F9E9"), Color.parseColor("#00E3F9E9")
            )
        )
        return gd
    }
    /**
     * Fades horizontally to white with alpha 00, so the right edge is fully transparent.
     */
    fun gdFrozenOrange(context: Context): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#FFF1E9"), Color.parseColor("#00FFFFFF")
            )
        )
        return gd
    }

    /**
     * With three colours and no positions, the stops fall at the left edge, the middle and the
     * right edge.
     */
    fun gdUserCardBg(): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#f2f1ff"), Color.parseColor("#f1f0ff"),
                Color.parseColor("#def3ff")
            )
        )
        return gd
    }
    fun gdTaskTag(): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#ffefe1"), Color.parseColor("#fff6ec")
            )
        )
        return gd
    }
    /**
     * A top-to-bottom blend that starts from opaque white.
     */
    fun gdTaskShareTag(): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                Color.parseColor("#ffffff"), Color.parseColor("#FFF8E8")
            )
        )
        return gd
    }

    /**
     * A left-to-right two-colour blend; each call returns a separate instance, so callers may
     * change its bounds or corners freely.
     */
    fun gdTaskPbBack(): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#f46e5a"), Color.parseColor("#ffa144")
            )
        )
        return gd
    }

    fun gdTaskRankBgColor(): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                Color.parseColor("#fff6e4"), Color.parseColor("#ffffff")
            )
        )
        return gd
    }

    /**
     * A left-to-right blend, constructed the same way as gdMallGroupBg but with its own end
     * colour.
     */
    fun gdOrangeCardColor(): GradientDrawable? {
        val gd =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#ffad55"), Color.parseColor("#ff8c7b")
            )
        )
        return gd
    }
}
