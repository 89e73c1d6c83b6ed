/*
 * Adds Kotlin extension functions that style ZhuZiTextView buttons, TextViews and ImageViews from
 * resource IDs. The low-level setters resolve color IDs through ContextCompat.getColor, dimensions
 * through getDimension and drawables through ContextCompat.getDrawable, then hand the resolved
 * value to the view. The show*Btn presets chain these setters to apply background, text color and
 * stroke color in one call. Presets that skip setStrokeWidth leave the view's stroke width
 * untouched, so the look after switching styles depends on which width was set last.
 */
package com.evrobex.avatar.util.tools

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralrenex.common.view.zhuzi.ZhuZiTextView
import com.evrobex.avatar.R

// 按钮
fun ZhuZiTextView.setBackgroundRes(context:Context,res:Int){
    // res must be a color resource ID, not an ARGB value; an unknown ID makes getColor throw
    // Resources.NotFoundException.
    this.setBackgroundColor(ContextCompat.getColor(context, res))
}

fun ZhuZiTextView.setTextColorRes(context:Context,res:Int){
    this.setTextColor(ContextCompat.getColor(context, res))
}

fun ZhuZiTextView.setStrokeColorRes(context:Context,res:Int){
    this.setStrokeColor(ContextCompat.getColor(context, res))
}

fun ZhuZiTextView.setStrokeWidthRes(context:Context,res:Int){
    // getDimension converts the dimension resource to pixels as a float, so a dp value scales with
    // screen density.
    this.setStrokeWidth(context.resources.getDimension(res))
}

/**
 * 按钮蓝色
 */
fun ZhuZiTextView.showBlueBtn(context: Context){
    // Background and stroke share one color so the border blends into the fill; stroke width is
    // not touched here.
    setBackgroundRes(context, R.color.c_blue_6db5ff)
    setTextColorRes(context, R.color.c_white_ffffff)
    setStrokeColorRes(context, R.color.c_blue_6db5ff)
}

/**
 * 按钮浅蓝色
 */
fun ZhuZiTextView.showLightBlueBtn(context: Context){
    setBackgroundRes(context, R.color.c_blue_6db5ff_50)
    setTextColorRes(context, R.color.c_white_ffffff)
    setStrokeColorRes(context, R.color.c_blue_6db5ff_50)
}

/**
 * 按钮蓝色框
 */
fun ZhuZiTextView.showBlueFrameBtn(context: Context){
    setBackgroundRes(context, R.color.c_white_ffffff)
    setTextColorRes(context, R.color.c_blue_6db5ff)
    setStrokeColorRes(context, R.color.c_blue_6db5ff)
    // Frame variants use a white fill with a colored border and text, and set stroke width to 1f
    // so the border shows.
    setStrokeWidth(1f)
}

/**
 * 按钮浅橙色
 */
fun ZhuZiTextView.showLightOrangeBtn(context: Context){
    setBackgroundRes(context, R.color.c_orange_ff8f1f_rate50)
    setTextColorRes(context, R.color.c_white_ffffff)
    setStrokeColorRes(context, R.color.c_orange_ff8f1f_rate50)
}

/**
 * 按钮橙色
 */
fun ZhuZiTextView.showOrangeBtn(context: Context){
    setBackgroundRes(context, R.color.c_orange_ff8f1f)
    setTextColorRes(context, R.color.c_white_ffffff)
    setStrokeColorRes(context, R.color.c_orange_ff8f1f)
    // Unlike the other filled presets, this one also sets stroke width to 1f, overriding any width
    // left by earlier styling.
    setStrokeWidth(1f)
}

/**
 * 按钮橙色框
 */
fun ZhuZiTextView.showOrangeFrameBtn(context: Context){
    setBackgroundRes(context, R.color.c_white_ffffff)
    setTextColorRes(context, R.color.c_orange_ff8f1f)
    setStrokeColorRes(context, R.color.c_orange_ff8f1f)
    setStrokeWidth(1f)
}

/**
 * 按钮灰色
 */
fun ZhuZiTextView.showGreyBtn(context: Context){
    // The grey fill uses white text, with a matching grey stroke.
    setBackgroundRes(context, R.color.c_white_e2e2e2)
    setTextColorRes(context, R.color.c_white_ffffff)
    setStrokeColorRes(context, R.color.c_white_e2e2e2)
}

/**
 * 按钮灰色框
 */
fun ZhuZiTextView.showGreyFrameBtn(context: Context){
    setBackgroundRes(context, R.color.c_white_ffffff)
    setTextColorRes(context, R.color.c_white_e2e2e2)
    setStrokeColorRes(context, R.color.c_white_e2e2e2)
    setStrokeWidth(1f)
}

// 文本
fun TextView.setTextColorRes(context:Context,res:Int){
    // These mirror the button color setters for plain TextViews and take the same color resource
    // IDs.
    this.setTextColor(ContextCompat.getColor(context, res))
}

fun TextView.setBackgroundRes(context:Context,res:Int){
    this.setBackgroundColor(ContextCompat.getColor(context, res))
}

// 图片
fun ImageView.setImageRes(context: Context,res: Int){
    // getDrawable resolves the drawable resource and throws for an unknown ID.
    this.setImageDrawable(ContextCompat.getDrawable(context,res))
}
